package u;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;

public class UsefulMethods {
	/** Moves the camera by a small random offset; called once a frame, it shakes the view. */
	public static void MoveCameraAroundRandomly(OrthographicCamera camera) {
		camera.position.x += MathUtils.random(-10f, 10f);
		camera.position.y += MathUtils.random(-10f, 10f);
	}
}
