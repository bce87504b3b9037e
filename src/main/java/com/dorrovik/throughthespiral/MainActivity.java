/*
 * Hosts the Unity game and passes each lifecycle step on to Ads after the base activity has
 * handled it.
 */
package com.dorrovik.throughthespiral;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android always calls onCreate before onStart, so init runs ahead of every other Ads hook
		// below.
		Ads.init(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Ads.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Ads.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Ads.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Ads.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Ads.onDestroy();
	}
}
