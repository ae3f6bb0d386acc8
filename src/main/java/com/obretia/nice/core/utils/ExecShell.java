/*
 * Three independent probes with no shared state; a caller may run them in any order and combine
 * the results.
 */
package com.obretia.nice.core.utils;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Root probes used before mobile deposit is offered. Each returns true only on positive evidence;
 * a probe that cannot run counts as "not rooted".
 */
public final class ExecShell {

	// places where su or a superuser app is usually installed on a rooted device
	private static final String[] SU_PATHS = { "/system/app/Superuser.apk", "/sbin/su",
			"/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
			"/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su" };

	private ExecShell() {
	}

	/**
	 * The system image was signed with the public test keys, as custom builds are.
	 */
	public static boolean checkRootMethod1() {
		String tags = Build.TAGS;
		// The null check makes a missing TAGS value count as not rooted.
		return tags != null && tags.contains("test-keys");
	}

	/**
	 * An su binary or the Superuser app is present.
	 */
	public static boolean checkRootMethod2() {
		// Stops at the first path that exists; a file that cannot be seen for lack of permission
		// counts as absent.
		for (String path : SU_PATHS) {
			if (new File(path).exists()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The device's own "which" finds su on the search path.
	 */
	public static boolean checkRootMethod3() {
		Process process = null;
		try {
			// Giving the command as an array runs which directly, with no shell in between; which
			// prints the path of su, or nothing when su is absent.
			process = Runtime.getRuntime().exec(new String[] { "/system/xbin/which", "su" });
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line = reader.readLine();
			// Only the first line of output is read, and any non-blank text counts as a hit.
			reader.close();
			return line != null && line.trim().length() > 0;
		} catch (Exception e) {
			// no "which" on this device
			return false;
		} finally {
			if (process != null) {
				// destroy ends the child process on every path, so a hanging which does not
				// linger.
				process.destroy();
			}
		}
	}
}
