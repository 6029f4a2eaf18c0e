package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Base of the objects scripts work with: the sets of built-in functions that {@link AdStore} calls by name, and
 * the objects handed to scripts. Holds the helpers that read the arguments of a call.
 */
public abstract class FunctionBase {

    /**
     * @return the argument at the index as the given type, or null when the call has fewer arguments
     */
    public static <T> T castArgument(List<Object> args, int index, Class<T> type) {
        return index < args.size() ? type.cast(args.get(index)) : null;
    }

    /**
     * @return the list given as the argument at the index
     */
    public static List<Object> listArgument(List<Object> args, int index) {
        return castArgument(args, index, List.class);
    }

    /**
     * @return the script function named by the argument at the index
     */
    public static EventHandler resolveMethod(AdEventRouter router, List<Object> args, int index) {
        return router.findAdEntry((String) args.get(index));
    }
}
