/*
 * Runs one session in the order the game scripts call Ads, with no assertions; the outcome shows
 * only in the logs.
 */
package com.dorrovik.throughthespiral;

import com.mopub.unity.MoPubUnityPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays the game scripts' part; Ads and the stand-ins log what happens.
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void play() {
		Robolectric.buildActivity(MainActivity.class).setup();
		Ads.showInterstitial();
		// The first interstitial above runs before any ad unit id is set.
		new MoPubUnityPlugin("example-ad-unit");
		if (Ads.hasRewardedVideo()) {
			Ads.showVideoAds();
		}
		// within 30 s of the last finish: nothing shows
		Ads.showInterstitial();
	}
}
