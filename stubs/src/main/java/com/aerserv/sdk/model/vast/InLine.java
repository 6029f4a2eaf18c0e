// Stand-in for the AerServ SDK's InLine: only the member the bridge calls.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class InLine {
    private List impressionUris;

    public List getImpressionUris() {
        return impressionUris;
    }
}
