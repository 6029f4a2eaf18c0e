// Stand-in for the Millennial Media SDK's CreativeInfo: only the members the bridge calls or overrides.
package com.millennialmedia;

public class CreativeInfo {
    private String creativeId;
    private String demandSource;

    public String getCreativeId() {
        return creativeId;
    }

    public String getDemandSource() {
        return demandSource;
    }
}
