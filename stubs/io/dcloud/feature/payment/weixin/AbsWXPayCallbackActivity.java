/*
 * Stand-in for the DCloud SDK's AbsWXPayCallbackActivity, which no registry serves: the activity
 * that WeChat starts with a payment's result, handed on as AbsWXCallbackActivity hands on answers.
 */
package io.dcloud.feature.payment.weixin;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {}
