package com.dralatec.traceback.ads;

import java.util.List;

/**
 * A block of statements. Runs them in order and stops at the first one that returns, breaks or continues,
 * handing its Value on; a block that runs to its end gives a Value of null.
 */
public final class Decorator extends Step {
    private List<Step> steps;

    public Decorator(List<Step> steps) {
        this.steps = steps;
    }

    @Override
    public final Value execute(Request request, AdEventRouter router) {
        for (Step step : steps) {
            Value value = step.execute(request, router);
            if (value.isReturning() || value.isBreaking() || value.isContinuing()) {
                return value;
            }
        }
        return new Value(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return steps.equals(((Decorator) o).steps);
    }

    @Override
    public final int hashCode() {
        return steps.hashCode();
    }

    @Override
    public final String toString() {
        return "{" + steps + "}";
    }
}
