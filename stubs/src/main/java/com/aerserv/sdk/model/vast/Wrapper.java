// Stand-in for the AerServ SDK's Wrapper: only the member the bridge calls.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class Wrapper {
    private List impressionUris;

    public List getImpressionUris() {
        return impressionUris;
    }
}
