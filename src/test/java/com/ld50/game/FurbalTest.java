/*
 * Checks furbal spawning, walking, knocking at glass and touching the player. It reaches into
 * GameScreen's pools and reads positions, health and score after fixed numbers of frames.
 */
package com.ld50.game;

import static org.junit.jupiter.api.Assertions.*;

import Global.Global_2;

import com.badlogic.gdx.utils.Array;

import entities.Furbal;
import levelGen.Glass;

import org.junit.jupiter.api.Test;

class FurbalTest extends GameHarness {

	/**
	 * Returns the first live furbal in a pool, or null when every one is parked.
	 */
	static Furbal alive(Array<Furbal> side) {
		for (Furbal f : side) {
			if (!f.isDead) return f;
		}
		return null;
	}

	@Test
	void furbalsSpawnOnFourSidesAndWalkIn() {
		GameScreen screen = startRound();
		float px = Global_2.P.x, py = Global_2.P.y;
		Furbal top = alive(get(screen, "furbalsTop"));
		Furbal bottom = alive(get(screen, "furbalsBottom"));
		Furbal left = alive(get(screen, "furbalsLeft"));
		Furbal right = alive(get(screen, "furbalsRight"));
		// Each side spawns its furbal between 1600 and 2140 units from the player along that
		// side's axis.
		assertTrue(top.rect.y - py > 1600 && top.rect.y - py <= 2140);
		assertTrue(bottom.rect.y - py < -1600 && bottom.rect.y - py >= -2140);
		assertTrue(left.rect.x - px < -1600 && left.rect.x - px >= -2140);
		assertTrue(right.rect.x - px > 1600 && right.rect.x - px <= 2140);

		float ty = top.rect.y, by = bottom.rect.y, lx = left.rect.x, rx = right.rect.x;
		frames(30);
		assertTrue(top.rect.y < ty && bottom.rect.y > by && left.rect.x > lx && right.rect.x < rx);
	}

	@Test
	void furbalKnocksAtGlassUntilItBreaksThenComesThrough() {
		GameScreen screen = startRound();
		Array<Glass> top = get(screen, "glassTop");
		Glass pane = top.get(9); // x 0 to 64, y 640 to 704
		Furbal furb = spawn(screen, "furbalsTop", 7, 700, "down");
		int score = HF.Score;
		// The first knock lands at once: one crack and 2 points.
		frames(2);
		assertEquals(10, pane.health);
		assertEquals(score + 2, HF.Score);
		float y = furb.rect.y;
		// During the 120-frame cooldown the furbal stays put and the panel takes no second hit; by
		// frame 132 it has taken one.
		frames(60);
		assertEquals(y, furb.rect.y);
		assertEquals(10, pane.health);
		frames(70);
		assertEquals(9, pane.health);

		// With one health left, the next knock breaks the panel. Nothing then stops the furbal, so
		// it walks down past where it knocked.
		pane.health = 1;
		frames(130);
		assertEquals(0, pane.health);
		frames(10);
		assertTrue(furb.rect.y < y);
	}

	@Test
	void furbalHurtsPlayerOnceThenDies() {
		GameScreen screen = startRound();
		// Spawned on the player, the furbal hurts once, taking 1 health and 20 points, and then
		// starts dying instead of hurting again.
		Furbal furb = spawn(screen, "furbalsLeft", (int) Global_2.P.x, (int) Global_2.P.y, "right");
		int score = HF.Score;
		frames(10);
		assertEquals(HF.START_HEALTH - 1, HF.Health);
		assertEquals(score - 20, HF.Score);
		assertTrue(furb.isDying);
		// After its 100-frame dying timer it is dead and parked at 9000.
		frames(100);
		assertTrue(furb.isDead);
		assertEquals(9000, furb.rect.x);
	}
}
