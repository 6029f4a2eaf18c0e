package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.charset.Charset;

public final class AdEventBridge extends AdapterBase {
    private static char[] decodeTable;
    private static long cipherKey;
    private static int callCounter = 1;
    private static int flipCounter = 0;

    class NativeTrackingAdapter
            implements NativeListener.NativeTrackingListener, ListenerSource {

        private static int trackCounter = 1;
        private static int trackShadow;
        private TrackingSession session;
        private NativeListener.NativeTrackingListener delegate;
        private AdEventBridge outer = AdEventBridge.this;

        @Override
        public void onDownloadStart(Campaign campaign) {
            int step = trackShadow + 113;
            trackCounter = step % 128;
            if (step % 2 != 0) {
                outer.dispatch(this, session, decryptString(false, new int[]{},
                        "")
                        .intern(),
                        campaign);
                if (delegate == null) {
                    return;
                }
            } else {
                outer.dispatch(this, session, decryptString(true, new int[]{},
                        "")
                        .intern(),
                        campaign);
                if (delegate == null) {
                    return;
                }
            }
            int next = trackCounter + 59;
            trackShadow = next % 128;
            int parity = next % 2;
            delegate.onDownloadStart(campaign);
            int last = trackCounter + 51;
            trackShadow = last % 128;
            if (last % 2 != 0) {
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int step = trackShadow + 97;
            trackCounter = step % 128;
            if (step % 2 != 0) {
                outer.dispatch(this, session, decryptString(false, new int[]{},
                        "")
                        .intern(),
                        campaign);
                if ((delegate == null ? 32 : 21) == 21) {
                    delegate.onDownloadFinish(campaign);
                }
            } else {
                outer.dispatch(this, session, decryptString(true, new int[]{},
                        "")
                        .intern(),
                        campaign);
                if (!(delegate == null)) {
                    delegate.onDownloadFinish(campaign);
                }
            }
            int next = trackCounter + 105;
            trackShadow = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onDownloadProgress(int n) {
            int step = trackCounter + 65;
            trackShadow = step % 128;
            int parity = step % 2;
            outer.dispatch(this, session, decryptString(false, new int[]{},
                    "")
                    .intern(),
                    n);
            if (delegate != null) {
                int next = trackCounter + 21;
                trackShadow = next % 128;
                int nextParity = next % 2;
                delegate.onDownloadProgress(n);
                int last = trackShadow + 51;
                trackCounter = last % 128;
                if (last % 2 == 0) {
                }
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String text) {
            outer.dispatch(this, session, decryptString(true, new int[]{},
                    "")
                    .intern(),
                    campaign, text);
            if (delegate != null) {
                int step = trackShadow + 91;
                trackCounter = step % 128;
                int parity = step % 2;
                delegate.onRedirectionFailed(campaign, text);
            }
            int next = trackShadow + 117;
            trackCounter = next % 128;
            if (next % 2 == 0) {
                ((NativeTrackingAdapter) null).baseHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int step = trackCounter + 31;
            trackShadow = step % 128;
            int parity = step % 2;
            NativeListener.NativeTrackingListener nativeTrackingListener = delegate;
            int next = trackCounter + 37;
            trackShadow = next % 128;
            if (next % 2 != 0) {
                ((NativeTrackingAdapter) null).baseHashCode();
                return nativeTrackingListener;
            }
            return nativeTrackingListener;
        }

        // Unpacks a slice of the shared character table, then rotates, optionally reverses and shifts it.
        private static String decryptString(boolean b, int[] offsets, String s) {
            byte[] mask = s != null ? s.getBytes(Charset.forName("")) : null;
            int index = 0;
            int blockOffset = offsets[0];
            int blockLength = offsets[1];
            int flipMode = offsets[2];
            int rotOffset = offsets[3];
            char[] slice = new char[blockLength];
            System.arraycopy(encodedChars, blockOffset, slice, 0, blockLength);
            char[] unpacked;
            if (mask == null) {
                unpacked = slice;
            } else {
                unpacked = new char[blockLength];
                char previous = '\0';
                for (int i = 0; i < blockLength; i++) {
                    if (mask[i] == 1) {
                        unpacked[i] = (char) (((slice[i] << 1) + 1 - previous));
                    } else {
                        unpacked[i] = (char) (((slice[i] << 1) - previous));
                        int step = trackCounter + 11;
                        trackShadow = step % 128;
                        int parity = step % 2;
                    }
                    previous = unpacked[i];
                }
            }
            if (rotOffset > 0) {
                char[] clean = new char[blockLength];
                System.arraycopy(unpacked, 0, clean, 0, blockLength);
                System.arraycopy(clean, 0, unpacked, blockLength - rotOffset, rotOffset);
                System.arraycopy(clean, rotOffset, unpacked, 0, blockLength - rotOffset);
            }
            char[] reversed;
            if (b) {
                int step = trackShadow + 83;
                trackCounter = step % 128;
                int parity = step % 2;
                reversed = new char[blockLength];
                int next = trackShadow + 105;
                trackCounter = next % 128;
                int nextParity = next % 2;
                for (int i = 0; i < blockLength; i++) {
                    reversed[i] = unpacked[blockLength - i - 1];
                }
            } else {
                reversed = unpacked;
            }
            if (flipMode > 0) {
                int step = trackShadow + 3;
                trackCounter = step % 128;
                if (step % 2 == 0) {
                    index = 1;
                }
                while (index < blockLength) {
                    int next = trackShadow + 3;
                    trackCounter = next % 128;
                    if (next % 2 == 0) {
                        reversed[index] += offsets[3];
                        index += 67;
                        continue;
                    }
                    reversed[index] -= offsets[2];
                    index++;
                }
            }
            String result = new String(reversed);
            return result;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class RewardVideoAdapter
            implements RewardVideoListener, ListenerSource {

        private TrackingSession tracker;
        private RewardVideoListener delegate;
        private AdEventBridge owner = AdEventBridge.this;
        private static int stepCounter = 1;
        private static int stepShadow;
        private static int xorMaskInt;
        private static char xorMaskChar = '\u5de3';
        private static long xorMaskLong;

        RewardVideoAdapter(RewardVideoListener delegate, TrackingSession tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onLoadSuccess(String adId) {
            owner.dispatch(this, tracker,
                    decodeString(
                            "",
                            '\u0000',
                            494902955,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    adId);
            if (delegate != null) {
                int step = stepCounter + 17;
                stepShadow = step % 128;
                int parity = step % 2;
                delegate.onLoadSuccess(adId);
                int next = stepShadow + 115;
                stepCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onVideoLoadSuccess(String adId) {
            owner.dispatch(this, tracker,
                    decodeString(
                            "",
                            '\u0000',
                            0,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    adId);
            if (delegate != null) {
                int step = stepShadow + 105;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    delegate.onVideoLoadSuccess(adId);
                } else {
                    delegate.onVideoLoadSuccess(adId);
                    int trap = 66 / 0;
                }
                int next = stepShadow + 97;
                stepCounter = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public void onVideoLoadFail(String error) {
            owner.dispatch(this, tracker,
                    decodeString(
                            "",
                            '\u0000',
                            -1124820416,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    error);
            if (delegate != null) {
                int step = stepCounter + 23;
                stepShadow = step % 128;
                if (step % 2 == 0) {
                    delegate.onVideoLoadFail(error);
                } else {
                    delegate.onVideoLoadFail(error);
                    ((RewardVideoAdapter) null).baseHashCode();
                }
            }
            int next = stepCounter + 115;
            stepShadow = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdShow() {
            owner.dispatch(this, tracker, decodeString(
                    "",
                    '\u1B3E',
                    0,
                    "",
                    "\u0000\u0000\u0000\u0000").intern());
            if (delegate != null) {
                int step = stepCounter + 37;
                stepShadow = step % 128;
                if (step % 2 != 0) {
                    delegate.onAdShow();
                    ((RewardVideoAdapter) null).baseHashCode();
                } else {
                    delegate.onAdShow();
                }
                int next = stepShadow + 29;
                stepCounter = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public void onAdClose(boolean rewardReceived, String userName, float rewardAmount) {
            owner.dispatch(this, tracker,
                    decodeString(
                            "",
                            '\uBEBD',
                            -2033332058,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    rewardReceived,
                    userName,
                    rewardAmount);
            if (delegate != null) {
                int step = stepCounter + 13;
                stepShadow = step % 128;
                if (step % 2 == 0) {
                    delegate.onAdClose(rewardReceived, userName, rewardAmount);
                } else {
                    delegate.onAdClose(rewardReceived, userName, rewardAmount);
                    int trap = 66 / 0;
                }
            }
            int next = stepCounter + 61;
            stepShadow = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onShowFail(String message) {
            int step = stepCounter + 103;
            stepShadow = step % 128;
            int parity = step % 2;
            owner.dispatch(this, tracker,
                    decodeString(
                            "",
                            '\uE9BB',
                            0,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    message);
            if (delegate != null) {
                int next = stepShadow + 59;
                stepCounter = next % 128;
                int nextParity = next % 2;
                delegate.onShowFail(message);
            }
        }

        @Override
        public void onVideoAdClicked(String request) {
            int step = stepCounter + 21;
            stepShadow = step % 128;
            int parity = step % 2;
            owner.dispatch(this, tracker,
                    decodeString(
                            "",
                            '\u0000',
                            0,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    request);
            if ((delegate == null ? 23 : 27) == 27) {
                int next = stepCounter + 125;
                stepShadow = next % 128;
                int nextParity = next % 2;
                delegate.onVideoAdClicked(request);
            }
        }

        @Override
        public void onVideoComplete(String request) {
            int step = stepCounter + 93;
            stepShadow = step % 128;
            int parity = step % 2;
            owner.dispatch(this, tracker,
                    decodeString(
                            "",
                            '\u0000',
                            29278966,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    request);
            if (delegate != null) {
                int next = stepCounter + 65;
                stepShadow = next % 128;
                int nextParity = next % 2;
                delegate.onVideoComplete(request);
            }
        }

        @Override
        public void onEndcardShow(String adId) {
            owner.dispatch(this, tracker,
                    decodeString(
                            "",
                            '\u0000',
                            -153463850,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    adId);
            if (delegate != null) {
                int step = stepShadow + 29;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    delegate.onEndcardShow(adId);
                } else {
                    delegate.onEndcardShow(adId);
                    int length = ((Object[]) null).length;
                }
                int next = stepCounter + 21;
                stepShadow = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = stepShadow + 125;
            stepCounter = step % 128;
            int parity = step % 2;
            RewardVideoListener rewardVideoListener = this.delegate;
            int next = stepCounter + 41;
            stepShadow = next % 128;
            int nextParity = next % 2;
            return rewardVideoListener;
        }

        // XORs each character of the first string with a rolling key mixed from the other two.
        private static String decodeString(String key, char keyChar, int keyInt, String keysString, String cipherText) {
            Object stateSource = cipherText;
            Object keySource = key;
            int step = stepCounter + 97;
            stepShadow = step % 128;
            if (step % 2 != 0) {
                ((RewardVideoAdapter) null).baseHashCode();
                if (cipherText != null) {
                    stateSource = cipherText.toCharArray();
                }
            } else if (cipherText != null) {
                stateSource = cipherText.toCharArray();
            }
            char[] stateChars = (char[]) stateSource;
            char[] keysChars = keysString != null ? keysString.toCharArray() : null;
            if (key != null) {
                int next = stepShadow + 113;
                stepCounter = next % 128;
                int parity = next % 2;
                keySource = key.toCharArray();
            }
            char[] keyChars = (char[]) keySource;
            char[] keysCharsCopy = keysChars.clone();
            char[] stateCopy = stateChars.clone();
            keysCharsCopy[0] = (char) (keyChar ^ keysCharsCopy[0]);
            stateCopy[2] += (char) keyInt;
            int length = keyChars.length;
            char[] out = new char[length];

            for (int index = 0; index < length; index++) {
                int round = stepCounter + 21;
                stepShadow = round % 128;
                int parity = round % 2;
                BlockMixer.mixBlock(keysCharsCopy, stateCopy, index);
                out[index] = (char) (int) (keyChars[index]
                        ^ keysCharsCopy[(index + 3) % 4]
                        ^ xorMaskLong
                        ^ xorMaskInt
                        ^ xorMaskChar
                );
            }
            return new String(out);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
