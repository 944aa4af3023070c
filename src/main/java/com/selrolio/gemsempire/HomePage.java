/*
 * HomeTouch clears Av.bstoptouchat45byActionUP only when a finger lifts while the flag is set, and
 * leaves it set for other actions; HomeDraw draws nothing.
 */
package com.selrolio.gemsempire;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class HomePage {
    
    Paint paint;
    Paint modePaint;
    static int pausecounter = 0;

    public void HomeDraw(Canvas c) {


    }


    public void HomeTouch(MotionEvent event) {
        if(Av.bstoptouchat45byActionUP)
        {

            if(event.getAction() == MotionEvent.ACTION_UP)
            {

                Av.bstoptouchat45byActionUP= false;
            }
        }
    }


}
