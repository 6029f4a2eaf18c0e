package com.dralatec.traceback.ads;

import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;

/**
 * Wraps Mintegral listeners and reports their callbacks before forwarding them.
 */
public final class AdEventBridge extends Binding {
    private static int flipCounter = 0;

    private static long cipherKey = 0;

    private static int callCounter = 1;


    /**
     * Each callback reports to the bridge first and then forwards to the wrapped listener. A null
     * listener is allowed, in which case only the report happens.
     */
    class InteractiveAdsAdapter implements InteractiveAdsListener, ListenerWrapper {
        private InteractiveAdsListener listener;

        private JsCallback context;

        private AdEventBridge owner = AdEventBridge.this;

        InteractiveAdsAdapter(InteractiveAdsListener listener, JsCallback callback) {
            this.listener = listener;
            this.context = callback;
        }

        @Override
        public void onInteractivelLoadSuccess(int number) {
            // The event name is rebuilt on every call. intern() makes equal names share one String
            // instance.
            owner.dispatchEvent(this, context,
                    decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, -386829764, 98454032, 778356672, 99970458, -562600490, 1753634779}, 48).intern(), number);
            if (listener != null) {
                listener.onInteractivelLoadSuccess(number);
            }
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, 1019820148, -689600701, -1897782784, -609064748, 274981235, -94127272, 417707350, -1252213848, -9132939, 1539044781, -534439476, -220628327, 292118566, -55781929}, 55).intern());
            if (listener != null) {
                listener.onInterActiveMaterialLoadSuccess();
            }
        }

        @Override
        public void onInteractiveLoadFail(String errormsg) {
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, -9132939, 1539044781, 373230578, -719250394}, 44).intern(), errormsg);
            if (listener != null) {
                listener.onInteractiveLoadFail(errormsg);
            }
        }

        @Override
        public void onInteractiveShowSuccess() {
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 431320714, 1513281821, -534439476, -220628327, 292118566, -55781929}, 47).intern());
            if (listener != null) {
                listener.onInteractiveShowSuccess();
            }
        }

        @Override
        public void onInteractiveShowFail(String errormsg) {
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 431320714, 1513281821, 373230578, -719250394}, 44).intern(), errormsg);
            if (listener != null) {
                listener.onInteractiveShowFail(errormsg);
            }
        }

        @Override
        public void onInteractiveClosed() {
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, -236367886, -720346940, -135784273, -645258725}, 42).intern());
            if (listener != null) {
                listener.onInteractiveClosed();
            }
        }

        @Override
        public void onInteractiveAdClick() {
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 1259947214, 1733892043, 1615166711, 2116541627}, 43).intern());
            if (listener != null) {
                listener.onInteractiveAdClick();
            }
        }

        /**
         * Returns the wrapped listener, which may be null, rather than this adapter.
         */
        @Override
        public final Object getListener() {
            return listener;
        }

        @Override
        public void onInteractivePlayingComplete(boolean isComplete)
        {
            // The flag is reported unchanged before it is forwarded.
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 979762178, -1970589127, 1969422074, -298442039, 962015994, -532824107, 875070965, -519768014}, 51).intern(), isComplete);
            if (listener != null) {
                listener.onInteractivePlayingComplete(isComplete);
            }
        }

        private static int[] keys = {1764232938, 1827621002, -1291192579, 191527621, 1013101851, 178861378, -1729676562, 1762913377, -514823846, -43554599, -738598811, -634860428, 902966750, 1278544421, 2014766464, -350088911, 14453768, 223532327};

        // Decodes an obfuscated string two ints (four chars) at a time and cuts it to the given length.
        private static String decode(int[] arr,int len){
            // Each int yields two chars. For example, 24 ints give 48 chars, so len 48 keeps them
            // all, while 28 ints give 56 chars and len 55 drops the last one.
            char[] ret=new char[arr.length<<1];
            char[] block=new char[4];
            // Each call makes a fresh copy, so transform never receives the shared table itself.
            int[] keyCopy=keys.clone();
            for (int i = 0; i < arr.length; i += 2)
            {
                // The high half comes first, then the low 16 bits through the char cast. For
                // example, 0x00410042 yields 0x41 and then 0x42.
                block[0]=(char)(arr[i]>>16);
                block[1]=(char)arr[i];
                block[2]=(char)(arr[i+1]>>16);
                block[3]=(char)arr[i+1];
                // The output is read back from block, so this relies on transform writing its
                // result into that array.
                BlockCipher2.transform(block,keyCopy,false);
                ret[i << 1]=block[0];
                ret[(i << 1)+1]=block[1];
                ret[(i << 1)+2]=block[2];
                ret[(i << 1)+3]=block[3];
            }
            return new String(ret,0,len);
        }
    }
}
