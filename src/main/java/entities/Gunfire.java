/*
 * Plays a short eight-frame burst animation at a rectangle's position for a fixed number of ticks,
 * then parks the rectangle far off-screen. The object is reused from shot to shot: FireBullet
 * resets its life, position and timer, and each render call draws one frame. Drawing also advances
 * the logic, because render calls getFrame and getFrame calls Update, so every draw counts down
 * one tick of life.
 */
package entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.ld50.game.GameScreen;
import com.ld50.game.HF;

import u.Assets;

public class Gunfire extends Sprite
{
    public enum State {MAIN}

    public State currentState;
    public State previousState;

    /**
     * Built once in the constructor from eight horizontal 50×50 cells of the atlas region "boom".
     */
    private Animation<TextureRegion> main;
    private TextureAtlas atlas;

    private  float _stateTimer;

    public Color color;

    /**
     * Keeps the animation timer running in getFrame; when false the timer is held at 0 and only
     * the first frame shows.
     */
    public boolean isMain = true;
    public boolean isDead;

    public int _isDeadTimer;


    public Rectangle rect;
    private int _sw; //the Sprite Width
    private int _sh; //the Sprite Height

    public boolean isWait = true;
    public boolean getDir;

    public final int BULLETLIFE = 10;
    /**
     * Counts down once per Update call; FireBullet sets it back to BULLETLIFE.
     */
    private int bulletLife = BULLETLIFE;
    private boolean fired;

    public Gunfire(int _x, int _y, GameScreen screen, Assets assets)
    {


        rect = new Rectangle();
        rect.x = _x;
        rect.y = _y;
        rect.width = 50f;
        rect.height = 50f;
        // The atlas comes from the shared asset manager rather than being created here, so this
        // class does not dispose it.
        atlas = assets.manager.get("boom.txt", TextureAtlas.class);

        _sw = 50;
        _sh = 50;

        //***************************ANIMATIONS*****************************
        currentState = State.MAIN;
        previousState = State.MAIN;
        _stateTimer = 0;






        Array<TextureRegion> frames = new Array<TextureRegion>();


        // Frame n is cut at x = n × 50 within the region, so the eight frames read left to right
        // along one 400-pixel row.
        frames.add(new TextureRegion(atlas.findRegion("boom"), 0 * _sw, 0 * _sh, _sw, _sh)); //x is acros, y is down, width, height
        frames.add(new TextureRegion(atlas.findRegion("boom"), 1 * _sw, 0 * _sh, _sw, _sh)); //x is acros, y is down, width, height
        frames.add(new TextureRegion(atlas.findRegion("boom"), 2 * _sw, 0 * _sh, _sw, _sh)); //x is acros, y is down, width, height
        frames.add(new TextureRegion(atlas.findRegion("boom"), 3 * _sw, 0 * _sh, _sw, _sh)); //x is acros, y is down, width, height
        frames.add(new TextureRegion(atlas.findRegion("boom"), 4 * _sw, 0 * _sh, _sw, _sh)); //x is acros, y is down, width, height
        frames.add(new TextureRegion(atlas.findRegion("boom"), 5 * _sw, 0 * _sh, _sw, _sh)); //x is acros, y is down, width, height
        frames.add(new TextureRegion(atlas.findRegion("boom"), 6 * _sw, 0 * _sh, _sw, _sh)); //x is acros, y is down, width, height
        frames.add(new TextureRegion(atlas.findRegion("boom"), 7 * _sw, 0 * _sh, _sw, _sh)); //x is acros, y is down, width, height


        // Eight frames at 0.02 s each span the ten draws that a shot lives at 60 fps.
        main = new Animation<TextureRegion>(0.02f, frames, Animation.PlayMode.NORMAL);

        // The animation keeps its own copy of the frames, so clearing the list leaves it intact.
        frames.clear();


        // MathUtils.random(int, int) includes both bounds, so each of 0 to 3 picks one of the four
        // fixed colours.
        int rand = MathUtils.random(0,3);
        if (rand == 0)
        {
            color = Color.GRAY;
        } else if (rand == 1) {
            color = Color.YELLOW;
        } else if (rand == 2) {
            color = Color.ORANGE;
        } else if (rand == 3) {
            color = Color.RED;
        } else {
            color  = new Color(MathUtils.random(0.1f, 1), MathUtils.random(0.1f, 1), MathUtils.random(0.1f, 1), 1);
        }

        // These bounds and origin apply only to drawing the Sprite itself; render instead draws
        // the region directly at rect's position.
        setBounds(0,0, _sw, _sh);
        setOriginCenter();
        setRegion(main.getKeyFrame(_stateTimer, true));
    }

    public void Update(float dt)
    {


        // The dead check runs before the countdown, so the rect is parked one call after isDead is
        // set. After FireBullet, the tenth call drops life to 0 and sets isDead, and the eleventh
        // moves rect to (10000, 10000).
        if (isDead)
        {
            rect.x = 10000;
            rect.y = 10000;
        } else {
            if (fired)
            {
                isMain = true;
            }
        }




        if (bulletLife > 0)
        {
            bulletLife--;
        }

        if (bulletLife <=0)
        {
            isDead = true;
        }






    }


    /**
     * Must be called once per drawn frame, since it also runs Update and advances the animation
     * timer by dt.
     */
    public TextureRegion getFrame(float dt)
    {
        TextureRegion region;
Update(dt);
currentState = getState();


        switch (currentState) {

            case MAIN:
                region = main.getKeyFrame(_stateTimer, true);
                break;

            default:
                region = main.getKeyFrame(_stateTimer, false);
                break;
        }

        if (isMain)
        {
            _stateTimer += dt;
        }else
        {
            _stateTimer = 0;
        }


        return region;

    }

    /**
     * Rearms a used or new shot at (_x, _y) with full life; restarting the timer shows the burst
     * from frame one.
     */
    public void FireBullet(float _x, float _y)
    {
        bulletLife = BULLETLIFE;
        rect.x = _x;
        rect.y = _y;
        isDead = false;
        _stateTimer = 0;
        fired = true;
    }

    public State getState()
    {
        if (isMain)
        {
            return State.MAIN;
        }




        return State.MAIN;
    }

    /**
     * Renders at rect's position at the region's own 50×50 size, advancing the shot by one tick.
     */
    public void render(HF game, float dt)
    {

        game.batch.draw(getFrame(dt), rect.x, rect.y);

    }
}
