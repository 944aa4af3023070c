/*
 * Checks the game's rules on single levels opened straight through Game.level, without the map. As
 * these tests read patterncopy, 1 to 3 are gem colours, 4 an empty cell, 9 a circle still waiting
 * for passes and 8 one passed through fully.
 */
package com.selrolio.gemsempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the jobs rest on: the level table, lines, circles, completion and stars. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class RulesTest {

	@Test
	public void everyLevelHasTwoGemsForEachColourItUses() {
		for (int level = 0; level < 60; level++) {
			// The grid is cleared first, so a level that builds none throws here instead of
			// passing with the last level's grid.
			gamePlay.pattern = null;
			matrixforLevels.matrixes(level);
			// count has room for cell values 0 to 12; a larger one throws.
			int[] count = new int[13];
			for (int[] row : gamePlay.pattern) {
				assertEquals(gamePlay.patterndimensionJ, row.length);
				for (int cell : row) {
					count[cell]++;
				}
			}
			assertEquals(gamePlay.patterndimensionI, gamePlay.pattern.length);
			for (int colour = 1; colour <= 3; colour++) {
				assertTrue("level " + (level + 1), count[colour] == 0 || count[colour] == 2);
			}
			assertTrue("level " + (level + 1), count[1] + count[2] + count[3] > 0);
		}
	}

	@Test
	public void aCircleNeedsAllItsPasses() {
		Game game = Game.start();
		// Level 12 has a circle at (1,0): the blue line passes it once, so it reads 9 and the
		// level stays open though blue is complete.
		game.level(12);
		game.line(new int[] {0, 0}, new int[] {1, 0}, new int[] {2, 0}, new int[] {1, 1}, new int[] {0, 1},
				new int[] {1, 2}, new int[] {0, 2});
		assertTrue(gamePlay.bcompleteB);
		assertEquals(9, gamePlay.patterncopy[1][0]);
		game.frames(5);
		assertFalse(Av.levelcomplete);

		// Level 9's circle at (1,1) needs two lines across it, the row and then the column; after
		// both it reads 8 and the level completes.
		game.level(9);
		game.line(new int[] {1, 0}, new int[] {1, 1}, new int[] {1, 2});
		assertEquals(9, gamePlay.patterncopy[1][1]);
		game.frames(40);
		assertFalse(Av.levelcomplete);
		assertEquals(2, Av.page);
		game.line(new int[] {0, 1}, new int[] {1, 1}, new int[] {2, 1});
		assertEquals(8, gamePlay.patterncopy[1][1]);
		assertTrue(Av.levelcomplete);
	}

	@Test
	public void threeColoursCrossACircleOfThreePasses() {
		Game game = Game.start();
		game.level(27);
		// Level 27's centre needs three passes: the two diagonals leave it at 9, and the row
		// finishes it.
		game.line(new int[] {0, 0}, new int[] {1, 1}, new int[] {2, 2});
		game.line(new int[] {0, 2}, new int[] {1, 1}, new int[] {2, 0});
		assertEquals(9, gamePlay.patterncopy[1][1]);
		assertFalse(Av.levelcomplete);
		game.line(new int[] {1, 0}, new int[] {1, 1}, new int[] {1, 2});
		assertEquals(8, gamePlay.patterncopy[1][1]);
		assertTrue(Av.levelcomplete);
	}

	@Test
	public void touchingAGemAgainBreaksItsLine() {
		Game game = Game.start();
		game.level(4);
		int[][] blue = {{1, 1}, {1, 0}, {2, 0}, {2, 1}, {2, 2}, {2, 3}};
		game.line(blue);
		assertTrue(gamePlay.bcompleteB);
		// A tap on a gem of a finished line clears that line: blue is no longer complete and (2,1)
		// is empty again.
		game.tap(Game.cellX(1, 1), Game.cellY(1, 1));
		assertFalse(gamePlay.bcompleteB);
		assertEquals(4, gamePlay.patterncopy[2][1]);
		// Yellow alone does not finish level 4; blue must be drawn again.
		game.line(new int[] {0, 0}, new int[] {0, 1}, new int[] {0, 2}, new int[] {0, 3}, new int[] {1, 3}, new int[] {1, 2});
		assertTrue(gamePlay.bcompleteY);
		game.frames(5);
		assertFalse(Av.levelcomplete);
		game.line(blue);
		assertTrue(Av.levelcomplete);
	}

	@Test
	public void aLineMustStartOnAGem() {
		Game game = Game.start();
		game.level(0);
		// A line starting on empty (1,0) draws nothing, not even over the gem at (2,0).
		game.line(new int[] {1, 0}, new int[] {2, 0});
		assertEquals(4, gamePlay.patterncopy[1][0]);
		assertEquals(1, gamePlay.patterncopy[2][0]);
		assertFalse(gamePlay.bcompleteB);
	}

	@Test
	public void starsGoWithTheTimeAndTheBestAreKept() {
		Game game = Game.start();
		game.level(0);
		// With 13 s on the clock the level gives 3 stars; the replay at once gives 1, yet cs0
		// keeps 3 and gameLevel stays 1.
		Av.levelStartTime = System.currentTimeMillis() - 13000;
		game.line(new int[] {0, 0}, new int[] {1, 0}, new int[] {2, 0});
		assertEquals(3, summary.starcount);
		assertEquals(1, MainActivity.gameLevel);

		game.level(0);
		game.line(new int[] {0, 0}, new int[] {1, 0}, new int[] {2, 0});
		assertEquals(1, summary.starcount);
		assertEquals("3", game.activity.getPreferences(Context.MODE_PRIVATE).getString("cs0", null));
		assertEquals(1, MainActivity.gameLevel);
	}
}
