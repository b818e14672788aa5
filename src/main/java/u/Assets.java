/*
 * Loads texture atlases through one shared AssetManager and publishes the glass and Furball images
 * as public fields that other code reads directly. Each load method queues one atlas and then
 * blocks in finishLoading, so whatever it fills is ready when it returns. Right-facing variants
 * are made by copying a left-facing region into a new TextureRegion and flipping the copy
 * horizontally, while several other directions reuse the same region object. Tiles, bullets and
 * gunfire only go into the manager, where callers fetch them by file name. dispose releases
 * everything the load methods brought in.
 */
package u;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Every region and animation field stays null until its load method has run: loadGlass fills the
 * glass pieces, loadFurbals fills the Furball frames and animations.
 */
public class Assets
{
    /**
     * Single owner of every loaded atlas; all load methods queue into it and dispose releases it,
     * so the regions below depend on it staying alive.
     */
    public AssetManager manager = new AssetManager();
    /**
     * Set by loadGlass; every glass, crack and shatter region is taken from this atlas.
     */
    public TextureAtlas atlas;
    
    /** Whole glass pieces for every direction. */
    public TextureRegion
        up, right, left, down,
        upperLeft, upperRight, bottomLeft, bottomRight;
    
    /** Crack stages for every direction. */
    public TextureRegion
        crackUp, crackUp2, crackUp3, crackUp4, crackUp5, crackUp6, crackUp7, crackUp8, crackUp9, crackUp10,
        crackDown, crackDown2, crackDown3, crackDown4, crackDown5, crackDown6, crackDown7, crackDown8, crackDown9, crackDown10,
        crackRight, crackRight2, crackRight3, crackRight4, crackRight5, crackRight6, crackRight7, crackRight8, crackRight9, crackRight10,
        crackLeft, crackLeft2, crackLeft3, crackLeft4, crackLeft5, crackLeft6, crackLeft7, crackLeft8, crackLeft9, crackLeft10,
        crackUpperLeft, crackUpperLeft2, crackUpperLeft3, crackUpperLeft4, crackUpperLeft5, crackUpperLeft6, crackUpperLeft7, crackUpperLeft8, crackUpperLeft9, crackUpperLeft10,
        crackUpperRight, crackUpperRight2, crackUpperRight3, crackUpperRight4, crackUpperRight5, crackUpperRight6, crackUpperRight7, crackUpperRight8, crackUpperRight9, crackUpperRight10,
        crackBottomLeft, crackBottomLeft2, crackBottomLeft3, crackBottomLeft4, crackBottomLeft5, crackBottomLeft6, crackBottomLeft7, crackBottomLeft8, crackBottomLeft9, crackBottomLeft10,
        crackBottomRight, crackBottomRight2, crackBottomRight3, crackBottomRight4, crackBottomRight5, crackBottomRight6, crackBottomRight7, crackBottomRight8, crackBottomRight9, crackBottomRight10;
    
    /** Shatter stages for every direction. */
    public TextureRegion
        shatterBottomLeft, shatterBottomLeft2, shatterBottomLeft3, shatterBottomLeft4, shatterBottomLeft5,
        shatterBottomRight, shatterBottomRight2, shatterBottomRight3, shatterBottomRight4, shatterBottomRight5,
        shatterLeft, shatterLeft2, shatterLeft3, shatterLeft4, shatterLeft5,
        shatterRight, shatterRight2, shatterRight3, shatterRight4, shatterRight5,
        shatterUpperLeft, shatterUpperLeft2, shatterUpperLeft3, shatterUpperLeft4, shatterUpperLeft5,
        shatterUpperRight, shatterUpperRight2, shatterUpperRight3, shatterUpperRight4, shatterUpperRight5,
        shatterUp, shatterUp2, shatterUp3, shatterUp4, shatterUp5;
    
    /**
     * Private; outside code reaches it only through the Furball fields filled by loadFurbals, or
     * through manager.get("furbal.txt", ...).
     */
    private TextureAtlas atlasFurbal;
    
    /** Gives you easy access to the animations of furball. */
    public Animation<TextureRegion>
        walkRightFurbal, walkLeftFurbal, walkUpFurbal, walkDownFurbal,
        jumpRightFurbal, jumpLeftFurbal, jumpUpFurbal, jumpDownFurbal;
    
    /** Have a single frame that describes every possible action and facing position of Furball. */
    public TextureRegion 
        standRightFurbal, standLeftFurbal, standUpFurbal, standDownFurbal,
        pressedUpFurbal, pressedDownFurbal, pressedRightFurbal, pressedLeftFurbal,
        dyingFurbal;
    
    /**
     * Flipped copies built in loadFurbals that serve as the frames of walkRightFurbal and
     * jumpRightFurbal; flipping one of these again would also change what those animations draw.
     */
    public TextureRegion walkRight1, walkRight2,
    jumpRight1, jumpRight2, jumpRight3;
    
	/**
	 * Fills the glass fields from glass.txt: whole pieces, ten crack stages and five shatter
	 * stages per direction, mirroring left-side art for the right side. If a name is missing from
	 * the atlas, findRegion returns null, so a directly assigned field stays null.
	 */
	public void loadGlass()
	{
		//loads the glass texture atlas
		manager.load("glass.txt", TextureAtlas.class);
		// finishLoading blocks until every queued asset is loaded, so the get on the next line
		// finds the atlas instead of failing on an asset that is still pending.
		manager.finishLoading();
		atlas = manager.get("glass.txt", TextureAtlas.class);

		up = atlas.findRegion("up");
		// Same region object as up, not a copy or a flip, so down draws the up image and any
		// change to one shows in the other.
		down = atlas.findRegion("up");

		upperLeft = atlas.findRegion("upperLeft");
		// Copied before flipping because flip changes the region in place, and findRegion with the
		// same name returns the very object stored in upperLeft; flipping that directly would
		// mirror upperLeft as well.
		upperRight = new TextureRegion(atlas.findRegion("upperLeft"));
		// flip(true, false) mirrors horizontally only; vertical orientation is left unchanged.
		upperRight.flip(true, false);

		left = atlas.findRegion("left");
		// Same copy-then-flip pattern as upperRight, keeping left unmirrored.
		right = new TextureRegion(atlas.findRegion("left"));
		right.flip(true, false);

		bottomLeft = atlas.findRegion("bottomLeft");
		// Copy-then-flip again, so bottomLeft keeps its original orientation.
		bottomRight = new TextureRegion(atlas.findRegion("bottomLeft"));
		bottomRight.flip(true, false);

		//cracks for bottom left
		crackBottomLeft =  atlas.findRegion("crackBottomLeft");
		// Stage names run from the bare name through suffixes 2 to 10, giving ten crack stages per
		// direction.
		crackBottomLeft2 =  atlas.findRegion("crackBottomLeft2");
		crackBottomLeft3 =  atlas.findRegion("crackBottomLeft3");
		crackBottomLeft4 =  atlas.findRegion("crackBottomLeft4");
		crackBottomLeft5 =  atlas.findRegion("crackBottomLeft5");
		crackBottomLeft6 =  atlas.findRegion("crackBottomLeft6");
		crackBottomLeft7 =  atlas.findRegion("crackBottomLeft7");
		crackBottomLeft8 =  atlas.findRegion("crackBottomLeft8");
		crackBottomLeft9 =  atlas.findRegion("crackBottomLeft9");
		crackBottomLeft10 =  atlas.findRegion("crackBottomLeft10");

		//cracks for bottom right, mirrored from bottom left
		crackBottomRight = new TextureRegion(atlas.findRegion("crackBottomLeft"));
		// Each bottom-right stage is a separate flipped copy of the bottom-left stage with the
		// same number, for example crackBottomRight3 mirrors crackBottomLeft3.
		crackBottomRight.flip(true, false);
		crackBottomRight2 = new TextureRegion(atlas.findRegion("crackBottomLeft2"));
		crackBottomRight2.flip(true, false);
		crackBottomRight3 = new TextureRegion(atlas.findRegion("crackBottomLeft3"));
		crackBottomRight3.flip(true, false);
		crackBottomRight4 = new TextureRegion(atlas.findRegion("crackBottomLeft4"));
		crackBottomRight4.flip(true, false);
		crackBottomRight5 = new TextureRegion(atlas.findRegion("crackBottomLeft5"));
		crackBottomRight5.flip(true, false);
		crackBottomRight6 = new TextureRegion(atlas.findRegion("crackBottomLeft6"));
		crackBottomRight6.flip(true, false);
		crackBottomRight7 = new TextureRegion(atlas.findRegion("crackBottomLeft7"));
		crackBottomRight7.flip(true, false);
		crackBottomRight8 = new TextureRegion(atlas.findRegion("crackBottomLeft8"));
		crackBottomRight8.flip(true, false);
		crackBottomRight9 = new TextureRegion(atlas.findRegion("crackBottomLeft9"));
		crackBottomRight9.flip(true, false);
		crackBottomRight10 = new TextureRegion(atlas.findRegion("crackBottomLeft10"));
		crackBottomRight10.flip(true, false);

		//Shatter for bottom left
		shatterBottomLeft = atlas.findRegion("shatterBottomLeft");
		// Shatter stages run from the bare name through suffix 5, five per direction.
		shatterBottomLeft2 = atlas.findRegion("shatterBottomLeft2");
		shatterBottomLeft3 = atlas.findRegion("shatterBottomLeft3");
		shatterBottomLeft4 = atlas.findRegion("shatterBottomLeft4");
		shatterBottomLeft5 = atlas.findRegion("shatterBottomLeft5");


		//Shatter for bottom right, mirrored from bottom left
		shatterBottomRight = new TextureRegion(atlas.findRegion("shatterBottomLeft"));
		// A new copy per stage, so the bottom-left shatter fields keep their unflipped
		// orientation.
		shatterBottomRight.flip(true, false);
		shatterBottomRight2 = new TextureRegion(atlas.findRegion("shatterBottomLeft2"));
		shatterBottomRight2.flip(true, false);
		shatterBottomRight3 = new TextureRegion(atlas.findRegion("shatterBottomLeft3"));
		shatterBottomRight3.flip(true, false);
		shatterBottomRight4 = new TextureRegion(atlas.findRegion("shatterBottomLeft4"));
		shatterBottomRight4.flip(true, false);
		shatterBottomRight5 = new TextureRegion(atlas.findRegion("shatterBottomLeft5"));
		shatterBottomRight5.flip(true, false);


		//Cracks for Left
		crackLeft = atlas.findRegion("crackLeft");

		// Remaining left crack stages, suffixes 2 through 10.
		crackLeft2 = atlas.findRegion("crackLeft2");
		crackLeft3 = atlas.findRegion("crackLeft3");
		crackLeft4 = atlas.findRegion("crackLeft4");
		crackLeft5 = atlas.findRegion("crackLeft5");
		crackLeft6 = atlas.findRegion("crackLeft6");
		crackLeft7 = atlas.findRegion("crackLeft7");
		crackLeft8 = atlas.findRegion("crackLeft8");
		crackLeft9 = atlas.findRegion("crackLeft9");
		crackLeft10 = atlas.findRegion("crackLeft10");

		//Cracks for right, mirrored from left
		crackRight = new TextureRegion(atlas.findRegion("crackLeft"));
		// Flipped in place on a fresh copy; crackLeft itself stays unmirrored.
		crackRight.flip(true, false);
		crackRight2 = new TextureRegion(atlas.findRegion("crackLeft2"));
		crackRight2.flip(true, false);
		crackRight3 = new TextureRegion(atlas.findRegion("crackLeft3"));
		crackRight3.flip(true, false);
		crackRight4 = new TextureRegion(atlas.findRegion("crackLeft4"));
		crackRight4.flip(true, false);
		crackRight5 = new TextureRegion(atlas.findRegion("crackLeft5"));
		crackRight5.flip(true, false);
		crackRight6 = new TextureRegion(atlas.findRegion("crackLeft6"));
		crackRight6.flip(true, false);
		crackRight7 = new TextureRegion(atlas.findRegion("crackLeft7"));
		crackRight7.flip(true, false);
		crackRight8 = new TextureRegion(atlas.findRegion("crackLeft8"));
		crackRight8.flip(true, false);
		crackRight9 = new TextureRegion(atlas.findRegion("crackLeft9"));
		crackRight9.flip(true, false);
		crackRight10 = new TextureRegion(atlas.findRegion("crackLeft10"));
		crackRight10.flip(true, false);

		//Shatter for left
		shatterLeft = atlas.findRegion("shatterLeft");
		// Remaining left shatter stages, suffixes 2 through 5.
		shatterLeft2 = atlas.findRegion("shatterLeft2");
		shatterLeft3 = atlas.findRegion("shatterLeft3");
		shatterLeft4 = atlas.findRegion("shatterLeft4");
		shatterLeft5 = atlas.findRegion("shatterLeft5");

		//Shatter for right, mirrored from left
		shatterRight = new TextureRegion(atlas.findRegion("shatterLeft"));
		// Mirrors shatterLeft from its own copy so the left field is untouched.
		shatterRight.flip(true, false);
		shatterRight2 = new TextureRegion(atlas.findRegion("shatterLeft2"));
		shatterRight2.flip(true, false);
		shatterRight3 = new TextureRegion(atlas.findRegion("shatterLeft3"));
		shatterRight3.flip(true, false);
		shatterRight4 = new TextureRegion(atlas.findRegion("shatterLeft4"));
		shatterRight4.flip(true, false);
		shatterRight5 = new TextureRegion(atlas.findRegion("shatterLeft5"));
		shatterRight5.flip(true, false);

		//Cracks for Upper Left
		crackUpperLeft = atlas.findRegion("crackUpperLeft");

		// Remaining upper-left crack stages, suffixes 2 through 10.
		crackUpperLeft2 = atlas.findRegion("crackUpperLeft2");
		crackUpperLeft3 = atlas.findRegion("crackUpperLeft3");
		crackUpperLeft4 = atlas.findRegion("crackUpperLeft4");
		crackUpperLeft5 = atlas.findRegion("crackUpperLeft5");
		crackUpperLeft6 = atlas.findRegion("crackUpperLeft6");
		crackUpperLeft7 = atlas.findRegion("crackUpperLeft7");
		crackUpperLeft8 = atlas.findRegion("crackUpperLeft8");
		crackUpperLeft9 = atlas.findRegion("crackUpperLeft9");
		crackUpperLeft10 = atlas.findRegion("crackUpperLeft10");
		
		//Cracks for upper right, mirrored from upper left
		crackUpperRight = new TextureRegion(atlas.findRegion("crackUpperLeft"));
		// Flipped copy of crackUpperLeft; later stages repeat the same copy-and-flip step one by
		// one.
		crackUpperRight.flip(true, false);
		crackUpperRight2 = new TextureRegion(atlas.findRegion("crackUpperLeft2"));
		crackUpperRight2.flip(true, false);
		crackUpperRight3 = new TextureRegion(atlas.findRegion("crackUpperLeft3"));
		crackUpperRight3.flip(true, false);
		crackUpperRight4 = new TextureRegion(atlas.findRegion("crackUpperLeft4"));
		crackUpperRight4.flip(true, false);
		crackUpperRight5 = new TextureRegion(atlas.findRegion("crackUpperLeft5"));
		crackUpperRight5.flip(true, false);
		crackUpperRight6 = new TextureRegion(atlas.findRegion("crackUpperLeft6"));
		crackUpperRight6.flip(true, false);
		crackUpperRight7 = new TextureRegion(atlas.findRegion("crackUpperLeft7"));
		crackUpperRight7.flip(true, false);
		crackUpperRight8 = new TextureRegion(atlas.findRegion("crackUpperLeft8"));
		crackUpperRight8.flip(true, false);
		crackUpperRight9 = new TextureRegion(atlas.findRegion("crackUpperLeft9"));
		crackUpperRight9.flip(true, false);
		crackUpperRight10 = new TextureRegion(atlas.findRegion("crackUpperLeft10"));
		crackUpperRight10.flip(true, false);


		//Shatter for upper left
		shatterUpperLeft = atlas.findRegion("shatterUpperLeft");
		// Remaining upper-left shatter stages, suffixes 2 through 5.
		shatterUpperLeft2 = atlas.findRegion("shatterUpperLeft2");
		shatterUpperLeft3 = atlas.findRegion("shatterUpperLeft3");
		shatterUpperLeft4 = atlas.findRegion("shatterUpperLeft4");
		shatterUpperLeft5 = atlas.findRegion("shatterUpperLeft5");
		
		//Shatter for upper right, mirrored from upper left
		shatterUpperRight = new TextureRegion(atlas.findRegion("shatterUpperLeft"));
		// Flipped copy, leaving shatterUpperLeft unmirrored.
		shatterUpperRight.flip(true, false);
		shatterUpperRight2 = new TextureRegion(atlas.findRegion("shatterUpperLeft2"));
		shatterUpperRight2.flip(true, false);
		shatterUpperRight3 = new TextureRegion(atlas.findRegion("shatterUpperLeft3"));
		shatterUpperRight3.flip(true, false);
		shatterUpperRight4 = new TextureRegion(atlas.findRegion("shatterUpperLeft4"));
		shatterUpperRight4.flip(true, false);
		shatterUpperRight5 = new TextureRegion(atlas.findRegion("shatterUpperLeft5"));
		shatterUpperRight5.flip(true, false);

		//Cracks for Upper
		crackUp = atlas.findRegion("crackUp");
		// Remaining up crack stages, suffixes 2 through 10.
		crackUp2 = atlas.findRegion("crackUp2");
		crackUp3 = atlas.findRegion("crackUp3");
		crackUp4 = atlas.findRegion("crackUp4");
		crackUp5 = atlas.findRegion("crackUp5");
		crackUp6 = atlas.findRegion("crackUp6");
		crackUp7 = atlas.findRegion("crackUp7");
		crackUp8 = atlas.findRegion("crackUp8");
		crackUp9 = atlas.findRegion("crackUp9");
		crackUp10 = atlas.findRegion("crackUp10");
		// The crackDown fields point at the same objects as the crackUp fields rather than copies,
		// so down cracks look identical to up cracks and flipping any crackDown field would flip
		// its crackUp partner too.
		crackDown = crackUp;
		crackDown2 = crackUp2;
		crackDown3 = crackUp3;
		crackDown4 = crackUp4;
		crackDown5 = crackUp5;
		crackDown6 = crackUp6;
		crackDown7 = crackUp7;
		crackDown8 = crackUp8;
		crackDown9 = crackUp9;
		crackDown10 = crackUp10;

		//Shatter for upper
		shatterUp = atlas.findRegion("shatterUp");
		// Remaining up shatter stages, suffixes 2 through 5.
		shatterUp2 = atlas.findRegion("shatterUp2");
		shatterUp3 = atlas.findRegion("shatterUp3");
		shatterUp4 = atlas.findRegion("shatterUp4");
		shatterUp5 = atlas.findRegion("shatterUp5");
	}
	
	/** Loads the tiles texture atlas. */
	public void loadTiles()
		{
			// No field keeps this atlas; callers fetch it with manager.get("tiles.txt",
			// TextureAtlas.class) after this returns.
			manager.load("tiles.txt", TextureAtlas.class);
			manager.finishLoading();
		}
	
	/** Loads the bullet texture atlas. */
	public void loadBullets()
	{
		// Like loadTiles, the atlas stays only in the manager and is fetched by file name.
		manager.load("bullet.txt", TextureAtlas.class);
		manager.finishLoading();
	}
	
	/**
	 * Loads boom.txt into the manager and blocks until it is ready; no field holds the result.
	 */
	public void loadGunfire()
	{
		manager.load("boom.txt", TextureAtlas.class);
		manager.finishLoading();
		}
	
	/**
	 * Fills the Furball standing and pressed frames, the dying frame, and the walk and jump
	 * animations from furbal.txt. Right-facing frames are flipped copies of left-facing ones, and
	 * the down poses reuse up or left art.
	 */
	public void loadFurbals()
	{
		manager.load("furbal.txt", TextureAtlas.class);
		manager.finishLoading();
		
		// Kept privately; everything outside reaches Furball art through the public fields filled
		// below.
		atlasFurbal = manager.get("furbal.txt", TextureAtlas.class);
		
		//assign the single positional frame for furball
		standLeftFurbal = atlasFurbal.findRegion("standLeft");
		// A copy is flipped so standLeftFurbal, which is the atlas's own region, keeps facing
		// left.
		standRightFurbal = new TextureRegion(atlasFurbal.findRegion("standLeft"));
		standRightFurbal.flip(true, false);
		standUpFurbal = atlasFurbal.findRegion("standUp");
		// Same region object as standUpFurbal, so facing down shows the up frame.
		standDownFurbal = atlasFurbal.findRegion("standUp");
		pressedDownFurbal = atlasFurbal.findRegion("pressedDown");
		pressedLeftFurbal = atlasFurbal.findRegion("pressedLeft");
		// Flipped copy of pressedLeft, leaving pressedLeftFurbal unmirrored.
		pressedRightFurbal = new TextureRegion(atlasFurbal.findRegion("pressedLeft"));
		pressedRightFurbal.flip(true, false);
		pressedUpFurbal = atlasFurbal.findRegion("pressedUp");
		dyingFurbal = atlasFurbal.findRegion("dying");
		
		//assign animation frames for furball
		Array<TextureRegion> frames = new Array<TextureRegion>();
		
		//walkAnimation Loop
		frames.add(atlasFurbal.findRegion("walkLeft1"));
		// frames is one scratch Array reused for every animation; each group is added, the
		// animation is built, and the Array is cleared before the next group so each animation
		// starts from only its own frames.
		frames.add(atlasFurbal.findRegion("walkLeft2"));
		// Each frame shows for 0.5 seconds and LOOP wraps around, so two frames cycle every
		// second; at state time 0.7 the index is (int)(0.7 / 0.5) % 2 = 1 (walkLeft2), and at 1.2
		// it is 2 % 2 = 0 (walkLeft1).
		walkLeftFurbal = new Animation<TextureRegion>(0.5f, frames, PlayMode.LOOP);
		// Built from the same walk-left frames, so walking down shows the left-walk images.
		walkDownFurbal = new Animation<TextureRegion>(0.5f, frames, PlayMode.LOOP);
		// Cleared so the right-walk frames added next are not appended after the left ones.
		frames.clear();
		
		//Mirrored of WalkLeft Loop
		walkRight1 = new TextureRegion(atlasFurbal.findRegion("walkLeft1"));
		walkRight1.flip(true, false);
		walkRight2 = new TextureRegion(atlasFurbal.findRegion("walkLeft2"));
		walkRight2.flip(true, false);
		frames.add(walkRight1);
		frames.add(walkRight2);
		// Same 0.5-second timing as the left walk, showing the mirrored frames.
		walkRightFurbal = new Animation<TextureRegion>(0.5f, frames, PlayMode.LOOP);
		frames.clear();
		
		//walkUp Loop
		frames.add(atlasFurbal.findRegion("walkUp1"));
		frames.add(atlasFurbal.findRegion("walkUp2"));
		// Two up frames at 0.5 seconds each, a one-second cycle.
		walkUpFurbal = new Animation<TextureRegion>(0.5f, frames, PlayMode.LOOP);
		frames.clear();

		//jumpLeft Loop
		frames.add(atlasFurbal.findRegion("jumpLeft1"));
		frames.add(atlasFurbal.findRegion("jumpLeft2"));
		frames.add(atlasFurbal.findRegion("jumpLeft3"));
		// Three frames at 0.5 seconds give a 1.5-second cycle; at state time 1.6 the index is
		// (int)(1.6 / 0.5) % 3 = 3 % 3 = 0, back to jumpLeft1.
		jumpLeftFurbal = new Animation<TextureRegion>(0.5f, frames, PlayMode.LOOP);
		// Shares the jump-left frames, so jumping down shows the left-jump images.
		jumpDownFurbal = new Animation<TextureRegion>(0.5f, frames, PlayMode.LOOP);
		frames.clear();
		
		//Mirrored of jumpLeft Loop
		jumpRight1 = new TextureRegion(atlasFurbal.findRegion("jumpLeft1"));
		jumpRight1.flip(true, false);
		jumpRight2 = new TextureRegion(atlasFurbal.findRegion("jumpLeft2"));
		jumpRight2.flip(true, false);
		jumpRight3 = new TextureRegion(atlasFurbal.findRegion("jumpLeft3"));
		jumpRight3.flip(true, false);
		frames.add(jumpRight1);
		frames.add(jumpRight2);
		frames.add(jumpRight3);
		// Built from the three flipped copies held in the jumpRight fields, in the same order as
		// the left jump.
		jumpRightFurbal = new Animation<TextureRegion>(0.5f, frames, PlayMode.LOOP);
		frames.clear();
		
		//jumpUp Loop
		frames.add(atlasFurbal.findRegion("jumpUp1"));
		frames.add(atlasFurbal.findRegion("jumpUp2"));
		frames.add(atlasFurbal.findRegion("jumpUp3"));
		// Three up frames at 0.5 seconds each, a 1.5-second cycle like the other jumps.
		jumpUpFurbal = new Animation<TextureRegion>(0.5f, frames, PlayMode.LOOP);
		frames.clear();
	}
	public void loadSkins()
	{
		System.out.println("sorry no skins yet. hahaha, go and learn how to do skins you goof.");
	}
	
	/** Disposes the asset manager and everything it has loaded. */
		public void dispose(){
		// Releases every atlas the manager loaded; the region and animation fields are not
		// cleared, so they still refer to disposed textures and must not be drawn afterward.
		manager.dispose();
	}
}
