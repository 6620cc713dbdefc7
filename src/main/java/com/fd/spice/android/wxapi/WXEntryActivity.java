package com.fd.spice.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fd.spice.android.base.contract.EventBean;
import com.fd.spice.android.base.global.constant.EventCode;
import com.fd.spice.android.library_net.api.MJApiService;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * WeChat opens this screen with its answer to a request of the app. The code of a granted login
 * goes to the login screen as LOGIN_WX_CODE; the screen then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id that WeChatLoginUtils registers, chosen by the release flag.
        if (MJApiService.INSTANCE.getEnvRelease()) {
            wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_RELEASE", true);
        } else {
            wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_DEBUG", true);
        }
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A denied or cancelled login carries no code, so only a granted one is posted.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getDefault().post(new EventBean(EventCode.LOGIN_WX_CODE, ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
