/*
 * Runs each WebView chrome callback through two clients in a fixed order. The default client goes
 * first, inside a try that logs any Throwable through ErrorLogger and then carries on. The wrapped
 * client goes next, or the WebChromeClient base behaviour when the wrapped client is null. Only
 * that second call's result is returned, and anything the default client returns is dropped. Log
 * texts are built by decode from a static character table filled when the class loads, and
 * callMethod hands out either client by name through JsBridge.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.dralatec.traceback.WebChromeClientWrapper;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Forwards every callback to the default client first (logging its errors),
 * then to the wrapped client, or to the base implementation when there is none.
 */
public final class WebChromeClientDelegate extends WebChromeClient implements WebChromeClientWrapper, JsBridge { 
	/**
	 * Shared table that every decode call reads slices from; it is set once in the static
	 * initializer and never written again.
	 */
	private static char[] encodedChars;
	/**
	 * Multiplied by each character's position inside a slice and XORed into it, so equal table
	 * chars at different positions decode to different chars.
	 */
	private static long decodeKey;
	/**
	 * Supplies the result of every callback; when null, the inherited WebChromeClient
	 * implementation answers instead.
	 */
	private WebChromeClient wrappedClient;
	/**
	 * Called first in every callback, for its side effects only. If it is null, each call throws a
	 * NullPointerException that the surrounding catch logs, and forwarding still goes on.
	 */
	private WebChromeClient defaultClient;

	static {
		// Any failure while filling the table is rethrown unchanged by rethrow, so it surfaces as
		// a failed class initialization instead of leaving encodedChars null.
		try {
			char[] chars = new char[1058];
			// asCharBuffer turns each pair of bytes into one char (ByteBuffer's default big-endian
			// order), and ISO-8859-1 maps each source char to exactly one byte.
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1058);
			encodedChars = chars;
			decodeKey = 928927042027074794L;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Stores both references as given and copies nothing, so later changes to either client object
	 * are seen by every callback.
	 */
	public WebChromeClientDelegate(WebChromeClient wrappedClient, WebChromeClient defaultClient) {
		this.wrappedClient = wrappedClient;
		this.defaultClient = defaultClient;
	}
	
	@Override
	public final WebChromeClient getWrappedWebChromeClient() {
		return wrappedClient;
	}

	@Override
	public final void onProgressChanged(
			WebView view, int newProgress) {
		try {
			defaultClient.onProgressChanged(view, newProgress);
		} catch (Throwable e) {
			// The first log argument is the same slice (table chars 0 to 30) in every callback;
			// the second is a per-method slice. Slices tile the table back to back: 0+31=31,
			// 31+38=69, 69+36=105, and so on up to 1038+20=1058, the table size.
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(31, 38, '\0').intern(), e, false);
		}
		// This null check alone decides who produces the behaviour; nothing the default client did
		// above changes which branch runs.
		if (wrappedClient != null) {
            wrappedClient.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
	}
	
	@Override
	public final void onReceivedTitle(
			WebView view, java.lang.String title) {
		try {
			defaultClient.onReceivedTitle(view, title);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(69, 36, '\0').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
	}
	
	@Override
	public final void onReceivedIcon(
			WebView view, Bitmap icon) {
		try {
			defaultClient.onReceivedIcon(view, icon);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(105, 35, '\uf6d2').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
	}
	
	@Override
	public final void onReceivedTouchIconUrl(
			WebView view, String url, boolean precomposed) {
		try {
			defaultClient.onReceivedTouchIconUrl(view, url, precomposed);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(140, 43, '\u6730').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
	}
	
	@Override
	public final void onShowCustomView(View view, CustomViewCallback callback) {
		try {
			defaultClient.onShowCustomView(view, callback);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(183, 37, '\0').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
	}
	
	@Override
	@Deprecated
	public final void onShowCustomView(
			View view, int requestedOrientation, CustomViewCallback callback) {
		try {
			defaultClient.onShowCustomView(view, requestedOrientation, callback);
		} catch (Throwable e) {
			// Uses the same message slice (183, 37) as the two-argument overload, so log entries
			// from the two overloads read alike.
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(183, 37, '\0').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onShowCustomView(view, requestedOrientation, callback);
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }
	}
	
	@Override
	public final void onHideCustomView() {
		try {
			defaultClient.onHideCustomView();
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(220, 37, '\u4412').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
	}

	@Override
	public final boolean onCreateWindow(
			WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
		try {
			// The default client's boolean is discarded, and both clients receive the same
			// resultMsg.
			defaultClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(257, 35, '\0').intern(), e, false);
		}
		if (wrappedClient != null) {
			// Only this answer, or the base one, reaches WebView.
			return wrappedClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		} else {
			return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		}
	}

	@Override
	public final void onRequestFocus(WebView view) {
		try {
			defaultClient.onRequestFocus(view);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(292, 35, '\u274e').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
	}

	@Override
	public final void onCloseWindow(
			WebView view) {
		try {
			defaultClient.onCloseWindow(view);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(327, 34, '\0').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onCloseWindow(view);
        } else {
            super.onCloseWindow(view);
        }
	}
	
	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		try {
			// The default client's boolean is ignored; both clients get the same JsResult object,
			// and only the second client's boolean is returned.
			defaultClient.onJsAlert(view, url, message, result);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(361, 30, '\0').intern(), e, false);
		}
		if (wrappedClient != null) {
			return wrappedClient.onJsAlert(view, url, message, result);
		} else {
			return super.onJsAlert(view, url, message, result);
		}
	}

	@Override
	public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		try {
			defaultClient.onJsConfirm(view, url, message, result);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(391, 32, '\ua9d1').intern(), e, false);
		}
		if (wrappedClient != null) {
			return wrappedClient.onJsConfirm(view, url, message, result);
		} else {
			return super.onJsConfirm(view, url, message, result);
		}
	}

	@Override
	public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		try {
			defaultClient.onJsPrompt(view, url, message, defaultValue, result);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(423, 31, '\0').intern(), e, false);
		}
		if (wrappedClient != null) {
			return wrappedClient.onJsPrompt(view, url, message, defaultValue, result);
		} else {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}
	}
	
	@Override
	public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result)
	{
		try {
			// As with the other dialog callbacks, the JsResult is shared by both clients and the
			// first boolean is dropped.
			defaultClient.onJsBeforeUnload(view, url, message, result);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(454, 37, '\u3e79').intern(), e, false);
		}
		if (wrappedClient != null) {
			return wrappedClient.onJsBeforeUnload(view, url, message, result);
		} else {
			return super.onJsBeforeUnload(view, url, message, result);
		}
	}

	@Override
	@Deprecated
	public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
		try {
			defaultClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(491, 44, '\ue9f8').intern(), e, false);
		}
		if (wrappedClient != null) {
			wrappedClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
		} else {
			super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
		}
	}

	@Override
	@Deprecated
	public final void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
		try {
			defaultClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(535, 45, '\u9391').intern(), e, false);
		}
		if (wrappedClient != null) {
			wrappedClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
		} else {
			super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
		}
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		try {
			// The same callback object goes to both clients, so either of them may invoke it.
			defaultClient.onGeolocationPermissionsShowPrompt(origin, callback);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(580, 55, '\0').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
	}

	@Override
	public final void onGeolocationPermissionsHidePrompt() {
		try {
			defaultClient.onGeolocationPermissionsHidePrompt();
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(635, 55, '\u6159').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
	}

	@Override
	public final void onPermissionRequest(PermissionRequest request) {
		try {
			// Both clients receive the same PermissionRequest instance.
			defaultClient.onPermissionRequest(request);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(690, 40, '\0').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
	}

	@Override
	public final void onPermissionRequestCanceled(PermissionRequest request) {
		try {
			defaultClient.onPermissionRequestCanceled(request);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(730, 48, '\0').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
	}

	@Override
	@Deprecated
	public final boolean onJsTimeout() {
		try {
			// The default client's answer is computed and thrown away; only the second stage
			// decides the return value.
			defaultClient.onJsTimeout();
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(778, 32, '\u40f4').intern(), e, false);
		}
		if (wrappedClient != null) {
			return wrappedClient.onJsTimeout();
		} else {
			return super.onJsTimeout();
		}
	}

	@Override
	@Deprecated
	public final void onConsoleMessage(
			String message, int lineNumber, String sourceID) {
		try {
			defaultClient.onConsoleMessage(message, lineNumber, sourceID);
		} catch (Throwable e) {
			// Shares the message slice (810, 37) with the ConsoleMessage overload below.
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(810, 37, '\ub786').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.onConsoleMessage(message, lineNumber, sourceID);
        } else {
            super.onConsoleMessage(message, lineNumber, sourceID);
        }
	}
	
	@Override
	public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		try {
			defaultClient.onConsoleMessage(consoleMessage);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(810, 37, '\ub786').intern(), e, false);
		}
		if (wrappedClient != null) {
			return wrappedClient.onConsoleMessage(consoleMessage);
		} else {
			return super.onConsoleMessage(consoleMessage);
		}
	}

	@Override
	public final Bitmap getDefaultVideoPoster() {
		try {
			// The default client's Bitmap is built and dropped; only the wrapped client's or base
			// poster is returned.
			defaultClient.getDefaultVideoPoster();
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(847, 42, '\0').intern(), e, false);
		}
		if (wrappedClient != null) {
			return wrappedClient.getDefaultVideoPoster();
		} else {
			return super.getDefaultVideoPoster();
		}
	}

	@Override
	public final View getVideoLoadingProgressView() {
		try {
			// Result discarded as in getDefaultVideoPoster; only the second stage's View is
			// returned.
			defaultClient.getVideoLoadingProgressView();
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(889, 48, '\u3f96').intern(), e, false);
		}
		if (wrappedClient != null) {
			return wrappedClient.getVideoLoadingProgressView();
		} else {
			return super.getVideoLoadingProgressView();
		}
	}

	@Override
	public final void getVisitedHistory(ValueCallback<String[]> callback) {
		try {
			// Both clients get the same ValueCallback, so either one may deliver the history.
			defaultClient.getVisitedHistory(callback);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(937, 38, '\0').intern(), e, false);
		}
		if (wrappedClient != null) {
            wrappedClient.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
	}

	@Override
	public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
		try {
			// Both clients receive the same filePathCallback; the returned boolean comes only from
			// the second client.
			defaultClient.onShowFileChooser(view, filePathCallback, fileChooserParams);
		} catch (Throwable e) {
			ErrorLogger.log(decode(0, 31, '\0').intern(), decode(975, 38, '\ua417').intern(), e, false);
		}
		if (wrappedClient != null) {
			return wrappedClient.onShowFileChooser(view, filePathCallback, fileChooserParams);
		} else {
			return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
		}
	}

	@Override
	public final Object callMethod(String methodName, List<Object> args, JsCallback2 callback, Request request) {
		// Stays -1 when neither name matches, which the switch turns into null. args, callback and
		// request are never read.
		int index = -1;
		// A null methodName throws a NullPointerException here, outside any catch.
		int hashCode = methodName.hashCode();
		// The hashCode test is only a quick filter; equals below confirms the name, so another
		// name with a colliding hash still ends in null.
		if (hashCode != 1395849045) {
			if (hashCode == 1442029578 && methodName.equals(decode(1013, 25, '\0').intern())) {
				index = 0;
			}
		} else if (methodName.equals(decode(1038, 20, '\ucf4e').intern())) {
			index = 1;
		}
		switch (index) {
		case 0:
	        return this.getWrappedWebChromeClient();
	    case 1:
	        // Hands out the raw defaultClient reference, which may be null.
	        return this.defaultClient;
	    default:
	        return null;
		}
	}

	// Decodes a string from the encoded character table.
	private static String decode(int offset, int length, char key) {
		// The caller must keep offset+length within the 1058-char table, or an
		// ArrayIndexOutOfBoundsException is thrown.
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// index * decodeKey is a long product that may wrap; the casts keep only its low 16
			// bits after the XORs. At index 0 the product is 0, so the first char is just the
			// table char XOR key, and with key '\0' it is the table char itself.
			chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
		}
		return new String(chars);
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
