/*
 * Checks which image the first top panel and the first left panel draw as their health changes. It
 * finds the batch draw made at each panel's position and size.
 */
package com.ld50.game;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import levelGen.Glass;
import u.Assets;

import org.junit.jupiter.api.Test;

class GlassTest extends GameHarness {

	/**
	 * Returns the last region drawn at exactly this rectangle since the previous call, or null if
	 * there was none, and then clears the record.
	 */
	TextureRegion drawnAt(float x, float y, float w, float h) {
		TextureRegion drawn = null;
		for (var inv : mockingDetails(game.batch).getInvocations()) {
			Object[] a = inv.getArguments();
			if (a.length == 5 && a[0] instanceof TextureRegion && (float) a[1] == x && (float) a[2] == y && (float) a[3] == w && (float) a[4] == h) {
				drawn = (TextureRegion) a[0];
			}
		}
		clearInvocations(game.batch);
		return drawn;
	}

	@Test
	void panelShowsWholeCracksAndShatterByHealth() {
		GameScreen screen = startRound();
		Assets assets = get(screen, "assets");
		Array<Glass> top = get(screen, "glassTop");
		Array<Glass> left = get(screen, "glassLeft");
		Glass up = top.get(0), side = left.get(0);
		assertEquals(11, up.health);
		clearInvocations(game.batch);
		frame();
		assertSame(assets.up, drawnAt(-576, 640, 64, 64));

		up.health = 10;
		side.health = 1;
		// The left panel is checked one frame later because drawnAt clears the batch record.
		frame();
		assertSame(assets.crackUp, drawnAt(-576, 640, 64, 64));
		frame();
		assertSame(assets.crackLeft10, drawnAt(-640, -576, 64, 128));

		up.health = 0;
		frame();
		assertSame(assets.shatterUp, drawnAt(-576, 640, 64, 64));
		// Eleven frames of shatter is about 0.183 s, inside the second 0.1 s slot. After 42 frames
		// the 0.5 s animation is long over.
		frames(10);
		assertSame(assets.shatterUp2, drawnAt(-576, 640, 64, 64));
		frames(30);
		clearInvocations(game.batch);
		frame();
		assertNull(drawnAt(-576, 640, 64, 64));
	}
}
