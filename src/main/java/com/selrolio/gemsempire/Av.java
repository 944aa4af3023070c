/*
 * A single SurfaceView draws and handles touches for each screen of the game, choosing the screen
 * from the static page value. Drawing is driven by a GameThread that is created with this view
 * when the surface appears and joined when it goes away. On the play page, draw() starts the level
 * once, advances a pause-aware timer, and updates and paints three gamePlay instances tagged 1, 2
 * and 3 (green, pink, orange), each given the other two. When every color and the circles are
 * done, it sets the star count, saves state through MainActivity and, after a frame delay, moves
 * to the summary page. onTouchEvent routes events to the current screen; on the play page,
 * touch-preference lists held in gamePlay decide which colors get an event.
 */
package com.selrolio.gemsempire;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Game view: one SurfaceView that draws and takes touches for every screen, picked by page (0
 * main page, 1 level screen, 2 play, 3 summary, 4 about). Most state is static, so it is shared by
 * every instance.
 */
public class Av extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * A new thread is made in every surfaceCreated call and stopped and joined in
	 * surfaceDestroyed.
	 */
	private GameThread thread;
	private HomePage homePageScreen;
	mainpage mainPage;
	LevelScreen levelScreen;
	public static int page;
	Canvas canvas;
	gamePlay gamePlayGreen;
	gamePlay gamePlayPink;
	gamePlay gamePlayOrange;
	exitdialog exitDialog;

	public static boolean gamedialog;
	/**
	 * Set once when a level starts; together with pausedTime it yields summary.timing in seconds.
	 */
	static long levelStartTime;
	public static boolean levelfailed;
	public static boolean levelcomplete;
	public static boolean exittime;
	public static int counter;
	public static int level;
	/**
	 * Milliseconds subtracted from elapsed time; set while the back dialog is shown and reset to 0
	 * when the help levels switch.
	 */
	static long pausedTime;
	Bitmap topAd;
	Bitmap bottomad;
	Bitmap localAd;
	public static boolean bstoptouchat45byActionUP;
	/**
	 * The timer and help animations advance only while this is even, and path touches are accepted
	 * only then; it is reset to 0 when help levels switch.
	 */
	static int pausecounter;
	static boolean bplaygameonretry;
	public static boolean exitpage;
	public static int buttonposition;
	static boolean blevelstart;//set once the level's variables have been initialised
	public static long savecurrentonResume;
	public static long savecurrentonPause;
	public static long savecurrentonResumedb;
	public static int flag;
	summary smry;
	public static Context ctx;

	/**
	 * While true, the play page stops updating the game and draws smry.backCondition on top.
	 */
	static boolean backbutton;
	/**
	 * Set from ACTION_DOWN on the play page and reset to 0 on ACTION_UP.
	 */
	static float touchX;
	static float touchY;
	private boolean bgreaterthan8;//set when a touch lands on a cell whose pattern value is 8 or more

	public static boolean bhelp;
	public static boolean bfirstnotcalldrawline;

	public static int screenW, screenH;
	Paint paint;
	Bitmap background;
	public static SurfaceHolder mSurfaceHolder;
	/**
	 * The level being played; 0 and 9 are the help levels, and it is compared with
	 * MainActivity.gameLevel to unlock the next level.
	 */
	public static int mygamelevel;
	static Random random;
	/**
	 * 0 draws the scaled background, 1 draws BitmapLoader.background3, and any other value draws
	 * no background on pages 2 and 3.
	 */
	static int decidebackground;
	/**
	 * Counts frames after completion: the summary dialog is drawn once it passes 18, and page 3 is
	 * entered once it passes 30.
	 */
	static int waitcounter;

	/**
	 * Stores the context statically, registers for surface callbacks, reads the display size into
	 * the static screenW and screenH, and builds one object per screen plus the three color
	 * players.
	 */
	public Av(Context context, AttributeSet attrs) {
		super(context, attrs);
		ctx = context;
		getHolder().addCallback(this);
		setFocusable(true);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		screenW = metrics.widthPixels;
		screenH = metrics.heightPixels;
		background = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.background);
		// Scaling to the exact display size lets the background be drawn at 0,0 and cover the
		// whole view.
		background = Bitmap.createScaledBitmap(background, screenW, screenH, true);
		paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setTextSize(ScreenScale.scaleHeight(20.0));
		page = 0;
		homePageScreen = new HomePage();
		random=new Random();
		gamePlayGreen = new gamePlay();
		gamePlayPink = new gamePlay();
		gamePlayOrange = new gamePlay();
		mainPage = new mainpage();
		levelScreen = new LevelScreen();
		smry = new summary();
		exitDialog = new exitdialog();
		page = 0;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// A Java Thread cannot be started twice, so each new surface gets a fresh GameThread.
		thread = new GameThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The thread is told to stop and then joined; an interrupted join is retried, so this
		// returns only after the thread has ended and nothing draws on the destroyed surface.
		boolean retry = true;
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {

			}
		}
	}

	@Override
	public void draw(Canvas canvas) {
		// Nothing is drawn unless MainActivity.isResume is true, and any exception skips the rest
		// of the frame.
		try{
			if (MainActivity.isResume) {
				if (page == 0) {
					Av.bhelp = false;
					mainPage.DrawHomePage(canvas);
					MainActivity.vas.isTopAdVisible(false);
					// The exit dialog is painted over the main page while exitdialog.bexitpage is
					// set.
					if (exitdialog.bexitpage) {
						exitDialog.drawexitgame(canvas);
					}
				}
				if (page == 1)
				{
					Av.bhelp = false;
					MainActivity.vas.isTopAdVisible(false);
					levelScreen.render(canvas);
				}

				if (page == 2)
				{
					MainActivity.vas.isTopAdVisible(true);
					// Runs once per level, because blevelstart becomes true here; it is also held
					// off while the pause or back dialog is showing.
					if (blevelstart == false && summary.bonpause == false && backbutton == false)
					{
						// bgreaterthan8 keeps its value across touches and is cleared only here,
						// at level start.
						bgreaterthan8 = false;
						blevelstart = false;
						gamePlayGreen.setGameVariablesAccToPattern();
						gamePlayPink.setGameVariablesAccToPattern();
						gamePlayOrange.setGameVariablesAccToPattern();
						levelStartTime = System.currentTimeMillis();
						blevelstart = true;
						levelcomplete = false;
					}

					if (decidebackground == 0) {
						canvas.drawBitmap(background, 0, 0, null);
					}
					if (decidebackground == 1) {
						canvas.drawBitmap(BitmapLoader.background3, 0, 0, null);
					}

					///Handling Back Condition
					if (backbutton == true && bhelp == false && summary.bonpause == false)
					{
						// While the back dialog is up, all time past the frozen timing is counted
						// as paused. With levelStartTime = 1000, timing = 5 and now = 9000,
						// pausedTime = 3000, so on return (9000 - 1000 - 3000) / 1000 still gives 5.
						pausedTime = (System.currentTimeMillis() - (levelStartTime + (summary.timing*1000)));
					}

					// The clock and runtime display advance only while the level is unfinished and
					// no help, pause or back dialog is active.
					if (levelcomplete == false && bhelp == false && backbutton == false
							&& summary.bonpause == false
							)
					{
						if (pausecounter % 2 == 0) {
							// elapsed play time in seconds, excluding paused time
							summary.timing = (System.currentTimeMillis() - levelStartTime - pausedTime) / 1000;
						}
						smry.runtime(canvas, summary.timing);
					}

					// The game layer is frozen while the pause or back dialog is showing; the
					// dialogs are drawn later, on top.
					if (summary.bonpause == false && backbutton == false)
					{
						// Each color runs game() and then drawPath(), with its own color id and
						// the other two instances; later draws cover earlier ones on the canvas.
						gamePlay.drawvisiblepath(canvas);

						gamePlayGreen.game(canvas, ctx.getResources().getColor(R.color.green), 1, gamePlayPink, gamePlayOrange);
						gamePlayGreen.drawPath(canvas, ctx.getResources().getColor(R.color.green), gamePlayPink, gamePlayOrange, 1);
						gamePlayPink.game(canvas, ctx.getResources().getColor(R.color.pink), 2, gamePlayGreen, gamePlayOrange);
						gamePlayPink.drawPath(canvas, ctx.getResources().getColor(R.color.pink), gamePlayGreen, gamePlayOrange, 2);

						gamePlayOrange.game(canvas, ctx.getResources().getColor(R.color.orange), 3, gamePlayGreen, gamePlayPink);
						gamePlayOrange.drawPath(canvas, ctx.getResources().getColor(R.color.orange), gamePlayGreen, gamePlayPink, 3);

						// The per-color completion flags latch, because once true they are no
						// longer recomputed.
						if (gamePlay.bcompleteB == false)
							gamePlay.bcompleteB = gamePlayGreen.checkGameLevelStausTemp(gamePlay.FilledIndexB);
						if (gamePlay.bcompleteY == false)
							gamePlay.bcompleteY = gamePlayPink.checkGameLevelStausTemp(gamePlay.FilledIndexY);
						if (gamePlay.bcompleteR == false)
							gamePlay.bcompleteR = gamePlayOrange.checkGameLevelStausTemp(gamePlay.FilledIndexR);

						// Unlike the per-color flags, the circle status is recomputed every frame.
						gamePlay.bcompletecircle = gamePlay.checkcirclesstatus();
						if (levelcomplete == false && summary.bonpause == false && backbutton == false) {
							gamePlayGreen.spriterunning(BitmapLoader.trianglesprt, BitmapLoader.hexagonsprt, BitmapLoader.squaresprt, canvas, 5, 1);
							gamePlayPink.spriterunning(BitmapLoader.trianglesprt, BitmapLoader.hexagonsprt, BitmapLoader.squaresprt, canvas, 5, 2);
							gamePlayOrange.spriterunning(BitmapLoader.trianglesprt, BitmapLoader.hexagonsprt, BitmapLoader.squaresprt, canvas, 5, 3);
							gamePlayGreen.spriteRunningOnNonCompletion(BitmapLoader.trianglesprt, BitmapLoader.hexagonsprt, BitmapLoader.squaresprt, BitmapLoader.circlesprite, canvas, 5, 1, gamePlayGreen, gamePlayPink, gamePlayOrange);
							gamePlayPink.spriteRunningOnNonCompletion(BitmapLoader.trianglesprt, BitmapLoader.hexagonsprt, BitmapLoader.squaresprt, BitmapLoader.circlesprite, canvas, 5, 2, gamePlayGreen, gamePlayPink, gamePlayOrange);
							gamePlayOrange.spriteRunningOnNonCompletion(BitmapLoader.trianglesprt, BitmapLoader.hexagonsprt, BitmapLoader.squaresprt, BitmapLoader.circlesprite, canvas, 5, 3, gamePlayGreen, gamePlayPink, gamePlayOrange);

						}
						// Shared bitmaps and entry images are drawn after the paths and sprites,
						// so they appear above them.
						gamePlay.drawBitmaps(canvas);
						gamePlayGreen.drawImageWhenLineEnters(canvas);
						gamePlayPink.drawImageWhenLineEnters(canvas);
						gamePlayOrange.drawImageWhenLineEnters(canvas);

						gamePlay.drawCircleImagesWhenLineEnters(canvas, BitmapLoader.hexagonsprt, 5);

						// help animation: a hand guides the player along the path of one color
						if (mygamelevel == 0 && bhelp == true && matrixforLevels.rand == 1) {
							canvas.drawBitmap(BitmapLoader.hand, gamePlayGreen.getX + ScreenScale.scaleWidth(16), gamePlayGreen.getY, null);
							if (pausecounter % 2 == 0) {
								gamePlayGreen.helpanimation(canvas, 1);
							}
						}

						if (mygamelevel == 0 && bhelp == true && matrixforLevels.rand == 2) {
							canvas.drawBitmap(BitmapLoader.hand, gamePlayPink.getX + ScreenScale.scaleWidth(16), gamePlayPink.getY, null);
							if (pausecounter % 2 == 0) {
								gamePlayPink.helpanimation(canvas, 2);
							}
						}

						if (mygamelevel == 0 && bhelp == true && matrixforLevels.rand == 3) {
							canvas.drawBitmap(BitmapLoader.hand, gamePlayOrange.getX + ScreenScale.scaleWidth(16), gamePlayOrange.getY, null);
							if (pausecounter % 2 == 0) {
								gamePlayOrange.helpanimation(canvas, 3);
							}
						}

						// On help level 9, the hand points at pink until pink is complete and then
						// moves to green, offset 16 left and 40 down in scaled units.
						if (mygamelevel == 9 && bhelp == true) {
							if (gamePlay.bcompleteY == false) {
								canvas.drawBitmap(BitmapLoader.hand, gamePlayPink.getX + ScreenScale.scaleWidth(16), gamePlayPink.getY, null);
							}
							if (gamePlay.bcompleteY == true) {
								canvas.drawBitmap(BitmapLoader.hand, gamePlayGreen.getX - ScreenScale.scaleWidth(16), gamePlayGreen.getY + ScreenScale.scaleHeight(40), null);
							}
							if (pausecounter % 2 == 0) {
								if (gamePlay.bcompleteY == false) {
									gamePlayPink.helpanimation(canvas, 2);
								}
								if (gamePlay.bcompleteY == true) {
									gamePlayGreen.helpanimationlevel102(canvas);
								}
							}
						}

						// Each frame, every color first runs removefromlist and then addToList, in
						// this order.
						gamePlayGreen.removefromlist();
						gamePlayPink.removefromlist();
						gamePlayOrange.removefromlist();

						gamePlayGreen.addToList();
						gamePlayPink.addToList();
						gamePlayOrange.addToList();
					}

					// A color counts as done if checkGameLevelStaus reports it done or its count
					// is 0; the circles must also be done, the level started and help mode off.
					if ((gamePlayGreen.checkGameLevelStaus(1, gamePlay.countB) || gamePlay.countB == 0)
							&& (gamePlayPink.checkGameLevelStaus(2, gamePlay.countY) || gamePlay.countY == 0)
							&& (gamePlayOrange.checkGameLevelStaus(3, gamePlay.countR) || gamePlay.countR == 0)
							&& gamePlay.bcompletecircle
							&& blevelstart == true
							&& bhelp == false) {
						levelcomplete = true;
						// The next level unlocks only when the highest unlocked level is the one
						// played, and only while gameLevel is at most 58, so it never goes above
						// 59.
						if (mygamelevel == MainActivity.gameLevel && MainActivity.gameLevel <= 58)
						{
							MainActivity.gameLevel++;
						}

						// Stars come from seconds played: 13 gives 3, from 7 to 12 gives 2, and 6
						// or less gives 1.
						if (summary.timing > 12) {
							summary.starcount = 3;
						}
						if (summary.timing > 6 && summary.timing <= 12) {
							summary.starcount = 2;
						}
						if (summary.timing < 7) {
							summary.starcount = 1;
						}

						// This block repeats on every frame while the completion condition holds,
						// so saveState and getState run on each frame until page becomes 3, about
						// 31 frames later.
						MainActivity mainActivity = (MainActivity) ctx;
						mainActivity.saveState();
						mainActivity.getState();

						waitcounter++;

						// switch to the summary screen after a short delay
						if (waitcounter > 30)
						{
							page = 3;
						}

					}

					// help mode alternates between the tutorial levels 0 and 9
					if ((gamePlayGreen.checkGameLevelStaus(1, gamePlay.countB) || gamePlay.countB == 0) &&
							(gamePlayPink.checkGameLevelStaus(2, gamePlay.countY) || gamePlay.countY == 0) &&
							(gamePlayOrange.checkGameLevelStaus(3, gamePlay.countR) || gamePlay.countR == 0) &&
							mygamelevel == 0 && bhelp && mygamelevel == 0) {
						mygamelevel = 9;
						matrixforLevels.matrixes(mygamelevel);
						gamePlayGreen.setGameVariablesAccToPattern();
						gamePlayPink.setGameVariablesAccToPattern();
						gamePlayOrange.setGameVariablesAccToPattern();
						pausecounter = 0;
						pausedTime = 0;
						summary.bonpause = false;
						page = 2;
					}
					if ((gamePlayGreen.checkGameLevelStaus(1, gamePlay.countB) || gamePlay.countB == 0) &&
							(gamePlayPink.checkGameLevelStaus(2, gamePlay.countY) || gamePlay.countY == 0) &&
							(gamePlayOrange.checkGameLevelStaus(3, gamePlay.countR) || gamePlay.countR == 0) &&
							mygamelevel == 9
							&& bhelp && mygamelevel == 9) {
						mygamelevel = 0;
						matrixforLevels.matrixes(mygamelevel);
						gamePlayGreen.setGameVariablesAccToPattern();
						gamePlayPink.setGameVariablesAccToPattern();
						gamePlayOrange.setGameVariablesAccToPattern();
						pausecounter = 0;
						pausedTime = 0;
						summary.bonpause = false;
						page = 2;
					}

					// The back dialog and the pause dialog are drawn last, over the frozen game
					// layer.
					if (backbutton == true && levelcomplete == false && bhelp == false) {
						smry.backCondition(canvas);
					}
					if (summary.bonpause == true && levelcomplete == false)
					{
						smry.pauseCondition(canvas);
					}
				}
				if (page == 3) {

					if (decidebackground == 0)
					{
						canvas.drawBitmap(background, 0, 0, null);
					}
					if (decidebackground == 1)
					{
						canvas.drawBitmap(BitmapLoader.background3, 0, 0, null);
					}

					// Both conditions must hold for the summary dialog to be painted over the
					// background.
					if (blevelstart == true && waitcounter > 18)
					{
						smry.drawdialog(canvas);
					}
				}
				// Page 4 draws only the about screen, with no background of its own.
				if (page == 4) {
					mainPage.about(canvas);
				}
			}
		}
		catch(Exception e){}
	}



	/**
	 * gamePlay.pref picks one of the three preference lists. The result is true only if that list
	 * is non-empty and its last entry equals the given color; a pref of 0 gives false. Example:
	 * pref = 2 and SaveTouchPreference2 = [3, 1] make workingOfTouch(1) true.
	 */
	boolean workingOfTouch(int workingfortouch)
	{
		// true when the last entry of the active preference list is this color
		if(gamePlay.SaveTouchPreference1.size()>0&&gamePlay.pref==1&&(gamePlay.SaveTouchPreference1.get(gamePlay.SaveTouchPreference1.size()-1))==workingfortouch
				||
				gamePlay.SaveTouchPreference2.size()>0&&gamePlay.pref==2&&(gamePlay.SaveTouchPreference2.get(gamePlay.SaveTouchPreference2.size()-1))==workingfortouch
				||
				gamePlay.SaveTouchPreference3.size()>0&&gamePlay.pref==3&&(gamePlay.SaveTouchPreference3.get(gamePlay.SaveTouchPreference3.size()-1))==workingfortouch
				)
		{
			return true;

		}

		return false;


	}
	/**
	 * True only when the color is absent from all three preference lists and from
	 * SaveCompleteColor.
	 */
	boolean notin3lists(int val)
	{
		if(checkifisinlist(gamePlay.SaveTouchPreference1,val)==false&&checkifisinlist(gamePlay.SaveTouchPreference2,val)==false&& checkifisinlist(gamePlay.SaveTouchPreference3,val)==false&& checkifisinlist(gamePlay.SaveCompleteColor,val)==false)
		{
			return true;
		}

		return false;


	}
	/**
	 * A linear scan; an empty list gives false.
	 */
	boolean checkifisinlist(ArrayList<Integer> templist,int value)
	{

		for(int i=0;i<templist.size();i++)
		{
			// The Integer from get() is unboxed to compare it with the int, so values are
			// compared, not references.
			if(templist.get(i)==value)
				return true;
		}

		return false;
	}
	/**
	 * Each event goes to the handlers of the current page. The method always returns true, so the
	 * view keeps receiving the rest of each gesture, and any exception thrown by a handler is
	 * swallowed.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try
		{
			if (page == 2)
			{
				// On the play page, HomeTouch sees every event before any other handler.
				homePageScreen.HomeTouch(event);
			}
			if (page == -1 || page == 0 || page == 1 || page == 3) {
				if (page == 1 && bhelp == false) {
					levelScreen.Touch(event, gamePlayGreen, gamePlayPink, gamePlayOrange);
				}
				if (page == 0 && exitdialog.bexitpage == false && bhelp == false) {
					mainPage.Touchmainpage(event, gamePlayGreen, gamePlayPink, gamePlayOrange);
				}
				if (page == 0 && exitdialog.bexitpage == true && bhelp == false) {
					exitDialog.exitgametouch(event);
				}
			}
			if (page == 3 && bhelp == false)
			{
				smry.summaryTouch(event);
			}
			// While the pause or back dialog is up on the play page, its touches go to
			// summaryTouch.
			if (page == 2 && (summary.bonpause == true || backbutton == true)) {
				if (bhelp==false)
				smry.summaryTouch(event);}


			// Drawing a path needs a started level that is not complete, not paused, not behind the
			// back dialog, not stopped by bstoptouchat45byActionUP and not in help mode.
			if (page == 2 && blevelstart == true && levelcomplete == false  && pausecounter % 2 ==0 && bstoptouchat45byActionUP == false&&summary.bonpause==false&&backbutton==false&& bhelp == false) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					touchX = event.getX();	touchY = event.getY();

					// find the touched cell of the pattern grid
					for (int i = 0; i < gamePlay.patterndimensionI; i++) {
						for (int j = 0; j < gamePlay.patterndimensionJ; j++) {
							RectF rect = new RectF(gamePlay.XOfPolygon[i][j],
									gamePlay.YOfPolygon[i][j],
									gamePlay.XOfPolygon[i][j] + gamePlay.polygon.getWidth(),
									gamePlay.YOfPolygon[i][j] + gamePlay.polygon.getHeight());
							if (rect.contains(event.getX(), event.getY())) {
								// A cell value of 8 or more clears all three lists and sets a
								// preference through touchpreference; a lower value sets pref to
								// 0, which lets every color present in the pattern take the touch.
								if (gamePlay.pattern[i][j] >= 8) {
									gamePlayGreen.removefromlist();
									gamePlayPink.removefromlist();
									gamePlayOrange.removefromlist();

									gamePlay.touchpreference(gamePlayGreen, gamePlayPink, gamePlayOrange,i, j);

									bgreaterthan8 = true;
								} else if (gamePlay.pattern[i][j] < 8) {
									gamePlay.pref = 0;
								}
								break;

							}
						}
					}
				}
				// A color takes the touch if it is in no list, if no preference is set, if it is
				// unfinished and last in the active preference list, or if a cell of 8 or more was
				// touched and it is the last completed color. It also needs its
				// thisColorExistsInPattern flag set to true.
				if ((notin3lists(1)||gamePlay.pref == 0||gamePlay.bcompleteB==false&&workingOfTouch(1)||bgreaterthan8==true&&gamePlay.bcompleteB==true&&gamePlay.SaveCompleteColor.get(gamePlay.SaveCompleteColor.size()-1) == 1) && gamePlay.thisColorExistsInPatternB == true)
					gamePlayGreen.gameTouch(event, 1, gamePlayGreen, gamePlayPink, gamePlayOrange);

				if ((notin3lists(2)||gamePlay.pref == 0||gamePlay.bcompleteY==false&&workingOfTouch(2)||bgreaterthan8==true&&gamePlay.bcompleteY==true&&gamePlay.SaveCompleteColor.get(gamePlay.SaveCompleteColor.size()-1) == 2) && gamePlay.thisColorExistsInPatternY == true)
					gamePlayPink.gameTouch(event, 2, gamePlayGreen, gamePlayPink, gamePlayOrange);

				if ((notin3lists(3)||gamePlay.pref == 0||gamePlay.bcompleteR==false&&workingOfTouch(3)||bgreaterthan8==true&&gamePlay.bcompleteR==true&&gamePlay.SaveCompleteColor.get(gamePlay.SaveCompleteColor.size()-1) == 3) && gamePlay.thisColorExistsInPatternR == true)
					gamePlayOrange.gameTouch(event, 3, gamePlayGreen, gamePlayPink, gamePlayOrange);

				// The coordinates are cleared only after all three colors have processed the
				// ACTION_UP event.
				if(event.getAction()==MotionEvent.ACTION_UP)
				{
					touchX=0;touchY=0;
				}
			}
		} catch (Exception e) {
		}
		return true;

	}



}
