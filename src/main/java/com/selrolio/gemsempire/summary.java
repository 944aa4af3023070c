/*
 * Draws the in-game HUD, the sliding level-complete dialog and the pause and back overlays, and
 * turns taps on them into changes to shared Av state such as page, level and timers. The
 * constructor must run before any drawing, because it creates the static paint2 and the static
 * typeface tf, which exitdialog and mainpage also read. movedialoginY is static and serves as both
 * the dialog's draw position and the top of its touch boxes, so drawdialog and summaryTouch stay
 * aligned while the dialog slides. The two overlays share one layout, which the hit boxes in
 * summaryTouch repeat.
 */
package com.selrolio.gemsempire;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;

public class summary {
    /**
     * Starts at the screen height, just below the visible area, and is only ever decreased, in
     * drawdialog.
     */
    public static float movedialoginY = Av.screenH;
    /**
     * Row unit for the dialog; its rows and touch boxes are placed at multiples of this below
     * movedialoginY.
     */
    float textsize = (ScreenScale.scaleHeight(24.0));
    private static Paint paint2;
    /**
     * Left edge of the dialog and of the overlay boxes. The dialog's divider lines are inset a
     * further screenW / 16 from it.
     */
    float initialX = Av.screenW / 8;
    float initialY = (Av.screenH / 8) + ScreenScale.scaleHeight(80.0);
    public static Typeface tf;
    /**
     * Seconds shown in the dialog. runtime takes its own timing argument, which hides this field
     * inside that method.
     */
    public static long timing;
    static int starcount;
    /**
     * True while the pause overlay is active. Its home and resume taps clear it, and so does the
     * help button on the home screen.
     */
    public static boolean bonpause;

    public summary() {
        paint2 = new Paint();
        tf = Typeface.createFromAsset(Av.ctx.getAssets(), "Russo_One.ttf");
        paint2.setTextSize(ScreenScale.scaleHeight(20.0));


    }

    /**
     * Draws label and value pairs for the countdown and the level, centred on x = 7/8 and x = 1/8
     * of the screen width. The level is shown as mygamelevel + 1 because levels are counted from
     * zero.
     */
    void runtime(Canvas c, long timing) {


        paint2.setTypeface(tf);
        paint2.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint2.setTextSize(ScreenScale.scaleHeight(28.0));
        c.drawText(Av.ctx.getString(R.string.countdown), Av.screenW * 7 / 8 - paint2.measureText(Av.ctx.getString(R.string.countdown)) / 2, ScreenScale.scaleHeight(104.0), paint2);
        c.drawText(String.valueOf(timing), Av.screenW * 7 / 8 - paint2.measureText(String.valueOf(timing)) / 2, ScreenScale.scaleHeight(134.0), paint2);

        c.drawText(Av.ctx.getString(R.string.level), Av.screenW / 8 - paint2.measureText(Av.ctx.getString(R.string.level)) / 2, ScreenScale.scaleHeight(104.0), paint2);
        c.drawText(String.valueOf(Av.mygamelevel + 1), Av.screenW / 8 - paint2.measureText(String.valueOf(Av.mygamelevel + 1)) / 2, ScreenScale.scaleHeight(134.0), paint2);

        // Once the countdown reaches zero or below, the level is marked failed and state is saved
        // and reloaded. This needs Av.ctx to be a MainActivity, and it repeats on every call while
        // timing stays at or below zero.
        if (timing <= 0) {

            Av.levelfailed=true;
            Av.gamedialog = false;
            MainActivity activity = (MainActivity) Av.ctx;
            activity.saveState();
            activity.getState();
        }

    }

    /**
     * Layout in textsize rows below movedialoginY: title at row 3, dividers at rows 4 and 8, time
     * at row 6 and stars at row 9. The home and next buttons sit one polygonW lower, with a third
     * divider at row 8 plus polygonW.
     */
    void drawdialog(Canvas c) {

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(ScreenScale.scaleHeight(26.0));
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        float linedistancefromrect = Av.screenW / 16;

        c.drawBitmap(BitmapLoader.summarybox, initialX, movedialoginY, null);

        // Slide the dialog upwards until it reaches its resting position
        if (Math.abs(movedialoginY) > initialY) {
            // Moves 50 scaled units per frame and can stop up to one step above initialY. With
            // screenH 800, scaleHeight(80) = 80 and scaleHeight(50) = 50, initialY is 180. The
            // dialog steps 800, 750, ... 200, 150 and rests at 150.
            movedialoginY -= ScreenScale.scaleHeight(50.0);

        }

        paint.setStrokeWidth(ScreenScale.scaleHeight(2.0));
        paint.setTypeface(tf);

        paint.setColor(Color.BLACK);

        c.drawText(Av.ctx.getString(R.string.level) + "  " + (Av.mygamelevel + 1), Av.screenW / 2 - paint.measureText(Av.ctx.getString(R.string.level) + "  " + (Av.mygamelevel + 1)) / 2, movedialoginY + textsize * 3, paint);
        paint.setColor(Color.LTGRAY);
        c.drawLine(initialX + linedistancefromrect, movedialoginY + textsize * 4, Av.screenW - initialX - linedistancefromrect, movedialoginY + textsize * 4, paint);
        c.drawLine(initialX + linedistancefromrect, movedialoginY + textsize * 8, Av.screenW - initialX - linedistancefromrect, movedialoginY + textsize * 8, paint);
        c.drawLine(initialX + linedistancefromrect, movedialoginY + textsize * 8 + BitmapLoader.polygonW, Av.screenW - initialX - linedistancefromrect, movedialoginY + textsize * 8 + BitmapLoader.polygonW, paint);
        paint.setColor(Color.BLACK);
        // A negative time is drawn in red. The colour goes back to black once the time text is
        // drawn.
        if (timing < 0) {
            paint.setColor(Color.RED);
        }

        c.drawText(Av.ctx.getString(R.string.countdown) + "      " + timing + "s" + " /18s", Av.screenW / 2 - paint.measureText(Av.ctx.getString(R.string.countdown) + "      " + timing + "s" + " /18s") / 2, movedialoginY + textsize * 6, paint);

        paint.setColor(Color.BLACK);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Three empty stars are drawn first, then filled stars are painted over them from the
        // left, so the number of filled stars encodes the time.
        c.drawBitmap(BitmapLoader.star2, Av.screenW / 2 - BitmapLoader.star2.getWidth() * 3 / 2, movedialoginY + textsize * 9, paint);
        c.drawBitmap(BitmapLoader.star2, Av.screenW / 2 - BitmapLoader.star2.getWidth() * 3 / 2 + BitmapLoader.star2.getWidth(), movedialoginY + textsize * 9, paint);
        c.drawBitmap(BitmapLoader.star2, Av.screenW / 2 - BitmapLoader.star2.getWidth() * 3 / 2 + BitmapLoader.star2.getWidth() * 2, movedialoginY + textsize * 9, paint);

        c.drawBitmap(BitmapLoader.star1, Av.screenW / 2 - BitmapLoader.star1.getWidth() * 3 / 2, movedialoginY + textsize * 9, paint);
        // The condition reduces to timing < 19. Filled stars are one for 19 or more, two for 9 to
        // 18 and three below 9, so timing 12 gives two.
        if ((timing >= 9 && timing <19) || timing < 9) {
            c.drawBitmap(BitmapLoader.star1, Av.screenW / 2 - BitmapLoader.star1.getWidth() * 3 / 2 + BitmapLoader.star1.getWidth(), movedialoginY + textsize * 9, paint);
        }
        if (timing < 9) {
            c.drawBitmap(BitmapLoader.star1, Av.screenW / 2 - BitmapLoader.star1.getWidth() * 3 / 2 + BitmapLoader.star1.getWidth() * 2, movedialoginY + textsize * 9, paint);
        }
        c.drawBitmap(BitmapLoader.home, Av.screenW / 2 - BitmapLoader.polygonW * 3 / 2, movedialoginY + textsize * 9 + BitmapLoader.polygonW, null);
        c.drawBitmap(BitmapLoader.next, Av.screenW / 2 + BitmapLoader.polygonW / 2, movedialoginY + textsize * 9 + BitmapLoader.polygonW, null);


    }

    /**
     * Always returns 0; its only effect is saving and reloading state through MainActivity.
     */
    float getstartingXofstar() {
        float xvalue = 0;

        MainActivity activity = (MainActivity) Av.ctx;
        activity.saveState();
        activity.getState();


        return xvalue;
    }

    public void pauseCondition(Canvas c) {
        c.drawBitmap(BitmapLoader.pausebox, initialX, Av.screenH / 3, null);


        c.drawBitmap(BitmapLoader.home, Av.screenW / 2 - BitmapLoader.home.getWidth() * 3 / 2, Av.screenH / 2 - BitmapLoader.home.getWidth() / 2, null);

        // The resume button sits 1.75 replay widths in from the right edge of the box. With
        // screenW 480, initialX 60 and a replay width of 80, its left edge is 480 - 60 - 140 =
        // 280. Its vertical offset uses the home width.
        c.drawBitmap(BitmapLoader.resume, (float) (Av.screenW - initialX - 3.5 * BitmapLoader.replay.getWidth() / 2), Av.screenH / 2 - BitmapLoader.home.getWidth() / 2, null);

    }

    /**
     * Draws the same layout as pauseCondition, so summaryTouch can reuse one set of hit boxes for
     * both overlays.
     */
    public void backCondition(Canvas c) {
        c.drawBitmap(BitmapLoader.pausebox, initialX, Av.screenH / 3, null);

        c.drawBitmap(BitmapLoader.home, Av.screenW / 2 - BitmapLoader.home.getWidth() * 3 / 2, Av.screenH / 2 - BitmapLoader.home.getWidth() / 2, null);

        c.drawBitmap(BitmapLoader.resume, (float) (Av.screenW - initialX - 3.5 * BitmapLoader.replay.getWidth() / 2), Av.screenH / 2 - BitmapLoader.home.getWidth() / 2, null);

    }


    public void summaryTouch(MotionEvent event) {

        // Three branches run in order on the same ACTION_UP: level-complete dialog, pause overlay,
        // then back overlay. Each later branch rechecks Av.page, so a home tap that leaves page 2
        // keeps the later branches from firing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (Av.levelcomplete) {
                // The box starts at the drawn home button, but its bottom is measured from row 13
                // while the button is drawn from row 9, so the box reaches below the bitmap.
                if (new RectF(Av.screenW / 2 - BitmapLoader.home.getWidth() * 3 / 2, movedialoginY + textsize * 9 + BitmapLoader.polygonW, Av.screenW / 2 - BitmapLoader.home.getWidth() * 3 / 2 + BitmapLoader.home.getWidth(), movedialoginY + textsize * 13 + BitmapLoader.polygonW + BitmapLoader.home.getHeight()).contains(event.getX(), event.getY())) {

                    Av.waitcounter = 0;
                    // Each exit from the dialog picks background 0 or 1 at random.
                    Av.decidebackground = Av.random.nextInt(2);
                    Av.pausedTime = 0;
                    Av.page = 1;
                    Av.pausecounter = 0;
                    Av.blevelstart=false;

                }
                if (new RectF(Av.screenW / 2 + BitmapLoader.polygonW / 2, movedialoginY + textsize * 9 + BitmapLoader.polygonW, Av.screenW / 2 + BitmapLoader.polygonW / 2 + BitmapLoader.next.getWidth(), (float) (movedialoginY + textsize * 12.5 + BitmapLoader.polygonW) + BitmapLoader.home.getHeight()).contains(event.getX(), event.getY())) {
                    // Advances only while the current level is not above MainActivity.gameLevel.
                    // The wrap at 59 gives 60 levels numbered 0 to 59, and
                    // matrixforLevels.matrixes is called with the new level before switching to
                    // page 2.
                    if (Av.mygamelevel <= MainActivity.gameLevel) {
                        Av.waitcounter = 0;

                        // Wrap around to the first level after the last one
                        if (Av.mygamelevel ==59) {
                            Av.mygamelevel = 0;
                        } else {
                            Av.mygamelevel += 1;
                        }
                        Av.blevelstart=false;
                        matrixforLevels.matrixes(Av.mygamelevel);

                        Av.decidebackground = Av.random.nextInt(2);
                        Av.pausecounter = 0;

                        Av.pausedTime = 0;
                        Av.page = 2;

                    }

                }
            }
            // Skipped once a level is complete. A tap on home returns to page 1 and clears the
            // pause and level-start flags.
            if (Av.page == 2 && bonpause && !Av.levelcomplete) {
                if (new RectF(Av.screenW / 2 - BitmapLoader.home.getWidth() * 3 / 2, Av.screenH / 2 - BitmapLoader.home.getWidth() / 2, Av.screenW / 2 - BitmapLoader.home.getWidth() * 3 / 2 + BitmapLoader.home.getWidth(), Av.screenH / 2 - BitmapLoader.home.getWidth() / 2 + BitmapLoader.home.getHeight()).contains(event.getX(), event.getY())) {
                    Av.page = 1;
                    Av.pausecounter = 0;
                    Av.blevelstart=false;
                    bonpause = false;

                }
                if (new RectF((float) (Av.screenW - initialX - 3.5 * BitmapLoader.replay.getWidth() / 2), Av.screenH / 2 - BitmapLoader.home.getHeight() / 2, (float) (Av.screenW - initialX - 3.5 * BitmapLoader.replay.getWidth() / 2 + BitmapLoader.replay.getWidth()), Av.screenH / 2 - BitmapLoader.home.getHeight() / 2 + BitmapLoader.home.getHeight()).contains(event.getX(), event.getY())) {
                    if (Av.mygamelevel <= MainActivity.gameLevel) {

                        Av.savecurrentonResumedb = System.currentTimeMillis();
                        // Algebraically this adds savecurrentonResumedb - savecurrentonResume.
                        // Pause at 1000, onResume at 3000 and a tap at 5000 add 4000 - 2000 = 2000
                        // ms to levelStartTime.
                        Av.levelStartTime = Av.levelStartTime + (Av.savecurrentonResumedb - Av.savecurrentonPause) - (Av.savecurrentonResume - Av.savecurrentonPause);

                        bonpause = false;
                    }
                }
            }
            // Not offered in help mode. Unlike the pause overlay, home here goes to page 0.
            if (Av.page == 2 && Av.backbutton && !Av.levelcomplete&&!Av.bhelp) {


                if (new RectF(Av.screenW / 2 - BitmapLoader.home.getWidth() * 3 / 2, Av.screenH / 2 - BitmapLoader.home.getWidth() / 2, Av.screenW / 2 - BitmapLoader.home.getWidth() * 3 / 2 + BitmapLoader.home.getWidth(), Av.screenH / 2 - BitmapLoader.home.getWidth() / 2 + BitmapLoader.home.getHeight()).contains(event.getX(), event.getY())) {
                    Av.page = 0;
                    Av.pausecounter = 0;
                    Av.blevelstart=false;
                    Av.backbutton = false;


                }
                if (new RectF((float) (Av.screenW - initialX - 3.5 * BitmapLoader.replay.getWidth() / 2), Av.screenH / 2 - BitmapLoader.home.getHeight() / 2, (float) (Av.screenW - initialX - 3.5 * BitmapLoader.replay.getWidth() / 2 + BitmapLoader.replay.getWidth()), Av.screenH / 2 - BitmapLoader.home.getHeight() / 2 + BitmapLoader.home.getHeight()).contains(event.getX(), event.getY())) {
                    if (Av.mygamelevel <= MainActivity.gameLevel) {

                        // If the pause branch above already resumed on this same tap, bonpause is
                        // false here, so levelStartTime is not shifted a second time.
                        if (bonpause) {
                            Av.savecurrentonResumedb = System.currentTimeMillis();
                            Av.levelStartTime = Av.levelStartTime + (Av.savecurrentonResumedb - Av.savecurrentonPause) - (Av.savecurrentonResume - Av.savecurrentonPause);
                        }

                        Av.backbutton = false;
                        bonpause = false;
                    }
                }
            }

        }
    }

}
