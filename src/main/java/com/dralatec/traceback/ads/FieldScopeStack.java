/*
 * Keeps nested scopes of reflected fields as a stack of lists, with depth indexing the innermost
 * one, which alone receives addField and removeField. The constructor opens the base scope at
 * depth 0.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack
{
    private List<List<Field>> scopes;
    private int depth;
    
    public FieldScopeStack() {
        this.scopes = new ArrayList<List<Field>>();
        this.depth = -1;
        ++this.depth;
        this.scopes.add(this.depth, new ArrayList<Field>());
    }
    
    final void addField(final Field field) {
        this.scopes.get(this.depth).add(field);
    }
    
    final void removeField(final Field field) {
        this.scopes.get(this.depth).remove(field);
    }
    
    final void pushScope() {
        ++this.depth;
        this.scopes.add(this.depth, new ArrayList<Field>());
    }
    
    /**
     * Pair each call with pushScope; popping the base scope leaves depth at -1.
     */
    final void popScope() {
        this.scopes.remove(this.depth);
        --this.depth;
    }
    
    final List<List<Field>> getScopes() {
        return this.scopes;
    }
}
