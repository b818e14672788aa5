/*
 * Moves a pooled furbal in one of four directions and picks the frame to draw from Assets by its
 * direction and state. Each render calls getFrame, which runs Update before choosing the frame.
 * Any direction string other than right, left or up is treated as down, both for movement and for
 * images. Nothing in this class sets isDying or isCollidingWithGlass to true, or canHit to false,
 * so those changes come from the caller. Update only counts down the hit cooldown and the dying
 * timer.
 */
package entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.ld50.game.GameScreen;
import com.ld50.game.HF;

import u.Assets;

/**
 * A furbal walks along its direction until GameScreen marks it as colliding with glass, knocks at
 * the glass every HITCOOLDOWN seconds, and dies when it is shot or touches the player. A dead
 * furbal is parked at 9000,9000 until SpawnFurbal brings it back.
 */
public class Furbal
{
    public final float SPEED = 120f;
    // the jump animation (1.5 s) plays first, then the pressed frame until the next hit
    public final float HITCOOLDOWN = 2f;

    public boolean isDead = true;
    public boolean isDying;
    public boolean isCollidingWithGlass;
    public boolean canHit;
    /**
     * Counted in frames, not seconds: 100 frames is about 1.7 s at 60 fps before the furbal is
     * parked.
     */
    public int isDyingTimer = 100;

    public Rectangle rect;
    public Color color;

    private String dir;
    private float _stateTimer;
    private float _hitTimer;

    public Furbal(int _x, int _y, GameScreen screen, String dir, Assets assets)
    {
        rect = new Rectangle(_x, _y, 50f, 50f);
        this.dir = dir;
        color = new Color(MathUtils.random(0.5f, 1f), MathUtils.random(0.5f, 1f), MathUtils.random(0.5f, 1f), 1);
    }

    public void SpawnFurbal(int _x, int _y, String dir)
    {
        rect.x = _x;
        rect.y = _y;
        this.dir = dir;
        canHit = true;
        _hitTimer = 0;
        _stateTimer = 0;
    }

    public void Update(float dt)
    {
        // A dying furbal neither moves nor runs its cooldown. Once it is parked, isDead makes
        // render skip it, so Update stops running.
        if (isDying)
        {
            isDyingTimer--;
            if (isDyingTimer <= 0)
            {
                isDead = true;
                rect.x = 9000;
                rect.y = 9000;
            }
            return;
        }

        // The cooldown runs only while canHit is false. 2 s is 120 frames at 60 fps, after which
        // the furbal may knock again.
        if (!canHit)
        {
            _hitTimer += dt;
            if (_hitTimer >= HITCOOLDOWN)
            {
                canHit = true;
                _hitTimer = 0;
            }
        }

        // Movement stops only on frames where contact was flagged.
        if (!isCollidingWithGlass)
        {
            if (dir.equals("right"))
            {
                rect.x += SPEED * dt;
            } else if (dir.equals("left")) {
                rect.x -= SPEED * dt;
            } else if (dir.equals("up")) {
                rect.y += SPEED * dt;
            } else {
                rect.y -= SPEED * dt;
            }
        }
    }

    public TextureRegion getFrame(float dt, Assets assets)
    {
        Update(dt);
        // This clock drives the walk cycle and keeps running while the furbal waits at the glass.
        _stateTimer += dt;

        if (isDying)
        {
            return assets.dyingFurbal;
        }

        Animation<TextureRegion> walk, jump;
        TextureRegion pressed;
        if (dir.equals("right"))
        {
            walk = assets.walkRightFurbal;
            jump = assets.jumpRightFurbal;
            pressed = assets.pressedRightFurbal;
        } else if (dir.equals("left")) {
            walk = assets.walkLeftFurbal;
            jump = assets.jumpLeftFurbal;
            pressed = assets.pressedLeftFurbal;
        } else if (dir.equals("up")) {
            walk = assets.walkUpFurbal;
            jump = assets.jumpUpFurbal;
            pressed = assets.pressedUpFurbal;
        } else {
            walk = assets.walkDownFurbal;
            jump = assets.jumpDownFurbal;
            pressed = assets.pressedDownFurbal;
        }

        // _hitTimer is 0 when a cooldown begins, because spawning and the end of the last cooldown
        // both reset it, so the jump plays from its start. Once the jump has finished, or the
        // cooldown is over, a furbal at the glass shows the pressed frame and one in the open
        // walks.
        if (!canHit && !jump.isAnimationFinished(_hitTimer))
        {
            return jump.getKeyFrame(_hitTimer, true);
        } else if (isCollidingWithGlass) {
            return pressed;
        }
        return walk.getKeyFrame(_stateTimer, true);
    }

    /**
     * GameScreen sets isCollidingWithGlass again on every frame of contact, so it is cleared after
     * each draw.
     */
    public void render(HF game, float dt, Assets assets)
    {
        if (isDead)
        {
            return;
        }
        TextureRegion region = getFrame(dt, assets);
        game.batch.draw(region, rect.x, rect.y, rect.width, rect.height);
        isCollidingWithGlass = false;
    }
}
