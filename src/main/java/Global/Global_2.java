package Global;

import com.badlogic.gdx.math.Rectangle;

/**
 * Shared state between the screen, the player, the level and the pause menu. P starts as its own
 * rectangle, since Level.getMap writes P.x and P.y before any Player exists; Player.update then
 * points it at the player's rect.
 */
public class Global_2 {
	public static Rectangle P = new Rectangle();
	public static boolean IsPaused, IsKeyBindings, IsSetKey, SetVolumeToZero, IsMusicPaused;
	public static int KeycodeSet;
}
