// Stand-in for the Heyzap SDK's AdImpressionData: only the members the bridges call.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    private final Object pricingValue;
    private final PricingType pricingType;

    public AdImpressionData(Object pricingValue, PricingType pricingType) {
        this.pricingValue = pricingValue;
        this.pricingType = pricingType;
    }

    public Object getPricingValue() {
        return pricingValue;
    }

    public PricingType getPricingType() {
        return pricingType;
    }

    public enum PricingType {
        Programmatic, Predicted, Unknown
    }
}
