/*
 * Shows a progress screen while all bitmaps load on a background thread, and records the display
 * size in static fields. When loading ends, MainActivity starts unless the user has already chosen
 * to exit, and the splash closes either way. Back opens an exit dialog: Yes sets isClosed, sets
 * progressStatus to 100 and finishes the activity.
 */
package com.selrolio.gemsempire;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.ProgressBar;

public class Splash extends Activity {

   protected ProgressBar progressBar;
   protected static int progressStatus = 0;
   public boolean isClosed;
   static int screenW;
   static int screenH;

   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.splash);

      DisplayMetrics dmet = getResources().getDisplayMetrics();
      screenW = dmet.widthPixels;
      screenH = dmet.heightPixels;

      isClosed = false;

      progressBar = findViewById(R.id.progressBar1);
      // The old bounds are copied onto the replacement drawable so it keeps the bar's size.
      Rect bounds = progressBar.getProgressDrawable().getBounds();
      progressBar.setProgressDrawable(this.getResources().getDrawable(
            R.layout.progress));
      progressBar.getProgressDrawable().setBounds(bounds);

      thread();
      
   }
   
   public synchronized void thread() {
	      try {
	         // Bitmaps load off the UI thread. When loading finishes, MainActivity is started unless
	         // Yes closed the splash, and the splash closes.
	         Thread bgThread = new Thread(new Runnable() {
	            public void run() {
	               // Loads all bitmaps, then opens the main screen
	               new BitmapLoader(getApplicationContext(),
	                     Splash.this);

	               // isClosed is set by the exit dialog's Yes button, so no main screen opens
	               // after the user chose to exit.
	               if (!isClosed) {
	                  startActivity(new Intent(Splash.this, MainActivity.class));
	               }
	               Splash.this.finish();
	            }
	         });
	         bgThread.start();
	      } catch (Exception e) {

	      }

	   }



   /**
    * Sleeps the calling thread for 50 ms; an interruption only ends the sleep early.
    */
   static void rest() {
      try {
         Thread.sleep(50);
      } catch (InterruptedException e) {

      }
   }
   
   
   @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed and shows the dialog; No just closes it.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

			AlertDialog.Builder alertbox = new AlertDialog.Builder(this);

			alertbox.setMessage("Do you want to Exit? ");
			alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						isClosed = true;
						Splash.progressStatus = 100;
						Splash.this.finish();
					}
				});

			alertbox.setNeutralButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
					}
				});

			alertbox.show();

			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}


}
