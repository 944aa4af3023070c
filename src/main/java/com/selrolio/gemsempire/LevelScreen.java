/*
 * Draws a vertically scrolling level-select map and turns touches into scrolling, flings and level
 * selection. The map is four stacked background bitmaps with a marker for each level on top;
 * markers up to MainActivity.gameLevel are drawn unlocked and numbered, the rest locked. Touch
 * records each gesture: a drag moves the shared static offset y straight away, while a fast swipe
 * only sets the fling flags, and render then advances the fling one frame at a time. A tap without
 * a drag on an unlocked marker sets up that level and switches Av.page to gameplay. In editor mode
 * a tap moves the selected marker instead and prints every position.
 */
package com.selrolio.gemsempire;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Date;

public class LevelScreen {
	
	public int	SCREEN_WIDTH;
	public int	SCREEN_HEIGHT;
	
	private int		rotation;
	Typeface tf1;
	
	private boolean move;
	
	/**
	 * i_vel and d_vel are the two phases of a fling: while i_vel is set, render raises acc each
	 * frame; once acc passes vel it switches to d_vel and lowers acc until it drops below zero.
	 */
	public static boolean i_vel ;
	public static boolean d_vel ;
	/**
	 * acc is the current fling speed; render moves y by SCREEN_HEIGHT * acc / 400 per frame, and
	 * vel is the peak acc must pass before it starts slowing.
	 */
	private float acc ;
	private float vel;
	
	private Date date;
	/**
	 * Millisecond timestamps of touch down and up; their difference is the swipe duration used to
	 * compute vel.
	 */
	private long time_down;
	private long time_up;

	private float lx;
	private float ly;
	/**
	 * Touch-down point; drag, fling and tap distances are all measured from cur_y.
	 */
	private int cur_x;
	private int cur_y;
	
	private boolean isBackButtonActive;
	
	private int count,bombcounter ;
	private boolean charframeincrease ;
	
	// Vertical scroll offset of the level map
	public static float y; 
	
	/**
	 * start_up scrolls y toward -getlimit() and start_down toward 0; ACTION_UP clears the opposite
	 * flag when it sets one.
	 */
	public static boolean start_up = false;
	public static boolean start_down = false;

	private boolean set;
	
	private int bossframecount;
	
	private int noOfimage = 4;
	/**
	 * Marker centres in map coordinates, so a marker's screen y is y + Y; index i is level i + 1.
	 * The list is static and replaced by each new LevelScreen.
	 */
	public static ArrayList<Vector2> position;
	private Paint paint;
	
	// Editor mode: k is the selected marker, tapping moves it and the positions are printed
	private int k = 0 ;
	private boolean iseditor = false;
	
	public LevelScreen() {
		
		position = new ArrayList<Vector2>();
		
	
		addPosition(); 
		
		SCREEN_WIDTH = Av.screenW;
		SCREEN_HEIGHT = Av.screenH;		
		// getlimit() reads SCREEN_HEIGHT, so the offset can only be set after it; starting at
		// -getlimit() puts Map[0], the bottom of the map, on screen.
		y = -(getlimit());
		
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setTextSize(SCREEN_HEIGHT/25);
		paint.setColor(Color.BLACK);
		tf1 = Typeface.createFromAsset(Av.ctx.getAssets(),"Aerovias_Brasil_NF.ttf");
		paint.setTypeface(tf1);
		
	}
	/**
	 * Adds 60 marker centres, from level 1 at the bottom of the map upward, each given in design
	 * units and converted by ScreenScale; list order fixes the level numbers.
	 */
	private void addPosition(){
		position.add(new Vector2(ScreenScale.scaleWidth(200.58212280273438f),ScreenScale.scaleHeight(3106.117431640625f)));
		
		position.add(new Vector2(ScreenScale.scaleWidth(164.65696716308594f),ScreenScale.scaleHeight(3027.216064453125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(69.8544692993164f),ScreenScale.scaleHeight(3017.228515625f)));
		position.add(new Vector2(ScreenScale.scaleWidth(71.85031127929688f),ScreenScale.scaleHeight(2917.353271484375f)));
		position.add(new Vector2(ScreenScale.scaleWidth(164.65696716308594f),ScreenScale.scaleHeight(2921.348388671875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(197.58834838867188f),ScreenScale.scaleHeight(2781.523193359375f)));
		position.add(new Vector2(ScreenScale.scaleWidth(280.4158020019531f),ScreenScale.scaleHeight(2779.525634765625f)));
		position.add(new Vector2(ScreenScale.scaleWidth(297.3804626464844f),ScreenScale.scaleHeight(2922.34716796875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(289.3970947265625f),ScreenScale.scaleHeight(3022.22216796875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(389.1891784667969f),ScreenScale.scaleHeight(3024.2197265625f)));
		position.add(new Vector2(ScreenScale.scaleWidth(393.1808776855469f),ScreenScale.scaleHeight(2868.41455078125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(393.1808776855469f),ScreenScale.scaleHeight(2722.5966796875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(395.17669677734375f),ScreenScale.scaleHeight(2526.841552734375f)));
		position.add(new Vector2(ScreenScale.scaleWidth(295.3846130371094f),ScreenScale.scaleHeight(2533.832763671875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(300.37420654296875f),ScreenScale.scaleHeight(2628.714111328125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(74.84407043457031f),ScreenScale.scaleHeight(2629.712890625f)));
		position.add(new Vector2(ScreenScale.scaleWidth(69.8544692993164f),ScreenScale.scaleHeight(2528.8388671875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(179.6257781982422f),ScreenScale.scaleHeight(2527.353271484375f)));
		position.add(new Vector2(ScreenScale.scaleWidth(231.51766967773438f),ScreenScale.scaleHeight(2405.505615234375f)));
		
		position.add(new Vector2(ScreenScale.scaleWidth(72.84823608398438f),ScreenScale.scaleHeight(2261.685302734375f)));
		position.add(new Vector2(ScreenScale.scaleWidth(220.54054260253906f),ScreenScale.scaleHeight(2263.682861328125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(372.2245178222656f),ScreenScale.scaleHeight(2270.318359375f)));
		position.add(new Vector2(ScreenScale.scaleWidth(228.52391052246094f),ScreenScale.scaleHeight(2114.51318359375f)));
		position.add(new Vector2(ScreenScale.scaleWidth(385.197509765625f),ScreenScale.scaleHeight(2121.50439453125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(392.1829528808594f),ScreenScale.scaleHeight(1951.716552734375f)));
		position.add(new Vector2(ScreenScale.scaleWidth(219.54261779785156f),ScreenScale.scaleHeight(1960.705322265625f)));
		position.add(new Vector2(ScreenScale.scaleWidth(296.3825378417969f),ScreenScale.scaleHeight(2056.58544921875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(158.66943359375f),ScreenScale.scaleHeight(2046.5980224609375f)));
		position.add(new Vector2(ScreenScale.scaleWidth(148.6902313232422f),ScreenScale.scaleHeight(2153.46435546875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(66.86070251464844f),ScreenScale.scaleHeight(2150.46826171875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(69.8544692993164f),ScreenScale.scaleHeight(1959.350830078125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(66.86070251464844f),ScreenScale.scaleHeight(1798.5517578125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(57.879417419433594f),ScreenScale.scaleHeight(1596.803955078125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(226.52806091308594f),ScreenScale.scaleHeight(1734.6317138671875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(233.51351928710938f),ScreenScale.scaleHeight(1608.7890625f)));
		position.add(new Vector2(ScreenScale.scaleWidth(385.197509765625f),ScreenScale.scaleHeight(1742.814697265625f)));
		
		position.add(new Vector2(ScreenScale.scaleWidth(394.1788024902344f),ScreenScale.scaleHeight(1599.9931640625f)));
		position.add(new Vector2(ScreenScale.scaleWidth(380.2078857421875f),ScreenScale.scaleHeight(1470.1553955078125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(239.50103759765625f),ScreenScale.scaleHeight(1310.8670654296875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(389.1891784667969f),ScreenScale.scaleHeight(1309.8682861328125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(393.1808776855469f),ScreenScale.scaleHeight(1150.068115234375f)));
		position.add(new Vector2(ScreenScale.scaleWidth(244.4906463623047f),ScreenScale.scaleHeight(1145.07421875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(223.5343017578125f),ScreenScale.scaleHeight(1058.182861328125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(73.84615325927734f),ScreenScale.scaleHeight(1045.1990966796875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(79.83367919921875f),ScreenScale.scaleHeight(962.302734375f)));
		position.add(new Vector2(ScreenScale.scaleWidth(234.5114288330078f),ScreenScale.scaleHeight(956.3102416992188f)));
		position.add(new Vector2(ScreenScale.scaleWidth(394.1788024902344f),ScreenScale.scaleHeight(995.2615356445312f)));
		position.add(new Vector2(ScreenScale.scaleWidth(324.3243103027344f),ScreenScale.scaleHeight(824.4781494140625f)));
		position.add(new Vector2(ScreenScale.scaleWidth(246.48648071289062f),ScreenScale.scaleHeight(695.6392211914062f)));
		position.add(new Vector2(ScreenScale.scaleWidth(343.2848205566406f),ScreenScale.scaleHeight(675.6641845703125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(406.1538391113281f),ScreenScale.scaleHeight(597.7615356445312f)));
		position.add(new Vector2(ScreenScale.scaleWidth(284.407470703125f),ScreenScale.scaleHeight(588.7727661132812f)));
		position.add(new Vector2(ScreenScale.scaleWidth(204.5738067626953f),ScreenScale.scaleHeight(500.8670654296875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(60.8731803894043f),ScreenScale.scaleHeight(471.90325927734375f)));
		position.add(new Vector2(ScreenScale.scaleWidth(139.7089385986328f),ScreenScale.scaleHeight(391.0043640136719f)));
		position.add(new Vector2(ScreenScale.scaleWidth(136.71517944335938f),ScreenScale.scaleHeight(248.1829071044922f)));
		position.add(new Vector2(ScreenScale.scaleWidth(69.8544692993164f),ScreenScale.scaleHeight(148.3077392578125f)));
		position.add(new Vector2(ScreenScale.scaleWidth(209.56341552734375f),ScreenScale.scaleHeight(168.28277587890625f)));
		position.add(new Vector2(ScreenScale.scaleWidth(299.37628173828125f),ScreenScale.scaleHeight(146.31024169921875f)));
		position.add(new Vector2(ScreenScale.scaleWidth(357.2557067871094f),ScreenScale.scaleHeight(252.14794921875f)));
	}
	
	
	
	/**
	 * Raises MainActivity.gameLevel to Av.mygamelevel when the selected level is higher; render
	 * calls this every frame.
	 */
	public void getLevelNo(){
		if(Av.mygamelevel >= MainActivity.gameLevel){
			MainActivity.gameLevel = Av.mygamelevel;
		}
	}
	
	public void render(Canvas canvas) {
		getLevelNo();
		
		// Bitmap i is drawn at y + (3 - i) * SCREEN_HEIGHT, so Map[0] is lowest and Map[3]
		// highest; at y = -3H Map[0] fills the screen, and at y = 0 Map[3] does.
		for(int i = 0;i<noOfimage;i++){
			canvas.drawBitmap(BitmapLoader.Map[i], 0, y + (noOfimage - i - 1) * SCREEN_HEIGHT, null);
		}
		
		// rotation steps once per frame and wraps from 361 back to 0.
		rotation ++;
		if(rotation == 361){
			rotation = 0;
		}
		int i;
		// Indices up to gameLevel get the unlocked bitmap and a number, later ones the locked
		// bitmap with no number; with gameLevel 0 only level 1 is open.
		for(i=0; i<position.size(); i++){
			if (i<=MainActivity.gameLevel){
				if(i<=MainActivity.gameLevel){
					canvas.drawBitmap(BitmapLoader.unlocked, position.get(i).X - BitmapLoader.unlocked.getWidth()/2 , y + position.get(i).Y - BitmapLoader.unlocked.getHeight()/2 ,null);
				}
				// The text's left shift grows with the label: width/6 of the marker for levels
				// 1–9, width/4 for 10–19 and width/3.5 from 20 on.
				if(i<9){
					canvas.drawText(String.valueOf(i + 1), position.get(i).X - BitmapLoader.unlocked.getWidth()/6 + ScreenScale.scaleWidth(3), y +position.get(i).Y + BitmapLoader.unlocked.getHeight()/6 - ScreenScale.scaleHeight(5), paint);
				}
				else if(i >= 9 && i < 19){
					canvas.drawText(String.valueOf(i + 1), position.get(i).X - BitmapLoader.unlocked.getWidth()/4 + ScreenScale.scaleWidth(3), y + position.get(i).Y + BitmapLoader.unlocked.getHeight()/6 - ScreenScale.scaleHeight(5), paint);
				}
				else if(i >= 19 && i < 75 ){
					canvas.drawText(String.valueOf(i + 1), (float)(position.get(i).X - BitmapLoader.unlocked.getWidth()/3.5) + ScreenScale.scaleWidth(3), y + position.get(i).Y + BitmapLoader.unlocked.getHeight()/6 - ScreenScale.scaleHeight(5), paint);
				}
				
			}
			else{
				canvas.drawBitmap(BitmapLoader.locked, position.get(i).X - BitmapLoader.locked.getWidth()/2 , y + position.get(i).Y - BitmapLoader.locked.getHeight()/2 ,null);
			}
		}
		
		if (iseditor){
			
			canvas.drawText(k+"", ScreenScale.scaleWidth(240), ScreenScale.scaleHeight(65), paint);
		}
		// Fling trace with SCREEN_HEIGHT 800 and vel 20: acc rises by 1 per frame to 21, then
		// falls back below zero, and each frame y moves 2 * acc pixels.
		if (start_up) {
			
			if (i_vel) {
				acc += SCREEN_HEIGHT * 0.00125;
			}
			if (d_vel) {
				acc -= SCREEN_HEIGHT * 0.00125;
			}
			if (acc > vel) {
				i_vel = false;
				d_vel = true;
			}
			if (acc < 0) {
				d_vel = false;
				start_up = false;
				acc = 0;
			}
			// The step is applied while y is still above the limit, so y can pass -getlimit() by
			// one step before the next frame snaps it back.
			if(y > -(getlimit())) {
				y -= SCREEN_HEIGHT * Math.abs((2 * acc) / 800);
			}
			else{
				y = -(getlimit());
			}
			
			
		}
		// Mirrors the upward fling toward 0; the test y + getlimit() < getlimit() is the same as y
		// < 0.
		if (start_down) {
			
			if (i_vel) {
				acc += SCREEN_HEIGHT * 0.00125;
			}	
			if (d_vel) {
				acc -= SCREEN_HEIGHT * 0.00125;
			}
			if (acc > vel) {
				i_vel = false;
				d_vel = true;
			}
			if (acc < 0) {
				d_vel = false;
				start_down = false;
				acc = 0;
			}
			if(y + getlimit() < getlimit() ) {
				y += SCREEN_HEIGHT * Math.abs((2 * acc) / 800);
			} else {
				y = 0;
			}
		}
	}

	/**
	 * Handles one touch event; g1, g2 and g3 are only touched when a level is chosen. ACTION_DOWN
	 * records the start point and time, resets acc and clears move.
	 */
	public void Touch(MotionEvent ev, gamePlay g1, gamePlay g2, gamePlay g3) {
		
		switch(ev.getAction()){// do according to action
		case MotionEvent.ACTION_DOWN:// First touch logic
			
			cur_x = (int)ev.getX();
			cur_y = (int)ev.getY();
			if(iseditor){
				// Editor controls: a tap in the bottom-left box steps k forward, capped at the
				// last index; one in the bottom-right box steps it back, floored at 0; any other
				// tap marks a placement for ACTION_UP.
				if(new Rect((int)ScreenScale.scaleWidth(0), (int)ScreenScale.scaleHeight(SCREEN_HEIGHT-100), (int)ScreenScale.scaleWidth(50), (int)ScreenScale.scaleHeight(SCREEN_HEIGHT)).contains(cur_x, cur_y)){
					k++;
					if(k>=position.size()){k=position.size()-1;}
				}
				else if(new Rect((int)ScreenScale.scaleWidth(430), (int)ScreenScale.scaleHeight(SCREEN_HEIGHT-100), (int)ScreenScale.scaleWidth(SCREEN_WIDTH), (int)ScreenScale.scaleHeight(SCREEN_HEIGHT)).contains(cur_x, cur_y)){
					k--;
					if(k<=0){k=0;}
				}
				else{
					set = true;
				}
			}
			date = new Date();
			acc = 0;
			time_down = date.getTime();
			move = false;
			
			break;
		case MotionEvent.ACTION_MOVE:// Drag logic
			
			lx = ev.getX();
			ly = ev.getY();
			move = true;
			// Once the finger is more than 3% of the screen height from the down point, each move
			// event shifts y by a fixed 0.9375% of the height, however far the finger went; at 800
			// px that is a 24 px threshold and a 7.5 px step.
			if (ly - cur_y < -SCREEN_HEIGHT * 0.03) {
				if(y > -(getlimit()))
					y -= SCREEN_HEIGHT * 0.009375;
			}
			if (ly - cur_y > SCREEN_HEIGHT * 0.03) {
				if(y + getlimit() < getlimit() )
					y += SCREEN_HEIGHT * 0.009375;
			}
			break;
		case MotionEvent.ACTION_UP:// Release logic
			lx = ev.getX();
			ly = ev.getY();
			if (iseditor)
			{
				// A marker is only placed by a tap without a drag; subtracting y turns the screen
				// y into a map coordinate.
				if (set && !move) {
					set = false;
					position.get(k).X = ScreenScale.scaleWidth(lx);
					position.get(k).Y = -y + ScreenScale.scaleHeight(ly);
				}
				
				for(int i=0;i<position.size();i++){
					System.out.println("position.add(new Vector2(ScreenScale.scaleWidth("+ ScreenScale.scaleWidth(position.get(i).X)+"f),ScreenScale.scaleHeight( "+ ScreenScale.scaleHeight(position.get(i).Y)+"f)));");
				}
				System.out.println("-----------------------------------------------------------------------------------------");
			}
			date = new Date();
			time_up = date.getTime();
			// vel is 10 times the speed in pixels per millisecond: 200 px up in 100 ms gives 20,
			// above the 12.5 threshold at height 800, and 200 px is past the 24 px minimum, so
			// start_up is set.
			vel = 10 * Math.abs((ly-cur_y)/(time_up-time_down));
	
			// A release within 0.625% of the height of the down point (5 px at 800) counts as a
			// tap even if move events arrived.
			if(ly-cur_y <= 0.00625*SCREEN_HEIGHT && ly-cur_y >=  -0.00625*SCREEN_HEIGHT){
				move = false;
			}
			if (vel >= 0.015625* SCREEN_HEIGHT) {
				move = true;
				if(ly-cur_y < -SCREEN_HEIGHT * 0.03){
					start_up = true;
					i_vel = true;
					start_down = false;
					
				}
				if (ly - cur_y > SCREEN_HEIGHT * 0.03) {
					start_down = true;
					start_up = false;
					i_vel = true;	
				}
			}
			
			if(!move){
				for(int i=0; i<position.size(); i++){
					// The hit box is ±ScreenScale.scaleWidth(25) around the marker on both axes.
					// Only unlocked levels can be tapped, and only outside editor mode. Every marker
					// is checked, so if boxes overlap the last hit wins.
					if (new Rect((int)(position.get(i).X - ScreenScale.scaleWidth(25)), (int)(position.get(i).Y - (int)ScreenScale.scaleWidth(25)), (int)(position.get(i).X + ScreenScale.scaleWidth(25)), (int)(position.get(i).Y + (int)ScreenScale.scaleWidth(25))).contains((int)lx, (int)(ly-y)) && !iseditor && i<=MainActivity.gameLevel && Av.mygamelevel<=MainActivity.gameLevel) {
						// The chosen index is stored, matrixes loads that level's data, and each
						// gamePlay resets its variables for it before the page switch.
						Av.mygamelevel =i;
						matrixforLevels.matrixes(Av.mygamelevel); 
						g1.setGameVariablesAccToPattern();
						g2.setGameVariablesAccToPattern();
						g3.setGameVariablesAccToPattern();
						Av.pausecounter = 0;
						Av.pausedTime = 0;
						summary.bonpause = false;
						// page 2 switches to gameplay. The pause counters are cleared first so
						// the new level starts unpaused.
						Av.page = 2;
						

					}
				}
			}
			break;
		}
	}

	
	
	/**
	 * Scroll range is three screen heights: at height 800, y runs from -2400 to 0.
	 */
	public float getlimit() {
		return ((noOfimage-1) * SCREEN_HEIGHT);
	}
}
