/*
 * Checks that each start sets the menu music looping, and plays it only while
 * Global_2.IsMusicPaused is false.
 */
package com.ld50.game;

import static org.mockito.Mockito.*;

import Global.Global_2;

import org.junit.jupiter.api.Test;

class MusicTest extends GameHarness {

	@Test
	void menuMusicLoopsUnlessSwitchedOff() {
		start();
		verify(music).setLooping(true);
		verify(music).play();

		Global_2.IsMusicPaused = true;
		start();
		verify(music).setLooping(true);
		verify(music, never()).play();
	}
}
