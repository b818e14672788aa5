/*
 * Runs one round of the game as a libGDX Screen. The first render frames build the level, player,
 * glass walls and object pools one step at a time behind a loading message, and later frames play
 * the round. During play, render fires pooled bullets toward the mouse, respawns pooled furbals
 * from four sides on timers that speed up over time, and draws the glass ring and HUD. It then
 * runs the collision checks and calls update to move the camera. Static state on HF, Global_2 and
 * Player carries score, health, pause and firing flags between this screen and other classes.
 * Health running out leads to LoseScreen, and the goal flag set at gameTimer 10001 guards the
 * switch to WinScreen.
 */
package com.ld50.game;

import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import entities.Bullet;
import entities.Furbal;
import entities.Gunfire;
import entities.PausePerson;
import entities.Player;

import java.util.Iterator;

import levelGen.Glass;
import levelGen.Level;

import u.Assets;
import u.UsefulMethods;

/**
 * Screen that owns every pool and sound of a round; render drives loading, play and pause from one
 * method.
 */
public class GameScreen implements Screen {
	/**
	 * Supplies the shared batch and font for all drawing, and is the target of setScreen when the
	 * round ends.
	 */
	final HF game;

    
    //tools for GameScreen
    private Music levelMusic;
    /**
     * Moved by update to follow the player, shaken while dying, and recentred while paused; its
     * combined matrix is set on the batch each frame.
     */
    private OrthographicCamera camera;
    /**
     * FitViewport keeps the sw by sh world visible at any window size; unproject goes through it
     * so mouse aim ignores letterbox bars.
     */
    private Viewport vport;
	
    //objects
	private Player player;
	int currentFrame = 1;//player sprite sheet
	int MAX_FRAMES = 5;///player sprite sheet
	private Level level;
    /**
     * World size of 1440 by 720, so the 720 and 360 subtracted and added in the HUD draw calls are
     * half of it and put text relative to the top-left of the view.
     */
    public int sw = 1440;
	public int sh = 720;
	// camera move timer for death scene
	private int cameraMoveTimer = 25;
	/**
	 * Filled during loading: top and bottom rows sit at y of plus and minus 640, left and right
	 * columns at x of plus and minus 640.
	 */
	private Array<Glass> glassTop, glassBottom, glassLeft, glassRight;
	/**
	 * Single corner panes at the four corners (plus or minus 640, plus or minus 640), checked and
	 * drawn separately from the arrays.
	 */
	private Glass glassBottomRight, glassBottomLeft, glassUpperLeft, glassUpperRight;
	/**
	 * Pool of 16 bullets built during loading and parked far off at (10000, 10000); they are
	 * reused, never added to or removed during play.
	 */
	private Array<Bullet> bullets;
	/**
	 * Each side gets its own pool of 501 furbals, all created at (9000, 9000) and reused through
	 * SpawnFurbal when one is dead and that side's spawn quota is positive.
	 */
	private Array<Furbal> furbalsRight;
	private Array<Furbal> furbalsLeft;
	private Array<Furbal> furbalsTop;
	private Array<Furbal> furbalsBottom;
	private Array<Bullet> bullets2;
	/**
	 * gunfires is indexed by the same d as bullets, and gunfires2 like bullets2, so each pool must
	 * hold at least as many entries as its bullet pool; all four are built with 16.
	 */
	private Array<Gunfire> gunfires;
	private Array<Gunfire> gunfires2;
	//mouse position in world coordinates
	private Vector3  mousePos;
	/**
	 * Pause menu renderer; the Escape handler sets its IsSwitchingToKeyBindings flag when leaving
	 * the key bindings page.
	 */
	private PausePerson pp;
	
	//sound effects
	//start sound for sfx for pause
	private Sound enter;
	private Sound enter2;
	//random glass panel hit sound effects
	private Sound glassPaneHit;
	private Sound glassPaneHit2;
	private Sound glassPaneHit3;
	private Sound glassPaneHit4;
	private Sound glassPaneHit5;
	private Sound glassPaneHit6;
	private Sound glassPaneHit7;
	private Sound glassPaneHit8;
	private Sound glassPaneHit9;
	private Sound glassPaneHit10;
	//bullet hits glass sound effect
	private Sound hit;
	//player death sound effect
	private Sound death;
	
	//counts down frames after death to give the death animation time
	private int isDeadTimer = 40;
	
	//spawn timer
	private int numberOfLeftFurbals, numberOfRightFurbals, numberOfTopFurbals, numberOfBottomFurbals, leftFurbalSpawnTimer, rightFurbalSpawnTimer, topFurbalSpawnTimer, bottomFurbalSpawnTimer, rateOfLeftFurbalSpawns = 100, rateOfRightFurbalSpawns = 100, rateOfTopFurbalSpawns = 100, rateOfBottomFurbalSpawns = 100;
	//modulo
	private int rightModulo = MathUtils.random(80, 250);
	/**
	 * Each modulo is picked once per screen, from 80 to 250 inclusive; whenever gameTimer is a
	 * multiple of it, that side's spawn rate drops by one frame, so sides speed up at different
	 * paces.
	 */
	private int leftModulo = MathUtils.random(80, 250);
	private int topModulo = MathUtils.random(80, 250);
	private int bottomModulo = MathUtils.random(80, 250);
	//game timing 
	private int gameTimer = 0;
	//goal time
	private boolean goal;
	
	//assets
	private Assets assets;
	/**
	 * Until this is true, render runs only the loading branch; it is set once every loading flag
	 * is done and the final delay has run out.
	 */
	private boolean isEverythingLoaded;
	
	/**
	 * Text shown after "Loading: " on the loading screen, changed at each loading step.
	 */
	private String whatIsLoading;
	
	//loading booleans, one thing is loaded at a time: level, player, glass, furbals, bullets, gunfire
	private boolean isGlassAdded, isFurbalsAdded, isBulletsAdded, isGunfireAdded;
	//delay timer, moving on loading everything one thing a time
	private int delayTimer;
	//delay timer speed
	private int DTSpd = 5;
	
	
	//loadBooleans
	private boolean gunfireLoop, gunfireLoop2, bulletLoop2, bulletLoop, rightLoop, bottomLoop, upLoop, leftLoop, isGlassTop, isGlassBottom, isGlassLeft, isGlassRight, isGlassCorners, isLevelAdded, isPlayerAdded;

    
	
    /**
     * Loads audio, resets the score and sets up camera and viewport; the level, player, glass and
     * pools are not built here but over the first frames of render.
     */
    public GameScreen(final HF game, Assets _assets) {
    	this.game = game;
    	
    	assets = _assets;
    	
        camera = new OrthographicCamera();
        vport = new FitViewport(sw,sh,camera);
        
        
		System.out.println("trying to create all the things!");
        
        // The music is created and set to loop here but only started in show, and only when music
        // is not paused globally.
        levelMusic = Gdx.audio.newMusic(Gdx.files.internal("menu.ogg"));
        levelMusic.setLooping(true);
	
        // Centres the camera on the world until update starts following the player.
        camera.position.set(vport.getWorldWidth() / 2, vport.getWorldHeight() / 2, 0);
  
		//sound effects
		HF.Score = 0;
		glassPaneHit = Gdx.audio.newSound(Gdx.files.internal("sfx/glassPaneHit.ogg"));
		glassPaneHit2 = Gdx.audio.newSound(Gdx.files.internal("sfx/glassPaneHit2.ogg"));
		glassPaneHit3 = Gdx.audio.newSound(Gdx.files.internal("sfx/glassPaneHit3.ogg"));
		glassPaneHit4 = Gdx.audio.newSound(Gdx.files.internal("sfx/glassPaneHit4.ogg"));
		glassPaneHit5 = Gdx.audio.newSound(Gdx.files.internal("sfx/glassPaneHit5.ogg"));
		glassPaneHit6 = Gdx.audio.newSound(Gdx.files.internal("sfx/glassPaneHit6.ogg"));
		glassPaneHit7 = Gdx.audio.newSound(Gdx.files.internal("sfx/glassPaneHit7.ogg"));
		glassPaneHit8 = Gdx.audio.newSound(Gdx.files.internal("sfx/glassPaneHit8.ogg"));
		glassPaneHit9 = Gdx.audio.newSound(Gdx.files.internal("sfx/glassPaneHit9.ogg"));
		glassPaneHit10 = Gdx.audio.newSound(Gdx.files.internal("sfx/glassPaneHit10.ogg"));
		hit = Gdx.audio.newSound(Gdx.files.internal("sfx/hit.ogg"));
		death = Gdx.audio.newSound(Gdx.files.internal("sfx/death.ogg"));
		
		// The pause person is placed from the current window size, not the world size, at
		// construction time only.
		pp = new PausePerson(Gdx.graphics.getWidth()-1010f, Gdx.graphics.getHeight()-240f);
		  
	    enter = Gdx.audio.newSound(Gdx.files.internal("sfx/enter.ogg"));
		enter2 = Gdx.audio.newSound(Gdx.files.internal("sfx/enter2.ogg"));

    }
    
    /**
     * Draws the top row, the left and right columns and the two upper corners; the bottom row and
     * lower corners are drawn earlier in render, before the furbals, so these pieces end up over
     * the furbals.
     */
    private void RenderAllTheGlass(HF game, OrthographicCamera camera, float dt) {
    	 for (int d = 0; d<glassTop.size; d++) {
    		 glassTop.get(d).render(game, camera, dt);
    	 }
       
    	 for (int d = 0; d<glassLeft.size; d++) {
    		 glassLeft.get(d).render(game, camera, dt);
    	 }
    	 
         for (int d = 0; d<glassRight.size; d++) {
     		 glassRight.get(d).render(game, camera, dt);
     	 }

         glassUpperRight.render(game, camera, dt);
    	 
    	 glassUpperLeft.render(game, camera, dt);
    	 
    }
    
    /**
     * Runs at the end of each play frame, after drawing and collisions, so its camera move shows
     * from the next frame on; it is not called while paused or loading, so gameTimer only counts
     * play frames.
     */
    public void update(float dt) {
    	if(player.isDying) {
      		if(cameraMoveTimer>0) {
      			cameraMoveTimer--;
   	    		UsefulMethods.MoveCameraAroundRandomly(camera);
      		}
      		
      	}
      	else {
  			// Casting to int snaps the camera to whole world units on the player's rect position.
  			camera.position.x = (int)player.rect.x;
  			camera.position.y = (int)player.rect.y;
      	}
		//game timing
		gameTimer++;
  		// Without this the combined matrix would keep the old position when render sets it on the
  		// batch next frame.
  		camera.update();
    }
    

	@Override
	public void show() {
		// The branches are ordered from the deepest pause page outward, so one Escape press closes
		// only one level: set-key mode, then key bindings, then the pause itself.
		Gdx.input.setInputProcessor(new InputAdapter() {
			
				@Override 
				public boolean keyDown (int keyCode ) { 
					// Escape during play opens the pause menu and plays the enter sound at volume
					// 2 unless muted.
					if(keyCode == Keys.ESCAPE && !Global_2.IsPaused) {
		            	if(!Global_2.SetVolumeToZero) {
		            		enter.play(2f);
		            	}
		            	Global_2.IsPaused = true;
		            }
					else if(keyCode == Keys.ESCAPE && Global_2.IsPaused && Global_2.IsKeyBindings && Global_2.IsSetKey) {
						if(!Global_2.SetVolumeToZero) {
		            		enter2.play(2f);
						}
						Global_2.IsSetKey = false;
					}
					else if(keyCode == Keys.ESCAPE && Global_2.IsPaused && Global_2.IsKeyBindings) {
						if(!Global_2.SetVolumeToZero) {
		            		enter2.play(2f);
						}
						Global_2.IsKeyBindings = false;
						pp.IsSwitchingToKeyBindings = true;//reset keyBindings title in loop, so that it reverts back to default
					}
					else if(keyCode == Keys.ESCAPE && Global_2.IsPaused) {
						if(!Global_2.SetVolumeToZero) {
							enter2.play(2f);
						}
						Global_2.IsPaused = false;
					}
					
					// Runs after the Escape checks, so an Escape that cancelled set-key mode has
					// already cleared IsSetKey and is not stored as the new key.
					if(Global_2.IsSetKey) {
						Global_2.KeycodeSet = keyCode;
					}
					
					return true;
				}
				@Override
				public boolean touchDown(int x, int y, int pointer, int button) {
					// Mouse buttons can also be bound: the button code is stored the same way a
					// key code is.
					if(Global_2.IsSetKey && Global_2.IsPaused) {
						Global_2.KeycodeSet = button;
					}
		            return true; // return true to indicate the event was handled
		   		}
			}
		);
		
		// Volume is reset to full every time this screen is shown, before play starts.
		levelMusic.setVolume(1.0f);
        if(!Global_2.IsMusicPaused) {
        	levelMusic.play();
        }
     
	}
	

	@Override
	public void render(float delta) {
		ScreenUtils.clear(0, 0, 0, 1);
		
		 Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

	     // The projection is set before the branch choice, so the pause menu, the loading text and
	     // play all draw with the camera as update left it last frame.
	     game.batch.setProjectionMatrix(camera.combined);
		 game.batch.begin();
		
		 // Pause is checked first, so it overrides both loading and play; the camera is moved to
		 // the window centre for the menu, and update is not run, so gameTimer and spawns freeze.
		 if(Global_2.IsPaused) {
			 camera.position.y = Gdx.graphics.getHeight()*0.5f;
			 camera.position.x = Gdx.graphics.getWidth()*0.5f;
			camera.update();
		
			 pp.RenderEntirePauseMenu(delta, game, game.font, levelMusic, vport);
		 }
		 else if(!isEverythingLoaded) {
			 //assets loading screen
			 //anything not background for the level, and player, will check to see if it has loaded, then load the array. 
			 //when all is loaded, isEverythingLoaded = true
			//show current asset being loaded
			 game.font.setColor(Color.BLUE);
			 // Each line is drawn twice, blue then white 2 units up and to the left, giving a drop
			 // shadow.
			 game.font.draw(game.batch, "Loading: "+ whatIsLoading, (camera.position.x -720f)+520f,  (camera.position.y +360f)-247f);
			 game.font.setColor(Color.WHITE);
			 game.font.draw(game.batch, "Loading: "+ whatIsLoading, (camera.position.x -720f)+518f, (camera.position.y +360f)-245f);
			 
			 // Only one step runs per frame: each sets delayTimer to DTSpd, and since the timer is
			 // counted down at the end of this branch, the next step starts 5 frames later.
			 if(!isLevelAdded && (delayTimer<=0)) {
				 System.out.println("doing the level");
				 whatIsLoading = "leveling the entire world into a flat 2d plain";
				 level = new Level(27, 16, this, assets);
				 isLevelAdded=true;
				 delayTimer = DTSpd;
			 }
			 else if (!isPlayerAdded && (delayTimer<=0)) {
				 System.out.println("doing the Player");
				 whatIsLoading = "constructing player";
					// The player is placed at the shared point Global_2.P, which the bullet and
					// spawn code also use as the player's position.
					player = new Player ((int)Global_2.P.x,(int)Global_2.P.y);
					delayTimer = DTSpd;
					isPlayerAdded = true;
			 }
			 else if (!isGlassAdded && (delayTimer<=0)) {
				 System.out.println("doing the glass");
				 // tw and th are the half-width and half-height of the glass ring; the 64 offset
				 // keeps the rows and columns from starting on the corner pieces.
				 float tw = 640f;
				 float th = 640f;
				 float _ox = 64f;
				 float _oy = 64f;
			
				 // isGlassTop stays true afterwards, so later frames in this branch skip
				 // rebuilding the top row.
				 if(!isGlassTop && (delayTimer<=0)) {
				 //top
				 whatIsLoading = "glass Top";
				 System.out.println("doing glassTop");
				 glassTop = new Array<Glass>();
				 // With x from -576 to 576 in steps of 64 the row holds 19 panes; the flags switch
				 // when x is 512, and the loop then adds the last pane at 576.
				 for(float x = -tw+(_ox); x <= tw-(_ox); x+=64f) {
					 glassTop.add(new Glass(x, th, Glass.State.UP, assets));
					 if(x+64f == tw-(_ox)) {
						 isGlassTop = true;
						 isGlassBottom=true;
						 delayTimer = DTSpd;
					 }
				 }//end for loop
				 }
				 
				 // Because the top step just set delayTimer, this check fails in the same frame
				 // and the bottom row is built DTSpd frames later.
				 if(isGlassBottom && (delayTimer<=0)) {
				 //bottom
				 whatIsLoading = "glass Bottom";
				 System.out.println("doing glassBottom");
				 glassBottom = new Array<Glass>();
				 for(float x = -tw+(_ox); x <= tw-(_ox); x+=64f) {
					 glassBottom.add(new Glass(x, -th, Glass.State.DOWN, assets));
					 if(x+64f == tw-(_ox)) {
						 isGlassBottom=false;
						 isGlassLeft = true;
						 delayTimer = DTSpd;
					 }
				 }//end for loop
				 }
				 
				 if(isGlassLeft && (delayTimer<=0)) {
				 //left
				 whatIsLoading = "glass Left";
				 System.out.println("doing glassLeft");
				 glassLeft = new Array<Glass>();
				 // Columns step by 128, so y runs -576, -448 and on to 576, giving 10 panes per
				 // side; the flags switch at y 448.
				 for(float y = -th+(_oy); y <= th-(_oy); y+=128f) {
					 glassLeft.add(new Glass(-tw, y, Glass.State.LEFT, assets));
					 if(y+128f == th-(_oy)) {
						 isGlassLeft = false;
						 isGlassRight= true;
						 delayTimer = DTSpd;
					 }
				 }//end for loop
				 }
				 
				 if(isGlassRight && (delayTimer<=0)) {
				 //right
				 whatIsLoading = "glass Right";
				 System.out.println("doing glassRight");
				 glassRight = new Array<Glass>();
				 for(float y = -th+(_oy); y <= th-(_oy); y+=128f) {
					 glassRight.add(new Glass(tw, y, Glass.State.RIGHT, assets));
					 if(y+128f == th-(_oy)) {
						 isGlassRight = false;
						 isGlassCorners = true;
						 delayTimer = DTSpd;
					 }
				 }//end for loop
				 }
				 
				 // Setting isGlassAdded here moves later frames on to the furbal steps, and
				 // leftLoop starts their chain.
				 if(isGlassCorners && (delayTimer<=0)) {
				 //bottomRight Corner
				 whatIsLoading = "glass Corners";
				 System.out.println("doing glassCorners, what is this? The empire state building?");
				 glassBottomRight = new Glass(tw, -th, Glass.State.BOTTOMRIGHT, assets);
				 //bottomLeft Corner
				 glassBottomLeft = new Glass(-tw, -th, Glass.State.BOTTOMLEFT, assets);
				 //upperLeft Corner
				 glassUpperLeft = new Glass(-tw, th, Glass.State.UPPERLEFT, assets);
				 //upper Right Corner
				 glassUpperRight = new Glass(tw, th, Glass.State.UPPERRIGHT, assets);
				 isGlassCorners = false;
				 leftLoop = true;
				 isGlassAdded = true;
				 delayTimer = DTSpd;
				 }
			 }
			 else if (!isFurbalsAdded && (delayTimer<=0)) {
				 System.out.println("doing the furbals");
				 
				
				 if (leftLoop && (delayTimer<=0)) {
					 whatIsLoading = "Furbals Left";
					 System.out.println("furbals left loop");
					 furbalsLeft = new Array<Furbal>();
					 // x runs 0 to 500 inclusive, so the pool gets 501 furbals; the handoff flags
					 // are set at x 499, before the final one is added.
					 for (int x=0; x<=500; x++) {
						 furbalsLeft.add(new Furbal(9000,9000,this, "right", assets));
						 if(x+1==500) {
							 leftLoop=false;
							 upLoop=true;
							 delayTimer = DTSpd;
						 }
					 }
				 }
				 
				 if (upLoop && (delayTimer<=0)) {
					 whatIsLoading = "Furbals Up";
					 System.out.println("furbals upLoop");
					 furbalsTop = new Array<Furbal>();
					 for (int x=0; x<=500; x++) {
						 furbalsTop.add(new Furbal(9000,9000,this, "down", assets));
						 if(x+1==500) {
							 upLoop=false;
							 bottomLoop = true;
							 delayTimer = DTSpd;
						 }
					 }
				 }
				 
				 if (bottomLoop && (delayTimer<=0)) {
					 whatIsLoading = "Furbals Bottom";
					 System.out.println("furbals bottomLoop");
					 furbalsBottom = new Array<Furbal>(); 
					 for (int x=0; x<=500; x++) {
						furbalsBottom.add(new Furbal(9000,9000,this, "up", assets));
						 if(x+1==500) {
							 bottomLoop=false;
							 rightLoop = true;
							 delayTimer = DTSpd;
						 }
					 }
				 }
				 
				 if (rightLoop && (delayTimer<=0)) {
					 whatIsLoading = "Furbals Right";
					 System.out.println("furbals rightLoop");
					 furbalsRight = new Array<Furbal>();
					 for (int x=0; x<=500; x++) {
						 furbalsRight.add(new Furbal(9000,9000,this, "left", assets));
						 if(x+1==500) {
							 rightLoop=false;
							 isFurbalsAdded = true;
							 bulletLoop = true;
							 delayTimer = DTSpd;
						 }
					 }
				 }
			 }
			 else if (!isBulletsAdded && (delayTimer<=0)) {
				 System.out.println("bullet time");
				 if (bulletLoop && (delayTimer<=0)) {
					 whatIsLoading = "Bullets Looping Around";
					 System.out.println("bulletLoop");
					 bullets = new Array<Bullet>();
					 // Runs 0 to 15 inclusive, so each bullet and gunfire pool gets 16 entries,
					 // with the handoff at x 14.
					 for (int x=0; x<=15; x++) {
						 bullets.add(new Bullet(10000,10000,this, assets));//gotta put them far far away
						 if(x+1==15) {
							 bulletLoop=false;
							 bulletLoop2 = true;
							 delayTimer = DTSpd;
						 }
					 }
				 }
				 
				 if (bulletLoop2 && (delayTimer<=0)) {
					 whatIsLoading = "More Bullets Looping Around";
					 System.out.println("bulletLoop2");
					 bullets2 = new Array<Bullet>();
					 for (int x=0; x<=15; x++) {
						 bullets2.add(new Bullet(10000,10000,this, assets));//gotta put them far far away
						 if(x+1==15) {
							 bulletLoop2=false;
							 gunfireLoop = true;
							 delayTimer = DTSpd;
							 isBulletsAdded = true;
	
	
						 }
					 }
				 }
			 }
			 else if (!isGunfireAdded && (delayTimer<=0)) { 
				 System.out.println("gun fire time");
				 if (gunfireLoop && (delayTimer<=0)) {
					 whatIsLoading = "Holy Gunfire Bat-mane";
					 System.out.println("gunfireLoop");
					 gunfires = new Array<Gunfire>();
					 for (int x=0; x<=15; x++) {
						 gunfires.add(new Gunfire(10000,10000,this, assets));//gotta put them far far away
						 if(x+1==15) {
							 gunfireLoop=false;
							 gunfireLoop2 = true;
							 delayTimer = DTSpd;
						 }
					 }
				 }
				 
				 if (gunfireLoop2 && (delayTimer<=0)) {
					 whatIsLoading = "Holy Gunfire insane";
					 System.out.println("gunfireLoop2");
					 gunfires2 = new Array<Gunfire>();
					 for (int x=0; x<=15; x++) {
						 gunfires2.add(new Gunfire(10000,10000,this, assets));//gotta put them far far away
						 if(x+1==15) {
							 gunfireLoop2=false;
							 isGunfireAdded = true;
							 whatIsLoading = "Get In There, We're DONE!!";
							 delayTimer = 150;// this is to allow the Done message to show and let the player know you're done loading
						 }
					 }
				 }

			 }
			
			 // All four flags plus a spent delay are needed, so the last step's 150-frame delay
			 // keeps the done message up before play starts.
			 if(isGlassAdded && isFurbalsAdded && isBulletsAdded && isGunfireAdded && (delayTimer<=0)) {
				 	System.out.println("now everything is done");
					isEverythingLoaded = true;
				}
			 	// delayTimer only counts down here, in the loading branch, so it never changes
			 	// during play.
			 	if(delayTimer>0) { 
				 	delayTimer--;
				}
			// The batch is ended inside each branch rather than once after the if chain, since
			// play ends it before its collision checks.
			game.batch.end();
		 } 

		 else {
			
			 // Level is drawn first so everything after it lands on top.
			 level.render(game, camera);
			
			 	game.batch.setColor(player.color);
			   	// The player's frame is drawn offset by (-24, -4) from its rect, tinted with the
			   	// player's colour set just before.
			   	game.batch.draw(player.getFrame(delta, camera), player.rect.x-24, player.rect.y-4);
					 
			// Mouse position in world coordinates, through the viewport so that its bars are left
			// out. Every bullet fired this frame aims at this point.
			mousePos = vport.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0));
			 
			
			// The pools are built with the same size, so gunfires.get(d) stays in range while d
			// walks bullets.
			for (int d = 0; d<bullets.size; d++) {
				// With firesGun set, every bullet in the pool is fired in this one frame. r, l,
				// u and d are checked in that order, so only the first one that is set picks the
				// muzzle offsets.
				if(Player.firesGun == true) {//gunfire1
					if(Player.r) {
						bullets.get(d).FireBullet(Global_2.P.x+ MathUtils.random(40, 80), Global_2.P.y + MathUtils.random(20, 50), mousePos.x, mousePos.y);
						gunfires.get(d).FireBullet(Global_2.P.x+ MathUtils.random(40, 80), Global_2.P.y + MathUtils.random(1, 40));
					}
					else if(Player.l) {
						bullets.get(d).FireBullet(Global_2.P.x+ MathUtils.random(10, 30), Global_2.P.y + MathUtils.random(20, 50), mousePos.x, mousePos.y);
						gunfires.get(d).FireBullet(Global_2.P.x+ MathUtils.random(-40, -20), Global_2.P.y + MathUtils.random(1, 40));
					}
					else if(Player.u) {
						bullets.get(d).FireBullet(Global_2.P.x+ MathUtils.random(10, 40), Global_2.P.y + MathUtils.random(30, 70), mousePos.x, mousePos.y);
						gunfires.get(d).FireBullet(Global_2.P.x+ MathUtils.random(-20, 30), Global_2.P.y + MathUtils.random(30, 70));
					}
					else if(Player.d) {
						bullets.get(d).FireBullet(Global_2.P.x+ MathUtils.random(10, 40), Global_2.P.y + MathUtils.random(1, 40), mousePos.x, mousePos.y);
						gunfires.get(d).FireBullet(Global_2.P.x+ MathUtils.random(-20, 30), Global_2.P.y + MathUtils.random(-40, -20));	
					}
				}
				// firesGun is cleared on the last index, so a shot lasts exactly one frame; since
				// outOfAmmo1 is set true there and then only cleared by that same last bullet's
				// isDead check, it ends the loop false only when the last bullet is dead.
				if(d+1 == bullets.size) {//gunfire1
					Player.firesGun = false;
					Player.outOfAmmo1 = true;
				}
				
				game.batch.setColor(bullets.get(d).color);
				bullets.get(d).render(game, delta);
				game.batch.setColor(gunfires.get(d).color);
				gunfires.get(d).render(game, delta);//gunfire1
				
				if(bullets.get(d).isDead == true) {//gunfire1
					Player.outOfAmmo1 = false;
				}
			}  
			
				// Same firing pass for the second gun's pools, driven by firesGun2 and outOfAmmo2;
				// these bullets are drawn in plain white instead of their own colour.
				for (int d = 0; d<bullets2.size; d++) {
				if(Player.firesGun2 == true) {
					if(Player.r) {
						bullets2.get(d).FireBullet(Global_2.P.x + MathUtils.random(40, 80), Global_2.P.y + MathUtils.random(20, 50), mousePos.x, mousePos.y);
						gunfires2.get(d).FireBullet(Global_2.P.x + MathUtils.random(40, 80), Global_2.P.y + MathUtils.random(1, 40));
					}
					else if(Player.l) {
						bullets2.get(d).FireBullet(Global_2.P.x + MathUtils.random(10, 30), Global_2.P.y + MathUtils.random(20, 50), mousePos.x, mousePos.y);
						gunfires2.get(d).FireBullet(Global_2.P.x + MathUtils.random(-40, -20), Global_2.P.y + MathUtils.random(1, 40));
					}
					else if(Player.u) {
						bullets2.get(d).FireBullet(Global_2.P.x + MathUtils.random(10, 40), Global_2.P.y + MathUtils.random(30, 70), mousePos.x, mousePos.y);
						gunfires2.get(d).FireBullet(Global_2.P.x + MathUtils.random(-20, 30), Global_2.P.y + MathUtils.random(30, 70));
					}
					else if(Player.d) {
						bullets2.get(d).FireBullet(Global_2.P.x + MathUtils.random(10, 40), Global_2.P.y + MathUtils.random(1, 40), mousePos.x, mousePos.y);
						gunfires2.get(d).FireBullet(Global_2.P.x + MathUtils.random(-20, 30), Global_2.P.y + MathUtils.random(-40, -20));
					}
				}
				
				if(d+1 == bullets2.size) {//gunfire2
					Player.firesGun2 = false;
					Player.outOfAmmo2 = true;
				}
				
				game.batch.setColor(Color.WHITE);
				bullets2.get(d).render(game, delta);
				game.batch.setColor(gunfires2.get(d).color);
				gunfires2.get(d).render(game, delta);//gunfire2
				if(bullets2.get(d).isDead == true) {//gunfire2
					Player.outOfAmmo2 = false;
				}
				
			}
			
			 //top and corners are done last because of overlapping
	    	 for (int d = 0; d<glassBottom.size; d++) {
	    		 glassBottom.get(d).render(game, camera, delta);
	    	 }
			 
			 	glassBottomRight.render(game, camera, delta);
			 	glassBottomLeft.render(game, camera, delta);
			
			
			//Spawn timer
			if (topFurbalSpawnTimer<=0) {
				numberOfTopFurbals+=2;
				topFurbalSpawnTimer=rateOfTopFurbalSpawns;
			}
			if(topFurbalSpawnTimer>0) {
				topFurbalSpawnTimer--;
			}
			
			// gameTimer is 0 on the first play frame, so every rate drops once right away; once a
			// rate reaches 0 or below, the timer is reset to a value that is already spent and the
			// quota grows by 2 every frame.
			if(gameTimer%(topModulo)==0 ) {
				rateOfTopFurbalSpawns--;
			}
			
			// Only dead furbals are reused, and each reuse spends one unit of quota; the three
			// flags are reset first so the respawned furbal starts alive with a full dying timer
			// of 100.
			for(int d=0; d<furbalsTop.size; d++) {
	 			if (furbalsTop.get(d).isDead && numberOfTopFurbals>0) {
	 					numberOfTopFurbals--;
	 					furbalsTop.get(d).isDead = false; //reset isDead
	 					furbalsTop.get(d).isDying = false; // reset isDying
	 					furbalsTop.get(d).isDyingTimer = 100; // reset dying timer
			 			// Top furbals appear 1640 to 2140 units above the player, spread from 704
			 			// left to 640 right of it, and head down.
			 			furbalsTop.get(d).SpawnFurbal((int)Global_2.P.x+MathUtils.random(-704,  640), (int)Global_2.P.y+MathUtils.random(1640, 2140), "down");
	 			}//end isDead
	 			game.batch.setColor(furbalsTop.get(d).color);//do this right before rendering batch
	 			furbalsTop.get(d).render(game, delta, assets);
			}
			
			
			if (bottomFurbalSpawnTimer<=0) {
				numberOfBottomFurbals+=2;
				bottomFurbalSpawnTimer=rateOfBottomFurbalSpawns;
			}
			if(bottomFurbalSpawnTimer>0) {
				bottomFurbalSpawnTimer--;
			}
			
			if(gameTimer%(bottomModulo)==0 ) {
				rateOfBottomFurbalSpawns--;
			}
			
			for(int d=0; d<furbalsBottom.size; d++) {
	 			if (furbalsBottom.get(d).isDead && numberOfBottomFurbals>0) {
  					numberOfBottomFurbals--;
  					furbalsBottom.get(d).isDead = false; //reset isDead
  					furbalsBottom.get(d).isDying = false; // reset isDying
  					furbalsBottom.get(d).isDyingTimer = 100; // reset dying timer
  					// Bottom furbals mirror the top ones: 1640 to 2140 units below the player,
  					// heading up.
  					furbalsBottom.get(d).SpawnFurbal((int)Global_2.P.x+MathUtils.random(-704,  640), (int)Global_2.P.y+MathUtils.random(-2140, -1640), "up");
 			}//end isDead
  			game.batch.setColor(furbalsBottom.get(d).color);//do this right before rendering batch
  			furbalsBottom.get(d).render(game, delta, assets);
			}
			
			
			if (rightFurbalSpawnTimer<=0) {
				numberOfRightFurbals+=2;
				rightFurbalSpawnTimer=rateOfRightFurbalSpawns;
			}
			if(rightFurbalSpawnTimer>0) {
				rightFurbalSpawnTimer--;
			}
			
			if(gameTimer%(rightModulo)==0 ) {
				rateOfRightFurbalSpawns--;
			}
			
			for(int d=0; d<furbalsRight.size; d++) {
	 			if (furbalsRight.get(d).isDead && numberOfRightFurbals>0) {
  					numberOfRightFurbals--;
  					furbalsRight.get(d).isDead = false; //reset isDead
  					furbalsRight.get(d).isDying = false; // reset isDying
  					furbalsRight.get(d).isDyingTimer = 100; // reset dying timer
	 				//spawn at right
	 				furbalsRight.get(d).SpawnFurbal((int)Global_2.P.x+MathUtils.random(1640, 2140), (int)Global_2.P.y+MathUtils.random(-640, 640), "left");
 			}//end isDead
  			game.batch.setColor(furbalsRight.get(d).color);//do this right before rendering batch
  			furbalsRight.get(d).render(game, delta, assets);
			}
			
			
			
			
			if (leftFurbalSpawnTimer<=0) {
				numberOfLeftFurbals+=2;
				leftFurbalSpawnTimer=rateOfLeftFurbalSpawns;
			}
			if(leftFurbalSpawnTimer>0) {
				leftFurbalSpawnTimer--;
			}
			
			if(gameTimer%(leftModulo)==0 ) {
				rateOfLeftFurbalSpawns--;
			}
			
			for(int d=0; d<furbalsLeft.size; d++) {
	 			if (furbalsLeft.get(d).isDead && numberOfLeftFurbals>0) {
  					numberOfLeftFurbals--;
  					furbalsLeft.get(d).isDead = false; //reset isDead
  					furbalsLeft.get(d).isDying = false; // reset isDying
  					furbalsLeft.get(d).isDyingTimer = 100; // reset dying timer
	 				//spawn at left
	 				furbalsLeft.get(d).SpawnFurbal((int)Global_2.P.x+MathUtils.random(-2140, -1640), (int)Global_2.P.y+MathUtils.random(-640, 640), "right");
 			}//end isDead
  			game.batch.setColor(furbalsLeft.get(d).color);//do this right before rendering batch
  			furbalsLeft.get(d).render(game, delta, assets);
			}
			
	    	
	    	RenderAllTheGlass(game, camera, delta);
	    	
	    	game.font.setColor(Color.BLACK);
			 // Score, health and time are drawn with a shadow pass first and the bright pass 2
			 // units up and left; health gets a third, brown, layer.
			 game.font.draw(game.batch, "Score: "+ HF.Score, (camera.position.x -720f)+22f,  (camera.position.y +360f)-16f);
			 game.font.setColor(Color.WHITE);
			 game.font.draw(game.batch, "Score: "+ HF.Score, (camera.position.x -720f)+20f, (camera.position.y +360f)-14f);
			
			 
			 game.font.setColor(Color.BROWN);
			 game.font.draw(game.batch, "Health: "+ HF.Health, (camera.position.x -720f)+604f,  (camera.position.y +360f)-18f);
			 game.font.setColor(Color.RED);
			 game.font.draw(game.batch, "Health: "+ HF.Health, (camera.position.x -720f)+602f,  (camera.position.y +360f)-16f);
			 game.font.setColor(Color.WHITE);
			 game.font.draw(game.batch, "Health: "+ HF.Health, (camera.position.x -720f)+600f,  (camera.position.y +360f)-14f);
			 
			 
			 game.font.setColor(Color.BLACK);
			 game.font.draw(game.batch, "GameTime: "+ gameTimer, (camera.position.x -720f)+20f,  (camera.position.y +360f)-47f);
			 game.font.setColor(Color.BLUE);
			 game.font.draw(game.batch, "GameTime: "+ gameTimer, (camera.position.x -720f)+18f,  (camera.position.y +360f)-45f);
			 
			 game.font.setColor(Color.BLACK);
			 // The shown goal matches the gameTimer value checked below.
			 game.font.draw(game.batch, "Goal Time: 10001", (camera.position.x -720f)+20f,  (camera.position.y +360f)-77f);
			 
			 // The goal line turns from purple to yellow once goal is set.
			 if (!goal) {
				 game.font.setColor(Color.PURPLE);
			 }
			 else {
				 game.font.setColor(Color.YELLOW);

			 }
			 game.font.draw(game.batch, "Goal Time: 10001", (camera.position.x -720f)+18f,  (camera.position.y +360f)-75f);
			 
			 // The batch is ended before the collision checks because those only change state and
			 // play sounds.
			 game.batch.end();
	         
	         //check collisions for glass
	    	 checkFurbalsCollisions(furbalsTop); 
	    	 checkFurbalsCollisions(furbalsBottom);
	    	 checkFurbalsCollisions(furbalsRight);
	    	 checkFurbalsCollisions(furbalsLeft);
	    	 
	    	 checkBulletsCollisionsWithGlass(bullets);
	    	 checkBulletsCollisionsWithGlass(bullets2);
	    	 
			// Losing needs the death delay spent, so the dying branch below gets its 40 frames
			// before the screen changes; goal being set blocks this switch.
			if(HF.Health<=0 && isDeadTimer<=0 && !goal) {
				camera.position.y = 0f;
				camera.position.x = 0f;
				camera.update();
				// Audio and the player are released before the new screen takes over, and the
				// camera is reset to the origin first.
				this.dispose(); // so that the rest of the arrays' and their assets' memory don't leak	
				game.setScreen(new LoseScreen(game, assets));

			}
			else if (HF.Health<=0 && isDeadTimer > 0) {
				// For the 40 frames that isDeadTimer lasts, the death sound is started again every
				// frame unless muted, and the player is kept in its dying state.
				isDeadTimer--;
				if(!Global_2.SetVolumeToZero) {
					death.play();
				}
				player.isDying = true;
			}
			
			// gameTimer counts play frames, so the goal is 10001 frames of play, not seconds.
			if(gameTimer>=10001) {
				goal = true;
			}
			
			// The switch needs isDeadTimer to have run out as well as goal being set.
			if(goal && isDeadTimer<=0) {
				camera.position.y = 0f;
				camera.position.x = 0f;
				camera.update();
				this.dispose(); // so that the rest of the arrays' and their assets' memory don't leak	
				game.setScreen(new WinScreen(game, assets));
			}
			//start of update
			update(delta);
		}
	}
	
	/**
	 * For each furbal, checks every glass piece, then every bullet of both pools, then the player;
	 * glass hits change score and glass health, bullet hits kill the furbal, and player hits cost
	 * health.
	 */
	public void checkFurbalsCollisions(Array<Furbal> furbals) {
		 Iterator<Furbal> iter = furbals.iterator();
	      
		 while (iter.hasNext()) {
			 Furbal furb = iter.next();
		 			 Iterator<Glass> iter2 = glassTop.iterator();
		 			 while (iter2.hasNext()) {
		 				 Glass gla = iter2.next();
	    			 		// Broken panes with health 0 are passed through. Once canHit is
	    			 		// cleared by the first hit, the remaining pieces in this call only
	    			 		// mark the furbal as colliding, so a furbal takes off at most one
	    			 		// point of glass health per call.
	    			 		if((gla.health>0) && furb.rect.overlaps(gla.rect)) {
	    			 			furb.isCollidingWithGlass = true;
		    			 		if(furb.canHit) {// cool down after each furbal hit
		    						furb.canHit = false;
		    			 			gla.health--;
		    			 			playRandomGlassPanelHitSound(10);//parameter of number of sounds
		    			 			HF.Score=HF.Score+2;
	    			 			}
	    			 		}
		 			 }//end the while loop
			 
				 	Iterator<Glass> iter3 = glassBottom.iterator();
					while (iter3.hasNext()) {
						Glass gla = iter3.next();
		    			 		if((gla.health>0) && furb.rect.overlaps(gla.rect)) {
		    			 			furb.isCollidingWithGlass = true;
			    			 		if(furb.canHit) {// cool down after each furbal hit
			    						furb.canHit = false;
			    						gla.health--;
			    			 			playRandomGlassPanelHitSound(10);//parameter of number of sounds
			    			 			HF.Score=HF.Score+2;
		    			 			}
		    			 		}
					}//end the while loop
				 
					Iterator<Glass> iter4 = glassLeft.iterator();
					while (iter4.hasNext()) {    			 		
						Glass gla = iter4.next();
		    			 		if((gla.health>0) && furb.rect.overlaps(gla.rect)) {
		    			 			furb.isCollidingWithGlass = true;
			    			 		if(furb.canHit) {// cool down after each furbal hit
			    						furb.canHit = false;
			    						gla.health--;
			    			 			playRandomGlassPanelHitSound(10);//parameter of number of sounds
			    			 			HF.Score=HF.Score+2;
		    			 			}
		    			 		}
					}//end the while loop
				 
			Iterator<Glass> iter5 = glassRight.iterator();
			while (iter5.hasNext()) {  
				Glass gla = iter5.next();
		    			 		if((gla.health>0) && furb.rect.overlaps(gla.rect)) {
		    			 			furb.isCollidingWithGlass = true;
			    			 		if(furb.canHit) {// cool down after each furbal hit
			    						furb.canHit = false;
			    						gla.health--;
			    			 			playRandomGlassPanelHitSound(10);//parameter of number of sounds
			    			 			HF.Score=HF.Score+2;
		    			 			}
		    			 		}
		    			}//end the while loop
		    			 			 if((glassBottomRight.health>0) && furb.rect.overlaps(glassBottomRight.rect)) {
		    			 				furb.isCollidingWithGlass = true;
			    			 			if(furb.canHit) {// cool down after each furbal hit
			    							furb.canHit = false;
			    							glassBottomRight.health--;
			    			 				playRandomGlassPanelHitSound(10);//parameter of number of sounds
			    			 				HF.Score=HF.Score+2;
		    			 				}
		    			 			 }
				 
    			 	if((glassBottomLeft.health>0) && furb.rect.overlaps(glassBottomLeft.rect)) {
				 		furb.isCollidingWithGlass = true;
				 		if(furb.canHit) {// cool down after each furbal hit
				 			furb.canHit = false;
				 			glassBottomLeft.health--;
				 			playRandomGlassPanelHitSound(10);//parameter of number of sounds
				 			HF.Score=HF.Score+2;
				 		}
				 	}
					
    			 	if((glassUpperLeft.health>0) && furb.rect.overlaps(glassUpperLeft.rect)) {
       			 		furb.isCollidingWithGlass = true;
       			 		if(furb.canHit) {// cool down after each furbal hit
       			 			furb.canHit = false;
       			 			glassUpperLeft.health--;
       			 			playRandomGlassPanelHitSound(10);//parameter of number of sounds
       			 			HF.Score=HF.Score+2;
	    			 	}
    			 	}
    			 	
    			 	// For this corner the overlap and canHit are tested together, so
    			 	// isCollidingWithGlass is left as it was.
    			 	if((glassUpperRight.health>0) && furb.rect.overlaps(glassUpperRight.rect) && furb.canHit) {
	     			 	furb.canHit = false;
	     			 	glassUpperRight.health--;
	     			 	playRandomGlassPanelHitSound(10);//parameter of number of sounds
	     			 	HF.Score=HF.Score+2;
	    			 		}
			 
			 
    		 	// Any overlapping bullet kills the furbal and is itself marked dead, adding one
    		 	// point per overlapping bullet.
    		 	Iterator<Bullet> iter6 = bullets.iterator();
    		 	while (iter6.hasNext()) {
    			 	Bullet bla = iter6.next();
		    			 	if(furb.rect.overlaps(bla.rect)) {
		    			 		furb.isDying = true;
		    			 		bla.isDead = true;
		    			 		HF.Score++;
		    			 	}
		    	}//end the while loop
			 
			 Iterator<Bullet> iter7 = bullets2.iterator();
    		 	while (iter7.hasNext()) {
    			 	Bullet bla = iter7.next();
		    			 	if(furb.rect.overlaps(bla.rect)) {
		    			 		furb.isDying = true;
		    			 		bla.isDead = true;
		    			 		HF.Score++;
		    			 	}
		    	}//end the while loop
			 
    		 	// Health is only lost when the furbal is not already dying, and it is then marked
    		 	// dying either way, so one furbal costs at most one health and 20 score until it
    		 	// is respawned.
    		 	if (HF.Health>0 && furb.rect.overlaps(player.rect)) {
    		 		if(!furb.isDying) {
    		 			HF.Health--;
    		 			if(!Global_2.SetVolumeToZero) {
    		 				player.playRandomHurtSound(6);// numberOfSounds in parameter
    		 			}
    		 			HF.Score = HF.Score-20;
    		 		}
    		 		furb.isDying = true;
    		 	}
		 }
	}
	
	/**
	 * Each bullet is checked against every glass piece; a bullet touching glass is marked dead and
	 * plays the hit sound at volume 0.1 unless muted.
	 */
	public void checkBulletsCollisionsWithGlass(Array<Bullet> projectiles) {
		float vol = 0.1f;
		
		 Iterator<Bullet> iter = projectiles.iterator();
		 
		 while (iter.hasNext()) {
			 Bullet projectile = iter.next();
    		 Iterator<Glass> iter2 = glassTop.iterator();
    		 while (iter2.hasNext()) {
    			 Glass gla = iter2.next();
    			 // Panes at 0 health are skipped, so a broken pane cannot be mended by bullets.
    			 if((gla.health>0) && projectile.rect.overlaps(gla.rect)) {
    				//a bullet repairs the glass it hits, up to 11 health
    				if(gla.health<11) {
    					gla.health++;
    				}
	 				projectile.isDead = true;
	 				if(!Global_2.SetVolumeToZero) {
	 					hit.play(vol);
	 		        }
    			 }
    		 }
    		 
    		 Iterator<Glass> iter3 = glassBottom.iterator();
    		 while (iter3.hasNext()) {
    			 Glass gla = iter3.next();

    	 			 if((gla.health>0) && projectile.rect.overlaps(gla.rect)) {
    	 				if(gla.health<11) {
        					gla.health++;
        				}
		 				projectile.isDead = true;
		 				if(!Global_2.SetVolumeToZero) {
		 					hit.play(vol);
		 		        }
    	 			 }
    		 }
    	 			 
    		 Iterator<Glass> iter4 = glassLeft.iterator();
    		 while (iter4.hasNext()) {
    			 Glass gla = iter4.next();
    	 			 if((gla.health>0) && projectile.rect.overlaps(gla.rect)) {
    	 				if(gla.health<11) {
        					gla.health++;
        				}
		 				projectile.isDead = true;
		 				if(!Global_2.SetVolumeToZero) {
		 					hit.play(vol);
		 		        }
    	 			 }
    		 }
	    	 			 
    		 Iterator<Glass> iter5 = glassRight.iterator();
    		 while (iter5.hasNext()) {
    			 Glass gla = iter5.next();
    	 			 if((gla.health>0) && projectile.rect.overlaps(gla.rect)) {
    	 				if(gla.health<11) {
        					gla.health++;
        				}
		 				projectile.isDead = true;
		 				if(!Global_2.SetVolumeToZero) {
		 					hit.play(vol);
		 		        }
    	 			 }
    		 }
    		 
    		 if((glassBottomRight.health>0) && projectile.rect.overlaps(glassBottomRight.rect)) {
	 				if(glassBottomRight.health<11) {
    					glassBottomRight.health++;
    				}
	 				projectile.isDead = true;
	 				if(!Global_2.SetVolumeToZero) {
	 					hit.play(vol);
	 		        }
    	 	}
    		 
    		 if((glassBottomLeft.health>0) && projectile.rect.overlaps(glassBottomLeft.rect)) {
	 				if(glassBottomLeft.health<11) {
    					glassBottomLeft.health++;
    				}
	 				projectile.isDead = true;
	 				if(!Global_2.SetVolumeToZero) {
	 					hit.play(vol);
	 		        }
    	 	}
    		 
    		 if((glassUpperLeft.health>0) && projectile.rect.overlaps(glassUpperLeft.rect)) {
	 				if(glassUpperLeft.health<11) {
    					glassUpperLeft.health++;
    				}
	 				projectile.isDead = true;
	 				if(!Global_2.SetVolumeToZero) {
	 					hit.play(vol);
	 		        }
    	 	}
    		 
    		 if((glassUpperRight.health>0) && projectile.rect.overlaps(glassUpperRight.rect)) {
	 				if(glassUpperRight.health<11) {
    					glassUpperRight.health++;
    				}
	 				projectile.isDead = true;
	 				if(!Global_2.SetVolumeToZero) {
	 					hit.play(vol);
	 		        }
    	 	}
    		 
		
		 }
	}
	
	/**
	 * Picks one of the ten glass hit sounds at random; random is inclusive on both ends, so
	 * numberOfSounds 10 gives 1 to 10, and any value above 10 would play nothing.
	 */
	public void playRandomGlassPanelHitSound(int numberOfSounds) {
		 int randomSound = MathUtils.random(1, numberOfSounds);
		 
		 if(!Global_2.SetVolumeToZero) {
			 if(randomSound==1) {
					glassPaneHit.play();
			}
			else if(randomSound==2) {
    			glassPaneHit2.play();
    		}
			else if(randomSound==3) {
				glassPaneHit3.play();
			}
			else if(randomSound==4) {
    			glassPaneHit4.play();
    		}
			else if(randomSound==5) {
				glassPaneHit5.play();
			}
			else if(randomSound==6) {
				glassPaneHit6.play();
			}
			else if(randomSound==7) {
				glassPaneHit7.play();
			}
			else if(randomSound==8) {
				glassPaneHit8.play();
			}
			else if(randomSound==9) {
				glassPaneHit9.play();
			}
			else if(randomSound==10) {
				glassPaneHit10.play();
			}
	 	}//volume
	}

	@Override
	public void resize(int width, int height) {
		// Passing true recentres the camera on the world; during play update moves it back to the
		// player on the next frame.
		vport.update(width, height, true);

	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		
	}

	/**
	 * Releases the audio and the player; player must already exist, so this is only safe once
	 * loading has built it.
	 */
	@Override
	public void dispose() {
		enter.dispose();
		enter2.dispose();
		levelMusic.dispose();
		hit.dispose();
		player.dispose();
		glassPaneHit.dispose();
		glassPaneHit2.dispose();
		glassPaneHit3.dispose();
		glassPaneHit4.dispose();
		glassPaneHit5.dispose();
		glassPaneHit6.dispose();
		glassPaneHit7.dispose();
		glassPaneHit8.dispose();
		glassPaneHit9.dispose();
		glassPaneHit10.dispose();
		death.dispose();
	}

}
