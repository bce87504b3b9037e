/*
 * Starts TalkingData game analytics when the process is created, before any activity, using an app
 * id and channel read from the manifest's application meta-data.
 */
package com.dorrovik.throughthespiral;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tendcloud.tenddata.TalkingDataGA;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initTD();
    }

    private void initTD(){
        ApplicationInfo _appInfo = null;
        try {
            // GET_META_DATA is needed for metaData to be filled in.
            _appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Bundle.getString returns null for an absent key.
        String _tdId = _appInfo.metaData.getString("TD_ID");
        String _tdChannelId = _appInfo.metaData.getString("TD_Channel");
        TalkingDataGA.init(this, _tdId, _tdChannelId);
    }
}
