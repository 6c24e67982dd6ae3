/*
 * Checks, under Robolectric's view of the merged manifest, that the app both defines and requests
 * the JPush message permission and that both WeChat entry activities are exported.
 */
package com.rentanex.maomaobang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.rentanex.maomaobang.wxapi.WXEntryActivity;
import com.rentanex.maomaobang.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
	@Test
	public void declaresAndRequestsJpushPermissionAndExportsWeChatEntries() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager pm = app.getPackageManager();
		// getPermissionInfo throws NameNotFoundException when no manifest defines the permission,
		// so a missing definition fails the test here.
		PermissionInfo permission = pm.getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0);
		assertEquals("com.rentanex.maomaobang", permission.packageName);
		// Signature protection lets only apps signed with the same key be granted the permission.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
		String[] requested = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		// Checking index 0 ties the test to the order of uses-permission entries, so another
		// permission listed first would fail it.
		assertEquals(Manifest.permission.JPUSH_MESSAGE, requested[0]);
		// Both activities must be exported, because the WeChat app is another package and starts
		// them from outside.
		assertTrue(pm.getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0).exported);
		assertTrue(pm.getActivityInfo(new ComponentName(app, WXPayEntryActivity.class), 0).exported);
	}
}
