/*
 * Finds the reflected methods of a class that fit a MethodDefinition. findMethods wraps the
 * definition in a MethodFilter, whose setDefinition reads the skip count, and
 * collectMatchingMethods then builds the candidate list. That list holds either the class's
 * declared methods alone or, when superclass search is on, those plus the public methods of the
 * class and of a limited number of superclasses. Candidates the filter accepts are kept in list
 * order.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.MethodDefinition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {
    /**
     * methodDef must be non-null, since setDefinition calls getSkipMethods on it; a fresh filter
     * is made on each call, so the skip count starts over every time.
     */
    public final List<Method> findMethods(Class targetClass, MethodDefinition methodDef) {
        List<Method> methods = new ArrayList<Method>();
        MethodFilter methodFilter = new MethodFilter();
        methodFilter.setDefinition(methodDef);
        collectMatchingMethods(targetClass, methodFilter, methods);
        return methods;
    }

    private static void collectMatchingMethods(Class targetClass, MethodFilter methodFilter, List<Method> methods) {
        MethodDefinition definition = methodFilter.getDefinition();
        List<Method> methodsToSearch;
        if (definition == null || !definition.isSearchInSuperClasses()) {
            methodsToSearch = Arrays.asList(targetClass.getDeclaredMethods());
        } else {
            boolean includeSuperClasses = definition.isSearchInSuperClasses();
            int superLimit = definition.getSuperClassSearchDepth();
            Method[] allMethods = new Method[0];
            if (targetClass != null) {
                // Declared and public methods are concatenated without removing duplicates, so a
                // public method declared here can be a candidate twice and is added, or skipped,
                // once per copy.
                allMethods = ReflectUtil2.concatMethods(targetClass.getDeclaredMethods(), targetClass.getMethods());
                if (includeSuperClasses) {
                    Class superClass = targetClass.getSuperclass();
                    // Stops at the end of the chain or after superLimit superclasses; a negative
                    // limit never equals the counter and so walks all the way to Object, and 0
                    // adds none.
                    for (int limitCounter = 0; superClass != null && limitCounter != superLimit; limitCounter++) {
                        allMethods = ReflectUtil2.concatMethods(
                                ReflectUtil2.concatMethods(allMethods, superClass.getDeclaredMethods()),
                                superClass.getMethods()
                        );
                        superClass = superClass.getSuperclass();
                    }
                }
            }
            methodsToSearch = Arrays.asList(allMethods);
        }

        for (Method candidate : methodsToSearch) {
            if (methodFilter.matches(candidate)) {
                methods.add(candidate);
            }
        }
    }
    final class MethodFilter {
        private MethodDefinition definition;
        private int skipCount;
        public final void setDefinition(MethodDefinition methodDef) {
            definition = methodDef; skipCount = definition.getSkipMethods(); }
        public final MethodDefinition getDefinition() {
            return definition; }
        // The first skipCount matching methods are passed over.
        public final boolean matches(Method method) {
            // Example: required PUBLIC|STATIC is 9; a public final method has modifiers 17, and 17
            // & 9 is 1, not 9, so it is rejected.
            if (definition == null) return false; if ((method.getModifiers() & definition.getRequiredModifiers()) != definition.getRequiredModifiers() || (method.getModifiers() & definition.getExcludedModifiers()) != 0) return false;
            if (definition.getReturnTypesToIgnore().contains(method.getReturnType())) return false;
            Class<?>[] params = method.getParameterTypes();
            // A value of -1 accepts any number of parameters.
            if (definition.getNumberOfParameters() != -1) {
                if (definition.getNumberOfParameters() != params.length) return false;
            }
            List<Class> pTypes = definition.getParametersTypes();
            if (pTypes != null) {
                // Parameter types must match exactly and in order; a subclass of the listed type
                // does not count.
                if (pTypes.size() != params.length) return false; for (int i=0; i<pTypes.size(); ++i) { if (!pTypes.get(i).equals(params[i])) return false; } }
            Class<?> retType = definition.getReturnTypeToFind(); if (retType != null) {
                // Without the exact flag a wider type is accepted: a return type to find of Object
                // matches a method returning String.
                if (definition.shouldSearchForExactReturnType()) { if (!method.getReturnType().equals(retType)) return false; } else {
                    if (!retType.isAssignableFrom(method.getReturnType())) return false;
                }
            }
            // Example: with a skip count of 2, the first two methods that pass every check return
            // false and the third returns true; the count is not restored, so all later matches
            // pass.
            if (skipCount == 0) return true; else { --skipCount; return false; }
        }
    }
}
