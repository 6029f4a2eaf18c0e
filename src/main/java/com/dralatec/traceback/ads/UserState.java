package com.dralatec.traceback.ads;

/** The user's identity and choices: user id, consent, country override, and whether the id is still being fetched. */
public final class UserState {
    private volatile String userId;
    private volatile String countryCode;
    private volatile boolean userConsent;
    private volatile boolean fetchFlag;

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /** The namespace of the user's stored and cached values. */
    public final String getToken() {
        return userId != null ? userId : "";
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final boolean hasUserConsent() {
        return userConsent;
    }

    public final void setUserConsent(boolean userConsent) {
        this.userConsent = userConsent;
    }

    public final void setFetchFlag(boolean fetchFlag) {
        this.fetchFlag = fetchFlag;
    }

    public final String getStatus() {
        return "userId=" + userId + ", consent=" + userConsent + ", country=" + countryCode + ", fetching=" + fetchFlag;
    }
}
