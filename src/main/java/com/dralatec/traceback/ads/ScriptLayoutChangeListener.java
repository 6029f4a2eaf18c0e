/*
 * Forwards each layout change of a view to a script event handler. This listener, the view and the
 * new and old bounds are joined to the stored arguments. The handler then either runs at once when
 * direct is set, or is queued as a LayoutChangeScriptTask on the router's connector thread. A
 * throwable from building the list, queuing or running the handler is logged with the connector's
 * description and the handler's name and is not rethrown.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class ScriptLayoutChangeListener implements View.OnLayoutChangeListener
{
    private static long keyValue = -4856156679846398228L;
    private static int opCounter = 1;
    private static int opIndex;
    private EventBindings eventBindings;
    private List args;
    private boolean direct;
    final EventHandler handler;
    final Request request;
    final AdEventRouter router;
    
    ScriptLayoutChangeListener(final EventBindings eventBindings, final List args, final boolean direct, final EventHandler handler, final Request request, final AdEventRouter router) {
        this.eventBindings = eventBindings;
        this.args = args;
        this.direct = direct;
        this.handler = handler;
        this.request = request;
        this.router = router;
    }
    
    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        dispatched: {
            try {
                // Bounds are boxed as Integers in the order left, top, right, bottom, followed by
                // the four old values.
                final List list = EventBindings.withArgs(this.args, new Object[]{this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});
                if ((this.direct ? 1 : 0) != 1) {
                    this.router.runOnConnectorThread(new LayoutChangeScriptTask(this, list));
                    break dispatched;
                }
                this.handler.handle(this.request, this.router, list);
            } catch (Throwable t) {
                TraceLogger.logError(this.router.describeConnector(),
                        new StringBuilder()
                        .append(decodeString("")
                        .intern()).append(this.handler.getName()).toString(), t);
                return;
            }
            final int next = opIndex + 103;
            opCounter = next % 128;
            final int parity = next % 2;
            return;
        }
        final int next = opIndex + 85;
        opCounter = next % 128;
        final int parity = next % 2;
    }
    
    /**
     * Runs the chars through StringCipher.transform with keyValue. From index 4 on, each char is
     * then XORed with the char at index % 4 and with (index - 4) * keyValue. Only the chars after
     * the first four are returned, since those four serve as the key.
     */
    private static String decodeString(final String text) {
        final int step = opCounter + 61;
        opIndex = step % 128;
        final int parity = step % 2;
        final char[] chars = (char[]) ((text != null ? 73 : 8) != 8 ? text.toCharArray() : text);
        final char[] decoded = StringCipher.transform(keyValue, chars);
        int index = 4;
        while ((index < decoded.length ? 1 : 0) != 0) {
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * keyValue);
            index++;
            final int next = opCounter + 5;
            opIndex = next % 128;
            final int nextParity = next % 2;
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
