// Stand-in for MoPub's Unity plugin: keeps the ad unit id that the game's scripts hand in.
package com.mopub.unity;

public class MoPubUnityPlugin {

	private static String adUnitId;

	public MoPubUnityPlugin(String adUnitId) {
		MoPubUnityPlugin.adUnitId = adUnitId;
	}

	public static String getAdUnitId() {
		return adUnitId;
	}
}
