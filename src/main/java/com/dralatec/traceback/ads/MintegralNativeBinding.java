package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

/**
 * 包装 Mintegral 原生广告监听器并转发其回调
 */
public final class MintegralNativeBinding extends Binding {
    // 控制流计数器
    private static int bindingCounter;
    private static int bindingToggle = 1;
    private static char[] bindingChars;
    private static long bindingKey;

    class NativeTrackingAdapter implements NativeListener.NativeTrackingListener, ListenerSource {
        private static char[] trackingChars = {};
        private static int trackingToggle = 1;
        private static int trackingCounter;
        private NativeListener.NativeTrackingListener delegate;
        private JsCallback2 session;
        private MintegralNativeBinding outer = MintegralNativeBinding.this;

        NativeTrackingAdapter(NativeListener.NativeTrackingListener delegate, JsCallback2 session) {
            this.delegate = delegate;
            this.session = session;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int next = trackingToggle + 25;
            trackingCounter = next % 128;
            if (next % 2 != 0) {
                outer.dispatchEvent(this, session, MintegralNativeBinding.decodeString(true, new int[]{}, "").intern(), new Object[1]);
                if (delegate == null) {
                    return false;
                }
            } else {
                outer.dispatchEvent(this, session, MintegralNativeBinding.decodeString(false, new int[]{}, "").intern());
                if (delegate == null) {
                    return false;
                }
            }
            boolean ret = delegate.onInterceptDefaultLoadingDialog();
            int step = trackingCounter + 39;
            trackingToggle = step % 128;
            int parity = step % 2;
            return ret;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            int next = trackingCounter + 55;
            trackingToggle = next % 128;
            int parity = next % 2;
            outer.dispatchEvent(this, session, MintegralNativeBinding.decodeString(false, new int[]{}, "").intern(), campaign);
            if (delegate != null) {
                int step = trackingCounter + 49;
                trackingToggle = step % 128;
                if (step % 2 != 0) {
                    delegate.onShowLoading(campaign);
                } else {
                    delegate.onShowLoading(campaign);
                    int length = ((Object[]) null).length;
                }
            }
            int last = trackingToggle + 57;
            trackingCounter = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            outer.dispatchEvent(this, session, MintegralNativeBinding.decodeString(false, new int[]{}, "").intern(), campaign);
            if (delegate != null) {
                delegate.onDismissLoading(campaign);
                int step = trackingToggle + 41;
                trackingCounter = step % 128;
                int parity = step % 2;
            }
            int last = trackingCounter + 123;
            trackingToggle = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int next = trackingToggle + 93;
            trackingCounter = next % 128;
            int parity = next % 2;
            outer.dispatchEvent(this, session, MintegralNativeBinding.decodeString(false, new int[]{}, "").intern(), campaign, url);
            if (delegate != null) {
                delegate.onStartRedirection(campaign, url);
            }
            int last = trackingCounter + 17;
            trackingToggle = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            outer.dispatchEvent(this, session, MintegralNativeBinding.decodeString(false, new int[]{}, "").intern(), campaign, url);
            if (delegate != null) {
                int step = trackingToggle + 33;
                trackingCounter = step % 128;
                if (step % 2 != 0) {
                    delegate.onFinishRedirection(campaign, url);
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onFinishRedirection(campaign, url);
                }
                int after = trackingCounter + 65;
                trackingToggle = after % 128;
                int afterParity = after % 2;
            }
            int last = trackingToggle + 83;
            trackingCounter = last % 128;
            if (last % 2 != 0) {
                ((NativeTrackingAdapter) null).superHashCode();
            }
        }

    }

    class AdListenerProxy implements NativeListener.NativeAdListener, ListenerSource {
        private static int adToggle = 1;
        private static int adCounter;
        private static long seedLong = -7977018426255395942L;
        private NativeListener.NativeAdListener delegate;
        private JsCallback2 session;
        private MintegralNativeBinding outer = MintegralNativeBinding.this;

        AdListenerProxy(NativeListener.NativeAdListener delegate, JsCallback2 session) {
            this.delegate = delegate;
            this.session = session;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int nofCampaigns) {
            int next = adCounter + 107;
            adToggle = next % 128;
            if (next % 2 == 0) {
                Object[] args = new Object[5];
                args[0] = campaigns;
                args[0] = nofCampaigns;
                outer.dispatchEvent(this, session, decryptString("").intern(), args);
                if (delegate == null) {
                    int step = adCounter + 49;
                    adToggle = step % 128;
                    int parity = step % 2;
                    return;
                }
            } else {
                outer.dispatchEvent(this, session, decryptString("").intern(), campaigns, Integer.valueOf(nofCampaigns));
                if (delegate == null) {
                    int step = adCounter + 49;
                    adToggle = step % 128;
                    int parity = step % 2;
                    return;
                }
            }
            delegate.onAdLoaded(campaigns, nofCampaigns);
            int after = adCounter + 43;
            adToggle = after % 128;
            int afterParity = after % 2;
            int last = adCounter + 49;
            adToggle = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdLoadError(String error) {
            int next = adToggle + 115;
            adCounter = next % 128;
            int parity = next % 2;
            outer.dispatchEvent(this, session, decryptString("").intern(), error);
            if (delegate != null) {
                delegate.onAdLoadError(error);
            }
            int last = adToggle + 9;
            adCounter = last % 128;
            if (last % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            outer.dispatchEvent(this, session, decryptString("").intern(), campaign);
            if (delegate != null) {
                int step = adCounter + 61;
                adToggle = step % 128;
                if (step % 2 != 0) {
                    delegate.onAdClick(campaign);
                } else {
                    delegate.onAdClick(campaign);
                    int length = ((Object[]) null).length;
                }
            }
            int last = adCounter + 69;
            adToggle = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdFramesLoaded(List<Frame> campaignFrames) {
            int next = adCounter + 37;
            adToggle = next % 128;
            int parity = next % 2;
            outer.dispatchEvent(this, session, decryptString("").intern(), campaignFrames);
            if (delegate != null) {
                int step = adToggle + 67;
                adCounter = step % 128;
                int stepParity = step % 2;
                delegate.onAdFramesLoaded(campaignFrames);
                int last = adToggle + 57;
                adCounter = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public void onLoggingImpression(int adType) {
            int next = adCounter + 43;
            adToggle = next % 128;
            int parity = next % 2;
            outer.dispatchEvent(this, session, decryptString("").intern(), Integer.valueOf(adType));
            if (delegate != null) {
                int step = adCounter + 49;
                adToggle = step % 128;
                if (step % 2 == 0) {
                    delegate.onLoggingImpression(adType);
                    int quotient = 10 / 0;
                } else {
                    delegate.onLoggingImpression(adType);
                }
                int last = adCounter + 89;
                adToggle = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public final Object getListener() {
            int next = adCounter + 89;
            adToggle = next % 128;
            int parity = next % 2;
            NativeListener.NativeAdListener listener = this.delegate;
            int last = adToggle + 9;
            adCounter = last % 128;
            int lastParity = last % 2;
            return listener;
        }

        // 解密内嵌字符串
        private static String decryptString(String str) {
            char[] chars = null;
            int next = adCounter + 109;
            adToggle = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (str != null) {
                int step = adCounter + 97;
                adToggle = step % 128;
                int parity = step % 2;
                chars = str.toCharArray();
            }
            chars = StringCipher.transform(seedLong, chars);

            for (int i = 4; i < chars.length; ++i) {
                chars[i] = (char) ((int) ((long) (chars[i] ^ chars[i % 4]) ^ (seedLong * (long) (i - 4))));
            }

            return new String(chars, 4, chars.length - 4);
        }
    }
}
