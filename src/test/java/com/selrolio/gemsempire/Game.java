/*
 * Puts the game in a known state, starts it, then stands in for the finger, the back key and the
 * drawing thread. start() runs Splash to its end and builds MainActivity from the intent Splash
 * started; both are kept in statics for StartTest. Every touch and key is followed by one frame on
 * the shared bitmap, so state that draw updates is current when a test reads it.
 */
package com.selrolio.gemsempire;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the game under Robolectric as a device would: Splash loads the art and hands its intent on
 * to MainActivity, touches go to the Av view, frames are drawn on a 480x800 bitmap between them
 * and keys go to the activity.
 */
class Game {
	final ActivityController<MainActivity> controller;
	final MainActivity activity;
	final Av view;
	final Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
	final Canvas canvas = new Canvas(screen);
	/** The splash of the last start, and the intent its loader started. */
	static Splash splash;
	static Intent started;

	Game(Intent intent) {
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = controller.get();
		// The game view must be the layout's first child; anything else there makes the cast
		// throw.
		view = (Av) ((RelativeLayout) activity.findViewById(R.id.rl)).getChildAt(0);
	}

	/** Waits until Splash's loader thread has loaded the art and started MainActivity. */
	static Intent loaded(ActivityController<Splash> splash) {
		// Twenty seconds of uptime at most; each round idles the main looper so anything posted
		// there runs, then sleeps 20 ms so the loader thread can go on.
		long end = SystemClock.uptimeMillis() + 20000;
		Intent next;
		while ((next = shadowOf(splash.get()).getNextStartedActivity()) == null && SystemClock.uptimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			sleep(20);
		}
		assertNotNull("Splash started nothing", next);
		return next;
	}

	/**
	 * The whole start, on a fresh process's state: static fields outlive a test, so they are set
	 * back first, with a full grid for the game view's constructor.
	 */
	static Game start() {
		Av.page = 0;
		Av.bhelp = Av.backbutton = exitdialog.bexitpage = summary.bonpause = false;
		MainActivity.gameLevel = 0;
		Arrays.fill(MainActivity.countstar, 0);
		matrixforLevels.matrixes(4);
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		splash = controller.get();
		started = loaded(controller);
		return new Game(started);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			view.draw(canvas);
		}
	}

	void touch(int action, float x, float y) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		frames(1);
	}

	/** A tap takes a finger's time: the level map reads one within the same millisecond as a fling. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		sleep(20);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the middle of a bitmap drawn at design position (x, y). */
	void tap(double x, double y, Bitmap button) {
		// Design coordinates are scaled, then half the bitmap's unscaled size is added: (34,
		// 637.5) with a 60-wide bitmap on a 480-wide screen taps x = 34 + 30 = 64.
		tap(ScreenScale.scaleWidth(x) + button.getWidth() / 2, ScreenScale.scaleHeight(y) + button.getHeight() / 2);
	}

	/** Taps Home of the pause and back boxes, where summary draws it. */
	void tapBoxHome() {
		tap(Av.screenW / 2 - BitmapLoader.home.getWidth(), Av.screenH / 2);
	}

	/** Taps Resume of the pause and back boxes, where summary draws it. */
	void tapBoxResume() {
		// On 480 wide, with 40-wide replay and resume bitmaps: 420 - 70 + 20 = 370.
		tap(Av.screenW * 7 / 8 - 3.5f * BitmapLoader.replay.getWidth() / 2 + BitmapLoader.resume.getWidth() / 2, Av.screenH / 2);
	}

	/** Taps level marker i of the level map. */
	void tapMarker(int i) {
		// The map's current y, which a drag changes, is added to the marker's Y, so the tap
		// follows the marker wherever the map has scrolled.
		tap(LevelScreen.position.get(i).X, LevelScreen.position.get(i).Y + LevelScreen.y);
	}

	/** Taps the home screen's play button, a circle round the centre mainpage draws it at. */
	void tapPlay() {
		tap(ScreenScale.scaleWidth(246), ScreenScale.scaleHeight(408));
	}

	/** From the home screen, through the level map, into level i (0 based), which must be open. */
	void play(int i) {
		tapPlay();
		tapMarker(i);
		frames(1);
	}

	/** Opens level i (0 based) as a tap on its marker does, wherever the map has scrolled. */
	void level(int i) {
		// gameLevel only grows here: with gameLevel 3 and i 1 it stays 3, so opening an earlier
		// level never locks later ones.
		MainActivity.gameLevel = Math.max(MainActivity.gameLevel, i);
		Av.mygamelevel = i;
		matrixforLevels.matrixes(i);
		// Page 2 is the play page, entered with the start flag off and no paused time.
		Av.blevelstart = false;
		Av.pausedTime = 0;
		Av.page = 2;
		frames(1);
	}

	static float cellX(int i, int j) {
		return gamePlay.XOfPolygon[i][j] + BitmapLoader.polygonW / 2;
	}

	static float cellY(int i, int j) {
		return gamePlay.YOfPolygon[i][j] + BitmapLoader.polygonH / 2;
	}

	/** Drags a finger from the centre of the first cell {row, column} through the others. */
	void line(int[]... cells) {
		// The finger goes down on the first cell, and the loop's first pass moves to that same
		// cell, giving 16 moves in place first.
		float x = cellX(cells[0][0], cells[0][1]), y = cellY(cells[0][0], cells[0][1]);
		touch(MotionEvent.ACTION_DOWN, x, y);
		for (int[] cell : cells) {
			float tx = cellX(cell[0], cell[1]), ty = cellY(cell[0], cell[1]);
			// Each hop is 16 equal steps, each drawn: from x 100 to 180 the moves fall at 105, 110
			// and on to 180.
			for (int step = 1; step <= 16; step++) {
				touch(MotionEvent.ACTION_MOVE, x + (tx - x) * step / 16, y + (ty - y) * step / 16);
			}
			x = tx;
			y = ty;
		}
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
