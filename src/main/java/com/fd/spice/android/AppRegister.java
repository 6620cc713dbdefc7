/*
 * Broadcast receiver that, for each broadcast delivered to it, creates a WeChat OpenSDK handle and
 * registers the app under the release or test app id.
 */
package com.fd.spice.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fd.spice.android.library_net.api.MJApiService;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null, false);
        // The environment flag held by MJApiService picks which of the two ids is registered.
        if (MJApiService.INSTANCE.getEnvRelease()){
            msgApi.registerApp("WX_APP_ID_RELEASE_PLACEHOLDER");
        }else {
            msgApi.registerApp("WX_APP_ID_TEST_PLACEHOLDER");
        }

    }
}
