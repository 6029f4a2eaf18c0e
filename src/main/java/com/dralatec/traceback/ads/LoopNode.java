package com.dralatec.traceback.ads;

/**
 * The try/catch statement: runs the first block; if it throws, stores the exception under the catch variable and
 * runs the second block.
 */
public final class LoopNode extends Step {
    private Decorator body;
    private Decorator handler;
    private Key variable;

    public LoopNode(Decorator body, Decorator handler, Key variable) {
        this.body = body;
        this.handler = handler;
        this.variable = variable;
    }

    @Override
    public final Value execute(Request request, AdEventRouter router) {
        try {
            return body.execute(request, router);
        } catch (Exception e) {
            request.put(variable.getKey(), e);
            return handler.execute(request, router);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoopNode that = (LoopNode) o;
        return body.equals(that.body) && handler.equals(that.handler) && variable.equals(that.variable);
    }

    @Override
    public final int hashCode() {
        return 31 * (31 * body.hashCode() + handler.hashCode()) + variable.hashCode();
    }

    @Override
    public final String toString() {
        return body + " " + variable + " " + handler;
    }
}
