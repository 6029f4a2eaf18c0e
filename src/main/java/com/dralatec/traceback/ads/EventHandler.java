package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;

/**
 * A function of a script: a block run in a new scope inside the caller's, where the call's arguments stand as a
 * list under {@link #ARGUMENTS} and the chain above the one that defines the function under {@link Tokenizer#SUPER}.
 * Gives the value of the block alone: a return, break or continue ends here.
 */
public final class EventHandler {
    /** Name of the variable that holds the arguments of a call. */
    public static final String ARGUMENTS = "arguments";

    private String name;
    private Decorator body;

    public EventHandler(String name, Decorator body) {
        this.name = name;
        this.body = body;
    }

    public final String getName() {
        return name;
    }

    public final Value handle(Request request, AdEventRouter router, List<Object> args) {
        Request scope = new Request(new HashMap<String, Object>(), request, true);
        scope.put(ARGUMENTS, args);
        if (router != null) {
            scope.put(Tokenizer.SUPER, router.getStorage().getSuper(this));
        }
        return new Value(body.execute(scope, router).getValue());
    }
}
