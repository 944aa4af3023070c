/*
 * Drives the game through Game's helpers and checks the effects on the static state of Av,
 * MainActivity, summary, exitdialog and LevelScreen. Every test but the first starts with
 * Game.start(), which resets page, level and stars, so each begins on the home page. Pages are
 * read as numbers: 0 home, 1 level map, 2 play, 3 summary, 4 about, as StartTest's names list
 * them.
 */
package com.selrolio.gemsempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.vimap.adservice.VimapAdService;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** One test for each job of the game, from its start through the game as it is joined. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class JobsTest {

	@Test
	public void splashBackAsksBeforeClosing() {
		// create() alone starts the loader; holding its bar keeps it at its next progress step
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).create();
		// The whole exit exchange runs while the loader is held, so the answer is given before
		// loading can finish.
		synchronized (splash.get().progressBar) {
			splash.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Do you want to Exit? ", shadowOf(ask).getMessage().toString());
			// The neutral button is the one that cancels leaving: the splash stays open.
			ask.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(splash.get().isClosed);

			splash.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			// The positive button confirms: the splash finishes and marks itself closed.
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(splash.get().isClosed);
			assertTrue(splash.get().isFinishing());
		}
		// Once released, the loader runs on to 100 within 20 s; the extra 200 ms and the idle let
		// its last posted work run before the check that nothing was started.
		long end = SystemClock.uptimeMillis() + 20000;
		while (splash.get().progressBar.getProgress() < 100 && SystemClock.uptimeMillis() < end) {
			Game.sleep(20);
		}
		Game.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(100, splash.get().progressBar.getProgress());
		assertNull("Splash opened the game after Yes", shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void playOpensTheLevelMap() {
		Game game = Game.start();
		game.tapPlay();
		assertEquals(1, Av.page);
	}

	@Test
	public void shareHandsTheRateLinkToTheAdService() {
		Game game = Game.start();
		game.tap(34, 637.5, BitmapLoader.share);
		// The ad service's ShareUrl starts a chooser round a send intent from the activity it was
		// handed, so that activity's shadow records it.
		Intent chooser = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(DefaultData.RateUrl, send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(0, Av.page);
	}

	@Test
	public void moreAppsOpensTheStorePage() {
		Game game = Game.start();
		game.tap(147, 637.5, BitmapLoader.moreapps);
		Intent view = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(DefaultData.defaultUrl, view.getDataString());
	}

	@Test
	public void aboutShowsAndBackReturnsHome() {
		Game game = Game.start();
		game.tap(260, 637.5, BitmapLoader.about);
		assertEquals(4, Av.page);
		game.back();
		assertEquals(0, Av.page);
	}

	@Test
	public void helpPlaysTheTutorialLevelsInTurn() {
		Game game = Game.start();
		game.tap(372, 637.5, BitmapLoader.help);
		assertEquals(2, Av.page);
		assertTrue(Av.bhelp);
		assertEquals(0, Av.mygamelevel);
		// a finger draws nothing in the tutorial: the first cell is taken by the hand's line only
		game.line(new int[] {2, 0}, new int[] {1, 0});
		assertFalse(game.view.gamePlayGreen.bEnterInImage[2][0] || game.view.gamePlayPink.bEnterInImage[2][0]
				|| game.view.gamePlayOrange.bEnterInImage[2][0]);
		// The tutorial plays itself: frames alone, at most 400 each way, move it from level 0 to 9
		// and back to 0, and it never raises the unlocked level.
		for (int frame = 0; frame < 400 && Av.mygamelevel == 0; frame++) {
			game.frames(1);
		}
		assertEquals(9, Av.mygamelevel);
		for (int frame = 0; frame < 400 && Av.mygamelevel == 9; frame++) {
			game.frames(1);
		}
		assertEquals(0, Av.mygamelevel);
		assertEquals(0, MainActivity.gameLevel);
		// Back from the tutorial goes to the level map, not home.
		game.back();
		assertEquals(1, Av.page);
	}

	@Test
	public void homeBackShowsTheExitBox() {
		Game game = Game.start();
		// onKeyDown returns false for a volume key, leaving it to the system.
		assertFalse("a volume key is consumed", game.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		game.back();
		assertTrue(exitdialog.bexitpage);
		// Rate it opens the rate link but keeps the exit box up; No closes it and stays on home.
		game.tap(196, 460, BitmapLoader.rateit);
		assertEquals(DefaultData.RateUrl, shadowOf(game.activity).getNextStartedActivity().getDataString());
		assertTrue(exitdialog.bexitpage);
		game.tap(304, 460, BitmapLoader.no);
		assertFalse(exitdialog.bexitpage);
		assertEquals(0, Av.page);
	}

	@Test
	public void levelMapScrollsAndPlaysOpenMarkers() {
		Game game = Game.start();
		// With gameLevel 1, markers 0 and 1 open and marker 5 is locked, so tapping marker 5
		// leaves the map in place.
		MainActivity.gameLevel = 1;
		Av.mygamelevel = 0;
		game.tapPlay();
		// One frame on the map fills LevelScreen.position with all 60 markers before any is
		// tapped.
		game.frames(1);
		assertEquals(60, LevelScreen.position.size());
		game.tapMarker(5);
		assertEquals(1, Av.page);
		game.tapMarker(1);
		assertEquals(2, Av.page);
		assertEquals(1, Av.mygamelevel);
		assertEquals(1, gamePlay.patterndimensionI);
		assertEquals(3, gamePlay.patterndimensionJ);

		// A 50 px move shifts y by exactly scaleHeight(7.5), 7.5 px on this 800-high screen, so a
		// drag moves the map far less than the finger.
		Av.page = 1;
		float bottom = LevelScreen.y;
		game.touch(MotionEvent.ACTION_DOWN, 240, 400);
		game.touch(MotionEvent.ACTION_MOVE, 240, 450);
		assertEquals(bottom + ScreenScale.scaleHeight(7.5), LevelScreen.y, 0.01);
		// The 100 ms pause makes this release slow; the next press and release, 300 px apart
		// within 50 ms, is a fling that keeps start_down set while the map moves, for up to 500
		// frames.
		Game.sleep(100);
		game.touch(MotionEvent.ACTION_UP, 240, 450);
		float dragged = LevelScreen.y;
		game.touch(MotionEvent.ACTION_DOWN, 240, 300);
		Game.sleep(50);
		game.touch(MotionEvent.ACTION_UP, 240, 600);
		for (int frame = 0; frame < 500 && LevelScreen.start_down; frame++) {
			game.frames(1);
		}
		assertFalse(LevelScreen.start_down);
		assertTrue(LevelScreen.y > dragged + ScreenScale.scaleHeight(100));
		assertEquals(1, Av.page);

		// the grid page: a tap on empty space plays nothing, a tap on level 1 plays it
		LevelPage page = new LevelPage();
		float icon = Splash.screenW / 2 - 1.75f * BitmapLoader.unlocked.getWidth(); // level 1's centre, x and y
		page.TouchLevelPage(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		page.TouchLevelPage(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals(1, Av.page);
		page.TouchLevelPage(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, icon, icon, 0));
		page.TouchLevelPage(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, icon, icon, 0));
		assertEquals(2, Av.page);
		// Level 1 on the grid page is index 0.
		assertEquals(0, Av.mygamelevel);
	}

	@Test
	public void completingALevelUnlocksTheNextAndSaves() {
		Game game = Game.start();
		game.play(0);
		assertEquals(2, Av.page);
		// A straight line down column 0 joins level 0's pair and completes it at once.
		game.line(new int[] {0, 0}, new int[] {1, 0}, new int[] {2, 0});
		assertTrue(Av.levelcomplete);
		assertEquals(1, MainActivity.gameLevel);
		SharedPreferences saved = game.activity.getPreferences(Context.MODE_PRIVATE);
		// The unlocked level is saved under "bs" and level 0's stars under "cs0", both as strings.
		assertEquals("1", saved.getString("bs", null));
		assertEquals(String.valueOf(summary.starcount), saved.getString("cs0", null));
		assertEquals(2, Av.page);
		// The summary comes only after some frames; 31 are enough for page 3.
		game.frames(31);
		assertEquals(3, Av.page);
	}

	@Test
	public void summaryNextPlaysOnAndHomeGoesToTheMap() {
		Game game = Game.start();
		game.play(0);
		game.line(new int[] {0, 0}, new int[] {1, 0}, new int[] {2, 0});
		game.frames(40);
		// Next sits one polygon width right of centre and Home one polygon width left, at the same
		// height below the summary dialog's moving top.
		float nextX = Av.screenW / 2 + BitmapLoader.polygonW, buttonY = summary.movedialoginY + ScreenScale.scaleHeight(24) * 9
				+ BitmapLoader.polygonW * 3 / 2;
		game.tap(nextX, buttonY);
		assertEquals(2, Av.page);
		assertEquals(1, Av.mygamelevel);
		assertEquals(1, gamePlay.patterndimensionI);
		assertEquals(3, gamePlay.patterndimensionJ);

		game.frames(1);
		game.line(new int[] {0, 0}, new int[] {0, 1}, new int[] {0, 2});
		game.frames(40);
		assertEquals(3, Av.page);
		// From the last level, 59, Next wraps round to level 0, whose grid has 3 rows.
		MainActivity.gameLevel = Av.mygamelevel = 59;
		game.tap(nextX, buttonY);
		assertEquals(0, Av.mygamelevel);
		assertEquals(3, gamePlay.patterndimensionI);

		game.frames(1);
		game.line(new int[] {0, 0}, new int[] {1, 0}, new int[] {2, 0});
		game.frames(40);
		// Home on the summary goes to the level map.
		game.tap(Av.screenW / 2 - BitmapLoader.polygonW, buttonY);
		assertEquals(1, Av.page);
	}

	@Test
	public void backWhilePlayingStopsTheClockUntilResume() {
		Game game = Game.start();
		game.play(0);
		game.line(new int[] {0, 0}, new int[] {1, 0});
		// The line's mark in (1,0) is kept to show later that a touch behind the box changes
		// nothing.
		int drawn = gamePlay.patterncopy[1][0];
		// Backdating the start by 5 s makes the next frame show 5 on the clock.
		Av.levelStartTime = System.currentTimeMillis() - 5000;
		game.frames(1);
		assertEquals(5, summary.timing);
		game.back();
		assertTrue(Av.backbutton);
		// a finger on the gem behind the box does not start the line again
		game.tap(Game.cellX(0, 0), Game.cellY(0, 0));
		assertEquals(drawn, gamePlay.patterncopy[1][0]);
		// The 1.2 s spent behind the box must not count: after Resume the clock still reads 5.
		Game.sleep(1200);
		game.frames(1);
		game.tapBoxResume();
		assertFalse(Av.backbutton);
		game.frames(1);
		assertEquals(5, summary.timing);

		game.back();
		game.tapBoxHome();
		assertEquals(0, Av.page);
	}

	@Test
	public void leavingWhilePlayingPausesTheGame() {
		Game game = Game.start();
		game.play(0);
		// pause().resume() stands for leaving the app and coming back; the next frame brings up
		// the pause box over play.
		game.controller.pause().resume();
		game.frames(1);
		assertEquals(2, Av.page);
		assertTrue(summary.bonpause);
		game.tapBoxResume();
		assertFalse(summary.bonpause);
		assertEquals(2, Av.page);

		game.controller.pause().resume();
		game.frames(1);
		// Home from this pause box goes to the map, page 1, while Home from the back box went to
		// page 0.
		game.tapBoxHome();
		assertEquals(1, Av.page);
		assertFalse(summary.bonpause);
	}

	@Test
	public void progressSurvivesARestart() {
		Game game = Game.start();
		game.play(0);
		game.line(new int[] {0, 0}, new int[] {1, 0}, new int[] {2, 0});
		int stars = MainActivity.countstar[0];
		assertTrue(stars > 0);
		// The in-memory progress is wiped before a fresh MainActivity is built, so the values must
		// come back from the saved preferences.
		MainActivity.gameLevel = 0;
		Arrays.fill(MainActivity.countstar, 0);
		matrixforLevels.matrixes(4);
		new Game(new Intent(game.activity, MainActivity.class));
		assertEquals(1, MainActivity.gameLevel);
		assertEquals(stars, MainActivity.countstar[0]);
	}

	@Test
	public void adsAreSetUpAndTheTopBannerShowsOnlyInPlay() {
		Game game = Game.start();
		// The stub ad service only records these calls, so the test reads what the game set.
		assertSame(game.activity, VimapAdService.activity);
		assertTrue(VimapAdService.bottomAdVisible);
		game.frames(1);
		assertFalse(VimapAdService.topAdVisible);
		game.play(0);
		assertTrue(VimapAdService.topAdVisible);
		game.back();
		game.tapBoxHome();
		game.tapPlay();
		assertEquals(1, Av.page);
		assertFalse(VimapAdService.topAdVisible);
	}
}
