/*
 * Robolectric tests of Ads, driven through MainActivity against the stubs. Each test reads its
 * outcome from ShadowLog by tag: TalkingDataGA for the analytics start, crazyAds for interstitials
 * started, and Unity for messages sent to the game. Private statics of Ads are reached by
 * reflection.
 */
package com.dorrovik.throughthespiral;

import static org.junit.Assert.*;

import com.mopub.unity.MoPubUnityPlugin;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds.FinishState;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dorrovik.throughthespiral")
public class AdsTest {

	/**
	 * Ads's fields are static, so get and set take null as the instance; a renamed field fails
	 * here with NoSuchFieldException.
	 */
	private static Field field(String name) throws Exception {
		Field f = Ads.class.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	/**
	 * Each "onUnityAdsStart, video" line under crazyAds counts as one interstitial shown.
	 */
	private static int interstitials() {
		return Collections.frequency(logs("crazyAds"), "onUnityAdsStart, video");
	}

	@Before
	public void start() throws Exception {
		// Statics outlive a test: start as a new process, 30 s on.
		field("lastInterTime").setDouble(null, 0);
		// With lastInterTime at 0, this puts the first showInterstitial of a test outside the 30 s
		// gap.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
		// Sets the ad unit id that the expected Unity messages carry, here unit-1.
		new MoPubUnityPlugin("unit-1");
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	@Test
	public void appStartHandsManifestIdsToTalkingData() {
		// The stub logs appId and then channel, so this expects exactly one init, with TD_APP_ID
		// and default.
		assertEquals(List.of("init TD_APP_ID default"), logs("TalkingDataGA"));
	}

	@Test
	public void completedRewardedVideoRewardsThenCloses() {
		assertTrue(Ads.hasRewardedVideo());
		Ads.showVideoAds();
		// The stub completes every show at once, so the reward and then the close arrive, in that
		// order, before showVideoAds returns.
		assertEquals(List.of("MoPubManager onRewardedVideoReceivedReward {\"adUnitId\":\"unit-1\",\"currencyType\":\"\",\"amount\":0}",
				"MoPubManager onRewardedVideoClosed unit-1"), logs("Unity"));
	}

	@Test
	public void interstitialShowsOncePer30Seconds() {
		Ads.showInterstitial();
		Ads.showInterstitial();
		assertEquals(1, interstitials());
		ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
		Ads.showInterstitial();
		assertEquals(2, interstitials());
		assertEquals(List.of(), logs("Unity"));
	}

	@Test
	public void rewardedVideoHoldsBackInterstitialAndRewardsOnlyCompleted() throws Exception {
		Ads.showVideoAds();
		Ads.showInterstitial();
		assertEquals(0, interstitials());
		IUnityAdsListener listener = (IUnityAdsListener) field("mIUnityAdsListener").get(null);
		listener.onUnityAdsFinish("rewardedVideo", FinishState.SKIPPED);
		listener.onUnityAdsFinish("rewardedVideo", FinishState.ERROR);
		// Both messages come from the completed video; the skipped and errored finishes must add
		// none.
		assertEquals(2, logs("Unity").size());
	}
}
