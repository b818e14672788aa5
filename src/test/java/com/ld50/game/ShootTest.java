/*
 * Fires by clicking and follows the bullet pools read from the screen by field name: which pool a
 * click uses, the click sound when both are busy, kills, glass repair, aiming beside letterbox
 * bars, and the flash's frame order.
 */
package com.ld50.game;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

import entities.Bullet;
import entities.Furbal;
import entities.Gunfire;
import levelGen.Glass;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ShootTest extends GameHarness {

	/**
	 * Returns false at the first dead bullet, so an empty pool counts as all alive.
	 */
	static boolean allAlive(Array<Bullet> pool) {
		for (Bullet b : pool) {
			if (b.isDead) return false;
		}
		return true;
	}

	@Test
	void clickFiresPoolOneThenPoolTwoThenClicks() {
		GameScreen screen = startRound();
		Array<Bullet> pool1 = get(screen, "bullets");
		Array<Bullet> pool2 = get(screen, "bullets2");
		Array<Gunfire> flashes = get(screen, "gunfires");

		// the mouse at the right edge of the window, level with the camera
		click(Buttons.LEFT, 1440, 360);
		// One click wakes every bullet of the first pool and the first flash, while the second
		// pool stays dead.
		assertTrue(allAlive(pool1));
		assertFalse(flashes.get(0).isDead);
		assertTrue(pool2.get(0).isDead);
		float x = pool1.get(0).rect.x;
		frame();
		assertTrue(pool1.get(0).rect.x > x);

		click(Buttons.LEFT, 1440, 360);
		assertTrue(allAlive(pool2));

		click(Buttons.LEFT, 1440, 360);
		// A third click, with both pools busy, must play at least one of the six click sounds.
		boolean clicked = false;
		for (String name : new String[]{"click.ogg", "click2.ogg", "click3.ogg", "click4.ogg", "click5.ogg", "click6.ogg"}) {
			clicked |= !mockingDetails(sounds.get(name)).getInvocations().isEmpty();
		}
		assertTrue(clicked);

		// pool 1 is ready again once its bullets have died
		frames(60);
		// Waits until bullet 15 of the first pool has died before clicking again.
		assertTrue(pool1.get(15).isDead);
		click(Buttons.LEFT, 1440, 360);
		assertTrue(allAlive(pool1));
	}

	@Test
	void bulletKillsFurbal() {
		GameScreen screen = startRound();
		Furbal furb = spawn(screen, "furbalsRight", 250, 20, "left");
		int score = HF.Score;

		click(Buttons.LEFT, 1440, 360);
		for (int i = 0; i < 30 && !furb.isDying; i++) {
			frame();
		}
		assertTrue(furb.isDying);
		assertTrue(HF.Score > score);
		Array<Bullet> pool1 = get(screen, "bullets");
		assertFalse(allAlive(pool1));
	}

	@Test
	void bulletsRepairUnbrokenGlassUpToElevenOnly() {
		GameScreen screen = startRound();
		Array<Glass> right = get(screen, "glassRight");
		// the panels at x 640 that span y -64 to 192, in line with the muzzle
		right.get(4).health = 5;
		right.get(5).health = 5;
		click(Buttons.LEFT, 1440, 360);
		frames(50);
		int healed = right.get(4).health + right.get(5).health;
		// Both start at 5, sum 10; a rise above 10 shows repair, and at most 22 means neither
		// passed 11.
		assertTrue(healed > 10 && healed <= 22, "health " + healed);

		right.get(4).health = 0;
		right.get(5).health = 0;
		frames(20);
		Array<Bullet> pool2 = get(screen, "bullets2");
		click(Buttons.LEFT, 1440, 360);
		frames(45);
		// Panels at 0 stay at 0, and the second pool's bullet has gone past them beyond x 700.
		assertEquals(0, right.get(4).health + right.get(5).health);
		assertTrue(pool2.get(0).rect.x > 700);
	}

	@Test
	void bulletsAimAtTheMouseBesideTheViewportBars() {
		GameScreen screen = startRound();
		resize(screen, 1440, 1000);
		frame();
		// the top right corner of the picture, just below the upper bar
		click(Buttons.LEFT, 1440, 140);
		OrthographicCamera camera = get(screen, "camera");
		Vector3 aim = get(screen, "mousePos");
		// A 1000-high window fits a 720-high picture with bars of 140, so screen y 140 is the
		// picture's top: camera plus 720 and 360.
		assertEquals(camera.position.x + 720, aim.x, 1);
		assertEquals(camera.position.y + 360, aim.y, 1);
	}

	@Test
	void flashShowsItsEightFramesInOrderWhileItLives() {
		Array<Gunfire> flashes = get(startRound(), "gunfires");
		Gunfire flash = flashes.get(0);
		flash.FireBullet(0, 0);
		Set<Integer> shown = new HashSet<>();
		int last = 0;
		for (int i = 0; i < flash.BULLETLIFE; i++) {
			// Frames are 50 pixels wide, so region x divided by 50 is the frame index.
			int n = flash.getFrame(DT).getRegionX() / 50;
			assertTrue(n >= last, "frame " + n + " after " + last);
			shown.add(last = n);
		}
		assertEquals(8, shown.size());
	}
}
