/*
 * Controls the player sprite: it reads keyboard input, moves a 50×50 rectangle over a tile map,
 * picks a walk, stand or dying animation, and plays sounds for shooting, clicking, hurt and death.
 * Each frame getFrame runs update, which runs handleInput and the fire-button check, then getState
 * chooses an animation from the move flags and the static facing flags. Movement asks
 * GetTileYouWillBeOn whether the next tile exists in Level.Map, and steps are blocked where no
 * tile is found. The rect is published to Global_2.P on every update, and the static facing and
 * gun flags are shared by every Player instance and by any code that reads them.
 */
package entities;

import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import levelGen.Level;

import u.Uinput;

public class Player extends Sprite
{
    /**
     * STANDRIGHT is both the starting state and the fallback in getState and getFrame.
     */
    public enum State {WALKRIGHT, WALKLEFT, WALKUP, WALKDOWN, STANDRIGHT, STANDLEFT, STANDUP, STANDDOWN, DYING}



    public  State currentState;
    public State previousState;

    private Animation<TextureRegion> walkRight;
    private Animation<TextureRegion> walkLeft;
    private Animation<TextureRegion> walkUp;
    private Animation<TextureRegion> walkDown;
    private Animation<TextureRegion> dying;
    private TextureAtlas atlas;
    private TextureRegion standRight, standLeft, standUp, standDown;

    private  float _stateTimer;


    public Color color;

    /**
     * Holds the speed used for this frame's movement; handleInput resets it at the end of each
     * call, so a step always uses the value from the previous call.
     */
    public Float speed = 400f;

    public Rectangle rect;
    public Rectangle collRect;

    public ShapeRenderer sr;


    private boolean isAnimationOver;

    public boolean dead;

    /**
     * Set by handleInput while the matching key is held and cleared by checkIfDead once dead is
     * true; getState reads them to choose walk animations.
     */
    public boolean rmove;
    public boolean lmove;
    public boolean umove;
    public boolean dmove;

    public boolean isDying;

    // last facing direction
    public static boolean r;
    /**
     * Because all four are static, every Player shares one facing, and handleInput keeps exactly
     * one of them true after any movement key.
     */
    public static boolean l;
    public static boolean u;
    public static boolean d;

    private int _sw; //the Sprite Width
    private int _sh; //the Sprite Height

    protected int MoveBufferX = 0;
    protected int MoveBufferY = 0;
    /**
     * Counts the frames in which MoveFalling lifts the player before it starts dropping.
     */
    private int fallUpTimer = 10;




    private Sound death;
    private Sound hurt;
    private Sound hurt2;
    private Sound hurt3;
    private Sound hurt4;
    private Sound hurt5;
    private Sound hurt6;

    private Sound shoot;
    private Sound shoot2;
    private Sound shoot3;

    private Sound click;
    private Sound click2;
    private Sound click3;
    private Sound click4;
    private Sound click5;
    private Sound click6;



    public int SpeedScale = 100;



    /**
     * These three are computed from the initial 400 before the constructor runs: normal 400,
     * diagonal 300 and sprint 800.
     */
    private float normSpeed = speed;

    private float diagSpeed = speed - (speed/4); //diagnol movement should still be 1 speed. change the player speed if you need to

    /**
     * handleInput compares speed against this value to tell whether sprint is active when it
     * applies the diagonal cut.
     */
    private float sprintSpeed = speed * 2f;

    //********************************************GUNS**********************************************

    public static boolean firesGun, firesGun2, outOfAmmo1 = true;




    /**
     * Only outOfAmmo1 on the line above is initialised to true; firesGun and firesGun2 start
     * false. Both ammo flags starting true means the first fire press plays a click unless other
     * code clears them.
     */
    public static boolean outOfAmmo2 = true;




    public Player(int _x, int _y)
    {
        rect = new Rectangle();
        rect.x = _x;
        rect.y = _y;
        rect.width = 50f;
        rect.height = 50f;

        // collRect is the same object as rect, so moving one moves the other.
        collRect = rect;

        _sw = 100;
        _sh = 100;

        System.out.println("x: " + _x + "y: " + _y);

        // This applies only until the first handleInput call, which moves at 20 and then sets
        // speed back to normSpeed or sprintSpeed.
        speed = 20f;





        death = Gdx.audio.newSound(Gdx.files.internal("sfx/death.ogg"));
        hurt = Gdx.audio.newSound(Gdx.files.internal("sfx/hurt.ogg"));
        hurt2 = Gdx.audio.newSound(Gdx.files.internal("sfx/hurt2.ogg"));
        hurt3 = Gdx.audio.newSound(Gdx.files.internal("sfx/hurt3.ogg"));
        hurt4 = Gdx.audio.newSound(Gdx.files.internal("sfx/hurt4.ogg"));
        hurt5 = Gdx.audio.newSound(Gdx.files.internal("sfx/hurt5.ogg"));
        hurt6 = Gdx.audio.newSound(Gdx.files.internal("sfx/hurt6.ogg"));

        shoot = Gdx.audio.newSound(Gdx.files.internal("sfx/shoot.ogg"));
        shoot2 = Gdx.audio.newSound(Gdx.files.internal("sfx/shoot2.ogg"));
        shoot3 = Gdx.audio.newSound(Gdx.files.internal("sfx/shoot3.ogg"));

        click = Gdx.audio.newSound(Gdx.files.internal("sfx/click.ogg"));
        click2 = Gdx.audio.newSound(Gdx.files.internal("sfx/click2.ogg"));
        click3 = Gdx.audio.newSound(Gdx.files.internal("sfx/click3.ogg"));
        click4 = Gdx.audio.newSound(Gdx.files.internal("sfx/click4.ogg"));
        click5 = Gdx.audio.newSound(Gdx.files.internal("sfx/click5.ogg"));
        click6 = Gdx.audio.newSound(Gdx.files.internal("sfx/click6.ogg"));



        //***************************ANIMATIONS*****************************
        currentState = State.STANDRIGHT;
        previousState = State.STANDRIGHT;
        _stateTimer = 0;




        // The atlas is created here, so this Player owns it and dispose must release it.
        atlas = new TextureAtlas(Gdx.files.internal("player.txt"));



            // A fresh TextureRegion copy is flipped, so mirroring it leaves standRight unchanged.
            standLeft = new TextureRegion(atlas.findRegion("standRight"));
            standLeft.flip(true, false);

            standRight = atlas.findRegion("standRight");

            standUp = atlas.findRegion("standUp");

            standDown = atlas.findRegion("standDown");

            Array<TextureRegion> frames = new Array<TextureRegion>();

            // Left-walk frames are the "walkLeft" regions mirrored horizontally, while walkRight
            // uses the same regions unflipped.
            TextureRegion leftFrame1 = new TextureRegion(atlas.findRegion("walkLeft"));
            leftFrame1.flip(true,false);
            frames.add(leftFrame1);
            TextureRegion leftFrame2 = new TextureRegion(atlas.findRegion("walkLeft2"));
            leftFrame2.flip(true,false);
            frames.add(leftFrame2);
            walkLeft = new Animation<TextureRegion>(0.1f, frames, Animation.PlayMode.LOOP);
            frames.clear();

            frames.add(atlas.findRegion("walkLeft"));
            frames.add(atlas.findRegion("walkLeft2"));
            walkRight = new Animation<TextureRegion>(0.1f, frames, Animation.PlayMode.LOOP);
            frames.clear();



            frames.add(atlas.findRegion("walkUp"));
            frames.add(atlas.findRegion("walkUp2"));
            walkUp = new Animation<TextureRegion>(0.1f, frames, Animation.PlayMode.LOOP);
            frames.clear();

            frames.add(atlas.findRegion("walkDown"));
            frames.add(atlas.findRegion("walkDown2"));
            walkDown = new Animation<TextureRegion>(0.1f, frames, Animation.PlayMode.LOOP);
            frames.clear();




            frames.add(atlas.findRegion("dying"));
            frames.add(atlas.findRegion("dying2"));
            frames.add(atlas.findRegion("dying3"));
            frames.add(atlas.findRegion("dying4"));
            frames.add(atlas.findRegion("dying5"));
            frames.add(atlas.findRegion("dying6"));
            // Six frames at 0.2 s give a 1.2 s loop.
            dying = new Animation<>(0.2f, frames, Animation.PlayMode.LOOP);
            frames.clear();




        color = new Color(Color.WHITE);




        setBounds(0,0, _sw, _sh);
        setRegion(standRight);

        // Sets the shared facing to right, matching the STANDRIGHT start state.
        r = true;
    }



    /**
     * Run once per frame through getFrame; input is handled before the dead check, so a dead
     * player still moves on the frame input is read.
     */
    public void update(float dt, OrthographicCamera camera)
    {
        handleInput(dt, camera);

        checkIfDead();
        // Hands other code a reference to this same rect, so its later moves are visible there
        // without republishing.
        Global_2.P = rect;


        //guns
        if (Gdx.input.isButtonJustPressed((Uinput.Fire())))
        {
            // One fire press triggers at most one gun: gun one when it has ammo, otherwise gun
            // two, otherwise a click. A gun whose flag is already set plays no sound and is not
            // set again.
            if (!outOfAmmo1)
            {
                if (!firesGun)
                {
                    firesGun = true;
                   playRandomShootSound(3);
                }
            }
            else if (!outOfAmmo2)
            {
                if (!firesGun2)
                {
                    firesGun2 = true;
                    playRandomShootSound(3);
                }
            } else if (outOfAmmo1 && outOfAmmo2)
            {
                playRandomClickSound(6);
            }
        }



    }



    /**
     * Clears the move flags so getState falls back to a standing or dying state.
     */
    public void checkIfDead()
    {
        if (dead)
        {
            rmove = false;
            lmove = false;
            umove = false;
            dmove = false;


        }
    }

    /**
     * Advances input, movement and animation together, so it must be called exactly once per
     * rendered frame.
     */
    public TextureRegion getFrame(float dt, OrthographicCamera camera)
    {
        TextureRegion region;

        update(dt, camera);

        currentState = getState();

        switch (currentState) {
            case WALKRIGHT:
                region = walkRight.getKeyFrame(_stateTimer, true);
                break;
            case WALKLEFT:
                region = walkLeft.getKeyFrame(_stateTimer, true);
                break;
            case WALKUP:
                region = walkUp.getKeyFrame(_stateTimer, true);
                break;

            case WALKDOWN:
                region = walkDown.getKeyFrame(_stateTimer, true);
                break;




            case STANDLEFT:
                region = standLeft;
                break;
            case STANDUP:
                region = standUp;
                break;
            case STANDDOWN:
                region = standDown;
                break;

                case DYING:
                region = dying.getKeyFrame(_stateTimer, true);
                break;


            default:
                region = standRight;
                break;
        }


        // A new state always starts its animation from time 0, and the timer only grows on the
        // following frames while the state holds.
        if (currentState != previousState)
        {
            isAnimationOver = false;
        }

        if (!isAnimationOver && currentState == previousState)
        {
            _stateTimer += dt;
        } else {
            _stateTimer = 0;
        }




        previousState = currentState;
        return region;
    }

    /**
     * Dying takes priority over everything; next come diagonal moves, then single-axis moves, then
     * standing by the last facing.
     */
    public State getState()
    {

        if (isDying)
        {
            return State.DYING;
        }


        // In a diagonal the facing decides the animation, and since handleInput handles up and
        // down after left and right, the vertical key wins. Holding right and down sets d, so the
        // third test returns WALKDOWN.
        if ((Player.r && rmove && dmove) || (Player.r && rmove && umove))
        {
            return State.WALKRIGHT;
        } else if ((Player.l && lmove && umove) || (Player.l && lmove && dmove))
        {
            return State.WALKLEFT;
        } else if ((Player.d && dmove && lmove) || (Player.d && dmove && rmove))
        {
            return State.WALKDOWN;
        } else if ((Player.u && umove && lmove) || (Player.u && umove && rmove))
        {
            return State.WALKUP;
        }

        if (rmove)
        {
            return State.WALKRIGHT;
        } else if (lmove)
        {
            return State.WALKLEFT;
        } else if (umove) {
            return State.WALKUP;
        } else if (dmove)
        {
            return State.WALKDOWN;
        }

        // When no move flag is set, the first true facing flag picks the stand pose, checked in
        // the order right, left, up, down.
        if (r)
        {
            return State.STANDRIGHT;
        }
        else if (l)
        {
            return State.STANDLEFT;
        }
        else if (u)
        {
            return State.STANDUP;
        }
        else if (d)
        {
            return State.STANDDOWN;
        }

        return State.STANDRIGHT;
    }

    /**
     * Keys are checked in the order right, left, up, down, each moving first and then overwriting
     * the facing, so the last held key in that order sets the facing.
     */
    private void handleInput(float dt, OrthographicCamera camera) {

        boolean isColl = false;

        // isColl is recomputed for each pressed key, so every direction uses only its own tile
        // check.
        if (Gdx.input.isKeyPressed(Uinput.Right())) {

            isColl = GetTileYouWillBeOn("right", dt);

            MoveRight(speed, isColl, dt);
            l = false;
            r = true;
            u = false;
            d = false;
            rmove = true;
        } else
        {
            rmove = false;
        }
        if (Gdx.input.isKeyPressed(Uinput.Left())) {

            isColl = GetTileYouWillBeOn("left", dt);


            MoveLeft(speed, isColl, dt);
            l = true;
            r = false;
            u = false;
            d = false;
            lmove = true;
        } else
        {
            lmove = false;
        }
        if (Gdx.input.isKeyPressed(Uinput.Up())) {

            isColl = GetTileYouWillBeOn("up", dt);

            MoveUp(speed, isColl, dt);
            u = true;
            d = false;
            l = false;
            r = false;
            umove = true;
        } else
        {
            umove = false;
        }
        if (Gdx.input.isKeyPressed(Uinput.Down())) {


            isColl = GetTileYouWillBeOn("down", dt);

            MoveDown(speed, isColl, dt);
            u = false;
            d = true;
            l = false;
            r = false;
            dmove = true;
        } else
        {
            dmove = false;
        }

        //if you are in the process of dying, move your falling
        if (isDying)
        {
            MoveFalling(speed, dt);
        }

        // Speed is chosen after moving, so a sprint or diagonal change takes effect on the next
        // frame.
        if (Gdx.input.isKeyPressed(Uinput.Sprint()))
        {
            speed = sprintSpeed;
        } else {
            speed = normSpeed;//this is so that it goes back to normal
        }

        //gets rid of extra speed if moving diag.
        if ((umove && lmove) || (umove && rmove) || (dmove && lmove) || (dmove && rmove))
        {
            // Diagonals take a quarter off: sprint 800 becomes 600 and walk 400 becomes diagDuring
            // 300. Otherwise a held sprint keeps 800 and anything else returns to 400.
            if (speed == sprintSpeed)
            {
                speed = sprintSpeed - (sprintSpeed / 4);
            } else {
                speed = diagSpeed;
            }
        } else if (sprintSpeed == speed)
        {
            //keep sprint speed
        } else {
            speed = normSpeed;
        }


    }

    /**
     * Called every frame while isDying: ten frames rising at twice the given speed, then a fall at
     * the same rate with no lower limit.
     */
    public void MoveFalling(float speed, float dt)
    {
        if (fallUpTimer > 0)
        {
            // At speed 400 and dt 0.016 each rising frame adds 12.8 to y, so the rise totals about
            // 128 pixels.
            rect.y += (speed * 2f) * dt;
            fallUpTimer -= 1;

            if (!Global_2.SetVolumeToZero)
            {
                // Plays once on each of the ten rising frames when sound is enabled.
                death.play();
            }



        } else
        {
            rect.y -= (2 * speed) * dt;
        }


    }

    /**
     * A blocked step leaves x unchanged; the same applies to the other three directions.
     */
    public void MoveRight(float speed, boolean isColl, float dt)
    {
        //temp collision stuff
                if (isColl)
                {
                    rect.x -= 0f;
                } else {
                    rect.x += speed * dt;
                }

    }

    public void MoveLeft(float speed, boolean isColl, float dt)
    {
        if (isColl)
        {
            rect.x += 0f;
        } else {
        rect.x -= speed * dt;
        }
    }

    public void MoveUp(float speed, boolean isColl, float dt)
    {
    if (isColl)
        {
            rect.y -= 0f;
        } else {
        rect.y += speed * dt;
        }


    }

    public void MoveDown(float speed, boolean isColl, float dt)
    {
        if (isColl)
        {
            rect.y += 0f;
        } else {
        rect.y -= speed * dt;
        }
    }


    /**
     * Tiles are 64 pixels square and the key is "column,row" from the absolute integer division of
     * rect's lower-left corner. Example: x = 130, speed 400, dt 0.016 moves 6 pixels, so (130 + 6)
     * / 64 = 2 gives column 2. True means blocked, which happens only when Level.Map has no entry
     * for that key; any tile type, including lava, is walkable.
     */
    public boolean GetTileYouWillBeOn(String dr, float dt)
    {
        if (dr == "right")
        {
            // Only the corner point is tested, not the rect's width or height, and the step is
            // truncated to whole pixels before the division.
            String key = "" + Math.abs(((int)(rect.x) + (int)(speed * dt))/64) + "," + Math.abs((int)(rect.y)/64);
            String c = getMapId(key);
            if (c == "null")
            {
                return true;
            } else {
                return false;
            }
        } else if (dr == "left") {
            String key = "" + Math.abs(((int)(rect.x) - (int)(speed * dt))/64) + "," + Math.abs((int)(rect.y)/64);
            String c = getMapId(key);

            if (c == "null")
            {
                return true;
            } else {
                return false;
            }
        } else if (dr == "up")
        {
            // The row uses y plus the step truncated to an int, in the same way as the column in
            // the right and left cases.
            String key = "" + Math.abs((int)(rect.x)/64) + "," + Math.abs((int)(rect.y + (int)(speed * dt))/64);
            String c = getMapId(key);

            if (c == "null")
            {
                return true;
            } else {
                return false;
            }
        } else if (dr == "down")
        {
            String key = "" + Math.abs((int) (rect.x) / 64 ) + "," + Math.abs((int)(rect.y - (int)(speed * dt))/64);
            String c = getMapId(key);

            if (c == "null")
            {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Turns Level.Map's integer for a tile key into a name; a missing key yields "null" and values
     * above 8 yield "something else". GetTileYouWillBeOn only tests for "null".
     */
    public String getMapId(String key)
    {
        Integer mapValue = Level.Map.get(key);
        String s;
        if (mapValue == null)
        {
            s = "null";
        } else if (mapValue == 0)
        {
            s = "water";
        } else if (mapValue == 1)
        {
            s = "rock";
        } else if (mapValue == 2)
        {
            s = "grass";
        } else if (mapValue == 3)
        {
            s = "deep water";
        } else if (mapValue == 4)
        {
            s = "deepest water";
        } else if (mapValue == 5)
        {
            s = "dark rock";
        } else if (mapValue == 6)
        {
            s = "snow";
        } else if (mapValue == 7)
        {
            s = "sand";
        } else if (mapValue == 8)
        {
            s = "lava";
        } else {
            s = "something else";
        }



        return s;

    }


    /**
     * Picks 1 to numberOfSounds inclusive; a pick above 6 plays nothing, and nothing plays when
     * Global_2.SetVolumeToZero is true.
     */
    public void playRandomHurtSound(int numberOfSounds)
    {
        int randomSound = MathUtils.random(1, numberOfSounds);


        if (!Global_2.SetVolumeToZero)
        {
            if (randomSound == 1) {
                hurt.play();
            } else if (randomSound == 2) {
                hurt2.play();
            } else if (randomSound == 3) {
                hurt3.play();
            } else if (randomSound == 4) {
                hurt4.play();
            } else if (randomSound == 5) {
                hurt5.play();
            } else if (randomSound == 6) {
                hurt6.play();
            }
        }
    }

    /**
     * Three shot sounds; update passes 3, so every pick plays one, with the third at 0.8 volume.
     */
    public void playRandomShootSound(int numberOfSounds)
    {
        int randomSound = MathUtils.random(1, numberOfSounds);


        if (!Global_2.SetVolumeToZero)
        {
            if (randomSound == 1) {
                shoot.play();
            } else if (randomSound == 2) {
                shoot2.play();
            } else if (randomSound == 3) {
                shoot3.play(0.8f);
            }
        }
    }

    /**
     * All six clicks play quietly at 0.2 volume; update passes 6, so every pick is covered.
     */
    public void playRandomClickSound(int numberOfSounds)
    {
        int randomSound = MathUtils.random(1, numberOfSounds);


        if (!Global_2.SetVolumeToZero)
        {
            if (randomSound == 1) {
                click.play(0.2f);
            } else if (randomSound == 2) {
                click2.play(0.2f);
            } else if (randomSound == 3) {
                click3.play(0.2f);
            } else if (randomSound == 4) {
                click4.play(0.2f);
            } else if (randomSound == 5) {
                click5.play(0.2f);
            } else if (randomSound == 6) {
                click6.play(0.2f);
            }
        }
    }

    /**
     * Releases the atlas and every Sound created in the constructor; the Player must not be drawn
     * or updated after this.
     */
    public void dispose()
    {
        atlas.dispose();

        //all your sounds go here
        death.dispose();
        hurt.dispose();
        hurt2.dispose();
        hurt3.dispose();
        hurt4.dispose();
        hurt5.dispose();
        hurt6.dispose();

        shoot.dispose();
        shoot2.dispose();
        shoot3.dispose();

        click.dispose();
        click2.dispose();
        click3.dispose();
        click4.dispose();
        click5.dispose();
        click6.dispose();
    }


}
