package u;

import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;

/**
 * Bindings for Right, Left, Up, Down, Sprint (key codes) and Fire (a mouse button), in that order.
 * The pause menu's key bindings view writes new values into Bindings.
 */
public class Uinput {
	public static final String[] Names = {"Right", "Left", "Up", "Down", "Sprint", "Fire"};
	public static int[] Bindings = {Keys.D, Keys.A, Keys.W, Keys.S, Keys.SHIFT_LEFT, Buttons.LEFT};

	public static int Right() {
		return Bindings[0];
	}

	public static int Left() {
		return Bindings[1];
	}

	public static int Up() {
		return Bindings[2];
	}

	public static int Down() {
		return Bindings[3];
	}

	public static int Sprint() {
		return Bindings[4];
	}

	public static int Fire() {
		return Bindings[5];
	}
}
