// Stand-in for the Smaato SDK's SentryClient: only the members the bridge uses.
package com.smaato.soma;

public class SentryClient {
    private static final SentryClient INSTANCE = new SentryClient();

    public String publisherId;

    public static SentryClient getInstance() {
        return INSTANCE;
    }
}
