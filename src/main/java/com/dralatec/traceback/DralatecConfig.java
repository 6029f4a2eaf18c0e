/*
 * Carries the options for initialize as final fields. The Builder collects values through
 * chainable setters, and build() copies them once through the private constructor, so changing the
 * builder afterwards does not alter a config already built. build() is the only way to get an
 * instance.
 */
package com.dralatec.traceback;

/** Options for {@link DralatecTraceback#initialize}; built with {@link Builder}. */
public final class DralatecConfig {

    private final String userId;
    /**
     * Kept apart from userId so that setUserId(null) can be told from never calling setUserId:
     * both leave userId null, but only the first makes this true.
     */
    private final boolean userIdSet;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean sendAttributionData;

    private DralatecConfig(Builder builder) {
        this.userId = builder.userId;
        this.userIdSet = builder.userIdSet;
        this.testMode = builder.testMode;
        this.collectAdvertisingId = builder.collectAdvertisingId;
        this.validateVersions = builder.validateVersions;
        this.sendAttributionData = builder.sendAttributionData;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public static final class Builder {
        private String userId;
        private boolean userIdSet;
        private boolean testMode;
        /**
         * An untouched Builder opts in to advertising-id collection, version checks and
         * attribution data, and leaves test mode off and the user id unset.
         */
        private boolean collectAdvertisingId = true;
        private boolean validateVersions = true;
        private boolean sendAttributionData = true;

        /**
         * Marks the id as set whatever the value, including null or an empty string.
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            this.userIdSet = true;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean collectAdvertisingId) {
            this.collectAdvertisingId = collectAdvertisingId;
            return this;
        }

        public Builder setValidateVersions(boolean validateVersions) {
            this.validateVersions = validateVersions;
            return this;
        }

        public Builder setSendAttributionData(boolean sendAttributionData) {
            this.sendAttributionData = sendAttributionData;
            return this;
        }

        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
