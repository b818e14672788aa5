/*
 * Drives the player by holding keys in the harness input and compares positions over runs of
 * frames: walking speed, doubled sprint, the camera following x, tiles covering the view, and
 * stopping at the map's edge.
 */
package com.ld50.game;

import static org.junit.jupiter.api.Assertions.*;

import Global.Global_2;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;

import levelGen.Level;
import levelGen.NewTile;

import org.junit.jupiter.api.Test;

class PlayerTest extends GameHarness {

	@Test
	void keysMoveSprintDoublesCameraFollowsTilesWrap() {
		GameScreen screen = startRound();
		Rectangle p = Global_2.P;
		input.held.add(Keys.D);
		frames(2);
		float x = p.x;
		frames(10);
		float walked = p.x - x;
		// Ten frames at 400 per unit of DT, within half a unit.
		assertEquals(400 * DT * 10, walked, 0.5f);

		input.held.add(Keys.SHIFT_LEFT);
		frame();
		x = p.x;
		frames(10);
		assertEquals(2 * walked, p.x - x, 0.5f);

		OrthographicCamera camera = get(screen, "camera");
		assertEquals((int) p.x, camera.position.x);
		// the columns that left the view on one side have wrapped to the other, so it stays covered
		for (float sx = camera.position.x - 720; sx < camera.position.x + 720; sx += 32) {
			boolean covered = false;
			for (NewTile[] column : Level.newTiles) {
				// Each column is checked by its first tile, 64 wide; sampling every 32 spans the
				// view's 1440 width.
				covered |= column[0].rect.x <= sx && sx < column[0].rect.x + 64;
			}
			assertTrue(covered, "x " + sx);
		}
	}

	@Test
	void playerCannotStepWhereTheMapHasNoTile() {
		startRound();
		Rectangle p = Global_2.P;
		p.x = 600;
		input.held.add(Keys.D);
		frames(30);
		float stop = p.x;
		frames(10);
		assertEquals(stop, p.x);
		// It stops before 640 plus one frame's step.
		assertTrue(stop < 640 + 400 * DT, "x " + stop);

		input.held.clear();
		input.held.add(Keys.A);
		frames(5);
		assertTrue(p.x < 620);
	}
}
