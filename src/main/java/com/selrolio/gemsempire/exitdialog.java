/*
 * Draws the quit confirmation box and handles taps on its three buttons. Yes ends the process with
 * System.exit, no clears the static bexitpage flag, and rate it opens DefaultData.RateUrl with an
 * ACTION_VIEW intent. drawexitgame and exitgametouch use the same scaled anchor points, so each
 * button's hit box sits over the bitmap drawn for it.
 */
package com.selrolio.gemsempire;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MotionEvent;

public class exitdialog {

    Typeface tf = Typeface.createFromAsset(Av.ctx.getAssets(), "Russo_One.ttf");
    private boolean exitloadimage = true;
   /**
    * Public and static so other code can read and set it; in this class only a tap on no writes
    * it, setting it false.
    */
   public static boolean bexitpage;

    /**
     * The three buttons share the scaled top 460 and differ only in x (88 for yes, 196 for rate
     * it, 304 for no). The text paint takes summary.tf, which the summary constructor assigns.
     */
    public void drawexitgame(Canvas c) {
        Paint paint=new Paint();
        paint.setTextSize(ScreenScale.scaleHeight(28.0));
        paint.setTypeface(summary.tf);
        c.drawBitmap(BitmapLoader.exitbox,ScreenScale.scaleWidth(27.0),ScreenScale.scaleHeight(184.0),MainActivity.clear);
        c.drawText(Av.ctx.getString(R.string.wantexit),ScreenScale.scaleWidth(86.0),ScreenScale.scaleHeight(270.0),paint);
        c.drawBitmap(BitmapLoader.rateit,ScreenScale.scaleWidth(196.0),ScreenScale.scaleHeight(460.0),MainActivity.clear);
        c.drawBitmap(BitmapLoader.yes,ScreenScale.scaleWidth(88.0),ScreenScale.scaleHeight(460.0),MainActivity.clear);
        c.drawBitmap(BitmapLoader.no,ScreenScale.scaleWidth(304.0),ScreenScale.scaleHeight(460.0),MainActivity.clear);
    }

    public void exitgametouch(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each hit box is built per touch from the scaled origin plus the unscaled bitmap size
            // and is tested on ACTION_DOWN. The three boxes are checked independently of one
            // another.
            if (new Rect((int) ScreenScale.scaleWidth(88.0), (int) ScreenScale.scaleHeight(460.0), (int) (ScreenScale.scaleWidth(88.0) + BitmapLoader.yes.getWidth()), (int) (ScreenScale.scaleHeight(460.0) + BitmapLoader.yes.getHeight())).contains((int) event.getX(), (int) event.getY())) {
                System.exit(0);
            }
            if (new Rect((int) ScreenScale.scaleWidth(304.0), (int) ScreenScale.scaleHeight(460.0), (int) (ScreenScale.scaleWidth(304.0) + BitmapLoader.no.getWidth()), (int) (ScreenScale.scaleHeight(460.0) + BitmapLoader.no.getHeight())).contains((int) event.getX(), (int) event.getY())) {
             bexitpage=false;

            }
            if (new Rect((int) ScreenScale.scaleWidth(196.0), (int) ScreenScale.scaleHeight(460.0), (int) (ScreenScale.scaleWidth(196.0) + BitmapLoader.rateit.getWidth()), (int) (ScreenScale.scaleHeight(460.0) + BitmapLoader.rateit.getHeight())).contains((int) event.getX(), (int) event.getY())) {
                Av.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DefaultData.RateUrl)));
            }
        }
    }
}
