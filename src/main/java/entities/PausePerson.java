/*
 * Handles one paused frame. A click becomes a line index, and then either the main menu toggles
 * music or sound or opens the bindings view, or the bindings view starts or finishes the capture
 * of a new binding. State is kept between frames in Global_2: IsKeyBindings picks the view,
 * IsSetKey marks a capture in progress, and KeycodeSet carries the pressed code, with -1 meaning
 * none yet.
 */
package entities;

import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ld50.game.HF;

import u.Uinput;

/**
 * The pause menu and its key bindings view, drawn as lines of text from x, y downward. A click on a
 * line chooses it. GameScreen's input adapter stores the key, or mouse button, pressed during a
 * capture in Global_2.KeycodeSet.
 */
public class PausePerson
{
    public final String KEYBINDINGSTITLE = "Key Bindings: click an action to change it";
    public final float LINESPACE = 40f;
    private final String[] MOUSEBUTTONS = {"Left", "Right", "Middle", "Back", "Forward"};

    /**
     * When true, the next SetKey call restores the plain title and clears this flag.
     */
    public boolean IsSwitchingToKeyBindings;

    private float x;
    private float y;
    private String keyBindingsTitle = KEYBINDINGSTITLE;
    private int settingAction;
    private Vector3 touch = new Vector3();

    public PausePerson(float _x, float _y)
    {
        x = _x;
        y = _y;
    }

    /** GameScreen has begun the batch; this ends it. */
    public void RenderEntirePauseMenu(float delta, HF game, BitmapFont font, Music music, Viewport viewport)
    {
        int line = -1;
        if (Gdx.input.justTouched())
        {
            // Screen pixels are unprojected through the viewport, so window size and letterbox
            // bars do not shift which line is hit.
            viewport.unproject(touch.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (touch.x >= x && touch.x <= x + 600)
            {
                line = MathUtils.floor((y - touch.y) / LINESPACE);
            }
        }

        if (Global_2.IsKeyBindings)
        {
            SetKey(line);
            RenderKeyBindings(game, font);
        } else {
            RenderMenu(game, font, music, line);
        }

        game.batch.end();
    }

    private void RenderMenu(HF game, BitmapFont font, Music music, int line)
    {
        if (line == 1)
        {
            Global_2.IsMusicPaused = !Global_2.IsMusicPaused;
            if (Global_2.IsMusicPaused)
            {
                music.pause();
            } else {
                music.play();
            }
        } else if (line == 2) {
            // Only the flag flips here; this class sets no volume.
            Global_2.SetVolumeToZero = !Global_2.SetVolumeToZero;
        } else if (line == 3) {
            Global_2.IsKeyBindings = true;
        }

        font.setColor(Color.YELLOW);
        font.draw(game.batch, "PAUSED", x, y);
        font.setColor(Color.WHITE);
        font.draw(game.batch, "Music: " + (Global_2.IsMusicPaused ? "Off" : "On"), x, y - LINESPACE);
        font.draw(game.batch, "Sound: " + (Global_2.SetVolumeToZero ? "Off" : "On"), x, y - 2 * LINESPACE);
        font.draw(game.batch, "Key Bindings", x, y - 3 * LINESPACE);
        font.draw(game.batch, "Press ESC to resume", x, y - 4 * LINESPACE);
    }

    /**
     * Takes the key, or for Fire the mouse button, that the adapter stored during a capture. A value
     * of the other kind is dropped and the capture goes on; either way this frame's click chooses no
     * line.
     */
    private void SetKey(int line)
    {
        // The title is reset on every frame with no capture running, so an old prompt never stays
        // on screen.
        if (IsSwitchingToKeyBindings || !Global_2.IsSetKey)
        {
            keyBindingsTitle = KEYBINDINGSTITLE;
            IsSwitchingToKeyBindings = false;
        }

        if (Global_2.IsSetKey && Global_2.KeycodeSet != -1)
        {
            // The comparison is true when the action is Fire (index 5) and this frame had a click,
            // or when the action is any other and there was no click. A mismatched value is
            // cleared to -1, and the method returns either way, so this frame's click never starts
            // a new capture.
            if ((settingAction == 5) == Gdx.input.justTouched())
            {
                Uinput.Bindings[settingAction] = Global_2.KeycodeSet;
                Global_2.IsSetKey = false;
                keyBindingsTitle = KEYBINDINGSTITLE;
            }
            Global_2.KeycodeSet = -1;
            return;
        }

        if (!Global_2.IsSetKey && line >= 1 && line <= 6)
        {
            settingAction = line - 1;
            Global_2.KeycodeSet = -1;
            Global_2.IsSetKey = true;
            keyBindingsTitle = (settingAction == 5 ? "Click the new mouse button for " : "Press the new key for ") + Uinput.Names[settingAction];
        }
    }

    private void RenderKeyBindings(HF game, BitmapFont font)
    {
        font.setColor(Color.YELLOW);
        font.draw(game.batch, keyBindingsTitle, x, y);
        font.setColor(Color.WHITE);
        for (int i = 0; i < 6; i++)
        {
            // Fire's value indexes MOUSEBUTTONS, since the libGDX button codes 0 to 4 are Left,
            // Right, Middle, Back and Forward; the other bindings are shown as key names.
            String binding = i == 5 ? "Mouse " + MOUSEBUTTONS[Uinput.Bindings[i]] : Keys.toString(Uinput.Bindings[i]);
            font.draw(game.batch, Uinput.Names[i] + ": " + binding, x, y - (i + 1) * LINESPACE);
        }
        font.draw(game.batch, Global_2.IsSetKey ? "ESC: cancel" : "ESC: back", x, y - 7 * LINESPACE);
    }
}
