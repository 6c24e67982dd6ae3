/*
 * Sends a cancelled payment answer through the shared helpers and checks that the pay entry
 * activity hands on its prepay id and error code unchanged.
 */
package com.rentanex.maomaobang.wxapi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
	@Test
	public void handsCancelledPaymentOn() {
		PayResp resp = new PayResp();
		resp.prepayId = "wx2026121500001";
		// A non-zero code is used so the check shows the code is carried through, rather than just
		// left at its default of 0.
		resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		Intent intent = WXEntryActivityTest.fromWeChat(WXPayEntryActivity.class, resp);
		PayResp answer = (PayResp) WXEntryActivityTest.deliver(WXPayEntryActivity.class, intent).get(0);
		assertEquals("wx2026121500001", answer.prepayId);
		assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, answer.errCode);
	}
}
