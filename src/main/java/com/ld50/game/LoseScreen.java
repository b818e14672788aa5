package com.ld50.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.ScreenUtils;

import levelGen.Level;
import u.Assets;

/**
 * Shown when the round ends before the goal time. Enter or a click starts a new round with the same
 * assets.
 */
public class LoseScreen extends ScreenAdapter {
	final HF game;
	private Assets assets;
	private OrthographicCamera camera;
	protected String outcome = "You Lost!";

	public LoseScreen(HF game, Assets assets) {
		this.game = game;
		this.assets = assets;
		// GameScreen leaves the batch on its game camera, so this screen has its own.
		camera = new OrthographicCamera();
		camera.setToOrtho(false, 1440, 720);
	}

	@Override
	public void render(float delta) {
		ScreenUtils.clear(0, 0, 0, 1);
		camera.update();
		game.batch.setProjectionMatrix(camera.combined);
		game.batch.begin();
		game.font.setColor(Color.WHITE);
		game.font.draw(game.batch, outcome, 620f, 420f);
		game.font.draw(game.batch, "Score: " + HF.Score, 620f, 380f);
		game.font.draw(game.batch, "Press Enter or click to play again", 620f, 340f);
		game.batch.end();

		if (Gdx.input.isKeyJustPressed(Keys.ENTER) || Gdx.input.justTouched()) {
			HF.Health = HF.START_HEALTH;
			// lets Level.getMap put the new player back at 0,0
			Level.isPlayerXYGotten = false;
			game.setScreen(new GameScreen(game, assets));
		}
	}
}
