/*
 * Maps positions laid out for a 480x800 design onto the real screen, by plain proportion or by
 * spacing items evenly across it.
 */
package com.selrolio.gemsempire;

/**
 * Scales design coordinates (480x800) to the current screen size.
 */
public class ScreenScale {
    public static float scaleWidth(double designWidth) {
    	// For example, 240 on a 720-wide screen gives 240 / 480 * 720 = 360.
    	return (float) (designWidth / 480.0 * Splash.screenW);
    }
   
	public static float scaleHeight(double designHeight) {
		return (float) (designHeight / 800.0 * Splash.screenH);
	}
	
	/**
	 * Splits Av.screenH into row+1 equal gaps. For example, row 3 on 800 gives 200, 400, 600 for
	 * index 1 to 3.
	 */
	public static float polygonpositiony(float index ,float row)
	{
		return Av.screenH*index/(row+1);
		
	}
	public static float polygonpositionx(float index ,float column)
	{
		return Av.screenW*index/(column+1);
	}

}
