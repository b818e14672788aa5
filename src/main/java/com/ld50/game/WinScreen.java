package com.ld50.game;

import u.Assets;

/** Shown when the round ends after the goal time was reached; plays again like LoseScreen. */
public class WinScreen extends LoseScreen {
	public WinScreen(HF game, Assets assets) {
		super(game, assets);
		outcome = "You Won! You made it past the goal time.";
	}
}
