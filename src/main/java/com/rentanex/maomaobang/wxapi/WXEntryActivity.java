/*
 * Declares an empty subclass, so all of its behavior comes unchanged from the inherited base
 * activity.
 */
package com.rentanex.maomaobang.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {}
