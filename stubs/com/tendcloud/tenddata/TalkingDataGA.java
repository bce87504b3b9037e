// Stand-in for TalkingData analytics: logs the app id and channel it is started with.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TalkingDataGA {

	/**
	 * Only logs; real init starts analytics.
	 */
	public static void init(Context context, String appId, String channelId) {
		Log.d("TalkingDataGA", "init " + appId + " " + channelId);
	}
}
