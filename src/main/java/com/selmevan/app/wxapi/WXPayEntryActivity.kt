package com.selmevan.app.wxapi

import android.content.Intent
import android.os.Bundle
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.cart.PaymentStatus
import com.selmevan.app.databinding.SingleLinearLayoutBinding
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay result callback. WeChat starts it after a PayReq sent by the cart or the web view;
 * the result goes on the bus as PaymentStatus, paid only when WeChat answers ERR_OK.
 */
class WXPayEntryActivity : BaseActivity<SingleLinearLayoutBinding>(), IWXAPIEventHandler {

    private lateinit var wxApi: IWXAPI

    override fun getLayoutId2(): Int = R.layout.activity_wechat_pay_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_pay_app_id))
        if (!wxApi.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            postBusEvent(PaymentStatus(resp.errCode == BaseResp.ErrCode.ERR_OK))
        }
        finish()
    }
}
