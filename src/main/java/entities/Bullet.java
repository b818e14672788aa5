/*
 * Moves a pooled shot in a straight line at a fixed speed toward the point it was fired at. Once a
 * frame, render calls getFrame, which runs Update, and then draws the shot only while it is alive.
 */
package entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.ld50.game.GameScreen;
import com.ld50.game.HF;

import u.Assets;

/**
 * A shot drawn from the "bullet" atlas region. It starts dead, so a pool is ready before its first
 * shot, flies toward its target for BULLETLIFE ticks, then stays parked off screen until FireBullet
 * brings it back.
 */
public class Bullet
{
    public final int BULLETLIFE = 60;
    public final float SPEED = 1000f;

    public boolean isDead = true;

    public Rectangle rect;
    public Color color;

    private TextureRegion region;
    private int bulletLife;
    private Vector2 velocity = new Vector2();

    public Bullet(int _x, int _y, GameScreen screen, Assets assets)
    {
        rect = new Rectangle(_x, _y, 16f, 16f);
        region = assets.manager.get("bullet.txt", TextureAtlas.class).findRegion("bullet");
        color = new Color(Color.GOLD);
    }

    public void Update(float dt)
    {
        if (isDead)
        {
            rect.x = 10000;
            rect.y = 10000;
            return;
        }

        rect.x += velocity.x * dt;
        rect.y += velocity.y * dt;

        // Life counts frames, not seconds: at 60 fps, 60 ticks is one second, about 1000 units of
        // flight.
        if (bulletLife > 0)
        {
            bulletLife--;
        }

        if (bulletLife <= 0)
        {
            isDead = true;
        }
    }

    public TextureRegion getFrame(float dt)
    {
        Update(dt);
        return region;
    }

    public void FireBullet(float _x, float _y, float targetX, float targetY)
    {
        bulletLife = BULLETLIFE;
        rect.x = _x;
        rect.y = _y;
        isDead = false;
        // The offset to the target is normalised and then scaled, so the speed is SPEED units a
        // second whatever the distance. Firing at the shot's own position gives a zero vector, and
        // the shot stays where it is.
        velocity.set(targetX - _x, targetY - _y).nor().scl(SPEED);
    }

    public void render(HF game, float dt)
    {
        TextureRegion frame = getFrame(dt);
        // Update may have just killed the shot, so the alive check comes after getFrame, and a
        // shot is not drawn on its last tick.
        if (!isDead)
        {
            game.batch.draw(frame, rect.x, rect.y, rect.width, rect.height);
        }
    }
}
