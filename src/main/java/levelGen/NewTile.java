/*
 * A 64-pixel terrain sprite that picks its look from Level.Map by its current world position
 * rather than by a fixed grid cell. Each RenderNewTile call first sets the batch colour, then
 * calls getFrame. getFrame wraps the tile around the camera, advances two oscillating timers and
 * runs getState, which re-reads Map and stores the tint for the next draw. Tiles whose key has no
 * Map entry are drawn as LAVA with a flickering random tint and a pulsing alpha. Mapped tiles get
 * a fixed tint and a slowly pulsing opacity.
 */
package levelGen;

import Global.Global_2;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.ld50.game.GameScreen;
import com.ld50.game.HF;

import u.Assets;

public class NewTile extends Sprite {

    public static enum State{DEEPESTWATER, DEEPWATER, WATER, SAND, GRASS, ROCK, DARKROCK, SNOW, LAVA};
    public State currentState;
    public State previousState;

    private TextureAtlas atlas;

    //TEXTURES
    private TextureRegion tileRegion;
    private TextureRegion rockRegion;
    private TextureRegion waterRegion;

    public float speed;

    public Rectangle rect;

    private int spriteWidth;
    private int spriteHeight;

    private float red;
    private float green;
    private float blue;

    /**
     * The start point and step of the opacity pulse are random per tile, so tiles pulse out of
     * phase with each other.
     */
    private float fadeTimer = MathUtils.random(0.7f, 1f);
    private boolean dark;
    private float fadeRate = MathUtils.random(0.0015f, 0.003f);

    public float normalSpeed;
    public float diagSpeed;
    public float sprintSpeed;

    private String key;
    private Integer mapValue;

    /**
     * Lower bound for the random colour channels of unmapped tiles. getFrame moves it back and
     * forth between about 0.8 and 1.
     */
    private float toDarkTimer = 1;
    private boolean positive;

    /**
     * Opacity used only for unmapped tiles; getState copies it from alphaTimer.
     */
    private float alpha = 0;

    private float alphaTimer;
    private boolean alphaRising;

    public NewTile(float posX, float posY, GameScreen screen, Assets assets) {
        rect = new Rectangle();

        // Worked example with the player at x 0: the tile built at posX 1088 lands at rect.x 0 and
        // reads map column 0. The tile at posX 0 lands at -1088 and, after the absolute value
        // below, reads column 17, which getMap never fills.
        rect.x = (int)posX + (int)Global_2.P.x - 1088;
        rect.y = (int)posY + (int)Global_2.P.y - 256;

        rect.width = 64;
        rect.height = 64;

        this.spriteWidth = 64;
        this.spriteHeight = 64;


        this.currentState = State.WATER;
        this.previousState = State.WATER;
        this.speed = 3;
        this.normalSpeed = speed;
        this.diagSpeed = speed/2;

        // Three adjacent 64-pixel cells of one atlas region give the plain tile, rock and water
        // frames.
        atlas = assets.manager.get("tiles.txt", TextureAtlas.class);
        tileRegion = new TextureRegion(atlas.findRegion("tile_spritesheet"), 0* spriteWidth, 0, spriteWidth, spriteHeight);
        rockRegion = new TextureRegion(atlas.findRegion("tile_spritesheet"), 1* spriteWidth, 0, spriteWidth, spriteHeight);
        waterRegion = new TextureRegion(atlas.findRegion("tile_spritesheet"), 2* spriteWidth, 0, spriteWidth, spriteHeight);

        setBounds(0, 0, spriteWidth, spriteHeight);
        setOriginCenter();

        // The (int) cast binds to rect.x before the division, so integer division truncates toward
        // zero. Math.abs then folds negative positions onto the same keys as positive ones, so
        // -128 and 128 both give column 2.
        key = "" + (Math.abs((int) rect.x/64)) + "," + (Math.abs((int)rect.y/64));
        mapValue = Level.Map.get(key);

        // Sets only the initial region; what RenderNewTile actually draws is the region getFrame
        // returns.
        if(mapValue == null) {
            setRegion(tileRegion);
        } else if(mapValue == 2) {
            setRegion(rockRegion);
        } else if(mapValue == 0 || mapValue == 3 || mapValue == 4) {
            setRegion(waterRegion);
        } else {
            setRegion(tileRegion);
        }
    }

    public void Update(OrthographicCamera camera) {
        wrapAroundCamera(camera);
    }

    public TextureRegion getFrame(OrthographicCamera camera) {
        // Wrapping runs first so that the Map key computed in getState uses the moved position.
        Update(camera);

        // Triangle wave that turns around below 0.8 and above 1 in steps of 0.001 per call. It
        // starts at 1 with positive false, so it descends first.
        if(toDarkTimer <= 0.8f) {
            positive = true;
        }
        if(toDarkTimer > 1f) {
            positive = false;
        }

        if(positive) {
            toDarkTimer+= 0.001f;
        } else {
            toDarkTimer-= 0.001f;
        }

        // alphaTimer starts at 0, so it rises first and then swings between 0.1 and 1 at 0.0005
        // per call.
        if(alphaTimer <= 0.1f) {
            alphaRising = true;
        }
        if(alphaTimer > 1f) {
            alphaRising = false;
        }
        if(alphaRising) {
            alphaTimer+= 0.0005f;
        } else {
            alphaTimer-= 0.0005f;
        }

        // Besides returning the state, this overwrites red, green, blue, alpha and mapValue.
        currentState = getState();

        TextureRegion region;

        switch(currentState) {
            case WATER:
                region =  waterRegion;
                break;
            case DEEPWATER:
                region =  waterRegion;
                break;
            case DEEPESTWATER:
                region =  waterRegion;
                break;
            case ROCK:
                region = rockRegion;
                break;
            default:
                region = tileRegion;
                break;
        }

        return region;
    }

    public State getState() {
        // Recomputed each frame because wrapAroundCamera moves rect when the tile wraps.
        key = "" + (Math.abs((int) rect.x/64)) + "," + (Math.abs((int)rect.y/64));
        mapValue = Level.Map.get(key);

        // Unmapped keys get a new random tint on each call, with each channel between toDarkTimer
        // and 1, which makes them flicker.
        if(mapValue == null){
            red = MathUtils.random(toDarkTimer, 1);
            green = MathUtils.random(toDarkTimer, 1);
            blue =  MathUtils.random(toDarkTimer, 1);
            alpha = alphaTimer;
            return State.LAVA;
        } else if(mapValue == 0) {
            red = 0.5f;
            green = 0.5f;
            blue =  1;
            return State.WATER;
        } else if (mapValue == 1) {
            red = 0.8f;
            green = 0.8f;
            blue =  0.8f;
            return State.ROCK;
        } else if (mapValue == 2) {
            red = 0.40f;
            green = 0.60f;
            blue =  0.4f;
            return State.GRASS;
        } else if (mapValue == 3) {
            red = 0.6f;
            green = 0.6f;
            blue =  0.6f;
            return State.DEEPWATER;
        } else if (mapValue == 4) {
            red = 0.4f;
            green = 0.4f;
            blue =  0.7f;
            return State.DEEPESTWATER;
        } else if (mapValue == 5) {
            red = 0.4f;
            green = 0.4f;
            blue =  0.4f;
            return State.DARKROCK;
        } else if (mapValue == 6) {
            red = 0.5f;
            green = 0.5f;
            blue =  0.5f;
            return State.SNOW;
        } else if (mapValue == 7) {
            red = 0.6f;
            green = 0.6f;
            blue =  0.4f;
            return State.SAND;
        } else if (mapValue == 8) {
            red = 0.5f;
            green = 0;
            blue =  0;
            return State.LAVA;
        } else {
            red = 1;
            green = 0;
            blue =  0;
            return State.LAVA;
        }

    }

    // Wraps the tile to the opposite side once it leaves the area around the camera
    private void wrapAroundCamera(OrthographicCamera camera) {
        // Keeps tiles within a band one tile wider than 784 by 424 around the camera centre. A
        // tile past one edge jumps 1728 pixels (27 tiles) horizontally or 1024 pixels (16 tiles)
        // vertically. Example with the camera at x 0: the left edge is -848, so a tile at -960
        // moves to 768, which is not above 784 and so stays there.
        int offset = 64;
        int viewHalfWidth = 784 + offset;
        int viewHalfHeight = 424 + offset;

        int leftEdge = (int)camera.position.x - viewHalfWidth;
        int rightEdge = (int)camera.position.x + viewHalfWidth;
        int topEdge = (int)camera.position.y + viewHalfHeight;
        int bottomEdge = (int)camera.position.y - viewHalfHeight;

        if(rect.x < leftEdge) {
            rect.x += 1728;
        }
        if(rect.x > rightEdge - offset) {
            rect.x -= 1728;
        }

        if(rect.y < bottomEdge) {
            rect.y += 1024;
        }
        if(rect.y > topEdge - offset) {
            rect.y -= 1024;
        }
    }

    public void RenderNewTile(HF game, OrthographicCamera camera) {
        // Unmapped tiles and codes of zero or below keep fadeTimer at 1. Other codes pulse it
        // between 0.7 and 1 at the tile's own fadeRate.
        if(mapValue == null || mapValue <= 0) {
            fadeTimer = 1;
        } else {
            if (fadeTimer <= 0.7f) {
                dark = true;
            }
            else if (fadeTimer >= 1) {
                dark = false;
            }

            if (dark) {
                fadeTimer += fadeRate;
            } else {
                fadeTimer -= fadeRate;
            }
        }

        // setColor runs before getFrame, so the tint and mapValue used here come from the previous
        // call's getState. On the very first draw, red, green and blue are still 0 and mapValue is
        // the value looked up in the constructor.
        if(mapValue == null) {
            game.batch.setColor(red, green, blue, alpha);
        } else {
            game.batch.setColor(red, green, blue, fadeTimer);
        }

        // The tile is drawn at rect rather than at the Sprite's own bounds, so wrapping only needs
        // to move rect.
        game.batch.draw(getFrame(camera), rect.x, rect.y);
    }
}
