/*
 * Wraps Unity Ads for the game: init stores the activity and initializes the SDK on the UI thread
 * with one shared listener, so init must run before any show call. Interstitial requests play the
 * "video" placement only once at least 30 seconds have passed since the last ad finished, a time
 * the listener records. Rewarded requests play "rewardedVideo" when ready, and a completed view is
 * passed on to the Unity scene's MoPubManager object as reward and closed messages.
 */
package com.dorrovik.throughthespiral;

import android.util.Log;

import com.mopub.unity.MoPubUnityPlugin;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class Ads {

	private static MainActivity mContext = null;
	private static String TAG = "crazyAds";

	// interstitial ad
	private static double lastInterTime = 0;
	/**
	 * Thirty seconds in milliseconds, compared against System.currentTimeMillis() differences.
	 */
	private static final double interInterval = 30 * 1000;

	private static final String unityAdsAppid = "UNITY_ADS_GAME_ID";

	public static void init(MainActivity mActivity) {
		mContext = mActivity;
		initVideoAds();
	}

	private static void initInterstitial() {
	}

	public static void showInterstitial(){
		Log.d(TAG, "showInterstitial");
		double nowTime = System.currentTimeMillis();
		// lastInterTime starts at 0, so the first call passes; if an ad finished at t, a call at
		// t+20000 is skipped and one at t+30000 shows.
		if (nowTime - lastInterTime >= interInterval) {
			mContext.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Readiness is checked when the Runnable runs; if the placement is not ready
					// nothing is shown and nothing retries.
					if (UnityAds.isReady("video")) {
						UnityAds.show(mContext, "video");
					}
				}
			});
		}
	}
	private static void initVideoAds() {
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UnityAds.initialize(mContext, unityAdsAppid, mIUnityAdsListener);
			}
		});
	}

	/**
	 * Checks readiness on the calling thread, unlike the show methods.
	 */
	public static boolean hasRewardedVideo() {
		return UnityAds.isReady("rewardedVideo");
	}
	public static void showVideoAds(){
		Log.d(TAG, "showVideoAds");
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(UnityAds.isReady("rewardedVideo")) {
					UnityAds.show(mContext, "rewardedVideo");
				}
			}
		});
	}

	// Unity Ads Listener
	private static final IUnityAdsListener mIUnityAdsListener = new IUnityAdsListener() {
		@Override
		public void onUnityAdsReady(String placementId) {
			Log.d(TAG, "onUnityAdsReady, "+placementId);
		}

		@Override
		public void onUnityAdsStart(String placementId) {
			Log.d(TAG, "onUnityAdsStart, "+placementId);
		}

		@Override
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
			Log.d(TAG, "onUnityAdsFinish, "+placementId+", "+finishState.toString());
			// Any placement finishing, rewarded included and whatever its finish state, restarts
			// the interstitial cooldown.
			lastInterTime = System.currentTimeMillis();
			// Skipped or errored views grant nothing; only a completed rewarded view does.
			if(placementId.equals("rewardedVideo") && finishState == UnityAds.FinishState.COMPLETED) {
				onReceiveRewardAds();
			}
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
			// Handle the UnityAds error.
			Log.d(TAG, "onUnityAdsError, "+unityAdsError.toString()+", "+message);
		}

	};

	/**
	 * Uses MoPub callback names and the MoPub plugin's ad unit id for both messages.
	 */
	private static void onReceiveRewardAds() {

		// onRewardedVideoReceivedReward
		try {
			JSONObject data = new JSONObject();
			data.put("adUnitId", MoPubUnityPlugin.getAdUnitId());
			data.put("currencyType", "");
			data.put("amount", 0);
			UnityPlayer.UnitySendMessage("MoPubManager", "onRewardedVideoReceivedReward", data.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// onRewardedVideoClosed
		UnityPlayer.UnitySendMessage("MoPubManager", "onRewardedVideoClosed", MoPubUnityPlugin.getAdUnitId());

	}

	public static void onStart() {
	}

	public static void onStop() {
	}

	public static void onPause() {
	}

	public static void onResume() {
	}

	public static void onDestroy() {
	}
}
