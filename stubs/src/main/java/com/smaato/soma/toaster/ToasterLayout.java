// Stand-in for the Smaato SDK's ToasterLayout: only its name is used by the bridge.
package com.smaato.soma.toaster;

public class ToasterLayout {
}
