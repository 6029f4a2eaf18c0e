// Stand-in for the AerServ SDK's AerServTransactionInformation: only the member the bridge calls.
package com.aerserv.sdk;

public class AerServTransactionInformation {
    private String adSourceName;

    public String getAdSourceName() {
        return adSourceName;
    }
}
