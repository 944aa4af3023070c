/*
 * Draws frames on its own thread until another thread calls setRunning(false); the flag is
 * volatile so that thread's change is seen, and the loop stops only after its current pass.
 */
package com.selrolio.gemsempire;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Drawing loop of the game view. While running, each pass locks the holder's canvas, has the Av
 * draw one frame on it, posts it and rests; a pass whose canvas is null draws nothing.
 */
public class GameThread extends Thread {
	private final SurfaceHolder surfaceHolder;
	private final Av gameView;
	private volatile boolean running;

	public GameThread(SurfaceHolder surfaceHolder, Av gameView) {
		this.surfaceHolder = surfaceHolder;
		this.gameView = gameView;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			Canvas canvas = surfaceHolder.lockCanvas();
			if (canvas != null) {
				try {
					synchronized (surfaceHolder) {
						gameView.draw(canvas);
					}
				} finally {
					// In finally, so a draw that throws still hands the canvas back to the holder.
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
			Splash.rest();
		}
	}
}
