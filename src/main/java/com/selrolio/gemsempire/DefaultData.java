/*
 * Holds static values; when the class loads, both URLs are built by appending cid, and for RateUrl
 * also pid_game, to a base address.
 */
package com.selrolio.gemsempire;

public class DefaultData {
	
    public static int cid = 10003;
    public static String score_row = "10";
    public static String pid_game = "925";

    public static String RateUrl= "http://www.appvendor.example/wap/index.aspx?Cid=" + cid + "&Appid=" + pid_game;  
   	public static String defaultUrl="http://www.appvendor.example/wap/index.aspx?Cid=" + cid;    

}
