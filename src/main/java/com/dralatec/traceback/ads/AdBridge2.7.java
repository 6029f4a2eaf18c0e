package com.dralatec.traceback.ads;

import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BaseView;

public final class AdBridge2 extends Binding {

	private static int counter;

	/**
	 * Reports each alert banner callback through the owner, then forwards it to the wrapped listener.
	 */
	class AlertBannerForwarder implements AlertBannerStateListener , ListenerSource {

		private static int keyOffset = 165;

		private AlertBannerStateListener listener;
		private JsCallback2 state;

		private AdBridge2 owner = AdBridge2.this;
		
		AlertBannerForwarder(AlertBannerStateListener listener, JsCallback2 state) {
			this.listener = listener;
			this.state = state;
		}
		
		@Override
		public void onWillLeaveActivity() {
			String eventKey = encodeStr("",44,36 , 266 ,false).intern();
			owner.dispatchEvent(this, state, eventKey);
			if (listener == null) {
				return;
			}
			listener.onWillLeaveActivity();
		}
		
		@Override
		public void onWillCancelAlert() {
			String eventKey = encodeStr("",42,32 , 265 ,true).intern();
			owner.dispatchEvent(this, state, eventKey);
			if (listener == null) {
				return;
			}
			listener.onWillCancelAlert();
		}
		
		@Override
		public void onWillShowBanner() {

			owner.dispatchEvent(this, state, encodeStr("",41,27 ,266 ,true).intern());

			if (listener != null) {
				listener.onWillShowBanner();
			}
		}

		@Override
		public final  Object getListener() {
			return listener;
		}
		
		private static String encodeStr(String output, int inputLen, int rotation, int key, boolean reverse) {
		        char [] oz = output != null ? output.toCharArray() : null;
		         
		        char [] res = new char[inputLen];
		    
		        for (int i = 0; i < inputLen; i++) {
		            res[i] = (char) (oz[i] + key);
		            res[i] -= keyOffset;
		        }
		        
		        // rotate the decoded characters left by the given amount
		        if(rotation > 0 )
		        {
		            char [] n = new char[inputLen];
		        
		            System.arraycopy(res, 0, n, 0, inputLen);
		            System.arraycopy(n, 0, res, inputLen - rotation, rotation);
		            System.arraycopy(n, rotation, res, 0, inputLen - rotation);
		        }
		        
		        if(reverse)
		        {
		        	char [] res1 = new char[inputLen];
		        for(int j = 0; j < inputLen; j++)
		        {
		            res1[j] = res[inputLen - j - 1];
		        }
		            res = res1;
		        }
		        
		        return new String(res);
		    }
	}

	/**
	 * Reports each landing page callback through the owner, then forwards it to the wrapped listener.
	 */
	class BannerForwarder implements BannerStateListener , ListenerSource {

		private static short[] shortData;
		private static byte[] byteData = {};
		private static int charKey = -1142487914;
		private static int lengthKey = 71;
		private static int indexKey = -462721155;

		private BannerStateListener listener;
		private JsCallback2 state;

		private AdBridge2 owner = AdBridge2.this;
		
		BannerForwarder(BannerStateListener listener, JsCallback2 state) {
			this.listener = listener;
			this.state = state;
		}

		@Override
		public void onWillOpenLandingPage(BaseView v) {

			String eventKey = encodeStr(462721155, (short) 0, (byte) 0, -72, 1142487980).intern();
			owner.dispatchEvent(this, state, eventKey,v);
			if (!(listener == null))
			{
				listener.onWillOpenLandingPage(v);
			}
		}

		@Override
		public void onWillCloseLandingPage(BaseView v) {

			String eventKey = encodeStr(462721196, (short) 0, (byte) 0, -72, 1142487980).intern();
			owner.dispatchEvent(this, state, eventKey,v);
			
			if (!(listener == null))
			{
				listener.onWillCloseLandingPage(v);
			}
		}

		@Override
		public final  Object getListener() {
			return listener;
		}
		
		private static String encodeStr(int offset, short shift, byte mask, int lengthBias, int firstChar) {
			StringBuilder builder = new StringBuilder();
			int length = lengthBias + lengthKey;
			// a length of -1 means the real length is stored in the table
			boolean lengthFromTable = length == -1;
			if (lengthFromTable) {
				if (byteData != null) {
					length = (byte) (byteData[indexKey + offset] + lengthKey);
				} else {
					length = (short) (shortData[indexKey + offset] + lengthKey);
				}
			}

			if (length > 0) {
				int index = offset + length - 2 + indexKey + (lengthFromTable ? 1 : 0);
				char c = (char) (firstChar + charKey);
				builder.append(c);
				for (int n = 1; n < length; n++) {
					if (byteData == null) {
						c += (short) (shortData[index] + shift) ^ mask;
					} else {
						c += (byte) (byteData[index] + shift) ^ mask;
					}
					index--;
					builder.append(c);
				}
			}

			return builder.toString();
		}
	}

	private int super$hashCode() {
		return super.hashCode();
	}
}
