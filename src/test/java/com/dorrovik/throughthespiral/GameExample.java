package com.dorrovik.throughthespiral;

import android.util.Log;

import com.mopub.unity.MoPubUnityPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays the game scripts' part: mvn -q test -Dtest=GameExample -Drobolectric.logging=stdout
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void play() {
		Robolectric.buildActivity(MainActivity.class).setup();
		Log.d("Game", "interstitial");
		Ads.showInterstitial();
		new MoPubUnityPlugin("example-ad-unit");
		if (Ads.hasRewardedVideo()) {
			Log.d("Game", "rewarded video");
			Ads.showVideoAds();
		}
		Log.d("Game", "interstitial within 30 s: nothing shows");
		Ads.showInterstitial();
	}
}
