/*
 * Drives the entry activities as the WeChat app would. fromWeChat encodes a response into a
 * bundle, sends it through the WeChat SDK's message channel and takes back the intent that
 * Robolectric recorded instead of starting an activity. deliver then builds the activity with that
 * intent and collects whatever the SDK passes to the static handler. The pay test reuses both
 * helpers.
 */
package com.rentanex.maomaobang.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.share.mm.AbsWXCallbackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	/** Sends the answer as WeChat does; returns the intent that starts the entry activity. */
	static Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
		Application app = RuntimeEnvironment.getApplication();
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.targetClassName = entry.getName();
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		// send returns false when it cannot address the message, and the test fails there before
		// it looks for a started activity.
		assertTrue(MMessageActV2.send(app, args));
		// getNextStartedActivity removes the intent from Robolectric's queue, so each send can be
		// read back only once.
		return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
	}

	/** Returns what the entry activity, started with the intent, hands on. */
	static List<Object> deliver(Class<? extends Activity> entry, Intent intent) {
		List<Object> got = new ArrayList<>();
		// The handler is a static field, so each call replaces the one before it; the local list
		// means a call returns only what it captured itself.
		AbsWXCallbackActivity.handler = new IWXAPIEventHandler() {
			@Override
			public void onReq(BaseReq req) {
				got.add(req);
			}

			@Override
			public void onResp(BaseResp resp) {
				got.add(resp);
			}
		};
		// create() runs onCreate, which handles the intent and then calls finish, so isFinishing
		// shows that onCreate ran through to its end.
		assertTrue(Robolectric.buildActivity(entry, intent).create().get().isFinishing());
		return got;
	}

	@Test
	public void handsSignInAnswerOn() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "c0de";
		// get(0) throws IndexOutOfBoundsException if nothing was delivered, which fails the test.
		SendAuth.Resp answer = (SendAuth.Resp) deliver(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).get(0);
		assertEquals("c0de", answer.code);
		// errCode is never set on the sent response, so this checks that the default value of 0
		// (ERR_OK) survives the round trip.
		assertEquals(BaseResp.ErrCode.ERR_OK, answer.errCode);
	}

	@Test
	public void handsOnNothingNotFromWeChat() {
		// The intent holds only a command type and no message sent through the SDK channel, so the
		// handler must receive nothing.
		Intent intent = new Intent().putExtra("_wxapi_command_type", 1);
		assertTrue(deliver(WXEntryActivity.class, intent).isEmpty());
	}
}
