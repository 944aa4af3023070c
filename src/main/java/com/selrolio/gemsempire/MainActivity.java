/*
 * Hosts the game and keeps progress in static fields that other classes read and change. onCreate
 * loads saved progress, sets full-screen and keep-screen-on, chooses store links by
 * DefaultData.cid and attaches the ad view. onPause and onResume save and restore Av.page and push
 * Av.levelStartTime later by the paused time, so gameplay time leaves out the pause. saveState
 * writes the unlocked level and the best star count for the current level, and the back key moves
 * between pages.
 */
package com.selrolio.gemsempire;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.vimap.adservice.VimapAdService;

public class MainActivity extends Activity {
	/**
	 * Highest unlocked level index, 0-based; loaded from and saved under "bs", and LevelScreen
	 * unlocks markers up to it.
	 */
	public static int gameLevel = 0;

	public static int[] lock = new int[90];
	/**
	 * Best star count for each level index, one entry per map marker.
	 */
	public static int[] countstar = new int[60];
	public static boolean[] lockkey = new boolean[90];
	static boolean isResume = true;
	public static int[] currentLevel = new int[90];
	public static Paint clear = new Paint();
	public static int currentLevelTM;
	public static int gameLevelTM;
	static int levelsaving;
	static int levelsavingpm;
	static VimapAdService vas = new VimapAdService();
	RelativeLayout rellay;
	private int page = 0;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		getState();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // Sets fullscreen
																// mode here
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // Prevents
																	// screen
																	// from
																	// shutting
																	// off
		
		setContentView(R.layout.activity_main);
		// cid selects which store's developer page and rating link are set; any other value leaves
		// DefaultData's links as they are.
		if(DefaultData.cid==10003){
			DefaultData.defaultUrl="https://play.google.com/store/apps/developer?id=ViMAP+Infotech";
            DefaultData.RateUrl ="https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();}
        else if(DefaultData.cid==10007){
        	DefaultData.defaultUrl="sam://search?pub:{vimapservices12}";
            DefaultData.RateUrl ="sam://details?id="+getApplicationContext().getPackageName();}
        rellay = findViewById(R.id.rl);
		vas.addView(this,rellay, true, true, DefaultData.cid,Integer.valueOf(DefaultData.pid_game),true);
		vas.isBottomAdVisible(true);
	
	}

	@Override
	protected void onStart() {
		super.onStart();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This restores the page saved in onPause. Time spent paused during gameplay is then added
		// to Av.levelStartTime.
		Av.page = page;
		isResume = true;
		Av.savecurrentonResume = System.currentTimeMillis();
		if (summary.bonpause && Av.page == 2) {
			Av.savecurrentonResume = System.currentTimeMillis();
			// Example: paused at 5000 ms and resumed at 12000 ms moves levelStartTime 7000 ms
			// later.
			Av.levelStartTime = Av.levelStartTime + Av.savecurrentonResume
					- Av.savecurrentonPause;
		}
		
		
	}

	@Override
	protected void onPause() {
		super.onPause();

		// The page is stored for onResume; bonpause and the pause timestamp are only set during
		// gameplay, page 2.
		page = Av.page;
		if(Av.page == 2){
			summary.bonpause = true;
		}
		isResume = false;
		if (Av.page == 2) {
			Av.savecurrentonPause = System.currentTimeMillis();
		}
		
	}

	@Override
	protected void onStop() {
		super.onStop();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}

	public void getState() {

		// Values are stored as strings and parsed to int; a missing key keeps the field's current
		// value.
		SharedPreferences cont = getPreferences(MODE_PRIVATE);

		if (cont.contains("bs")) {
			gameLevel = Integer.parseInt(cont.getString("bs", null));

		}
		for (int j = 0; j < countstar.length; j++) {
			if (cont.contains("cs" + j)) {
				countstar[j] = Integer.parseInt(cont.getString("cs" + j, null));
			}
		}
	}

	public void saveState() {
		SharedPreferences sp = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.putString("bs", String.valueOf(gameLevel));

		// Keeps the higher of the stored and new star count: stored 3 and new 2 writes 3.
		if (countstar[Av.mygamelevel] > summary.starcount) {
			e.putString("cs" + Av.mygamelevel,
					String.valueOf(countstar[Av.mygamelevel]));
		} else {
			e.putString("cs" + Av.mygamelevel,
					String.valueOf(summary.starcount));
		}

		e.commit();

	}

	

	// /////////////////////////////////////////////////////////////////////////////
	// ** When Back button pressed **//
	// //////////////////////////////////////////////////////////////////////////////
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {

			// Page 0 is checked first, so a press on page 1, 4 or 5 goes to page 0 without also
			// raising the exit flag.
			if (Av.page == 0) {
				exitdialog.bexitpage = true;
				Av.bhelp = false;
			}
			if (Av.page == 1 || Av.page == 4
					|| Av.page == 5) {
				Av.page = 0;
			}
			if (Av.page == 2) {
				if (Av.bhelp){
					Av.page = 1;
				}
				if (!Av.bhelp)
					Av.backbutton = true;

			}
		}
		// Back is consumed; other keys get the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

}
