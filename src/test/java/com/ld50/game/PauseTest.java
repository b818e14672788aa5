package com.ld50.game;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import Global.Global_2;

import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Rectangle;

import u.Uinput;

import org.junit.jupiter.api.Test;

class PauseTest extends GameHarness {

	/** Clicks line n of the menu, which is drawn from 430, 480 downward, 40 apart. */
	void clickLine(int n, int button) {
		click(button, 500, 260 + 40 * n);
	}

	@Test
	void escPausesFreezesAndTheMenuSwitchesMusicAndSound() {
		GameScreen screen = startRound();
		press(Keys.ESCAPE);
		assertTrue(Global_2.IsPaused);
		int time = get(screen, "gameTimer");
		frames(10);
		assertEquals(time, (int) get(screen, "gameTimer"));
		assertTrue(texts().contains("PAUSED"));

		clickLine(1, Buttons.LEFT);
		assertTrue(Global_2.IsMusicPaused);
		verify(music).pause();
		clickLine(1, Buttons.LEFT);
		assertFalse(Global_2.IsMusicPaused);
		verify(music, times(2)).play();

		// a 1440 x 1000 window: bars 140 high, and the paused camera centres on y 500
		resize(screen, 1440, 1000);
		click(Buttons.LEFT, 500, 540 + 40 * 2);
		assertTrue(Global_2.SetVolumeToZero);
		assertTrue(texts().contains("Sound: Off"));
		resize(screen, 1440, 720);

		press(Keys.ESCAPE);
		assertFalse(Global_2.IsPaused);
		frames(5);
		assertTrue((int) get(screen, "gameTimer") > time);
	}

	@Test
	void keyBindingsRebindRightAndFireEscStepsBackOneLevel() {
		startRound();
		press(Keys.ESCAPE);
		clickLine(3, Buttons.LEFT);
		assertTrue(Global_2.IsKeyBindings);

		clickLine(1, Buttons.LEFT);
		assertTrue(Global_2.IsSetKey);
		assertTrue(texts().contains("Press the new key for Right"));
		press(Keys.L);
		assertEquals(Keys.L, Uinput.Right());
		assertFalse(Global_2.IsSetKey);

		clickLine(6, Buttons.LEFT);
		// a key is no mouse button: capture goes on
		press(Keys.K);
		assertTrue(Global_2.IsSetKey);
		clickLine(6, Buttons.RIGHT);
		assertEquals(Buttons.RIGHT, Uinput.Fire());

		// ESC ends a capture without binding ESC, then leaves the view, then the menu
		clickLine(2, Buttons.LEFT);
		press(Keys.ESCAPE);
		assertFalse(Global_2.IsSetKey);
		assertEquals(Keys.A, Uinput.Left());
		assertTrue(Global_2.IsKeyBindings);
		assertTrue(texts().contains("Left: A"));
		press(Keys.ESCAPE);
		assertFalse(Global_2.IsKeyBindings);
		assertTrue(Global_2.IsPaused);
		press(Keys.ESCAPE);
		assertFalse(Global_2.IsPaused);

		Rectangle p = Global_2.P;
		float x = p.x;
		input.held.add(Keys.L);
		frames(5);
		assertTrue(p.x > x);
	}
}
