package com.vimap.adservice;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

/**
 * Stand-in for the maker's ad service, which no package registry serves. It shows no ads: it keeps
 * the activity handed to addView and the banner visibility the game asks for, where a test can
 * read them, and ShareUrl shares a link from that activity. The visibility calls come from the
 * game's drawing thread, so it touches no views.
 */
public class VimapAdService {
	public static Activity activity;
	public static volatile boolean topAdVisible, bottomAdVisible;

	public void addView(Activity activity, RelativeLayout layout, boolean top, boolean bottom,
			int cid, int pid, boolean show) {
		VimapAdService.activity = activity;
	}

	public void isTopAdVisible(boolean visible) {
		topAdVisible = visible;
	}

	public void isBottomAdVisible(boolean visible) {
		bottomAdVisible = visible;
	}

	public void ShareUrl(String url) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, url);
		activity.startActivity(Intent.createChooser(send, null));
	}
}
