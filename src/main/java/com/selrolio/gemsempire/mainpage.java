/*
 * Renders the home screen and an about page, and routes home-screen taps mostly by writing Av.page
 * and other shared Av fields that the rest of the game reads. The drawing code and the touch code
 * repeat the same scaled coordinates, so moving a button means editing both DrawHomePage and
 * Touchmainpage. The help button also resets game state through the three gamePlay objects that
 * the caller passes in.
 */
package com.selrolio.gemsempire;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;

import com.vimap.adservice.VimapAdService;

/**
 * Home screen. Draws the background, the play button and four bottom buttons, and turns taps into
 * Av.page values.
 */
public class mainpage {
    /**
     * Last release point, truncated to ints and used by the hit tests in Touchmainpage.
     */
    private int touchx;
    private int touchy;
    CircleRegion CircleRegion;

    private boolean homeloadimage = true;

    public void DrawHomePage(Canvas c) {

        c.drawBitmap(BitmapLoader.background2, ScreenScale.scaleWidth(0.0), ScreenScale.scaleHeight(0.0), null);
        // The play bitmap is centred on the scaled point (246, 408) by subtracting half its width
        // and height. Touchmainpage tests a circle around the same point whose radius is half the
        // bitmap width.
        c.drawBitmap(BitmapLoader.play, ScreenScale.scaleWidth(246.0) - BitmapLoader.play.getWidth() / 2, ScreenScale.scaleHeight(408.0) - BitmapLoader.play.getHeight() / 2, null);
        c.drawBitmap(BitmapLoader.share, ScreenScale.scaleWidth(34.0), ScreenScale.scaleHeight(637.5), null);
        c.drawBitmap(BitmapLoader.moreapps, ScreenScale.scaleWidth(147.0), ScreenScale.scaleHeight(637.5), null);
        c.drawBitmap(BitmapLoader.about, ScreenScale.scaleWidth(260.0), ScreenScale.scaleHeight(637.5), null);
        c.drawBitmap(BitmapLoader.help, ScreenScale.scaleWidth(372.0), ScreenScale.scaleHeight(637.5), null);

    }

    /**
     * Centres each line horizontally by subtracting half its measured width. Rows sit at textsize
     * * k + 1 plus (screenH - 7 * textsize) / 2. With screenH 800 and textsize 20 the offset is
     * 330, so the app name lands at 371 and the next rows at 391, 411 and 431, even where the font
     * drops to 17.
     */
    void about(Canvas c) {
        int textsize = (int) ScreenScale.scaleHeight(20.0);
        Paint p = new Paint();
        p.setTypeface(summary.tf);
        p.setColor(Color.BLACK);
        p.setFlags(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(textsize);
        Paint pagepaint = new Paint();
        pagepaint.setColor(Color.LTGRAY);
        c.drawRect(0, 0, Av.screenW, Av.screenH, pagepaint);
        p.setTextSize(ScreenScale.scaleHeight(30.0));
        c.drawText(Av.ctx.getString(R.string.about), Av.screenW / 2 - p.measureText(Av.ctx.getString(R.string.about)) / 2, Av.screenH / 4, p);
        p.setTextSize(textsize);
        c.drawText(Av.ctx.getString(R.string.app_name), Av.screenW / 2 - p.measureText(Av.ctx.getString(R.string.app_name)) / 2, textsize * 2 + 1 + (Av.screenH - textsize * 7) / 2, p);
        c.drawText("License Version 1.0", Av.screenW / 2 - p.measureText("License Version 1.0") / 2, textsize * 3 + 1 + (Av.screenH - textsize * 7) / 2, p);
        p.setTextSize(ScreenScale.scaleHeight(17.0));
        c.drawText("Powered by Example Studio", Av.screenW / 2 - p.measureText("Powered by Example Studio") / 2, textsize * 4 + 1 + (Av.screenH - textsize * 7) / 2, p);
        p.setTextSize(ScreenScale.scaleHeight(17.0));
        c.drawText("Email:info@studio.example", Av.screenW / 2 - p.measureText("Email:info@studio.example") / 2, textsize * 5 + 1 + (Av.screenH - textsize * 7) / 2, p);

    }

    public void Touchmainpage(MotionEvent event,gamePlay g1,gamePlay g2,gamePlay g3) {
        // Acts only on ACTION_UP. Each region is tested separately, so regions that overlapped
        // would all fire on one tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            touchx = (int) event.getX();
            touchy = (int) event.getY();

            if (new CircleRegion(ScreenScale.scaleWidth(246.0),ScreenScale.scaleHeight(408.0),BitmapLoader.play.getWidth()/2).contains(touchx, touchy)) {
                Av.page = 1;
            }



            // This hit box takes its size from the moreapps bitmap. A tap passes
            // DefaultData.RateUrl to VimapAdService.ShareUrl.
            if (new RectF(ScreenScale.scaleWidth(34.0),  ScreenScale.scaleHeight(637.5), ScreenScale.scaleWidth(34.0) + BitmapLoader.moreapps.getWidth(), ScreenScale.scaleHeight(637.5)+BitmapLoader.moreapps.getHeight()).contains(touchx, touchy)) {
                new VimapAdService().ShareUrl(DefaultData.RateUrl);

            }
            if (new RectF(ScreenScale.scaleWidth(147.0),  ScreenScale.scaleHeight(637.5), ScreenScale.scaleWidth(147.0) + BitmapLoader.moreapps.getWidth(), ScreenScale.scaleHeight(637.5)+BitmapLoader.moreapps.getHeight()).contains(touchx, touchy)) {
                Av.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DefaultData.defaultUrl)));
            }
            if (new RectF(ScreenScale.scaleWidth(260.0),  ScreenScale.scaleHeight(637.5), ScreenScale.scaleWidth(260.0) + BitmapLoader.about.getWidth(), ScreenScale.scaleHeight(637.5)+BitmapLoader.about.getHeight()).contains(touchx, touchy)) {
                Av.page = 4;
            }

            // Help starts level 0 in help mode. It sets Av.bhelp, calls
            // matrixforLevels.matrixes(0), refreshes all three boards and clears the pause
            // counters. It also clears summary.bonpause, so summaryTouch's pause branch stays
            // inactive, and then switches to page 2.
            if (new RectF(ScreenScale.scaleWidth(372.0),  ScreenScale.scaleHeight(637.5), ScreenScale.scaleWidth(372.0) + BitmapLoader.help.getWidth(), ScreenScale.scaleHeight(637.5)+BitmapLoader.help.getHeight()).contains(touchx, touchy)) {
                Av.mygamelevel = 0;

                Av.bhelp=true;
                matrixforLevels.matrixes(0);
                g1.setGameVariablesAccToPattern();
                g2.setGameVariablesAccToPattern();
                g3.setGameVariablesAccToPattern();
                Av.pausecounter = 0;
                Av.pausedTime = 0;
                summary.bonpause = false;
                Av.page = 2;

            }

        }
    }
}
