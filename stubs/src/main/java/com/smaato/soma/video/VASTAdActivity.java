// Stand-in for the Smaato SDK's VASTAdActivity: only its name is used by the bridge.
package com.smaato.soma.video;

public class VASTAdActivity {
}
