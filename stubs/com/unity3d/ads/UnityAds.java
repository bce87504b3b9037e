// Stand-in for Unity Ads: ready once initialized, every ad shown completes.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError {}

	private static IUnityAdsListener listener;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
		listener = adsListener;
	}

	public static boolean isReady(String placementId) {
		return listener != null;
	}

	/**
	 * Completes at once; real Unity Ads plays asynchronously.
	 */
	public static void show(Activity activity, String placementId) {
		listener.onUnityAdsStart(placementId);
		listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
	}
}
