/*
 * A circular hit area: contains is true only for points strictly closer than radius to the center.
 */
package com.selrolio.gemsempire;

public class CircleRegion {
	
	float centerX;
	float centerY;
	float radius;
	
	CircleRegion(float x, float y, float r)
	{
		centerX=x;
		centerY=y;
		radius=r;
	}
	public boolean contains(float tchX,float tchY)
	{
		
        double radi=Math.sqrt(Math.pow(centerX-tchX, 2)+Math.pow(centerY-tchY,2));
        if (radi<radius)
        	return true;
		return false;
		
		
	}

}
