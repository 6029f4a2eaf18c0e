/*
 * Holds the criteria of a reflective method search in package-private fields. Only
 * MethodDefinitionBuilder sets them, and the getters read them. The search depth and parameter
 * count start at -1.
 */
package com.dralatec.traceback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** What a reflective method search looks for; built with {@link MethodDefinitionBuilder}. */
public class MethodDefinition {

    boolean searchInSuperClasses;
    /**
     * Only changes together with searchInSuperClasses, through the builder's combined setter.
     */
    int superClassSearchDepth = -1;
    int skipMethods;
    int requiredModifiers;
    int excludedModifiers;
    /**
     * getReturnTypesToIgnore hands out this live set, so adding to it changes the definition.
     */
    final Set<Class> returnTypesToIgnore = new HashSet<>();
    /**
     * Follows parametersTypes when those are set: two classes make it 2, and null makes it -1
     * again.
     */
    int numberOfParameters = -1;
    List<Class> parametersTypes;
    Class returnTypeToFind;
    boolean searchForExactReturnType;

    public boolean isSearchInSuperClasses() {
        return searchInSuperClasses;
    }

    public int getSuperClassSearchDepth() {
        return superClassSearchDepth;
    }

    public int getSkipMethods() {
        return skipMethods;
    }

    public int getRequiredModifiers() {
        return requiredModifiers;
    }

    public int getExcludedModifiers() {
        return excludedModifiers;
    }

    public Set<Class> getReturnTypesToIgnore() {
        return returnTypesToIgnore;
    }

    public int getNumberOfParameters() {
        return numberOfParameters;
    }

    public List<Class> getParametersTypes() {
        return parametersTypes;
    }

    public Class<?> getReturnTypeToFind() {
        return returnTypeToFind;
    }

    public boolean shouldSearchForExactReturnType() {
        return searchForExactReturnType;
    }
}
