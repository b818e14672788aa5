/*
 * Builds a random 10 by 10 terrain table and a grid of NewTile sprites that read it. The
 * constructor has to fill the static Map through getMap before it creates any tile, because each
 * NewTile looks up its cell in Map when it is built and again each time it is drawn. render then
 * asks every tile, row by row, to draw itself through the shared batch. The tiles handle their own
 * colour and their wrapping around the camera.
 */
package levelGen;

import Global.Global_2;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.ld50.game.GameScreen;
import com.ld50.game.HF;

import java.util.HashMap;

import u.Assets;

public class Level {
    public int w;
    public int h;
    public byte[] tiles;
    public byte[] data;
    public byte[][] realTiles;
    public Rectangle[][] rectangles;
    public Boolean[][] isBroke;
    private int tileSizeX = 64;
    private int tileSizeY = 64;
    public static NewTile[][] newTiles;
    public static HashMap<String, Integer> Map = new HashMap<>();
    public static boolean isPlayerXYGotten;


    public Level(int w, int h, GameScreen screen, Assets assets) {
        this.w = w;
        this.h = h;
        this.realTiles = new byte[w][h];
        this.tiles = new byte[w*h];

        this.rectangles = new Rectangle[w][h];
        this.newTiles = new NewTile[w][h];

        this.isBroke = new Boolean[w][h];


        // The returned array is discarded. The call matters because it fills the static Map that
        // NewTile reads, so it must stay before the tile loop below.
        getMap(10, 10);

        System.out.println("Coords h: " + h);
        System.out.println("Coords w: " + w);

        for(int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Tiles are laid out in 64-pixel steps from the origin, and NewTile then shifts
                // each one by the player position and a fixed offset.
                newTiles[x][y] = new NewTile(x*tileSizeX, y*tileSizeY, screen, assets);
            }
        }
    }

    /**
     * Draws one uniform value in [-100, 100) per cell and buckets it into a terrain code. The code
     * is written both to the returned row-major array at index x + y*w and to Map under the key
     * "x,y". For example, a draw of 42 falls in [30, 50) and stores 2. Map is never cleared, so a
     * second call overwrites the keys it shares with the first and keeps the rest.
     */
    public byte[] getMap(int w, int h) {
        byte[] map = new byte[w*h];

        float val;

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = x + y * w;
                // The flag is static, so the player is reset to the origin only on the first cell
                // of the first call in the process.
                if (!isPlayerXYGotten) {
                    isPlayerXYGotten = true;
                    Global_2.P.x = 0;
                    Global_2.P.y = 0;

                    System.out.println("x: " + Global_2.P.x);
                    System.out.println("y: " + Global_2.P.y);

                }
                val = MathUtils.random(-100f, 100f);
                if (val < -80) {
                    map[i] = 4;
                    Map.put(x + ","+y, 4);
                } else if (val < -39) {
                    map[i] = 3;
                    Map.put(x + ","+y, 3);
                } else if (val < 0) {
                    map[i] = 0;
                    Map.put(x + ","+y, 0);
                } else if (val >= 0 && val < 30) {
                    map[i] = 7;
                    Map.put(x + ","+y, 7);
                } else if (val >= 30 && val < 50) {
                    map[i] = 2;
                    Map.put(x + ","+y, 2);
                } else if (val >= 50 && val < 70) {
                    map[i] = 1;
                    Map.put(x + ","+y, 1);
                } else if (val >= 70 && val < 90) {
                    map[i] = 5;
                    Map.put(x + ","+y, 5);
                } else if (val > 90) {
                    map[i] = 6;
                    Map.put(x + ","+y, 6);
                } else {
                    map[i] = 8;
                    Map.put(x + ","+y, 8);
                }

            }
        }
        return map;
    }


    /**
     * Draw order is row by row; each tile's colour and position are decided inside RenderNewTile.
     */
    public void render(HF game, OrthographicCamera camera) {
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    newTiles[x][y].RenderNewTile(game, camera);
                }
            }



    }

}
