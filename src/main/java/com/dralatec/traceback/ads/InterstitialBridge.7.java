package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

/** @noinspection ALL*/
public final class InterstitialBridge extends Binding
{
    private static int branchSeed = 1;
    private static int branchState;
    private static char[] charTable;
    private static long decodeKey;
    private String label;

    class Listener implements InterstitialAdapter.InterstitialAdapterListener, ListenerSource
    {
        private static int flowState;
        private static int flowSeed = 1;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private InterstitialBridge owner;
        private InterstitialAdapter.InterstitialAdapterListener delegate;
        private JsCallback2 adRef;

        Listener(InterstitialAdapter.InterstitialAdapterListener delegate, JsCallback2 ref)
        {
            this.owner = InterstitialBridge.this;
            this.delegate = delegate;
            this.adRef = ref;
        }

        // InterstitialAdapterListener implementation

        @Override
        public void initSucceeded()
        {
            owner.reportEvent(this, adRef, decodeString((byte)83, "", 41).intern());
            if(delegate != null)
            {
                delegate.initSucceeded();
                int step = flowSeed + 37;
                flowState = step % 128;
            }
            int step = flowState + 19;
            flowSeed = step % 128;
        }

        public void initFailed()
        {
            int step = flowSeed + 117;
            flowState = step % 128;
            owner.reportEvent(this, adRef, decodeString((byte)83, "", 41).intern());
            if(delegate != null)
            {
                int forwardStep = flowSeed + 75;
                flowState = forwardStep % 128;
                delegate.initSucceeded(); // forwarded as initSucceeded
            }
            int endStep = flowState + 1;
            flowSeed = endStep % 128;
            if(endStep % 2 == 0)
            {
                // deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }

        public void shown()
        {
            owner.reportEvent(this, adRef, decodeString((byte)83, "", 41).intern());
            if(delegate != null)
            {
                int step = flowState + 125;
                flowSeed = step % 128;
                delegate.initSucceeded(); // forwarded as initSucceeded
                if(step % 2 == 0)
                {
                    // deliberately throws a NullPointerException
                    ((Listener) null).baseHashCode();
                }
            }
            int step = flowState + 35;
            flowSeed = step % 128;
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus errorStatus)
        {
            owner.reportEvent(this, adRef, decodeString((byte)67, "", 38).intern(), errorStatus);
            if(delegate == null)
            {
                return; // do not forward call to next listener
            }

            int step = flowState + 1;
            flowSeed = step % 128;
            delegate.showFailed(errorStatus);
            int endStep = flowSeed + 107;
            flowState = endStep % 128;
        }

        @Override
        public void onClosed()
        {
            owner.reportEvent(this, adRef, decodeString((byte)29, "", 36).intern());
            if(delegate != null)
            {
                int step = flowSeed + 7;
                flowState = step % 128;
                delegate.onClosed();
                if(step % 2 != 0)
                {
                    // deliberately throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
            int step = flowState + 125;
            flowSeed = step % 128;
        }

        @Override
        public void onClicked()
        {
            int step = flowSeed + 83;
            flowState = step % 128;
            if(step % 2 == 0)
            {
                owner.reportEvent(this, adRef, decodeString((byte)93, "", 37).intern());
                if(delegate == null)
                {
                    return; // do not forward call to next listener
                }
            }
            else
            {
                owner.reportEvent(this, adRef, decodeString((byte)60, "", 11).intern());
                if(delegate == null)
                {
                    return; // do not forward call to next listener
                }
            }
            int forwardStep = flowSeed + 9;
            flowState = forwardStep % 128;
            delegate.onClicked();
            if(forwardStep % 2 != 0)
            {
                // deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onExpired()
        {
            int step = flowSeed + 25;
            flowState = step % 128;
            owner.reportEvent(this, adRef, decodeString((byte)79, "", 37).intern());
            if(delegate != null)
            {
                delegate.onExpired();
            }
            int endStep = flowState + 81;
            flowSeed = endStep % 128;
        }

        @Override
        public void onAdLeftApplication()
        {
            int step = flowSeed + 41;
            flowState = step % 128;
            if(step % 2 != 0)
            {
                owner.reportEvent(this, adRef, decodeString((byte)12, "", 86).intern(), new Object[1]);
                if(delegate == null)
                {
                    return; // do not forward call to next listener
                }
            }
            else
            {
                owner.reportEvent(this, adRef, decodeString((byte)10, "", 47).intern());
                if(delegate == null)
                {
                    return; // do not forward call to next listener
                }
            }
            int forwardStep = flowSeed + 37;
            flowState = forwardStep % 128;
            delegate.onAdLeftApplication();
            if(forwardStep % 2 != 0)
            {
                // deliberately throws an ArithmeticException
                int quotient = 66 / 0;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event)
        {
            int step = flowSeed + 51;
            flowState = step % 128;
            owner.reportEvent(this, adRef, decodeString((byte)83, "", 45).intern(), event);
            if(delegate == null)
            {
                return; // do not forward call to next listener
            }

            delegate.onIncentiveEarned(event);
            int endStep = flowState + 51;
            flowSeed = endStep % 128;
        }

        @Override
        public void onUnload()
        {
            int step = flowSeed + 95;
            flowState = step % 128;
            if(step % 2 != 0)
            {
                owner.reportEvent(this, adRef, decodeString((byte)6, "", 76).intern(), new Object[1]);
                if(delegate == null)
                {
                    return; // do not forward call to next listener
                }
            }
            else
            {
                owner.reportEvent(this, adRef, decodeString((byte)51, "", 36).intern());
                if(delegate == null)
                {
                    return; // do not forward call to next listener
                }
            }
            int forwardStep = flowState + 117;
            flowSeed = forwardStep % 128;
            delegate.onUnload();
            if(forwardStep % 2 == 0)
            {
                // deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }

        // ListenerSource impl

        @Override
        public final Object getListener()
        {
            int step = flowSeed + 47;
            flowState = step % 128;
            InterstitialAdapter.InterstitialAdapterListener result = this.delegate;
            if(step % 2 != 0)
            {
                // deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
            }
            int endStep = flowSeed + 47;
            flowState = endStep % 128;
            if(endStep % 2 == 0)
            {
                return result;
            }
            // deliberately throws a NullPointerException
            ((Listener) null).baseHashCode();
            return result;
        }

        // Decodes a string by character pairs over a key-dependent character grid
        private static String decodeString(byte offset, String encoded, int length)
        {
            int step = flowState + 117;
            flowSeed = step % 128;
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] decoded = new char[length];
            if(length % 2 != 0)
            {
                int oddStep = flowSeed + 19;
                flowState = oddStep % 128;
                if(oddStep % 2 != 0)
                {
                    length += 40;
                    decoded[length] = (char) (source[length] - offset);
                }
                else
                {
                    length--;
                    decoded[length] = (char) (source[length] - offset);
                }
            }
            if(length > 1)
            {
                int index = 0;
                while(index < length)
                {
                    char first = source[index];
                    int next = index + 1;
                    char second = source[next];
                    if(first != second)
                    {
                        int firstRow = CharGrid.row(first, key);
                        int firstColumn = CharGrid.column(first, key);
                        int secondRow = CharGrid.row(second, key);
                        int secondColumn = CharGrid.column(second, key);
                        if(firstColumn == secondColumn)
                        {
                            int branchStep = flowSeed + 65;
                            flowState = branchStep % 128;
                            int shiftedFirstRow = CharGrid.next(firstRow, key);
                            int shiftedSecondRow = CharGrid.next(secondRow, key);
                            int firstCell = CharGrid.cell(shiftedFirstRow, firstColumn, key);
                            int secondCell = CharGrid.cell(shiftedSecondRow, secondColumn, key);
                            decoded[index] = table[firstCell];
                            decoded[next] = table[secondCell];
                        }
                        else if(firstRow == secondRow)
                        {
                            int branchStep = flowSeed + 5;
                            flowState = branchStep % 128;
                            int shiftedFirstColumn = CharGrid.next(firstColumn, key);
                            int shiftedSecondColumn = CharGrid.next(secondColumn, key);
                            int firstCell = CharGrid.cell(firstRow, shiftedFirstColumn, key);
                            int secondCell = CharGrid.cell(secondRow, shiftedSecondColumn, key);
                            decoded[index] = table[firstCell];
                            decoded[next] = table[secondCell];
                        }
                        else
                        {
                            int firstCell = CharGrid.cell(firstRow, secondColumn, key);
                            int secondCell = CharGrid.cell(secondRow, firstColumn, key);
                            decoded[index] = table[firstCell];
                            decoded[next] = table[secondCell];
                        }
                    }
                    else
                    {
                        decoded[index] = (char) (first - offset);
                        decoded[next] = (char) (second - offset);
                    }
                    index += 2;
                    int loopStep = flowState + 93;
                    flowSeed = loopStep % 128;
                }
            }
            return new String(decoded);
        }

        private int baseHashCode()
        {
            return super.hashCode();
        }
    }
}
