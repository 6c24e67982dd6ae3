/*
 * Exposes the app's custom permission name as a string constant that other code can reference.
 */
package com.rentanex.maomaobang;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.rentanex.maomaobang.permission.JPUSH_MESSAGE";
	}
}
