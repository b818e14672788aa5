package com.ld50.game;

import static org.mockito.Mockito.*;

import Global.Global_2;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.mockito.invocation.Invocation;

import entities.Furbal;
import levelGen.Level;
import u.Uinput;

/**
 * Runs HF headless: a GL20 that answers, a 1440 x 720 window at 60 fps, input that the tests
 * hold and click, and recorded sounds. The batch and font are mocks, so draws can be read back.
 */
abstract class GameHarness {
	static final float DT = 1 / 60f;
	static final FakeInput input = new FakeInput();
	static final Map<String, Sound> sounds = new HashMap<>();
	static Music music;
	static final int[] DEFAULT_BINDINGS = Uinput.Bindings.clone();
	static int width, height;

	HF game;

	static class FakeInput extends MockInput {
		Set<Integer> held = new HashSet<>();
		int justKey = -1, justButton = -1, x, y;
		InputProcessor processor;

		@Override public boolean isKeyPressed(int key) { return held.contains(key); }
		@Override public boolean isKeyJustPressed(int key) { return key == justKey; }
		@Override public boolean isButtonJustPressed(int button) { return button == justButton; }
		@Override public boolean justTouched() { return justButton != -1; }
		@Override public int getX() { return x; }
		@Override public int getY() { return y; }
		@Override public void setInputProcessor(InputProcessor p) { processor = p; }
		@Override public InputProcessor getInputProcessor() { return processor; }
	}

	@BeforeEach
	void boot() {
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			new HeadlessApplication(new ApplicationAdapter() {}, config);
		}
		Gdx.gl = Gdx.gl20 = mock(GL20.class, inv -> {
			String name = inv.getMethod().getName();
			if (name.startsWith("glCreate")) return 1;
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				int pname = inv.getArgument(1);
				((IntBuffer) inv.getArgument(2)).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
				return null;
			}
			return RETURNS_DEFAULTS.answer(inv);
		});
		width = 1440;
		height = 720;
		Gdx.graphics = new MockGraphics() {
			@Override public int getWidth() { return width; }
			@Override public int getHeight() { return height; }
			@Override public float getDeltaTime() { return DT; }
		};
		Gdx.input = input;
		Audio audio = mock(Audio.class);
		when(audio.newSound(any())).thenAnswer(inv -> {
			Sound s = mock(Sound.class);
			sounds.put(((FileHandle) inv.getArgument(0)).name(), s);
			return s;
		});
		when(audio.newMusic(any())).thenAnswer(inv -> music = mock(Music.class));
		Gdx.audio = audio;

		input.held.clear();
		input.justKey = input.justButton = -1;
		Global_2.IsPaused = Global_2.IsKeyBindings = Global_2.IsSetKey = Global_2.SetVolumeToZero = Global_2.IsMusicPaused = false;
		Uinput.Bindings = DEFAULT_BINDINGS.clone();
		Level.isPlayerXYGotten = false;
	}

	/** Starts the game as the launcher does, then swaps in the mock batch and font. */
	HF start() {
		game = new HF();
		game.create();
		game.batch = mock(SpriteBatch.class);
		game.font = mock(BitmapFont.class);
		return game;
	}

	/** Starts the game and renders until the round is being played. */
	GameScreen startRound() {
		start();
		GameScreen screen = (GameScreen) game.getScreen();
		while (!(boolean) get(screen, "isEverythingLoaded")) {
			frame();
		}
		frame();
		return screen;
	}

	/** Brings back a parked furbal of the pool named side at x, y, walking in direction dir. */
	Furbal spawn(GameScreen screen, String side, int x, int y, String dir) {
		Array<Furbal> pool = get(screen, side);
		Furbal furb = pool.get(500);
		furb.isDead = false;
		furb.SpawnFurbal(x, y, dir);
		return furb;
	}

	/** Resizes the window as a user does; 1440 x 1000 gives the fit viewport bars 140 high. */
	void resize(GameScreen screen, int w, int h) {
		width = w;
		height = h;
		screen.resize(w, h);
	}

	void frame() {
		game.render();
		input.justKey = input.justButton = -1;
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/** A key press as the window sends it: to the input processor, then seen by the next frame. */
	void press(int key) {
		input.processor.keyDown(key);
		input.justKey = key;
		frame();
	}

	void click(int button, int x, int y) {
		input.x = x;
		input.y = y;
		input.processor.touchDown(x, y, 0, button);
		input.justButton = button;
		frame();
	}

	/** The texts drawn with the font since the last call. */
	List<String> texts() {
		List<String> drawn = new ArrayList<>();
		for (Invocation inv : mockingDetails(game.font).getInvocations()) {
			if (inv.getMethod().getName().equals("draw")) {
				drawn.add(inv.getArgument(1).toString());
			}
		}
		clearInvocations(game.font);
		return drawn;
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object o, String name, Object value) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			f.set(o, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
