/*
 * Forwards a view's attach and detach callbacks to two script event handlers. Both callbacks go
 * through callHandler, which passes the stored arguments, this listener and the view to
 * EventBindings.withArgs. It then either runs the handler on the calling thread when direct is
 * set, or posts an AttachStateScriptTask to the router's connector thread. A throwable from
 * building the list or running the handler is logged with the connector's description and the
 * handler's name, so it does not reach the view. Static counters shared by all instances and by
 * the decoder are stepped modulo 128 on each call.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class ScriptAttachStateListener implements View.OnAttachStateChangeListener
{
    private static int opCounter = 1;
    private static int opIndex;
    private static char keyChar = '\ufb3c';
    private static int keyInt;
    private static long keyLong;
    private EventBindings eventBindings;
    private EventHandler attachHandler;
    private EventHandler detachHandler;
    /**
     * Extra arguments given to every handler call, combined with this listener and the view on
     * each callback.
     */
    private List args;
    /**
     * True runs the handler inside the callback on the view's thread; false only queues it for the
     * connector thread.
     */
    private boolean direct;
    /**
     * Given to the handler together with the argument list on each call.
     */
    final Request request;
    final AdEventRouter router;
    
    ScriptAttachStateListener(final EventBindings eventBindings, final EventHandler attachHandler, final EventHandler detachHandler, final List args, final boolean direct, final Request request, final AdEventRouter router) {
        this.eventBindings = eventBindings;
        this.attachHandler = attachHandler;
        this.detachHandler = detachHandler;
        this.args = args;
        this.direct = direct;
        this.request = request;
        this.router = router;
    }
    
    @Override
    public final void onViewAttachedToWindow(final View view) {
        // Steps the shared counters modulo 128: for example, opIndex 40 gives step 137 and
        // opCounter 9.
        final int step = opIndex + 97;
        opCounter = step % 128;
        final int parity = step % 2;
        this.callHandler(this.attachHandler, view);
        final int next = opCounter + 23;
        opIndex = next % 128;
        if ((next % 2 != 0 ? 47 : 50) != 47) {
            return;
        }
        try {
            final int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    @Override
    public final void onViewDetachedFromWindow(final View view) {
        final int step = opIndex + 3;
        opCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            this.callHandler(this.detachHandler, view);
        } else {
            this.callHandler(this.detachHandler, view);
            try {
                ((ScriptAttachStateListener) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }
    
    /**
     * The argument list is built inside the try, so a failure in withArgs is logged the same way
     * as a handler failure.
     */
    private void callHandler(final EventHandler eventHandler, final View view) {
        final int step = opCounter + 119;
        opIndex = step % 128;
        final int parity = step % 2;
        Throwable error;
        failed: {
            List list;
            try {
                list = EventBindings.withArgs(this.args, new Object[]{this, view});
                if ((this.direct ? 98 : 72) != 98) {
                    // The queued task gets this listener, the handler and the list; failures on
                    // the connector thread are not caught by this method.
                    this.router.runOnConnectorThread(new AttachStateScriptTask(this, eventHandler, list));
                    return;
                }
            } catch (Throwable e) {
                error = e;
                break failed;
            }
            final int next = opIndex + 117;
            opCounter = next % 128;
            final int nextParity = next % 2;
            try {
                if ((nextParity == 0 ? 25 : 47) != 25) {
                    eventHandler.handle(this.request, this.router, list);
                    return;
                }
                eventHandler.handle(this.request, this.router, list);
            } catch (Throwable e) {
                error = e;
                break failed;
            }
            try {
                try {
                    final int unused = 93 / 0;
                    return;
                } catch (Throwable e) {
                    error = e;
                }
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only after a throwable has been caught; the message is a decoded prefix followed
        // by the handler's name.
        TraceLogger.logError(this.router.describeConnector(),
                new StringBuilder()
                .append(decodeString("", '\u87c3', 0, "", "\0\0\0\0").intern()).append(eventHandler.getName()).toString(), error);
    }
    
    /**
     * Works as a keystream. The seed's first char is XORed with key and the state's third char is
     * raised by shift. Then, for each index, KeyStream.advance updates both blocks, and the output
     * char is the input char XORed with keyBlock[(index + 3) % 4] and the static keyLong, keyInt
     * and keyChar. The result has the same length as text.
     */
    private static String decodeString(final String text, final char key, final int shift, final String seed, final String state) {
        Object seedValue = seed;
        final Object textValue = text;
        final int step = opIndex + 19;
        opCounter = step % 128;
        final int parity = step % 2;
        final char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        if ((seed != null ? 28 : 98) != 98) {
            final int next = opIndex + 121;
            opCounter = next % 128;
            final int nextParity = next % 2;
            seedValue = seed.toCharArray();
            final int after = opIndex + 65;
            opCounter = after % 128;
            final int afterParity = after % 2;
        }
        final char[] seedChars = (char[]) seedValue;
        final char[] textChars = (char[]) ((text != null ? 88 : 41) == 88 ? text.toCharArray() : textValue);
        final char[] keyBlock = seedChars.clone();
        final char[] counterBlock = stateChars.clone();
        keyBlock[0] = (char) (key ^ keyBlock[0]);
        counterBlock[2] += (char) shift;
        final int length = textChars.length;
        final char[] result = new char[length];
        for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
            KeyStream.advance(keyBlock, counterBlock, index);
            result[index] = (char) (int) (textChars[index] ^ keyBlock[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }
    
    /**
     * Object's identity-based hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
