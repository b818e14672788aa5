/*
 * Starts the game and collects the texts drawn each frame until the HUD score appears, checking
 * that the loading messages came in order before it.
 */
package com.ld50.game;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest extends GameHarness {

	@Test
	void startShowsLoadingStepByStepThenPlay() {
		start();
		assertInstanceOf(GameScreen.class, game.getScreen());
		assertEquals(HF.START_HEALTH, HF.Health);

		List<String> seen = new ArrayList<>();
		for (int i = 0; i < 400 && !seen.contains("Score: 0"); i++) {
			frame();
			for (String text : texts()) {
				// Only a text differing from the last one kept is added, so repeats collapse.
				if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(text)) {
					seen.add(text);
				}
			}
		}
		int level = seen.indexOf("Loading: leveling the entire world into a flat 2d plain");
		int furbals = seen.indexOf("Loading: Furbals Left");
		int done = seen.indexOf("Loading: Get In There, We're DONE!!");
		int play = seen.indexOf("Score: 0");
		// level must be above 0, so something was shown before it.
		assertTrue(0 < level && level < furbals && furbals < done && done < play, seen.toString());
	}
}
