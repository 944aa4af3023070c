/*
 * Checks the real drawing thread rather than Game.frames: GameThread runs for a second against a
 * holder whose canvas wraps the test bitmap. The bitmap is then saved and one pixel compared with
 * the play button.
 */
package com.selrolio.gemsempire;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The game's start, run as a device would run it: Splash loads the art, MainActivity opens, and
 * the game's own drawing thread draws frames onto a 480x800 screen, which goes to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartTest {
	/**
	 * Indexed by Av.page, so the names run in page order.
	 */
	static final String[] SCREENS = {"home", "level map", "play", "level summary", "about"};

	@Test
	public void startShowsHome() throws Exception {
		Game game = Game.start();
		assertEquals(100, Game.splash.progressBar.getProgress());
		assertEquals(MainActivity.class.getName(), Game.started.getComponent().getClassName());
		Bitmap screen = game.screen;
		// Robolectric's own holder gives no canvas, so the frames go to a bitmap.
		ShadowSurfaceView.FakeSurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				// A new Canvas over the same bitmap on each pass, so every frame overwrites the
				// last.
				return new Canvas(screen);
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
			}
		};
		GameThread thread = new GameThread(holder, game.view);
		thread.setRunning(true);
		thread.start();
		// One second of frames; join then waits for the pass under way to end.
		Thread.sleep(1000);
		thread.setRunning(false);
		thread.join();
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + SCREENS[Av.page] + " (" + png.getAbsolutePath() + ")");
		assertEquals(0, Av.page);
		// the game's thread drew the home screen: its play button stands where mainpage puts it
		Bitmap play = BitmapLoader.play;
		// Pixel 20 in from the button's left edge, on its middle row, must match the screen at the
		// same spot: on 480x800 that is x = 246 - width / 2 + 20, y = 408.
		assertEquals(play.getPixel(20, play.getHeight() / 2), screen.getPixel(
				(int) ScreenScale.scaleWidth(246.0) - play.getWidth() / 2 + 20, (int) ScreenScale.scaleHeight(408.0)));
	}
}
