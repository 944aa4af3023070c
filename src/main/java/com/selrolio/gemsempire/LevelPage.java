/*
 * Shows a horizontally scrolling grid of 60 level cells and turns a tap into a level choice.
 * DrawLevelPage and Get_Level walk the cells in the same order: four blocks of three columns by
 * five rows, side by side into 12 columns. TouchLevelPage turns drags into scrollX, which both
 * methods add to each x position. BitmapLoader must have run first, because the constructor reads
 * the lock icon size.
 */
package com.selrolio.gemsempire;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

public class LevelPage {
	private static int finalScroll;
	private static int pressedY;
	private static int scrollY;
	private static int pressedScrollX;
	private static int levelcount = 1;
	private float lx, ly;	
	private int pressedX;
	private int scrollX;
	Paint withoutStroke = new Paint();
	int lcounter =0;
	private final int row = 3;
	private final int TotalLevels = 60;
	private matrixforLevels gmo = new matrixforLevels();	
	private final float lockWidth ;
	private final float lockHeight ;
	private final int initGap;
	private int counter1234;
	private int internalcounter2;
	public LevelPage()
	{
		lockWidth = BitmapLoader.unlocked.getWidth();
		lockHeight = BitmapLoader.unlocked.getHeight();
		// initGap centres one block of three icons and two three-quarter gaps: with 90-pixel icons
		// on a 720 screen it is 360 - 202.5, stored as 157. It is also the top margin.
		initGap=(int)(Splash.screenW/2-((row*lockWidth+6*lockWidth/4)/2));
		withoutStroke.setTextSize(Splash.screenH/20);
		withoutStroke.setAntiAlias(true);
		withoutStroke.setSubpixelText(true);
		withoutStroke.setTypeface(Typeface.DEFAULT_BOLD);
		withoutStroke.setColor(Color.WHITE);
	}
	
	public void DrawLevelPage(Canvas canvas)
	{
		canvas.drawBitmap(BitmapLoader.background2,0, 0, null);
			lcounter = 0;
			int sets = 0;
			int savei = 0;
		for(int k=0; k<4; k++)
		{
			
		for(int j=0; j<5;j++)
		{	
			for(int i=sets; i<sets+3; i++)
			{	
				// lcounter grows only on open cells, so with gameLevel 4 the cells labelled 1 to 5
				// are open and all later cells are drawn locked.
				if(lcounter<=MainActivity.gameLevel)
				{
					canvas.drawBitmap(BitmapLoader.unlocked,initGap+i*(lockHeight+3*lockHeight/4)+scrollX, initGap+j*(lockWidth+3*lockWidth/4), null);
					canvas.drawText(String.valueOf(lcounter+1), -ScreenScale.scaleHeight(28)+initGap+i*(lockHeight+3*lockWidth/4)
							+(3*(-withoutStroke.ascent() + withoutStroke.descent())/2)+scrollX,ScreenScale.scaleHeight(18)+initGap+lockWidth/2
							-withoutStroke.measureText(String.valueOf(lcounter+1))/2+(j*(lockWidth+3*lockWidth/4)),withoutStroke);
					lcounter++;
				
				}else 
				canvas.drawBitmap(BitmapLoader.locked,initGap+i*(lockHeight+3*lockHeight/4)+scrollX, initGap+j*(lockWidth+3*lockWidth/4), null);
				savei=i;	
			}
			
			// Per block, savei + 1 is 3, 6, 9 and 12, so after the fifth row the products 15, 30
			// and 45 advance sets, and 60 fails the limit.
			if((savei+1)*(j+1)%15 == 0 && (savei+1)*(j+1) < TotalLevels)
				 sets+=3;
			
			}

		
		}
	}
	
	public boolean TouchLevelPage(MotionEvent event)
	{
		switch(event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				lx= (int) event.getX();
				ly = (int) event.getY();
				pressedX = (int) lx;
				pressedScrollX = scrollX;
				break;
			case MotionEvent.ACTION_UP:
				lx = (int) event.getX();
				ly = (int) event.getY();
				// a release close to the press point counts as a tap, not a scroll
				if((lx-pressedX)<=3 && (lx-pressedX)>=-3 && Get_Level())
				{
					// Because && stops at the distance test, Get_Level runs only for taps.
					Av.decidebackground=Av.random.nextInt(2);
					Av.page =2;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				lx = (int) event.getX();
				ly = (int) event.getY();
				// The drag distance since the press is added to the scroll recorded at the press.
				scrollX = (int) (lx-pressedX+pressedScrollX);
				if(scrollX>0)
					scrollX=0;
				
				int noOfRow;
				
				noOfRow = 12;
				// scrollX is kept between -finalScroll and 0, so the 12 columns end on the screen.
				finalScroll = (int)(initGap*2+noOfRow*(lockHeight+lockHeight*3/4)-Splash.screenW);
				// With initGap 157 and 90-pixel icons on a 720 screen, finalScroll is 314 + 1890 -
				// 720 = 1484.
				if(scrollX<-finalScroll)
					scrollX=-finalScroll;
		
				break;

		}						
					   						   							
		return true;
	}
	/**
	 * Walks the grid in the same order as DrawLevelPage, so levelcount equals the drawn level
	 * number minus one. Returns whether an open level was hit.
	 */
	private boolean Get_Level()
	{
		boolean found = false;
		int sets = 0;
		int savei = 0;
		levelcount = 0;
		for(int k=0; k<4; k++)
		{
			for(int j=0; j<5;j++)
			{	
				for(int i=sets; i<sets+3; i++)
				{
					 // Edges are strict, so a touch exactly on a border misses.
					 if(ly>(initGap+(j*(lockWidth+(lockWidth*3)/4)))&&ly<(initGap+(j*(lockWidth+(lockWidth*3)/4)))+lockWidth
						   &&lx>initGap+(i*(lockHeight+(lockHeight*3)/4))+scrollX&&lx<(initGap+(i*(lockHeight+(lockHeight*3)/4))+scrollX)+lockWidth
						   &&levelcount<=MainActivity.gameLevel)
				   {
					   Av.mygamelevel = levelcount;
						   matrixforLevels.matrixes(Av.mygamelevel);
					   Av.flag=4;
					   found = true;
					   // Zeroing lx and ly keeps later cells from matching the same touch.
					   lx=0;
					   ly=0;
					   levelcount = 0;
					   lcounter=0;
					   
				   }
					 else levelcount++;
					 	savei=i;
				}
				if((savei+1)*(j+1)%15 == 0 && (savei+1)*(j+1) < TotalLevels)
					 sets+=3;
			}
		
		}
		return found;
	}
}
