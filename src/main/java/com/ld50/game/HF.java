package com.ld50.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import u.Assets;

/**
 * The game: holds the batch and font every screen draws with, the score and health of the round,
 * and the loaded assets, then shows GameScreen.
 */
public class HF extends Game {
	public static final int START_HEALTH = 10;
	public static int Score;
	public static int Health;

	public SpriteBatch batch;
	public BitmapFont font;
	private Assets assets;

	@Override
	public void create() {
		batch = new SpriteBatch();
		font = new BitmapFont();

		assets = new Assets();
		assets.loadGlass();
		assets.loadTiles();
		assets.loadBullets();
		assets.loadGunfire();
		assets.loadFurbals();

		Health = START_HEALTH;
		setScreen(new GameScreen(this, assets));
	}

	@Override
	public void dispose() {
		super.dispose();
		batch.dispose();
		font.dispose();
		assets.dispose();
	}
}
