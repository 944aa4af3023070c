/*
 * Mutable 2D float vector with public X and Y, plus grid row and col set by the four-argument
 * constructor. The methods overwrite this vector in place with a direction, a unit length or a
 * difference; the static helpers give distance and exact equality.
 */
package com.selrolio.gemsempire;

import android.util.FloatMath;

public class Vector2 {
   
   public  float X = 0;
   public  float Y = 0;
   int row, col;
   int speed;

   

   public Vector2(float x, float y) {
      X = x;
      Y = y;
   }
   
   public Vector2(float x, float y, int randomrow, int randomcol) {
	      X = x;
	      Y = y;
	      row = randomrow;
	      col = randomcol;
	   }

   
   /**
    * Sets this to the direction from curr to fin with length speed: (0,0) to (3,4) at speed 2
    * gives (1.2, 1.6); equal points give a zero length and NaN components.
    */
   public void Normalize(Vector2 curr, Vector2 fin, int speed) {
      X = (fin.X - curr.X)
            / FloatMath
                  .sqrt((fin.X - curr.X) * (fin.X - curr.X) + (fin.Y - curr.Y)
                        * (fin.Y - curr.Y)) * speed;
      Y = (fin.Y - curr.Y)
            / FloatMath
                  .sqrt((fin.X - curr.X) * (fin.X - curr.X) + (fin.Y - curr.Y)
                        * (fin.Y - curr.Y)) * speed;
   }
   
   /**
    * Scales to length 1: (3,4) becomes (0.6, 0.8).
    */
   public void Normalize() {
	   
      float length = FloatMath.sqrt(X*X + Y*Y);
      X = X / length * 1;
      Y = Y / length * 1;
   }

   public void ReturnDiff(Vector2 curr, Vector2 fin) {
      X = (fin.X - curr.X);
      Y = (fin.Y - curr.Y);
   }
   
   // Distance between start and end
   public static float getDistance(Vector2 curr, Vector2 fin) {
	    return FloatMath.sqrt((fin.X - curr.X) * (fin.X - curr.X) + (fin.Y - curr.Y)* (fin.Y - curr.Y));
   }

   
   /**
    * Exact float comparison, so a mover only counts as arrived if it lands exactly on fin.
    */
   public static boolean isTargetReached(Vector2 current, Vector2 fin) {
      return current.X == fin.X && current.Y == fin.Y;
   }
   

}
