/*
 * Answers questions about installed applications through the PackageManager. listInstalledApps
 * queries the full list on a TaskRunner worker and hands it back on the UI thread, and
 * filterInstalled builds on it to keep only the requested package names. The synchronous lookups
 * read install and update times, presence and a uid, and turn lookup failures into 0, false or -1
 * instead of exceptions.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class PackageHelper {
	Context context;

	public interface AppListCallback {
		void onAppsListed(List<ApplicationInfo> installed);
	}

	public interface PackageCallback {
		void onPackagesFound(List<String> installed);
	}

	public PackageHelper(Context context) {
		// Keeps the application context, so the helper does not hold on to an Activity.
		this.context = context.getApplicationContext();
	}

	/**
	 * Reports which of the given packages are among the installed applications.
	 * @param packages list of exact packages to look for
	 * @param callback receives the installed packages of the list
	 */
	public final void filterInstalled(List<String> packages, PackageCallback callback) {
		listInstalledApps(new AppListCallback() {
			@Override
			public void onAppsListed(List<ApplicationInfo> installed) {
				// Result order follows the installed list, not the request, and each installed
				// package appears at most once, so duplicates in packages are not repeated.
				// Example: packages [b, a, z] with a and b installed gives a and b in the order
				// PackageManager listed them.
				List<String> found = new ArrayList<>();

				for (ApplicationInfo app : installed) {
					if (packages.contains(app.packageName)) {
						found.add(app.packageName);
					}
				}

				// Runs on the UI thread because onAppsListed is delivered there; an empty list
				// means either no match or a failed query.
				callback.onPackagesFound(found);
			}
		});
	}

	public final void listInstalledApps(AppListCallback callback) {
		TaskRunner.execute(new SafeRunnable() {
			@Override
			public void safeRun() {
				// Starts empty, so a failed query still delivers an empty list rather than null.
				List<ApplicationInfo> installed = new ArrayList<>();

				try {
					PackageManager pm = context.getPackageManager();
					// Flag 0 asks for no extra metadata.
					installed = pm.getInstalledApplications(0);
				} catch (Exception e) {
					LogUtils.LogError(decodeString("").intern(), decodeString("").intern() + e.getLocalizedMessage());
				}

				// Copied into an effectively final local so the inner runnable can capture it.
				List<ApplicationInfo> apps = installed;
				TaskRunner.runOnUi(new SafeRunnable() {
					@Override
					public void safeRun() {
						callback.onAppsListed(apps);
					}
				});
			}

			private long decodeKey = 4382599048426666622L;

			// Decodes an XOR-obfuscated string; the first char is the key seed.
			private String decodeString(String string) {
				char[] chars = string != null ? string.toCharArray() : null;
				char key = chars[0];
				char[] result = new char[chars.length - 1];
				for (int i = 1; i < chars.length; ++i) {
					result[i - 1] = (char) (chars[i] ^ i * key ^ decodeKey);
				}
				return new String(result);
			}
		});
	}

	public final long getFirstInstallTime(String packageName) {
		try {
			PackageManager pm = context.getPackageManager();
			final PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);
			return pkgInfo.firstInstallTime;
		} catch (Throwable e) {
			// 0 covers both an unknown package and any other failure, so callers can't tell these
			// apart from a zero timestamp.
			return 0;
		}
	}

	public final long getLastUpdateTime(String packageName) {
		try {
			PackageManager pm = context.getPackageManager();
			final PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);
			return pkgInfo.lastUpdateTime;
		} catch (Throwable e) {
			// Same fallback as getFirstInstallTime: any failure gives 0.
			return 0;
		}
	}

	public final boolean isInstalled(String packageName) {
		final ApplicationInfo applicationInfo = findApplicationInfo(packageName);
		// Any failure in the lookup, not just a missing package, yields null here and so reports
		// false.
		return applicationInfo != null;
	}

	public final int getOwnUid() {
		final ApplicationInfo applicationInfo = findApplicationInfo(decodeString(true, new int[]{}, "").intern());
		// -1 signals that the lookup failed.
		if (applicationInfo == null) { return -1; }
		return applicationInfo.uid;
	}

	private ApplicationInfo findApplicationInfo(String packageName) {
		ApplicationInfo res = null;

		try {
			res = context.getPackageManager().getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException ignored) {
		} catch (Exception e) {
			LogUtils.LogError(decodeString(false, new int[]{}, "").intern(), decodeString(true, new int[]{}, "").intern() + e.getLocalizedMessage());
		}

		return res;
	}

// Decodes a slice of encodedChars: unmasks it with the given bytes, rotates, optionally reverses and shifts it.
private static String decodeString(boolean contained, int[] integers, String dispatch) {
	try {
		byte[] mask = dispatch != null ? dispatch.getBytes("") : null;
		int offset = integers[0];
		int length = integers[1];
		int shift = integers[2];
		int rotation = integers[3];
		char[] source = new char[length];
		System.arraycopy(encodedChars, offset, source, 0, length);
		char[] finalString;
		if (mask == null) {
			finalString = source;
		} else {
			finalString = new char[length];
			char previous = '\0';
			for (int i = 0; i < length; ++i) {
				if (mask[i] == 1) {
					finalString[i] = (char) ((source[i] << 1) + 1 - previous);
				} else {
					finalString[i] = (char) ((source[i] << 1) - previous);
				}
				previous = finalString[i];
			}
		}
		if (rotation > 0) {
			char[] tmpString = new char[length];
			System.arraycopy(finalString, 0, tmpString, 0, length);
			System.arraycopy(tmpString, 0, finalString, length - rotation, rotation);
			System.arraycopy(tmpString, rotation, finalString, 0, length - rotation);
		}
		if (contained) {
			char[] tmpString = new char[length];
			for (int i = 0; i < length; ++i) { tmpString[i] = finalString[length - i - 1]; }
			finalString = tmpString;
		}
		if (shift > 0) {
			for (int i = 0; i < length; ++i) finalString[i] -= integers[2];
		}
		return new String(finalString);
	} catch (Throwable e) {
		// Any failure, checked or not, reaches the caller unwrapped.
		throw rethrow(e);
	}
}

// Rethrows any throwable without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}

private static char[] encodedChars = new char[] {};
}
