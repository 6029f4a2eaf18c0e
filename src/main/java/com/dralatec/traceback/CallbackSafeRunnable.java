package com.dralatec.traceback;

/** A SafeRunnable handed to a connector as a callback (IConnectorAdListener.onCallbackReceived). */
public abstract class CallbackSafeRunnable extends SafeRunnable {
}
