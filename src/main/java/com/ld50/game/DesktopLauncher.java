/*
 * Opens a 1440 by 720 desktop window titled HF, capped at 60 frames a second while in the
 * foreground, and runs the HF game in it.
 */
package com.ld50.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("HF");
		// GameScreen's world is 1440 x 720.
		config.setWindowedMode(1440, 720);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new HF(), config);
	}
}
