package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * The state of one deep field search of {@link FieldFinder}: the objects seen (by identity), the values found,
 * and the field path being followed. A search stops at its first match unless started to collect all
 * ({@link #start()}).
 */
final class SearchState<T> {
    private FieldSearch search;
    private Set<Object> visited = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private List<Object> found = new ArrayList<>();
    private FieldScopeStack scopeStack = new FieldScopeStack();
    private boolean collectAll;

    SearchState(FieldSearch search) {
        this.search = search;
    }

    final FieldSearch getSearch() {
        return search;
    }

    final Set<Object> visited() {
        return visited;
    }

    final List<Object> found() {
        return found;
    }

    final void addFound(Object value) {
        found.add(value);
    }

    /**
     * @return true when the search collects every match instead of stopping at the first
     */
    final boolean stopAtFirst() {
        return collectAll;
    }

    final void start() {
        collectAll = true;
    }

    final FieldScopeStack getScopeStack() {
        return scopeStack;
    }
}
