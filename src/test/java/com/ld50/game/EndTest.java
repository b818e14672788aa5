/*
 * Runs whole rounds through GameHarness to check how a round ends. Zero health starts the player's
 * fall and the camera shake, and after a fixed number of frames brings up the lose or win screen.
 * Enter on either screen starts a fresh round.
 */
package com.ld50.game;

import static org.junit.jupiter.api.Assertions.*;

import Global.Global_2;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;

import entities.Player;

import org.junit.jupiter.api.Test;

class EndTest extends GameHarness {

	@Test
	void healthZeroFallsShakesThenLoseScreenAndPlayAgain() {
		GameScreen screen = startRound();
		Player player = get(screen, "player");
		OrthographicCamera camera = get(screen, "camera");
		HF.Score = 12;
		HF.Health = 0;
		frame();
		assertTrue(player.isDying);
		float y = player.rect.y;
		frame();
		assertTrue(player.rect.y > y);
		assertNotEquals(0f, camera.position.x);
		// After 40 frames at zero health the game screen is still up, and the 41st frame brings up
		// LoseScreen.
		frames(38);
		assertInstanceOf(GameScreen.class, game.getScreen());
		frame();
		assertInstanceOf(LoseScreen.class, game.getScreen());
		assertFalse(game.getScreen() instanceof WinScreen);
		// Discards earlier draws so that only the lose screen's text is read next.
		texts();
		frame();
		assertTrue(texts().contains("Score: 12"));

		press(Keys.ENTER);
		assertInstanceOf(GameScreen.class, game.getScreen());
		assertEquals(HF.START_HEALTH, HF.Health);
		// Score 0 and player x 0 show that the new round reset both.
		assertEquals(0, HF.Score);
		assertEquals(0, Global_2.P.x);
	}

	@Test
	void goalReachedThenTheRoundEndsOnTheWinScreen() {
		GameScreen screen = startRound();
		set(screen, "gameTimer", 10001);
		// A timer set past the goal makes the screen flag the goal within a few frames, yet the
		// round goes on until health runs out.
		frames(3);
		assertTrue((boolean) get(screen, "goal"));
		assertInstanceOf(GameScreen.class, game.getScreen());

		HF.Health = 0;
		frames(41);
		assertInstanceOf(WinScreen.class, game.getScreen());
		frame();
		assertTrue(texts().stream().anyMatch(t -> t.startsWith("You Won!")));
		press(Keys.ENTER);
		assertInstanceOf(GameScreen.class, game.getScreen());
	}
}
