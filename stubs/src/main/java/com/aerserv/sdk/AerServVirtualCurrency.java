// Stand-in for the AerServ SDK's AerServVirtualCurrency: only the members the bridge calls.
package com.aerserv.sdk;

import java.math.BigDecimal;

public class AerServVirtualCurrency {
    /**
     * Nothing in this stub sets these fields, so every getter gives false or null, whereas the
     * SDK's object carries real values.
     */
    private boolean enabled;
    private String name;
    private BigDecimal amount;
    private String buyerName;
    private BigDecimal buyerPrice;

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public BigDecimal getBuyerPrice() {
        return buyerPrice;
    }
}
