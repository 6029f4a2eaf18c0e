// Stand-in for the AerServ SDK's AerServConfig: only the member the bridge calls.
package com.aerserv.sdk;

public class AerServConfig {
    private String plc;

    public String getPlc() {
        return plc;
    }
}
