package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.DralatecBridge;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Adapter for the Amazon Ads SDK: resolves its classes by name, exposes handlers
 * and wraps its listeners so that their callbacks are reported.
 */
public final class AmazonAdsBridge extends AdapterBase {

	// state of the obfuscated control flow; some parities take branches that throw
	private static int primaryState = 1;
	private static int secondaryState;
	private static char[] encodedChars = {};
	private static long decodeKey = -4322723360766537014L;

	public AmazonAdsBridge(String provider, IAgent agent) {
		super(provider, agent);
	}

	@Override
	public final String getSdkVersion() {
		String version_;
		Matcher matcher_;
		int state = primaryState + 105;
		secondaryState = state % 128;
		if (state % 2 != 0) {
			version_ = getFullSdkVersion();
			matcher_ = Pattern.compile(decodeString(1, 27, '\u0eec').intern()).matcher(version_);
			if (matcher_.matches()) {
				return matcher_.group(1);
			}
		} else {
			version_ = getFullSdkVersion();
			matcher_ = Pattern.compile(decodeString(0, 13, '\u0eec').intern()).matcher(version_);
			if (matcher_.matches()) {
				return matcher_.group(1);
			}
		}

		String[] parts = version_.split(decodeString(13, 1, '\0').intern());
		String adapterClassName_ = parts[parts.length - 1];

		int next = primaryState + 29;
		secondaryState = next % 128;
		if (next % 2 != 0) {
			Object[] o = null;
			int i = o.length;
			return adapterClassName_;
		}
		return adapterClassName_;
	}

	@Override
	public final String getFullSdkVersion() {
		int state = primaryState + 7;
		secondaryState = state % 128;
		String version;
		if (state % 2 != 0) {
			version = AdRegistration.getVersion();
			int i = 68 / 0;
		} else {
			version = AdRegistration.getVersion();
		}
		return version;
	}

	@Override
	public final Class findClass(String provider) {
		int classIndex = -1;
		switch (provider.hashCode()) {
			case -2007616762:
				if (provider.equals(decodeString(64, 30, '\u05fd').intern())) {
					secondaryState = (primaryState + 13) % 128;
					classIndex = 3;
				}
				break;
			case -1856278195:
				if (provider.equals(decodeString(56, 8, '\uf5a7').intern())) {
					classIndex = 2;
				}
				break;
			case -1836618638:
				if (provider.equals(decodeString(14, 10, '\u40c2').intern())) {
					secondaryState = (primaryState + 121) % 128;
					classIndex = 0;
				}
				break;
			case -1244093461:
				if (provider.equals(decodeString(24, 32, '\u3564').intern())) {
					primaryState = (secondaryState + 125) % 128;
					classIndex = 1;
				}
				break;
			case 2115:
				if (provider.equals(decodeString(94, 2, '\0').intern())) {
					classIndex = 4;
				}
				break;
			case 297297259:
				if (provider.equals(decodeString(110, 22, '\0').intern())) {
					classIndex = 6;
				}
				break;
			case 320151695:
				if (provider.equals(decodeString(96, 14, '\0').intern())) {
					classIndex = 5;
				}
				break;
			case 783849221:
				if (provider.equals(decodeString(191, 12, '\u4350').intern())) {
					primaryState = (secondaryState + 45) % 128;
					classIndex = 12;
				}
				break;
			case 930237053:
				if (provider.equals(decodeString(174, 17, '\0').intern())) {
					int next = primaryState + 59;
					secondaryState = next % 128;
					classIndex = next % 2 != 0 ? 90 : 11;
				}
				break;
			case 1036908700:
				if (provider.equals(decodeString(132, 14, '\u3e9a').intern())) {
					classIndex = 7;
				}
				break;
			case 1165508119:
				if (provider.equals(decodeString(164, 10, '\0').intern())) {
					classIndex = 10;
				}
				break;
			case 1561344470:
				if (provider.equals(decodeString(146, 12, '\0').intern())) {
					classIndex = 8;
				}
				break;
			case 1626778063:
				if (provider.equals(decodeString(203, 19, '\0').intern())) {
					classIndex = 13;
				}
				break;
			case 1955869213:
				if (provider.equals(decodeString(158, 6, '\ufb8d').intern())) {
					secondaryState = (primaryState + 93) % 128;
					classIndex = 9;
				}
				break;
			default:
				break;
		}
		switch (classIndex) {
			case 0:
			case 1:
				primaryState = (secondaryState + 67) % 128;
				return AdActivity.class;
			case 2:
			case 3:
				return AdLayout.class;
			case 4:
				return Ad.class;
			case 5:
				return InterstitialAd.class;
			case 6:
				return ModelessInterstitialAd.class;
			case 7:
				return AdRegistration.class;
			case 8:
				return AdProperties.class;
			case 9:
				return AdProperties.AdType.class;
			case 10:
				return AdListener.class;
			case 11:
				return AdActivity.AdActivityAdapter.class;
			case 12:
				return AdListenerProxy.class;
			case 13:
				return AdActivityProxy.class;
			default:
				return null;
		}
	}

	@Override
	final Map<String, Handler2> getFunctions() {

			Map<String, Handler2> registeredHandlers_ = new HashMap<>();

				registeredHandlers_.put(decodeString(222, 15, '\0').intern(), new Handler2() {

					@SuppressWarnings("unchecked")
					@Override
					public final Object handle(List<Object> parameters_,
							final JsCallback2 callback) {
						primaryState = (secondaryState + 89) % 128;
						String result = DralatecBridge.ﻐ();
						int next = secondaryState + 107;
						primaryState = next % 128;
						if (next % 2 == 0) {
							Object[] o = null;
							int i = o.length;
							return result;
						}
						return result;
					}
				});

				registeredHandlers_.put(decodeString(237, 13, '\0').intern(), new Handler2() {

					@SuppressWarnings("unchecked")
					@Override
					public final Object handle(List<Object> parameters_,
							final JsCallback2 callback) {
						String name = (String) parameters_.get(0);
						int state = secondaryState + 59;
						primaryState = state % 128;
						int typeIndex = -1;
						int hash = name.hashCode();
						if (state % 2 == 0) {
							int i = 99 / 0;
						}
						switch (hash) {
							case 787808174:
								if (name.equals(decodeString(361, 25, '\u71dc').intern())) {
									typeIndex = 2;
								}
								break;
							case 787808173:
								if (name.equals(decodeString(336, 25, '\0').intern())) {
									int next = secondaryState + 89;
									primaryState = next % 128;
									typeIndex = next % 2 == 0 ? 0 : 1;
								}
								break;
							case 637293896:
								if (name.equals(decodeString(386, 30, '\u136f').intern())) {
									primaryState = (secondaryState + 69) % 128;
									typeIndex = 3;
								}
								break;
							case -751287757:
								if (name.equals(decodeString(416, 39, '\0').intern())) {
									typeIndex = 4;
								}
								break;
							case -1386349364:
								if (name.equals(decodeString(306, 30, '\0').intern())) {
									typeIndex = 0;
								}
								break;
							default:
								break;
						}
						switch (typeIndex) {
							case 0:
								return AdProperties.AdType.IMAGE_BANNER;
							case 1: {
								AdProperties.AdType type = AdProperties.AdType.MRAID_1;
								int next = primaryState + 121;
								secondaryState = next % 128;
								if (next % 2 != 0) {
									Object[] o = null;
									int i = o.length;
								}
								return type;
							}
							case 2:
								return AdProperties.AdType.MRAID_2;
							case 3:
								return AdProperties.AdType.INTERSTITIAL;
							case 4:
								return AdProperties.AdType.MODELESS_INTERSTITIAL;
							default:
								return null;
						}
					}
				});

				registeredHandlers_.put(decodeString(250, 13, '\0').intern(), new Handler2() {

					@SuppressWarnings("unchecked")
					@Override
					public final Object handle(List<Object> parameters_,
							final JsCallback2 callback) {
						Ad ad = (Ad) parameters_.get(0);
						AdListener listener = (AdListener) parameters_.get(1);
						secondaryState = (primaryState + 29) % 128;
						ad.setListener(listener);
						primaryState = (secondaryState + 37) % 128;
						return null;
					}
				});

				registeredHandlers_.put(decodeString(263, 18, '\u8b05').intern(), new Handler2() {

					@SuppressWarnings("unchecked")
					@Override
					public final Object handle(List<Object> parameters_,
							final JsCallback2 callback) {
						AdListenerProxy proxy = new AdListenerProxy((AdListener) parameters_.get(0), callback);
						int next = primaryState + 39;
						secondaryState = next % 128;
						if (next % 2 != 0) {
							int i = 88 / 0;
							return proxy;
						}
						return proxy;
					}
				});

				registeredHandlers_.put(decodeString(281, 25, '\u80b7').intern(), new Handler2() {

					@SuppressWarnings("unchecked")
					@Override
					public final Object handle(List<Object> parameters_,
							final JsCallback2 callback) {
						AdActivityProxy proxy = new AdActivityProxy(
								(AdActivity.AdActivityAdapter) parameters_.get(0), callback);
						secondaryState = (primaryState + 115) % 128;
						return proxy;
					}
				});

				secondaryState = (primaryState + 109) % 128;

				return registeredHandlers_;
	}

		private static String decodeString(int start, int size, char key) {
                char[] cArr = new char[size];
                primaryState = (secondaryState + 81) % 128;
                int index = 0;
                while (index < size) {
					primaryState = (secondaryState + 93) % 128;
                        cArr[index] = (char) (int) (encodedChars[start + index] ^ index * decodeKey ^ key);
                        index++;
					primaryState = (secondaryState + 117) % 128;
                }

				return new String(cArr);
		}

	class AdActivityProxy implements AdActivity.AdActivityAdapter, ListenerSource {

		private static int primaryState = 1;

		private static int secondaryState;

		private static char[] encodedChars = {};

		private static long decodeKey = 6798002134001430826L;

		private AmazonAdsBridge bridge;

		private AdActivity.AdActivityAdapter adapter;

		private JsCallback2 callback;

		AdActivityProxy(AdActivity.AdActivityAdapter adapter,
				JsCallback2 callback) {
			bridge = AmazonAdsBridge.this;
			this.adapter = adapter;
			this.callback = callback;
		}

		@Override
		public void setActivity(Activity activity_) {
			primaryState = (secondaryState + 5) % 128;
			bridge.dispatchEvent(this, callback, decodeString(0, 29, '\udfa6').intern(), activity_);
			if (adapter != null) {
				secondaryState = (primaryState + 57) % 128;
			adapter.setActivity(activity_);
			}

		}

		@Override
		public void preOnCreate() {
			secondaryState = (primaryState + 73) % 128;
			bridge.dispatchEvent(this, callback, decodeString(29, 29, '\ub58d').intern());
			if (adapter != null) {
				adapter.preOnCreate();
			}
			int next = secondaryState + 51;
			primaryState = next % 128;
			if (next % 2 != 0) {
				return;
			}
			Object[] o = null;
			int i = o.length;
		}

		@Override
		public void onCreate() {
			bridge.dispatchEvent(this, callback, decodeString(58, 26, '\ub8f7').intern());
			if (adapter != null) {
			secondaryState = (primaryState + 97) % 128;
			adapter.onCreate();
			secondaryState = (primaryState + 117) % 128;
			}
		}

		@Override
		public void onResume() {
			bridge.dispatchEvent(this, callback, decodeString(109, 26, '\u7dae').intern());
			if (adapter != null) {
			int state = primaryState + 23;
			secondaryState = state % 128;
			if (state % 2 != 0) {
				adapter.onResume();
				int i = 31 / 0;
			} else {
				adapter.onResume();
			}

			}
			int next = primaryState + 105;
			secondaryState = next % 128;
			if (next % 2 == 0) {
				return;
			}
			Object[] o = null;
			int i = o.length;
		}

		@Override
		public void onPause() {
			secondaryState = (primaryState + 57) % 128;
			bridge.dispatchEvent(this, callback, decodeString(84, 25, '\0').intern());
			if (adapter != null) {
			adapter.onPause();
			secondaryState = (primaryState + 99) % 128;
			}
		}

		@Override
		public void onStop() {
				int state = primaryState + 51;
				secondaryState = state % 128;
				if (state % 2 == 0) {
					bridge.dispatchEvent(this, callback, decodeString(173, 24, '\0').intern());
					if (adapter != null) {
						 adapter.onStop();
					}
				} else {
					bridge.dispatchEvent(this, callback, decodeString(4370, 99, '\0').intern(), new Object[1]);
					if (adapter != null) {
						adapter.onStop();
					}
				}
				secondaryState = (primaryState + 33) % 128;

		}

		@Override
		public void onDestroy() {
			primaryState = (secondaryState + 51) % 128;
			bridge.dispatchEvent(this, callback, decodeString(197, 27, '\u43a8').intern());
			if (adapter != null) {
			primaryState = (secondaryState + 77) % 128;
			adapter.onDestroy();
			secondaryState = (primaryState + 69) % 128;
			}
		}

		@Override
		public void onConfigurationChanged(
				Configuration newConfig_) {
			bridge.dispatchEvent(this, callback, decodeString(224, 40, '\0').intern(), newConfig_);
			if (adapter != null) {
			int state = secondaryState + 99;
			primaryState = state % 128;
			if (state % 2 != 0) {
				adapter.onConfigurationChanged(newConfig_);
			} else {
				adapter.onConfigurationChanged(newConfig_);
				Object[] o = null;
				int i = o.length;
			}
			}
			secondaryState = (primaryState + 113) % 128;
		}

		@Override
		public void onWindowFocusChanged() {
			bridge.dispatchEvent(this, callback, decodeString(135, 38, '\0').intern());
			if (adapter != null) {
			secondaryState = (primaryState + 105) % 128;
			adapter.onWindowFocusChanged();
			secondaryState = (primaryState + 9) % 128;
			}
		}

		@Override
		public boolean onBackPressed() {
			int state = primaryState + 13;
			secondaryState = state % 128;
			if (state % 2 != 0) {
				bridge.dispatchEvent(this, callback, decodeString(329, 104, '\u675e').intern(), new Object[1]);
				if (adapter == null) {
					return false;
				}
			} else {
				bridge.dispatchEvent(this, callback, decodeString(264, 31, '\u675e').intern());
				if (adapter == null) {
					return false;
				}
			}
			int next = secondaryState + 123;
			primaryState = next % 128;
			boolean result;
			if (next % 2 != 0) {
				result = adapter.onBackPressed();
			} else {
				result = adapter.onBackPressed();
				Object[] o = null;
				int i = o.length;
			}
			return result;
		}


		@Override
		public final Object getListener() {
			int state = secondaryState + 39;
			primaryState = state % 128;
			AdActivity.AdActivityAdapter result;
			if (state % 2 != 0) {
				result = adapter;
			} else {
				result = adapter;
				((AdActivityProxy) null).superHashCode();
			}
			return result;
		}

		private static String decodeString(int start, int size, char key) {
			char[] cArr = new char[size];
			int index = 0;
			while (index < size) {
				secondaryState = (primaryState + 43) % 128;
				cArr[index] = (char) (int) (encodedChars[start + index] ^ index * decodeKey ^ key);
				index++;
				secondaryState = (primaryState + 81) % 128;
			}
			return new String(cArr);
		}

		private int superHashCode() {
			return super.hashCode();
		}

	}

	class AdListenerProxy implements AdListener, ListenerSource {
		private static int primaryState = 1;
		private static int secondaryState;
		private static char cipherKey = '\u0005';
		private static char[] cipherTable = {};
		private AmazonAdsBridge bridge;
		private AdListener listener;
		private JsCallback2 callback;

		AdListenerProxy(AdListener listener, JsCallback2 callback) {
			bridge = AmazonAdsBridge.this;
			this.listener = listener;
			this.callback = callback;
		}

		@Override
		public void onAdLoaded(Ad ad_, AdProperties adProperties_) {
			bridge.dispatchEvent(this, callback, decodeString((byte) 112, "", 30).intern(), ad_, adProperties_);
			if (listener != null) {
				secondaryState = (primaryState + 83) % 128;

			listener.onAdLoaded(ad_, adProperties_);
			secondaryState = (primaryState + 123) % 128;
			}

		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError adError_) {
			int state = primaryState + 63;
			secondaryState = state % 128;
			if (state % 2 == 0) {
				bridge.dispatchEvent(this, callback, decodeString((byte) 107, "", 36).intern(), ad, adError_);
				if (listener == null) {
					return;
				}
			} else {
				Object[] args = new Object[3];
				args[1] = ad;
				args[1] = adError_;
				bridge.dispatchEvent(this, callback, decodeString((byte) 16, "", 45).intern(), args);
				if (listener == null) {
					return;
				}
			}
				int next = secondaryState + 109;
				primaryState = next % 128;

				if (next % 2 == 0) {
					listener.onAdFailedToLoad(ad, adError_);
					Object[] o = null;
					int i = o.length;
				} else {
					listener.onAdFailedToLoad(ad, adError_);
				}

		}

		@Override
		public void onAdDismissed(Ad ad_) {
			primaryState = (secondaryState + 97) % 128;
			bridge.dispatchEvent(this, callback, decodeString((byte) 2, "", 33).intern(), ad_);
			if (listener != null) {
				primaryState = (secondaryState + 5) % 128;

			listener.onAdDismissed(ad_);
			}
			int next = primaryState + 105;
			secondaryState = next % 128;
			if (next % 2 == 0) {
				return;
			}
			int i = 62 / 0;
		}

		@Override
		public void onAdCollapsed(Ad ad_) {
			bridge.dispatchEvent(this, callback, decodeString((byte) 48, "", 33).intern(), ad_);
			if (listener != null) {
				secondaryState = (primaryState + 1) % 128;

			listener.onAdCollapsed(ad_);
			primaryState = (secondaryState + 7) % 128;
			}
		}

		@Override
		public void onAdExpanded(Ad ad_) {
			primaryState = (secondaryState + 107) % 128;
			bridge.dispatchEvent(this, callback, decodeString((byte) 2, "", 32).intern(), ad_);
			if (listener != null) {
			int state = primaryState + 89;
			secondaryState = state % 128;
			if (state % 2 != 0) {
				listener.onAdExpanded(ad_);
				Object[] o = null;
				int i = o.length;
			} else {
			listener.onAdExpanded(ad_);
			}
			}
		}

		@Override
		public final Object getListener() {
			int state = secondaryState + 75;
			primaryState = state % 128;
			AdListener ret_;
			if (state % 2 != 0) {
				ret_ = listener;
			} else {
				ret_ = listener;
				Object[] o = null;
				int i = o.length;
			}
			int next = primaryState + 71;
			secondaryState = next % 128;
			if (next % 2 == 0) {
				return ret_;
			}
			int i = 16 / 0;
			return ret_;
		}

		private static String decodeString(byte b, String str, int len) {
			int index = 0;
			char[] cArr = str != null ? str.toCharArray() : null;
			char[] cArr2 = cipherTable;
			char key = cipherKey;
			char[] cArr3 = new char[len];
			if (len % 2 != 0) {
				primaryState = (secondaryState + 77) % 128;
				len--;
				cArr3[len] = (char) (cArr[len] - b);
			}
			if (len > 1) {
				int start = primaryState + 49;
				secondaryState = start % 128;
				if (start % 2 != 0) {
					index = 1;
				}
				for (; index < len; index += 2) {
					int step = primaryState + 117;
					secondaryState = step % 128;
					char first = cArr[index];
					char second = step % 2 != 0 ? cArr[index] : cArr[index + 1];
					if (first == second) {
						cArr3[index] = (char) (first - b);
						cArr3[index + 1] = (char) (second - b);
						secondaryState = (primaryState + 71) % 128;
						continue;
					}
					int firstQuotient = MathUtils.divide(first, key);
					int firstRemainder = MathUtils.remainder(first, key);
					int secondQuotient = MathUtils.divide(second, key);
					int secondRemainder = MathUtils.remainder(second, key);
					if (firstRemainder == secondRemainder) {
						int d = MathUtils.wrapAround(firstQuotient, key);
						int e = MathUtils.wrapAround(secondQuotient, key);
						int f = MathUtils.scaleAndOffset(d, firstRemainder, key);
						int g = MathUtils.scaleAndOffset(e, secondRemainder, key);
						cArr3[index] = cArr2[f];
						cArr3[index + 1] = cArr2[g];
					} else if (firstQuotient != secondQuotient) {
						int f = MathUtils.scaleAndOffset(firstQuotient, secondRemainder, key);
						int g = MathUtils.scaleAndOffset(secondQuotient, firstRemainder, key);
						cArr3[index] = cArr2[f];
						cArr3[index + 1] = cArr2[g];
					} else {
						int d = MathUtils.wrapAround(firstRemainder, key);
						int e = MathUtils.wrapAround(secondRemainder, key);
						int f = MathUtils.scaleAndOffset(firstQuotient, d, key);
						int g = MathUtils.scaleAndOffset(secondQuotient, e, key);
						cArr3[index] = cArr2[f];
						cArr3[index + 1] = cArr2[g];
					}
				}
			}
			return new String(cArr3);
		}
	}
}
