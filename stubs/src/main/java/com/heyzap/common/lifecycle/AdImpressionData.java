// Stand-in for the Heyzap SDK's AdImpressionData: only the members the bridges call.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    public Object getPricingValue() {
        return null;
    }

    public PricingType getPricingType() {
        return null;
    }

    public enum PricingType {
        Programmatic, Predicted, Unknown
    }
}
