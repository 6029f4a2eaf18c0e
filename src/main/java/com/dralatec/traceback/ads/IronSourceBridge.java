/*
 * Lets a host agent reach into the IronSource mediation SDK by name and hear its ad callbacks.
 * findClass maps a requested name to an SDK or forwarder class, and getFunctions returns named
 * handlers that read SDK state or wrap an app listener in a forwarder. Each forwarder first passes
 * the SDK event, as a name from its own decode routine plus the callback arguments, to the owner's
 * dispatchEvent with its JsCallback2. It then calls the wrapped listener, if there is one. All
 * names used by findClass and getFunctions come from one packed char table that the static
 * initializer fills before any of these methods can run.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance owns the forwarders it creates: they are inner classes, so every forwarder keeps a
 * reference to the bridge whose getFunctions handler built it.
 */
public final class IronSourceBridge extends AdapterBase {

	//-----------------------------------------------------------------------
	public IronSourceBridge(String id, IAgent agent) {
		// The id and agent go unchanged to AdapterBase; this class keeps no copy of them.
		super(id, agent);
	}

	/**
	 * Compares the requested name with entries of the packed string table and returns the matching
	 * class, or null when nothing matches. The entries sit back to back in the table: the first
	 * covers chars 0 to 14 and the second starts at 15. Each later call picks up where the
	 * previous one ended.
	 */
	@Override
	public final Class findClass(String name) {
		// A null name throws NullPointerException here, because equals is called on the argument
		// rather than on the decoded entry.
		if (name.equals(decryptString(0, 15, '\0').intern())) {
			return AbstractAdapter.class;
		}
		if (name.equals(decryptString(15, 16, '\0').intern())) {
			return IronSourceObject.class;
		}
		if (name.equals(decryptString(31, 9, '\ud231').intern())) {
			return Placement.class;
		}
		if (name.equals(decryptString(40, 16, '\u29fd').intern())) {
			return RewardedVideoApi.class;
		}
		if (name.equals(decryptString(56, 19, '\0').intern())) {
			return RewardedVideoHelper.class;
		}
		// ControllerActivity, InterstitialActivity and OpenUrlActivity each accept either of two
		// table entries, so both spellings map to the same class.
		if (name.equals(decryptString(75, 18, '\ua5a0').intern())
				|| name.equals(decryptString(93, 48, '\0').intern())) {
			return ControllerActivity.class;
		}
		if (name.equals(decryptString(141, 20, '\0').intern())
				|| name.equals(decryptString(161, 50, '\u691f').intern())) {
			return InterstitialActivity.class;
		}
		if (name.equals(decryptString(211, 17, '\0').intern())) {
			return IronSourceWebView.class;
		}
		if (name.equals(decryptString(228, 15, '\0').intern())
				|| name.equals(decryptString(243, 45, '\uaa91').intern())) {
			return OpenUrlActivity.class;
		}
		if (name.equals(decryptString(288, 19, '\0').intern())) {
			return VideoEventsListener.class;
		}
		if (name.equals(decryptString(307, 20, '\u9e3b').intern())) {
			return InterstitialListener.class;
		}
		if (name.equals(decryptString(327, 17, '\u2654').intern())) {
			return OfferwallListener.class;
		}
		if (name.equals(decryptString(344, 21, '\0').intern())) {
			return RewardedVideoListener.class;
		}
		if (name.equals(decryptString(365, 28, '\u3bec').intern())) {
			return RewardedVideoManagerListener.class;
		}
		if (name.equals(decryptString(393, 22, '\0').intern())) {
			return InterstitialForwarder.class;
		}
		if (name.equals(decryptString(415, 19, '\u69a8').intern())) {
			return OfferwallForwarder.class;
		}
		if (name.equals(decryptString(434, 23, '\0').intern())) {
			return RewardedVideoForwarder.class;
		}
		if (name.equals(decryptString(457, 21, '\0').intern())) {
			return VideoEventsForwarder.class;
		}
		if (name.equals(decryptString(478, 30, '\u4684').intern())) {
			return RewardedVideoManagerForwarder.class;
		}
		// Callers must treat null as "not handled by this bridge", since no exception signals an
		// unknown name.
		return null;
	}

	/**
	 * Reads the version directly from the SDK's utility class, so it always reflects the
	 * IronSource library bundled with the app.
	 */
	@Override
	public final String getSdkVersion() {
		return IronSourceUtils.getSDKVersion();
	}

	/**
	 * Builds a fresh HashMap on every call, keyed by table entries 508 through 777. The last
	 * entry, at 742 with length 36, ends exactly at the table size of 778. Each handler takes its
	 * inputs positionally from args. A missing argument throws IndexOutOfBoundsException, and one
	 * of the wrong type throws ClassCastException.
	 */
	@Override
	final Map<String, Handler2> getFunctions() {

		// The anonymous handlers need this outer instance to construct the inner forwarder classes
		// with bridge.new.
		final IronSourceBridge bridge = this;

		Map<String, Handler2> handlers = new HashMap<>();

		// Returns the SDK singleton itself, so the caller can hold it and pass it back into other
		// handlers.
		handlers.put(decryptString(508, 19, '\0').intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, JsCallback2 callback) {
				return IronSourceObject.getInstance();
			}
		});
		handlers.put(decryptString(527, 8, '\u168f').intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, JsCallback2 callback) {
				return IronSourceObject.getInstance().getIronSourceAppKey();
			}
		});
		handlers.put(decryptString(535, 10, '\udb7f').intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, JsCallback2 callback) {
				// Goes through findExistingAdapter, so a failing SDK lookup comes back as null
				// instead of an exception.
				return findExistingAdapter((String) args.get(0));
			}
		});
		handlers.put(decryptString(545, 16, '\0').intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, JsCallback2 callback) {
				// A null placement in args yields null, not an exception; the helper handler below
				// follows the same rule.
				Placement placement = (Placement) args.get(0);
				if (null != placement) {
					return placement.getPlacementName();
				}
				return null;
			}
		});
		handlers.put(decryptString(561, 35, '\0').intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, JsCallback2 callback) {
				RewardedVideoHelper helper = (RewardedVideoHelper) args.get(0);
				if (null != helper) {
					return helper.getPlacementName();
				}
				return null;
			}
		});
		// Installs the second argument as the web view's video events listener and returns null.
		// That argument is typically a VideoEventsForwarder made by the handler registered further
		// down.
		handlers.put(decryptString(596, 22, '\uf17c').intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, JsCallback2 callback) {
				((IronSourceWebView) args.get(0)).setVideoEventsListener((VideoEventsListener) args.get(1));
				return null;
			}
		});

		handlers.put(decryptString(618, 15, '\0').intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, JsCallback2 callback) {
				// The first argument must be a Context; the SDK call that takes it may do blocking
				// work, depending on how the SDK fetches the id.
				return IronSourceObject.getInstance().getAdvertiserId((Context) args.get(0));
			}
		});

		// These five handlers wrap an existing SDK listener, which may be null, in a forwarder
		// tied to the caller's JsCallback2. The caller is then expected to install the returned
		// object in the SDK in place of the original listener.
		handlers.put(decryptString(633, 28, '\u6cd0').intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, JsCallback2 callback) {
				return bridge.new InterstitialForwarder((InterstitialListener) args.get(0), callback);
			}
		});
		handlers.put(decryptString(661, 25, '\ue0eb').intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, JsCallback2 callback) {
				return bridge.new OfferwallForwarder((OfferwallListener) args.get(0), callback);
			}
		});
		handlers.put(decryptString(686, 29, '\0').intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, JsCallback2 callback) {
				return bridge.new RewardedVideoForwarder((RewardedVideoListener) args.get(0), callback);
			}
		});
		handlers.put(decryptString(715, 27, '\0').intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, JsCallback2 callback) {
				return bridge.new VideoEventsForwarder((VideoEventsListener) args.get(0), callback);
			}
		});
		handlers.put(decryptString(742, 36, '\u473c').intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, JsCallback2 callback) {
				return bridge.new RewardedVideoManagerForwarder((RewardedVideoManagerListener) args.get(0), callback);
			}
		});

		// The caller receives the map itself; nothing here caches it, so each getFunctions call
		// creates new handler objects.
		return handlers;
	}

	//-----------------------------------------------------------------------
	private static Object findExistingAdapter(String adapter) {
		// Any Throwable from the singleton or the lookup, including Errors, is swallowed, and null
		// is returned.
		try {
			return IronSourceObject.getInstance().getExistingAdapter(adapter);
		}
		catch (Throwable ignore) {
			return null;
		}
	}
	//-----------------------------------------------------------------------



	//-----------------------------------------------------------------------
	// Interstitial Forwarder
	//-----------------------------------------------------------------------
	class InterstitialForwarder implements InterstitialListener, ListenerSource {

		//-----------------------------------------------------------------------
		InterstitialForwarder(InterstitialListener listener, JsCallback2 callback) {
			// The listener may be null. Every callback below still dispatches the event and only
			// skips the delegate call.
			this.listener = listener;
			this.callback = callback;
		}
		//-----------------------------------------------------------------------
		@Override
		public final Object getListener() {
			return listener;
		}
		//-----------------------------------------------------------------------



		//-----------------------------------------------------------------------
		// InterstitialListener
		//-----------------------------------------------------------------------

		@Override
		public void onInterstitialAdReady() {
			// The event goes to dispatchEvent before the wrapped listener runs. The agent
			// therefore sees it even if the app's listener throws.
			this.owner.dispatchEvent(this, this.callback, decode("", 42, 35, 180, false).intern());
			if (listener != null) listener.onInterstitialAdReady();
		}

		@Override
		public void onInterstitialAdLoadFailed(IronSourceError error) {
			// Callbacks with payloads pass them after the event name, in the same order the SDK
			// supplied them.
			this.owner.dispatchEvent(this, this.callback, decode("", 47, 25, 179, true).intern(), error);
			if (listener != null) listener.onInterstitialAdLoadFailed(error);
		}

		@Override
		public void onInterstitialAdOpened() {
			this.owner.dispatchEvent(this, this.callback, decode("", 43, 6, 180, false).intern());
			if (listener != null) listener.onInterstitialAdOpened();
		}

		@Override
		public void onInterstitialAdClosed() {
			this.owner.dispatchEvent(this, this.callback, decode("", 43, 32, 180, true).intern());
			if (listener != null) listener.onInterstitialAdClosed();
		}

		@Override
		public void onInterstitialAdShowSucceeded()   {
			this.owner.dispatchEvent(this, this.callback, decode("", 50, 8, 180, true).intern());
			if (listener != null) listener.onInterstitialAdShowSucceeded();
		}

		@Override
		public void onInterstitialAdShowFailed(IronSourceError error) {
			this.owner.dispatchEvent(this, this.callback, decode("", 47, 3, 180, false).intern(), error);
			if (listener != null) listener.onInterstitialAdShowFailed(error);
		}

		@Override
		public void onInterstitialAdClicked() {
			this.owner.dispatchEvent(this, this.callback, decode("", 44, 27, 180, true).intern());
			if (listener != null) listener.onInterstitialAdClicked();
		}
		//-----------------------------------------------------------------------





		// VARS
		//-----------------------------------------------------------------------
		private IronSourceBridge owner = IronSourceBridge.this;
		/**
		 * getListener exposes this field through ListenerSource, so the owner can find the app
		 * listener behind a forwarder.
		 */
		private InterstitialListener listener;
		private JsCallback2 callback;
		//-----------------------------------------------------------------------

		//-----------------------------------------------------------------------
		// Decodes an obfuscated string: shifts each char, rotates left by `shift`, optionally reverses.
		private static String decode(String str, int delta, int shift, int scale, boolean reversed) {
			// A null str leaves out null, and any delta above 0 then fails on the read below. The
			// delta argument must not exceed the string's length.
			char[] out = (str != null) ? str.toCharArray() : null;
			char[] result = new char[delta];
			for (int i = 0; i < delta; i++) {
				// Each char is shifted by scale minus 78. For example, scale 180 adds 102 to every
				// char, wrapping within 16 bits through the char cast.
				result[i] = (char)((out[i] + scale) - 78);
			}
			// Rotates the array left by shift places; for example, delta 5, shift 2 turns "abcde"
			// into "cdeab". A shift of 0 leaves the order untouched.
			if (shift > 0) {
				char[] buffer = new char[delta];
				System.arraycopy(result, 0, buffer, 0, delta);
				// Moves the first shift chars from the copy to the tail of result.
				System.arraycopy(buffer, 0, result, delta-shift, shift);
				// Fills the front of result with the remaining delta minus shift chars. The copy
				// in buffer keeps both moves from overwriting data they still need.
				System.arraycopy(buffer, shift, result, 0, delta-shift);
			}
			// Reversal happens last, after the rotation, so "cdeab" with reversed true becomes
			// "baedc".
			return new String((reversed) ? reverse(result) : result);
		}

		/**
		 * Builds a new array rather than reversing in place, so the rotated array is left
		 * unchanged.
		 */
		private static char[] reverse(char[] source) {
			char[] out = new char[source.length];
			for (int i = 0; i < out.length; i++) {
				out[i] = source[source.length - i - 1];
			}
			return out;
		}
		//-----------------------------------------------------------------------
	}






	//-----------------------------------------------------------------------
	// OfferWall Forwarder
	//-----------------------------------------------------------------------
	class OfferwallForwarder implements OfferwallListener, ListenerSource {

		//-----------------------------------------------------------------------
		OfferwallForwarder(OfferwallListener listener, JsCallback2 callback) {
			this.listener = listener;
			this.callback = callback;

		}
		//-----------------------------------------------------------------------
		@Override
		public final Object getListener() {
			return listener;
		}
		//-----------------------------------------------------------------------



		//-----------------------------------------------------------------------
		// OfferwallListener
		//-----------------------------------------------------------------------

		@Override
		public void onOfferwallOpened() {
			// Each event name is decoded afresh on every callback; nothing caches the result.
			this.owner.dispatchEvent(this, this.callback, decode("").intern());
			if (listener != null) listener.onOfferwallOpened();
		}

		@Override
		public void onOfferwallShowFailed(IronSourceError error) {
			this.owner.dispatchEvent(this, this.callback, decode("").intern(), error);
			if (listener != null) listener.onOfferwallShowFailed(error);
		}

		@Override
		public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsAreFinal) {
			this.owner.dispatchEvent(this, this.callback, decode("").intern(), credits, totalCredits, totalCreditsAreFinal);
			// The boolean returned to the SDK comes solely from the wrapped listener. With no
			// listener it is false, whatever dispatchEvent did.
			return (listener != null) ? listener.onOfferwallAdCredited(credits, totalCredits, totalCreditsAreFinal) : false;
		}

		@Override
		public void onGetOfferwallCreditsFailed(IronSourceError error) {
			this.owner.dispatchEvent(this, this.callback, decode("").intern(), error);
			if (listener != null) listener.onGetOfferwallCreditsFailed(error);
		}

		@Override
		public void onOfferwallClosed() {
			this.owner.dispatchEvent(this, this.callback, decode("").intern());
			if (listener != null) listener.onOfferwallClosed();
		}

		@Override
		public void onOfferwallAvailable(boolean isOfferWallAvailable) {
			this.owner.dispatchEvent(this, this.callback, decode("").intern(), isOfferWallAvailable);
			if (listener != null) listener.onOfferwallAvailable(isOfferWallAvailable);
		}
		//-----------------------------------------------------------------------

		// VARS
		//-----------------------------------------------------------------------
		private IronSourceBridge owner = IronSourceBridge.this;
		private OfferwallListener listener;
		private JsCallback2 callback;

		/**
		 * The value is XORed into every decoded char, and only its low 16 bits survive the char
		 * cast.
		 */
		private static long xorKey = -1783248338389500297L;
		//-----------------------------------------------------------------------

		//-----------------------------------------------------------------------
		// Decodes an obfuscated string whose first char is the per-string key.
		private static String decode(String str) {
			// str must be non-null and non-empty: out[0] is read unconditionally, and the result
			// is one char shorter than the input.
			char[] out = str.toCharArray();
			// The first char is never part of the output. It only supplies the per-position
			// multiplier used for every following char.
			char key = out[0];
			char[] result = new char[out.length-1];
			for (int i = 1; i < out.length ; i++) {
				// The multiplication binds before the XORs. For example, at i = 2 with key k the
				// char is out[2] ^ (2 * k) ^ xorKey, cut to 16 bits.
				result[i-1] = (char)(out[i] ^ i * key ^ xorKey);
			}
			return new String(result);
		}
		//-----------------------------------------------------------------------
	}
	//-----------------------------------------------------------------------




	//-----------------------------------------------------------------------
	// Rewarded Video Forwarder
	//-----------------------------------------------------------------------
	class RewardedVideoForwarder implements RewardedVideoListener, ListenerSource {

		//-----------------------------------------------------------------------
		RewardedVideoForwarder(RewardedVideoListener listener, JsCallback2 callback) {
			this.listener = listener;
			this.callback = callback;
		}
		//-----------------------------------------------------------------------
		@Override
		public final Object getListener() {
				return listener;

		}
		//-----------------------------------------------------------------------



		//-----------------------------------------------------------------------
		// RewardedVideoListener
		//-----------------------------------------------------------------------

		@Override
		public void onRewardedVideoAdOpened() {
			// The third argument is the decoded length, which can be odd; here 45 leaves one
			// trailing char for the single-char step.
			this.owner.dispatchEvent(this, this.callback, decode((byte) 76, "", 45).intern());
			if (listener != null) listener.onRewardedVideoAdOpened();
		}

		@Override
		public void onRewardedVideoAdClosed() {
			this.owner.dispatchEvent(this, this.callback, decode((byte) 2, "", 45).intern());
			if (listener != null) listener.onRewardedVideoAdClosed();
		}

		@Override
		public void onRewardedVideoAvailabilityChanged(boolean available) {
			this.owner.dispatchEvent(this, this.callback, decode((byte) 26, "", 56).intern(), available);
			if (listener != null) listener.onRewardedVideoAvailabilityChanged(available);
		}

		@Override
		public void onRewardedVideoAdStarted() {
			this.owner.dispatchEvent(this, this.callback, decode((byte) 49, "", 46).intern());
			if (listener != null) listener.onRewardedVideoAdStarted();
		}

		@Override
		public void onRewardedVideoAdEnded() {
			this.owner.dispatchEvent(this, this.callback, decode((byte) 115, "", 44).intern());
			if (listener != null) listener.onRewardedVideoAdEnded();
		}

		@Override
		public void onRewardedVideoAdRewarded(Placement placement) {
			this.owner.dispatchEvent(this, this.callback, decode((byte) 9, "", 47).intern(), placement);
			if (listener != null) listener.onRewardedVideoAdRewarded(placement);
		}

		@Override
		public void onRewardedVideoAdShowFailed(IronSourceError error) {
			this.owner.dispatchEvent(this, this.callback, decode((byte) 82, "", 49).intern(), error);
			if (listener != null) listener.onRewardedVideoAdShowFailed(error);
		}
		//-----------------------------------------------------------------------
		// Decodes an obfuscated string pairwise through the key table.
		private static String decode(byte offset, String str, int delta) {
			// Chars are decoded in pairs using key 6; the VideoEventsForwarder copy of this
			// routine differs only in using key 5.
			char[] out = (str != null) ? str.toCharArray() : null;
			char key = 6;
			char[] result = new char[delta];
			// With an odd length, the last char is handled alone. For delta 45 the char at index
			// 44 becomes out[44] minus offset, and the pair loop then covers indices 0 to 43.
			if (delta % 2 != 0) {
				delta--;
				result[delta] = (char) (out[delta] - offset);
			}
			// A delta of 1 skips the pair loop entirely, so only the single trailing char is
			// produced.
			if (delta > 1) {
				for (int i = 0; i < delta; i += 2) {
					char charA = out[i];
					char charB = out[i + 1];
					// Identical chars in a pair are not looked up in keyTable; each simply has
					// offset subtracted.
					if (charA == charB) {
						result[i] = (char) (charA - offset);
						result[i+1] = (char) (charB - offset);

					} else {
						// Each char is split into the two values MathUtils returns for it with
						// key, and the branches below compare those values between the two chars.
						int qA = MathUtils.divide(charA, key);
						int rA = MathUtils.remainder(charA, key);
						int qB = MathUtils.divide(charB, key);
						int rB = MathUtils.remainder(charB, key);
						// When both values differ, the pair swaps its second values before the
						// table lookup.
						if (rA != rB) {
							if (qA != qB) {
								// The index into keyTable is whatever scaleAndOffset builds from
								// the two values and the key, so every result must stay below
								// keyTable's length.
								int a = MathUtils.scaleAndOffset(qA, rB, key);
								int b = MathUtils.scaleAndOffset(qB, rA, key);
								result[i] = keyTable[a];
								result[i + 1] = keyTable[b];

							} else {
								// When the first values match, the second values are each passed
								// through wrapAround before the lookup, and the two chars keep
								// their own first values.
								int wrappedA = MathUtils.wrapAround(rA, key);
								int wrappedB = MathUtils.wrapAround(rB, key);
								int a = MathUtils.scaleAndOffset(qA, wrappedA, key);
								int b = MathUtils.scaleAndOffset(qB, wrappedB, key);
								result[i] = keyTable[a];
								result[i + 1] = keyTable[b];
							}
						} else {
							// When the second values match, the first values are wrapped instead,
							// and each char keeps its own second value.
							qA = MathUtils.wrapAround(qA, key);
							qB = MathUtils.wrapAround(qB, key);
							int a = MathUtils.scaleAndOffset(qA, rA, key);
							int b = MathUtils.scaleAndOffset(qB, rB, key);
							result[i] = keyTable[a];
							result[i + 1] = keyTable[b];
						}
					}
				}
			}
			return new String(result);
		}

		// VARS
		//-----------------------------------------------------------------------
		private IronSourceBridge owner = IronSourceBridge.this;
		private RewardedVideoListener listener;
		private JsCallback2 callback;

		/**
		 * Shared by every RewardedVideoForwarder; the pair branches index into it, so it must be
		 * large enough for every index those branches compute.
		 */
		private static char[] keyTable = new char[]{};
		//-----------------------------------------------------------------------
	}
	//-----------------------------------------------------------------------



	//-----------------------------------------------------------------------
	// VideoEvents Forwarder
	//-----------------------------------------------------------------------
	class VideoEventsForwarder implements VideoEventsListener, ListenerSource {

		//-----------------------------------------------------------------------
		VideoEventsForwarder(VideoEventsListener listener, JsCallback2 callback) {
			this.listener = listener;
			this.callback = callback;
		}
		//-----------------------------------------------------------------------
		@Override
		public final Object getListener() {
			return this.listener;
		}
		//-----------------------------------------------------------------------


		//-----------------------------------------------------------------------
		// VideoEventsListener
		//-----------------------------------------------------------------------

		@Override
		public void onVideoStarted() {
			// The decoded lengths here are between 32 and 34 and use key 5, so even lengths go
			// entirely through the pair loop.
			this.owner.dispatchEvent(this, this.callback, decode((byte) 81, "", 34).intern());
			if (listener != null) listener.onVideoStarted();
		}

		@Override
		public void onVideoPaused() {
			this.owner.dispatchEvent(this, this.callback, decode((byte) 112, "", 33).intern());
			if (listener != null) listener.onVideoPaused();
		}

		@Override
		public void onVideoResumed() {
			this.owner.dispatchEvent(this, this.callback, decode((byte) 42, "", 34).intern());
			if (listener != null) listener.onVideoResumed();
		}

		@Override
		public void onVideoEnded() {
			this.owner.dispatchEvent(this, this.callback, decode((byte) 59, "", 32).intern());
			if (listener != null) listener.onVideoEnded();
		}

		@Override
		public void onVideoStopped() {
			this.owner.dispatchEvent(this, this.callback, decode((byte) 38, "", 34).intern());
			if (listener != null) listener.onVideoStopped();
		}
//-----------------------------------------------------------------------

		// VARS
		//-----------------------------------------------------------------------
		private IronSourceBridge owner = IronSourceBridge.this;
		private VideoEventsListener listener;
		private JsCallback2 callback;

		/**
		 * This table belongs to VideoEventsForwarder alone and is separate from the
		 * RewardedVideoForwarder table, even though the decode logic is the same.
		 */
		private static char[] keyTable = new char[]{};
		//-----------------------------------------------------------------------

		//-----------------------------------------------------------------------
		// Decodes an obfuscated string pairwise through the key table.
		private static String decode(byte offset, String str, int delta) {
			char[] out = (str != null) ? str.toCharArray() : null;
			// Key 5 gives different split values than the rewarded-video routine's key 6 for the
			// same input chars.
			char key = 5;
			char[] result = new char[delta];
			if (delta % 2 != 0) {
				delta--;
				result[delta] = (char) (out[delta] - offset);
			}
			if (delta > 1) {
				for (int i = 0; i < delta; i += 2) {
					char charA = out[i];
					char charB = out[i + 1];
					if (charA == charB) {
						result[i] = (char) (charA - offset);
						result[i+1] = (char) (charB - offset);

					} else {
						int qA = MathUtils.divide(charA, key);
						int rA = MathUtils.remainder(charA, key);
						int qB = MathUtils.divide(charB, key);
						int rB = MathUtils.remainder(charB, key);
						if (rA != rB) {
							if (qA != qB) {
								int a = MathUtils.scaleAndOffset(qA, rB, key);
								int b = MathUtils.scaleAndOffset(qB, rA, key);
								result[i] = keyTable[a];
								result[i + 1] = keyTable[b];

							} else {
								int wrappedA = MathUtils.wrapAround(rA, key);
								int wrappedB = MathUtils.wrapAround(rB, key);
								int a = MathUtils.scaleAndOffset(qA, wrappedA, key);
								int b = MathUtils.scaleAndOffset(qB, wrappedB, key);
								result[i] = keyTable[a];
								result[i + 1] = keyTable[b];
							}
						} else {
							qA = MathUtils.wrapAround(qA, key);
							qB = MathUtils.wrapAround(qB, key);
							int a = MathUtils.scaleAndOffset(qA, rA, key);
							int b = MathUtils.scaleAndOffset(qB, rB, key);
							result[i] = keyTable[a];
							result[i + 1] = keyTable[b];
						}
					}
				}
			}
			return new String(result);
		}
		//-----------------------------------------------------------------------
	}
	//-----------------------------------------------------------------------



	//-----------------------------------------------------------------------
	// RewardedVideoManager Forwarder
	//-----------------------------------------------------------------------
	class RewardedVideoManagerForwarder implements RewardedVideoManagerListener, ListenerSource {

		//-----------------------------------------------------------------------
		RewardedVideoManagerForwarder(RewardedVideoManagerListener listener, JsCallback2 callback) {
			this.listener = listener;
			this.callback = callback;
		}
		//-----------------------------------------------------------------------
		@Override
		public final Object getListener() {
				return this.listener;
		}
		//-----------------------------------------------------------------------

		//-----------------------------------------------------------------------
		// RewardedVideoManagerListener
		//-----------------------------------------------------------------------

		@Override
		public void onRewardedVideoAdShowFailed(IronSourceError error, AbstractAdapter adapter) {
			// Events from the manager carry the adapter as the last argument, after the SDK's own
			// payload.
			this.owner.dispatchEvent(this, this.callback, decode("", 56, 22, 195, true).intern(), error, adapter);
			if (listener != null) listener.onRewardedVideoAdShowFailed(error, adapter);
		}

		@Override
		public void onRewardedVideoAdOpened(AbstractAdapter adapter) {
			this.owner.dispatchEvent(this, this.callback, decode("", 52, 49, 195, true).intern(), adapter);
			if (listener != null) listener.onRewardedVideoAdOpened(adapter);
		}

		@Override
		public void onRewardedVideoAdClosed(AbstractAdapter adapter) {
			this.owner.dispatchEvent(this, this.callback, decode("", 52, 31, 195, true).intern(), adapter);
			if (listener != null) listener.onRewardedVideoAdClosed(adapter);
		}

		@Override
		public void onRewardedVideoAvailabilityChanged(boolean available, AbstractAdapter adapter) {
			this.owner.dispatchEvent(this, this.callback, decode("", 63, 34, 196, true).intern(), available, adapter);
			if (listener != null) listener.onRewardedVideoAvailabilityChanged(available, adapter);
		}

		@Override
		public void onRewardedVideoAdStarted(AbstractAdapter adapter) {
			this.owner.dispatchEvent(this, this.callback, decode("", 53, 17, 195, false).intern(), adapter);
			if (listener != null) listener.onRewardedVideoAdStarted(adapter);
		}

		@Override
		public void onRewardedVideoAdEnded(AbstractAdapter adapter) {
			this.owner.dispatchEvent(this, this.callback, decode("", 51, 33, 194, true).intern(), adapter);
			if (listener != null) listener.onRewardedVideoAdEnded(adapter);
		}

		@Override
		public void onRewardedVideoAdRewarded(Placement placement, AbstractAdapter adapter) {
			this.owner.dispatchEvent(this, this.callback, decode("", 54, 16, 195, true).intern(), placement, adapter);
			if (listener != null) listener.onRewardedVideoAdRewarded(placement, adapter);
		}
		//-----------------------------------------------------------------------
		// Decodes an obfuscated string: shifts each char, rotates left by `shift`, optionally reverses.
		private static String decode(String str, int delta, int shift, int scale, boolean reversed) {
			char[] out = (str != null) ? str.toCharArray() : null;
			char[] result = new char[delta];
			for (int i = 0; i < delta; i++) {
				// The shift here is scale minus 95, unlike 78 in InterstitialForwarder. For
				// example, scale 195 adds 100 to each char.
				result[i] = (char) (out[i] + scale);
				// Subtracts 95 in a separate step on the char itself; the 16-bit wraparound gives
				// the same result as one combined shift.
				result[i] -= 95;
			}
			if (shift > 0) {
				char[] buffer = new char[delta];
				System.arraycopy(result, 0, buffer, 0, delta);
				// The rotation and reversal work exactly as in InterstitialForwarder: for example,
				// delta 4 with shift 1 turns "abcd" into "bcda" before any reversal.
				System.arraycopy(buffer, 0, result, delta-shift, shift);
				System.arraycopy(buffer, shift, result, 0, delta-shift);
			}
			return new String((reversed) ? reverse(result) : result);
		}

		private static char[] reverse(char[] source) {
			char[] out = new char[source.length];
			for (int i = 0; i < out.length; i++) {
				out[i] = source[source.length - i - 1];
			}
			return out;
		}

		// VARS
		//-----------------------------------------------------------------------
		private IronSourceBridge owner = IronSourceBridge.this;
		private RewardedVideoManagerListener listener;
		private JsCallback2 callback;
		//-----------------------------------------------------------------------
	}
	//-----------------------------------------------------------------------



	//-----------------------------------------------------------------------
	private static long stringKey;
	/**
	 * Filled once by the static initializer and never written again; every decryptString call
	 * reads from it.
	 */
	private static char[] stringTable;

	// Decodes an entry of the packed string table.
	private static String decryptString(int stringPosition, int stringLength, char mask) {
		// stringPosition plus stringLength must not exceed 778, or the read throws
		// ArrayIndexOutOfBoundsException.
		char[] stringBuffer = new char[stringLength];
		for (int i = 0; i < stringBuffer.length; ) {
			// Multiplication binds first, so each char is table ^ (i * stringKey) ^ mask, cut to
			// 16 bits. At i = 0 the key term is zero and only the mask applies, and a mask of '\0'
			// leaves the key term alone.
			stringBuffer[i] = (char) (stringTable[stringPosition + i] ^ i * stringKey ^ mask);
			i += 1;
		}
		return new String(stringBuffer);
	}

	static {
		try {
			// The size 778 must match the end of the last entry used by getFunctions, which starts
			// at 742 and runs for 36 chars.
			char[] out = new char[778];
			// ByteBuffer defaults to big-endian, so each pair of bytes forms one char with the
			// first byte high. The byte array must hold at least 1556 bytes, or get throws
			// BufferUnderflowException.
			ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(out, 0, 778);
			stringTable = out;
			// Assigned after the table, but both are set before any caller can reach
			// decryptString, because static initialization completes first.
			stringKey = -7482291428223464001L;

		} catch (Throwable t) {
			// Any failure is rethrown unchanged, so class initialization fails and later uses of
			// the class throw NoClassDefFoundError.
			throw sneakyThrow(t);
		}
	}

	// Rethrows the given throwable unchanged, even if it is checked.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked exception pass without a throws clause; the
		// RuntimeException return type only allows callers to write "throw sneakyThrow(t)".
		throw (T) thrown;
	}
	//-----------------------------------------------------------------------

}
