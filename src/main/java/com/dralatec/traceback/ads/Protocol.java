package com.dralatec.traceback.ads;

/** The agent's requests for connector settings, and the callback that receives the reply. */
public final class Protocol {
    private Protocol() {
    }

    public static final class Request {
        private final KeyPair descriptor;

        public Request(KeyPair descriptor) {
            this.descriptor = descriptor;
        }

        public final String getKey() {
            return descriptor.getKey();
        }

        public final String getFallback() {
            return descriptor.getValue();
        }
    }

    public interface Callback {
        void onResponse(String requestId, String result);
    }
}
