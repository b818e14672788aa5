/*
 * Chooses which image to draw for one glass panel from its health and its place in the ring. Each
 * of the eight places has a whole image, ten crack stages and a five-frame shatter animation from
 * Assets, except that the bottom row reuses the top row's shatter. The constructor binds the
 * images once. On each render, getFrame maps the current health to an image and advances the
 * shatter clock only once health has reached 0. Side panels are 64 by 128 and the rest 64 by 64.
 */
package levelGen;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.ld50.game.HF;

import u.Assets;

/**
 * One panel of the glass ring. GameScreen counts its health: 11 is whole, 10 to 1 show the crack
 * stages, and at 0 the panel shatters once and then draws nothing.
 */
public class Glass {
    /**
     * The panel's place in the ring; it chooses its images and, for LEFT and RIGHT, its height.
     */
    public enum State {UP, DOWN, LEFT, RIGHT, UPPERLEFT, UPPERRIGHT, BOTTOMLEFT, BOTTOMRIGHT}

    public int health = 11;
    public Rectangle rect;

    private TextureRegion whole;
    private TextureRegion[] cracks;
    private Animation<TextureRegion> shatter;
    /**
     * Seconds of shatter played so far; it grows only on renders where health is at or below 0.
     */
    private float shatterTimer;

    public Glass(float x, float y, Glass.State state, Assets assets) {
        // Every panel starts 64 by 64 at the given corner, and the side cases below double its
        // height.
        rect = new Rectangle(x, y, 64, 64);

        switch (state) {
            case UP:
                whole = assets.up;
                cracks = new TextureRegion[]{assets.crackUp, assets.crackUp2, assets.crackUp3, assets.crackUp4, assets.crackUp5, assets.crackUp6, assets.crackUp7, assets.crackUp8, assets.crackUp9, assets.crackUp10};
                // Each of the five shatter frames shows for 0.1 s, so a shatter lasts 0.5 s, which
                // is 30 frames at 60 fps.
                shatter = new Animation<TextureRegion>(0.1f, assets.shatterUp, assets.shatterUp2, assets.shatterUp3, assets.shatterUp4, assets.shatterUp5);
                break;
            case DOWN:
                whole = assets.down;
                cracks = new TextureRegion[]{assets.crackDown, assets.crackDown2, assets.crackDown3, assets.crackDown4, assets.crackDown5, assets.crackDown6, assets.crackDown7, assets.crackDown8, assets.crackDown9, assets.crackDown10};
                // Assets has no shatterDown, so the bottom row shatters like the top.
                shatter = new Animation<TextureRegion>(0.1f, assets.shatterUp, assets.shatterUp2, assets.shatterUp3, assets.shatterUp4, assets.shatterUp5);
                break;
            case LEFT:
                rect.height = 128;
                whole = assets.left;
                cracks = new TextureRegion[]{assets.crackLeft, assets.crackLeft2, assets.crackLeft3, assets.crackLeft4, assets.crackLeft5, assets.crackLeft6, assets.crackLeft7, assets.crackLeft8, assets.crackLeft9, assets.crackLeft10};
                shatter = new Animation<TextureRegion>(0.1f, assets.shatterLeft, assets.shatterLeft2, assets.shatterLeft3, assets.shatterLeft4, assets.shatterLeft5);
                break;
            case RIGHT:
                rect.height = 128;
                whole = assets.right;
                cracks = new TextureRegion[]{assets.crackRight, assets.crackRight2, assets.crackRight3, assets.crackRight4, assets.crackRight5, assets.crackRight6, assets.crackRight7, assets.crackRight8, assets.crackRight9, assets.crackRight10};
                shatter = new Animation<TextureRegion>(0.1f, assets.shatterRight, assets.shatterRight2, assets.shatterRight3, assets.shatterRight4, assets.shatterRight5);
                break;
            case UPPERLEFT:
                whole = assets.upperLeft;
                cracks = new TextureRegion[]{assets.crackUpperLeft, assets.crackUpperLeft2, assets.crackUpperLeft3, assets.crackUpperLeft4, assets.crackUpperLeft5, assets.crackUpperLeft6, assets.crackUpperLeft7, assets.crackUpperLeft8, assets.crackUpperLeft9, assets.crackUpperLeft10};
                shatter = new Animation<TextureRegion>(0.1f, assets.shatterUpperLeft, assets.shatterUpperLeft2, assets.shatterUpperLeft3, assets.shatterUpperLeft4, assets.shatterUpperLeft5);
                break;
            case UPPERRIGHT:
                whole = assets.upperRight;
                cracks = new TextureRegion[]{assets.crackUpperRight, assets.crackUpperRight2, assets.crackUpperRight3, assets.crackUpperRight4, assets.crackUpperRight5, assets.crackUpperRight6, assets.crackUpperRight7, assets.crackUpperRight8, assets.crackUpperRight9, assets.crackUpperRight10};
                shatter = new Animation<TextureRegion>(0.1f, assets.shatterUpperRight, assets.shatterUpperRight2, assets.shatterUpperRight3, assets.shatterUpperRight4, assets.shatterUpperRight5);
                break;
            case BOTTOMLEFT:
                whole = assets.bottomLeft;
                cracks = new TextureRegion[]{assets.crackBottomLeft, assets.crackBottomLeft2, assets.crackBottomLeft3, assets.crackBottomLeft4, assets.crackBottomLeft5, assets.crackBottomLeft6, assets.crackBottomLeft7, assets.crackBottomLeft8, assets.crackBottomLeft9, assets.crackBottomLeft10};
                shatter = new Animation<TextureRegion>(0.1f, assets.shatterBottomLeft, assets.shatterBottomLeft2, assets.shatterBottomLeft3, assets.shatterBottomLeft4, assets.shatterBottomLeft5);
                break;
            // The switch covers all eight states, so only BOTTOMRIGHT reaches this branch.
            default:
                whole = assets.bottomRight;
                cracks = new TextureRegion[]{assets.crackBottomRight, assets.crackBottomRight2, assets.crackBottomRight3, assets.crackBottomRight4, assets.crackBottomRight5, assets.crackBottomRight6, assets.crackBottomRight7, assets.crackBottomRight8, assets.crackBottomRight9, assets.crackBottomRight10};
                shatter = new Animation<TextureRegion>(0.1f, assets.shatterBottomRight, assets.shatterBottomRight2, assets.shatterBottomRight3, assets.shatterBottomRight4, assets.shatterBottomRight5);
                break;
        }
    }

    /** Health 10 shows crack stage 1 and health 1 the last stage, 10. */
    public TextureRegion getFrame(float dt) {
        if (health >= 11) {
            return whole;
        } else if (health > 0) {
            // Index 10 - health turns health 10 into index 0 and health 1 into index 9. Health
            // above 10 was handled above, and health at or below 0 falls through to the shatter.
            return cracks[10 - health];
        }
        // Negative health shatters too. The timer grows by each frame's dt, so the animation
        // starts from the first render that sees health at 0.
        shatterTimer += dt;
        // Past 0.5 s, null is returned on every later render, because the timer only ever grows.
        if (shatter.isAnimationFinished(shatterTimer)) {
            return null;
        }
        // The animation does not loop, so a time selects its 0.1 s slot; for example, 0.25 s gives
        // the third frame.
        return shatter.getKeyFrame(shatterTimer, false);
    }

    public void render(HF game, OrthographicCamera camera, float dt) {
        TextureRegion region = getFrame(dt);
        // Null means the shatter is over, and the panel then draws nothing.
        if (region != null) {
            game.batch.draw(region, rect.x, rect.y, rect.width, rect.height);
        }
    }
}
