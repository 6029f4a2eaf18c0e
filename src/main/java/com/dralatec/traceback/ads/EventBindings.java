/*
 * Turns script calls into Android event listeners and installs callbacks on views and media
 * players. Each bind method reads a handler and an extra argument list from the arguments. It
 * returns a listener whose callback calls that handler with the request and router, passing the
 * listener, the event source and the event values first, then the extra list. Each set method
 * casts a player or view and a callback from the arguments and gives them to the router's agent,
 * wrapped in a connector-thread adapter unless a true flag follows. Most bind methods log a
 * failure against the router's connector description and return null. The static counters
 * opCounter and opIndex are shared across all instances and rewritten as the methods run.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Relies on resolveMethod, listArgument and castArgument, which are not declared here and so come
 * from FunctionBase. Each public method takes the script arguments as a positional list, so slot
 * numbers form the contract with callers.
 */
public final class EventBindings extends FunctionBase {
    /**
     * Starts at 1, while opIndex starts at the default 0. Each update stores a sum modulo 128, so
     * with non-negative inputs both stay in 0..127. In several methods the parity of the sum picks
     * a branch.
     */
    static int opCounter = 1;
    static int opIndex;
    /**
     * Read only by decodeString, as the amount taken off each looked-up table value.
     */
    private static int cipherShift = 223;
    /**
     * Lookup table for decodeString, indexed by an input code shifted by the offset argument.
     */
    private static char[] cipherTable = {};
    /**
     * Checked by decodeString only when useBytes is false; it picks the char-array input over the
     * int-code input.
     */
    private static boolean useChars = true;
    /**
     * When true, decodeString decodes the bytes of its encoded argument and ignores the other two
     * inputs.
     */
    private static boolean useBytes = true;

    /**
     * Slot 0 names the handler and slot 1 holds the extra list. The returned click listener passes
     * the listener, the click source and the view, then the extra list, to the handler. Resolving
     * or reading either slot may throw, and then the method logs and returns null.
     */
    public final Object bindViewClick(AdEventRouter router, List<Object> args, Request request) {
        int zero = 0;
        ViewSource.ViewClickListener listener;
        try {
            EventHandler handler = resolveMethod(router, args, 0);
            List<Object> args2 = listArgument(args, 1);
            // The anonymous class captures handler, args2, request and router, so they must be
            // effectively final. Inside onViewClick, this means the listener, not EventBindings.
            listener = new ViewSource.ViewClickListener() {
                @Override
                public final void onViewClick(ViewSource viewSource, View view) {
                    // Putting the event values first means the handler finds them at positions 0
                    // to 2, with the script's own extra values after them.
                    handler.handle(request, router, EventBindings.withArgs(args2, new Object[]{this, viewSource, view}));
                }
            };
        } catch (Exception e) {
            // Every catch in this class logs the same way: the connector description, an interned
            // message from decodeString, and the exception.
            TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), e);
            return null;
        }
        // Example from the start state: opCounter 1 plus 77 gives 78, so opIndex becomes 78 and
        // the parity is even.
        int next = opCounter + 77;
        opIndex = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Same slot layout as bindViewClick. The callback's boolean result is the handler's result
     * converted with asBoolean, so the script decides the value onTouch returns.
     */
    public final Object bindTouchListener(AdEventRouter router, List<Object> args, Request request) {
        TouchSource.TouchListener listener;
        try {
            EventHandler handler = resolveMethod(router, args, 0);
            List<Object> args2 = listArgument(args, 1);
            listener = new TouchSource.TouchListener() {
                @Override
                public final boolean onTouch(TouchSource touchSource, View view, MotionEvent motionEvent) {
                    // The handler receives the listener, the touch source, the view and the motion
                    // event, then the extra list.
                    return handler.handle(request, router, EventBindings.withArgs(args2, new Object[]{this, touchSource, view, motionEvent})).asBoolean();
                }
            };
        } catch (Exception e) {
            TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), e);
            return null;
        }
        int next = opCounter + 85;
        opIndex = next % 128;
        int parity = next % 2;
        return listener;
    }

    /**
     * Builds a prepared callback for a media player. The handler receives the listener, the
     * wrapper and the player, and its result is ignored.
     */
    public final Object bindPlayerListener(AdEventRouter router, List<Object> args, Request request) {
        PreparedWrapper.PreparedCallback listener;
        try {
            EventHandler handler = resolveMethod(router, args, 0);
            List<Object> args2 = listArgument(args, 1);
            listener = new PreparedWrapper.PreparedCallback() {
                @Override
                public final void onPreparedEvent(PreparedWrapper preparedWrapper, MediaPlayer mediaPlayer) {
                    handler.handle(request, router, EventBindings.withArgs(args2, new Object[]{this, preparedWrapper, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), e);
            return null;
        }
        int next = opCounter + 1;
        opIndex = next % 128;
        int parity = next % 2;
        return listener;
    }

    /**
     * Builds an info callback, not an error callback. The two int event values are boxed with
     * Integer.valueOf so they can sit in the Object argument list.
     */
    public final Object bindPlayerErrorListener(AdEventRouter router, List<Object> args, Request request) {
        int zero = 0;
        InfoWrapper.InfoCallback listener;
        try {
            EventHandler handler = resolveMethod(router, args, 0);
            List<Object> args2 = listArgument(args, 1);
            listener = new InfoWrapper.InfoCallback() {
                @Override
                public final boolean onInfoEvent(InfoWrapper infoWrapper, MediaPlayer mediaPlayer, int n, int n2) {
                    // The handler gets five leading values before the extra list. Its result, via
                    // asBoolean, becomes onInfoEvent's return value.
                    return handler.handle(request, router,
                            EventBindings.withArgs(args2,
                            new Object[]{this, infoWrapper, mediaPlayer, Integer.valueOf(n), Integer.valueOf(n2)})).asBoolean();
                }
            };
        } catch (Exception e) {
            TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), e);
            return null;
        }
        int next = opCounter + 11;
        opIndex = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Builds a completion callback that passes the listener, the wrapper and the player to the
     * handler.
     */
    public final Object bindPlayerCompletionListener(AdEventRouter router, List<Object> args, Request request) {
        CompletionWrapper.CompletionCallback listener;
        try {
            EventHandler handler = resolveMethod(router, args, 0);
            List<Object> args2 = listArgument(args, 1);
            listener = new CompletionWrapper.CompletionCallback() {
                @Override
                public final void invoke(CompletionWrapper completionWrapper, MediaPlayer mediaPlayer) {
                    handler.handle(request, router, EventBindings.withArgs(args2, new Object[]{this, completionWrapper, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), e);
            return null;
        }
        // Reads opIndex and writes opCounter, the opposite direction from the methods above.
        int next = opIndex + 101;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 11 : 81) != 11) {
            return listener;
        }
        try {
            int length = ((Object[]) null).length;
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Despite the name, builds a seek callback. The handler receives the listener, the seek
     * wrapper and the player.
     */
    public final Object bindPlayerPreparedListener(AdEventRouter router, List<Object> args, Request request) {
        int zero = 0;
        SeekWrapper.SeekCallback listener;
        try {
            EventHandler handler = resolveMethod(router, args, 0);
            List<Object> args2 = listArgument(args, 1);
            listener = new SeekWrapper.SeekCallback() {
                @Override
                public final void onSeekEvent(SeekWrapper seekWrapper, MediaPlayer mediaPlayer) {
                    handler.handle(request, router, EventBindings.withArgs(args2, new Object[]{this, seekWrapper, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), e);
            return null;
        }
        int next = opIndex + 25;
        opCounter = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Picks the handler slot by the parity of opIndex + 55. When the sum is even, the handler
     * comes from slot 1 and a flag is read only if the list has more than five items. When it is
     * odd, the handler comes from slot 0 and the flag is read once there are more than two.
     * Example: opIndex 0 gives 55, which is odd, so the handler is read from slot 0.
     */
    public final Object bindLayoutChange(AdEventRouter router, List<Object> args, Request request) {
        int step = opIndex + 55;
        opCounter = step % 128;
        EventHandler handler;
        List<Object> args2;
        boolean direct;
        Exception error;
        // Labelled blocks control the flow. Leaving notDirect sets direct to false, and leaving
        // decided skips that assignment after direct has been set to true.
        decided: {
            notDirect: {
                if ((step % 2 == 0 ? 6 : 51) != 51) {
                    try {
                        handler = resolveMethod(router, args, 1);
                        args2 = listArgument(args, 1);
                        if (args.size() <= 5) {
                            break notDirect;
                        }
                    } catch (Exception e) {
                        error = e;
                        TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
                        return null;
                    }
                } else {
                    try {
                        handler = resolveMethod(router, args, 0);
                        args2 = listArgument(args, 1);
                        if (args.size() <= 2) {
                            break notDirect;
                        }
                    } catch (Exception e) {
                        error = e;
                        TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
                        return null;
                    }
                }
                try {
                    // Only a true Boolean at slot 2 makes the listener direct. A false value falls
                    // through to direct = false, and a cast failure logs and returns null.
                    if ((castArgument(args, 2, Boolean.class).booleanValue() ? 1 : 0) != 1) {
                        break notDirect;
                    }
                } catch (Exception e) {
                    error = e;
                    TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
                    return null;
                }
                int next = opIndex + 43;
                opCounter = next % 128;
                int parity = next % 2;
                direct = true;
                break decided;
            }
            int next = opCounter + 31;
            opIndex = next % 128;
            if (next % 2 != 0) {}
            direct = false;
        }
        try {
            // The direct flag is passed to ScriptLayoutChangeListener along with this object, the
            // extra list, the handler, the request and the router.
            return new ScriptLayoutChangeListener(this, args2, direct, handler, request, router);
        } catch (Exception e) {
            error = e;
        }
        TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
        return null;
    }

    /**
     * Slots 0 and 1 each name a handler, and both are given to the listener. Slot 2 is the extra
     * list, and slot 3 is an optional Boolean flag.
     */
    public final Object bindAttachState(AdEventRouter router, List<Object> args, Request request) {
        int step = opCounter + 1;
        opIndex = step % 128;
        int parity = step % 2;
        EventHandler handler;
        EventHandler handler2;
        List<Object> args2;
        boolean direct;
        Exception error;
        decided: {
            notDirect: {
                try {
                    handler = resolveMethod(router, args, 0);
                    handler2 = resolveMethod(router, args, 1);
                    args2 = listArgument(args, 2);
                    // With three items or fewer there is no flag slot, so the listener is built
                    // with direct false.
                    if ((args.size() > 3 ? 0 : 1) == 1) {
                        break notDirect;
                    }
                } catch (Exception e) {
                    error = e;
                    TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
                    return null;
                }
                int next = opCounter + 99;
                opIndex = next % 128;
                int nextParity = next % 2;
                try {
                    // The flag is cast only after the size check, so a three-item list never
                    // reaches slot 3.
                    if ((castArgument(args, 3, Boolean.class).booleanValue() ? 1 : 0) != 1) {
                        break notDirect;
                    }
                } catch (Exception e) {
                    error = e;
                    TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
                    return null;
                }
                int last = opCounter + 51;
                opIndex = last % 128;
                int lastParity = last % 2;
                direct = true;
                break decided;
            }
            try {
                direct = false;
            } catch (Exception e) {
                error = e;
                TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
                return null;
            }
        }
        try {
            // Handler order matters: the slot-0 handler goes in before the slot-1 handler.
            return new ScriptAttachStateListener(this, handler, handler2, args2, direct, request, router);
        } catch (Exception e) {
            error = e;
        }
        TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
        return null;
    }

    /**
     * Casts a player and a prepared callback from the arguments and installs the callback. The
     * player slot depends on parity. With opIndex 0, step is 113 and the parity is odd, so the
     * player comes from slot 0. A true flag then gives next = 113 + 15 = 128, which is even, so
     * direct becomes 1. When the parity is even, the player is cast from slot 1 and the flag is
     * read only with more than five items.
     */
    public final Object setPlayerListener(AdEventRouter router, List<Object> args) {
        int step = opIndex + 113;
        opCounter = step % 128;
        int parity = step % 2;
        int direct = 0;
        MediaPlayer mediaPlayer;
        PreparedWrapper.PreparedCallback preparedCallback;
        resolved: {
            if (parity == 0) {
                mediaPlayer = castArgument(args, 1, MediaPlayer.class);
                preparedCallback = castArgument(args, 1, PreparedWrapper.PreparedCallback.class);
                if ((args.size() > 5 ? 18 : 5) == 5) {
                    break resolved;
                }
            } else {
                mediaPlayer = castArgument(args, 0, MediaPlayer.class);
                preparedCallback = castArgument(args, 1, PreparedWrapper.PreparedCallback.class);
                if (args.size() <= 2) {
                    break resolved;
                }
            }
            // A flag that is present but false leaves direct at 0, so the callback is wrapped.
            if ((castArgument(args, 2, Boolean.class).booleanValue() ? 89 : 14) != 14) {
                int next = opCounter + 15;
                opIndex = next % 128;
                if (next % 2 == 0) {
                    direct = 1;
                }
            }
        }
        // A direct callback is installed as given. Otherwise it is wrapped in
        // ConnectorThreadPreparedCallback, which holds this object, the router and the callback.
        if (direct != 0) {
            router.getAgent().replaceOnMediaPreparedCallback(mediaPlayer, preparedCallback);
        } else {
            router.getAgent().replaceOnMediaPreparedCallback(mediaPlayer, new ConnectorThreadPreparedCallback(this, router, preparedCallback));
        }
        return null;
    }

    /**
     * Installs the info callback from slot 1 on the player at slot 0. It is wrapped for the
     * connector thread unless slot 2 holds true.
     */
    public final Object setPlayerErrorListener(AdEventRouter router, List<Object> args) {
        int step = opIndex + 123;
        opCounter = step % 128;
        int parity = step % 2;
        MediaPlayer mediaPlayer = castArgument(args, 0, MediaPlayer.class);
        InfoWrapper.InfoCallback infoCallback = castArgument(args, 1, InfoWrapper.InfoCallback.class);
        // With more than two items, 56 differs from 38, so the flag at slot 2 is read. A true flag
        // yields 1, which is not 0, so the else branch installs the callback directly. No flag, or
        // false, yields 0, which turns into 1, so the callback is wrapped.
        if ((((args.size() > 2 ? 56 : 38) != 38 && castArgument(args, 2, Boolean.class).booleanValue() ? 1 : 0) == 0 ? 1 : 0)
                != 0) {
            router.getAgent().replaceOnMediaInfoCallback(mediaPlayer, new ConnectorThreadInfoCallback(this, router, infoCallback));
        } else {
            int next = opCounter + 125;
            opIndex = next % 128;
            int nextParity = next % 2;
            router.getAgent().replaceOnMediaInfoCallback(mediaPlayer, infoCallback);
            int after = opCounter + 65;
            opIndex = after % 128;
            int afterParity = after % 2;
        }
        return null;
    }

    /**
     * Same contract as setPlayerErrorListener, for the completion callback.
     */
    public final Object setPlayerCompletionListener(AdEventRouter router, List<Object> args) {
        int zero = 0;
        MediaPlayer mediaPlayer = castArgument(args, 0, MediaPlayer.class);
        CompletionWrapper.CompletionCallback completionCallback = castArgument(args, 1, CompletionWrapper.CompletionCallback.class);
        int direct;
        // The flag at slot 2 is cast only when the list has more than two items.
        if ((args.size() > 2 ? 23 : 29) == 23) {
            int next = opCounter + 63;
            opIndex = next % 128;
            int nextParity = next % 2;
            if (castArgument(args, 2, Boolean.class).booleanValue()) {
                int inner = opIndex + 103;
                opCounter = inner % 128;
                int innerParity = inner % 2;
                direct = 1;
            } else {
                direct = 0;
            }
        } else {
            direct = 0;
        }
        // direct 0 means there was no flag or it was false, so the callback goes inside
        // ConnectorThreadCompletionCallback.
        if ((direct == 0 ? 1 : zero) != 0) {
            router.getAgent().replaceOnMediaCompletionCallback(mediaPlayer, new ConnectorThreadCompletionCallback(this, router, completionCallback));
        } else {
            int next = opIndex + 95;
            opCounter = next % 128;
            int nextParity = next % 2;
            router.getAgent().replaceOnMediaCompletionCallback(mediaPlayer, completionCallback);
        }
        return null;
    }

    /**
     * Slot 0 is the handler and slot 1 the extra list. When there are more than two items, the
     * flag slot depends on parity. Example: opIndex 0 gives step 117, so opCounter is 117. Then
     * 117 + 63 = 180, which is even, so opIndex becomes 52 and the flag is read from slot 2. An
     * odd sum reads slot 4 instead.
     */
    public final Object bindBroadcastReceiver(AdEventRouter router, List<Object> args, Request request) {
        int step = opIndex + 117;
        opCounter = step % 128;
        int parity = step % 2;
        EventHandler handler;
        List<Object> args2;
        boolean direct;
        Exception error;
        decided: {
            notDirect: {
                try {
                    handler = resolveMethod(router, args, 0);
                    args2 = listArgument(args, 1);
                    if ((args.size() > 2 ? 1 : 0) == 0) {
                        break notDirect;
                    }
                } catch (Exception e) {
                    error = e;
                    TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
                    return null;
                }
                int next = opCounter + 63;
                opIndex = next % 128;
                if (next % 2 != 0) {
                    try {
                        // A false flag here, or at slot 2 below, leaves the receiver non-direct. A
                        // failed cast is logged and yields null.
                        if (!castArgument(args, 4, Boolean.class).booleanValue()) {
                            break notDirect;
                        }
                    } catch (Exception e) {
                        error = e;
                        TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
                        return null;
                    }
                } else {
                    try {
                        if (!castArgument(args, 2, Boolean.class).booleanValue()) {
                            break notDirect;
                        }
                    } catch (Exception e) {
                        error = e;
                        TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
                        return null;
                    }
                }
                int first = opIndex + 59;
                opCounter = first % 128;
                int firstParity = first % 2;
                int second = opIndex + 115;
                opCounter = second % 128;
                int secondParity = second % 2;
                direct = true;
                break decided;
            }
            int next = opCounter + 121;
            opIndex = next % 128;
            if (next % 2 != 0) {}
            direct = false;
        }
        try {
            // Unlike the other listener constructors, ScriptBroadcastReceiver takes the extra list
            // last.
            return new ScriptBroadcastReceiver(this, direct, handler, request, router, args2);
        } catch (Exception e) {
            error = e;
        }
        TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
        return null;
    }

    /**
     * Slot 0 is the handler, slot 1 the extra list, and slot 2 an optional flag. A true flag makes
     * the listener direct only when opIndex + 17 is odd. Example: opCounter 1 gives opIndex 118,
     * and the later update sets opIndex to 1 + 37 = 38. Then 38 + 17 = 55, which is odd, so direct
     * becomes true.
     */
    public final Object bindGestureTap(AdEventRouter router, List<Object> args, Request request) {
        int step = opCounter + 117;
        opIndex = step % 128;
        int parity = step % 2;
        // Starts as false because the even-parity exit from decided leaves it unassigned.
        boolean direct = false;
        EventHandler handler;
        List<Object> args2;
        Exception error;
        decided: {
            notDirect: {
                try {
                    handler = resolveMethod(router, args, 0);
                    args2 = listArgument(args, 1);
                    if (args.size() <= 2) {
                        break notDirect;
                    }
                } catch (Exception e) {
                    error = e;
                    TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
                    return null;
                }
                int next = opCounter + 37;
                opIndex = next % 128;
                int nextParity = next % 2;
                try {
                    if ((castArgument(args, 2, Boolean.class).booleanValue() ? 0 : 1) != 0) {
                        break notDirect;
                    }
                } catch (Exception e) {
                    error = e;
                    TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
                    return null;
                }
                int last = opIndex + 17;
                opCounter = last % 128;
                // An even sum leaves the block with direct still false, even after a true flag.
                if ((last % 2 == 0 ? 0 : 73) != 73) {
                    break decided;
                }
                direct = true;
                break decided;
            }
            int next = opCounter + 123;
            opIndex = next % 128;
            int nextParity = next % 2;
        }
        try {
            return new ScriptTapListener(this, args2, direct, handler, request, router);
        } catch (Exception e) {
            error = e;
        }
        TraceLogger.logError(router.describeConnector(), decodeString(null, 127, null, "").intern(), error);
        return null;
    }

    // Builds a frame listener bound to the handler at 0, called with the list at 1.
    public final Object bindFrameListener(AdEventRouter router, List<Object> args, Request request) {
        // There is no try here, so a failure to resolve or cast reaches the caller instead of
        // being logged and turned into null.
        EventHandler handler = resolveMethod(router, args, 0);
        // The extra list is copied into a new ArrayList, so later changes to the script's list do
        // not change what the listener passes on.
        List<Object> args2 = new ArrayList<>(listArgument(args, 1));
        return new ScriptFrameListener(this, args2, handler, request, router);
    }

    // Sets the seek callback at 1 on the player at 0; without a true flag at 2 it runs on the connector thread.
    public final Object setPlayerSeekListener(AdEventRouter router, List<Object> args) {
        MediaPlayer mediaPlayer = castArgument(args, 0, MediaPlayer.class);
        SeekWrapper.SeekCallback seekCallback = castArgument(args, 1, SeekWrapper.SeekCallback.class);
        // Because && short-circuits, a list with two items never reads slot 2.
        if (args.size() > 2 && castArgument(args, 2, Boolean.class).booleanValue()) {
            router.getAgent().replaceOnMediaSeekCallback(mediaPlayer, seekCallback);
        } else {
            router.getAgent().replaceOnMediaSeekCallback(mediaPlayer, new ConnectorThreadSeekCallback(this, router, seekCallback));
        }
        return null;
    }

    // Sets the click callback at 1 on the view at 0; without a true flag at 2 it runs on the connector thread.
    public final Object setViewClickListener(AdEventRouter router, List<Object> args) {
        View view = castArgument(args, 0, View.class);
        ViewSource.ViewClickListener clickListener = castArgument(args, 1, ViewSource.ViewClickListener.class);
        // A missing flag and a false flag both lead to the ConnectorThreadClickListener wrapper.
        if (args.size() > 2 && castArgument(args, 2, Boolean.class).booleanValue()) {
            router.getAgent().replaceOnClickCallback(view, clickListener);
        } else {
            router.getAgent().replaceOnClickCallback(view, new ConnectorThreadClickListener(this, router, clickListener));
        }
        return null;
    }

    // Sets the touch callback at 1 on the view at 0; without a true flag at 2 it runs on the connector thread.
    public final Object setViewTouchListener(AdEventRouter router, List<Object> args) {
        View view = castArgument(args, 0, View.class);
        TouchSource.TouchListener touchListener = castArgument(args, 1, TouchSource.TouchListener.class);
        // Only a true Boolean at slot 2 installs the touch listener as given.
        if (args.size() > 2 && castArgument(args, 2, Boolean.class).booleanValue()) {
            router.getAgent().replaceOnTouchCallback(view, touchListener);
        } else {
            router.getAgent().replaceOnTouchCallback(view, new ConnectorThreadTouchListener(this, router, touchListener));
        }
        return null;
    }

    // Returns a new list holding the given values followed by the list's items.
    static List withArgs(List list, Object[] leading) {
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before addAll.
        // For example, leading [l, v] and a list [a] give [l, v, a].
        List combined = new ArrayList<>(Arrays.asList(leading));
        combined.addAll(list);
        int step = opCounter + 113;
        opIndex = step % 128;
        if ((step % 2 != 0 ? 94 : 95) != 95) {
            try {
                int unused = 49 / 0;
                return combined;
            } catch (Throwable e) {
                throw e;
            }
        }
        return combined;
    }

    /**
     * Decodes one of three inputs: the bytes of encoded when useBytes is set, else the chars
     * argument when useChars is set, else the codes array. Output position i comes from input
     * position length-1-i, so the input is read in reverse. Each code is shifted by offset, looked
     * up in cipherTable, and reduced by cipherShift. Any throwable is rethrown unchecked through
     * sneakyThrow.
     */
    private static String decodeString(String chars, int offset, int[] codes, String encoded) {
        try {
            Object bytesValue = encoded;
            Object charsValue = chars;
            int step = opIndex + 25;
            opCounter = step % 128;
            toBytes: {
                if (step % 2 == 0) {
                    int marker;
                    try {
                        int length = ((Object[]) null).length;
                        marker = encoded != null ? 80 : 76;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker != 80) {
                        break toBytes;
                    }
                } else if ((encoded != null ? 85 : 5) != 85) {
                    break toBytes;
                }
                // getBytes with a charset name declares a checked exception. The surrounding catch
                // of Throwable passes it on through sneakyThrow.
                bytesValue = encoded.getBytes("");
                int next = opCounter + 5;
                opIndex = next % 128;
                int parity = next % 2;
            }
            byte[] bytes = (byte[]) bytesValue;
            // A null chars argument keeps the original null, so the char path needs a non-null
            // chars to work.
            char[] charArray = (char[]) (chars != null ? chars.toCharArray() : charsValue);
            char[] table = EventBindings.cipherTable;
            int shift = cipherShift;
            boolean bytesMode = useBytes;
            int index = 0;
            if (bytesMode) {
                int next = opIndex + 111;
                opCounter = next % 128;
                if (next % 2 == 0) {}
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // Java bytes are signed, so the table index is the byte value plus offset,
                    // taken from the end of the array backwards.
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                String decoded = new String(result);
                int after = opIndex + 61;
                opCounter = after % 128;
                if (after % 2 == 0) {
                    try {
                        ((EventBindings) null).superHashCode();
                        return decoded;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return decoded;
            }
            if ((useChars ? 0 : 1) != 1) {
                int length = charArray.length;
                char[] result = new char[length];
                int next = opIndex + 63;
                opCounter = next % 128;
                int parity = next % 2;
                for (; index < length; index++) {
                    // The char path subtracts offset, while the byte path adds it.
                    result[index] = (char) (table[charArray[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            // Reached only when both flags are false. It then needs a non-null codes array, and as
            // on the char path the offset is subtracted.
            for (int position = 0; (position < length ? 0 : 1) != 1; position++) {
                result[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it. The cast to T is erased at run time, so checked
     * exceptions pass through unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(...), which ends that path for flow analysis, although the method itself never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code from the superclass implementation.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
