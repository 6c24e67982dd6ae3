/*
 * Declares an empty subclass, so all of its behavior is inherited unchanged from its base activity
 * class.
 */
package com.rentanex.maomaobang.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {}
