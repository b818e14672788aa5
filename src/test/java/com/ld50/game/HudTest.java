/*
 * Checks the HUD text drawn through the game font after a frame, then sets the timer to the goal
 * value and checks that yellow is set before the goal line is drawn.
 */
package com.ld50.game;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.graphics.Color;

import org.junit.jupiter.api.Test;
import org.mockito.InOrder;

class HudTest extends GameHarness {

	@Test
	void hudShowsScoreHealthTimeAndGoalTurnsYellow() {
		GameScreen screen = startRound();
		HF.Score = 7;
		texts();
		frame();
		int time = get(screen, "gameTimer");
		var drawn = texts();
		assertTrue(drawn.contains("Score: 7"));
		assertTrue(drawn.contains("Health: 10"));
		// The timer is read after the frame, so the drawn value is one lower.
		assertTrue(drawn.contains("GameTime: " + (time - 1)));
		assertTrue(drawn.contains("Goal Time: 10001"));

		set(screen, "gameTimer", 10001);
		frame();
		clearInvocations(game.font);
		frame();
		InOrder order = inOrder(game.font);
		order.verify(game.font).setColor(Color.YELLOW);
		order.verify(game.font).draw(any(), eq("Goal Time: 10001"), anyFloat(), anyFloat());
		assertInstanceOf(GameScreen.class, game.getScreen());
	}
}
