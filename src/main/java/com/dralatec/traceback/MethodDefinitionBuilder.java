/*
 * Fills a single MethodDefinition through chainable setters and returns that same object from
 * build(), so the builder and its result share state.
 */
package com.dralatec.traceback;

import java.util.List;

/** Builds a {@link MethodDefinition}. */
public class MethodDefinitionBuilder {

    private final MethodDefinition definition = new MethodDefinition();

    /**
     * Sets the flag and the depth in one call; neither can be set alone.
     */
    public MethodDefinitionBuilder searchInSuperClasses(boolean search, int depth) {
        definition.searchInSuperClasses = search;
        definition.superClassSearchDepth = depth;
        return this;
    }

    public MethodDefinitionBuilder skipMethods(int count) {
        definition.skipMethods = count;
        return this;
    }

    /**
     * Both modifier masks are ORed into, so repeated calls add bits and none can be cleared.
     */
    public MethodDefinitionBuilder addRequiredModifiers(int modifiers) {
        definition.requiredModifiers |= modifiers;
        return this;
    }

    public MethodDefinitionBuilder addModifiersToExclude(int modifiers) {
        definition.excludedModifiers |= modifiers;
        return this;
    }

    public MethodDefinitionBuilder addReturnTypeToIgnore(Class type) {
        definition.returnTypesToIgnore.add(type);
        return this;
    }

    /**
     * Also sets the count: three types give 3, and null gives -1. Order matters, because a later
     * setNumberOfParameters overwrites that count, while an earlier one is overwritten here.
     */
    public MethodDefinitionBuilder setParametersTypes(List<Class> types) {
        definition.parametersTypes = types;
        definition.numberOfParameters = types == null ? -1 : types.size();
        return this;
    }

    public MethodDefinitionBuilder setNumberOfParameters(int count) {
        definition.numberOfParameters = count;
        return this;
    }

    public MethodDefinitionBuilder setReturnTypeToFind(Class type) {
        definition.returnTypeToFind = type;
        return this;
    }

    public MethodDefinitionBuilder searchForExactReturnType(boolean exact) {
        definition.searchForExactReturnType = exact;
        return this;
    }

    /**
     * Returns the same instance every call, so setters used after build() change definitions
     * already handed out.
     */
    public MethodDefinition build() {
        return definition;
    }
}
