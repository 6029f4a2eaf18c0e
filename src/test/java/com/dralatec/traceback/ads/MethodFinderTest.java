/*
 * Checks that the method finder selects methods of a nested sample class according to a definition
 * built with the builder. The definition covers return type, parameter count or types, excluded
 * modifiers and an optional walk into superclasses. Two small nested classes give a known set of
 * candidates, and a helper reduces the results to names for comparison.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.dralatec.traceback.MethodDefinition;
import com.dralatec.traceback.MethodDefinitionBuilder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MethodFinderTest {

    /**
     * Supplies one inherited String method, which should be found only when superclasses are
     * searched.
     */
    static class Base {
        public String baseName() {
            return "";
        }
    }

    /**
     * Of these four methods, only name() is non-static, takes no parameters and returns exactly
     * String: label takes an int, create is static and count returns int.
     */
    static class Sample extends Base {
        public String name() {
            return "";
        }

        public String label(int index) {
            return "";
        }

        public static String create() {
            return "";
        }

        public int count() {
            return 0;
        }
    }

    // Filters by modifiers, parameter count and exact return type; superclasses only when asked.
    @Test
    public void findsMethodsMatchingDefinition() {
        MethodDefinition own = new MethodDefinitionBuilder()
                .setReturnTypeToFind(String.class).searchForExactReturnType(true)
                .setNumberOfParameters(0).addModifiersToExclude(Modifier.STATIC).build();
        List<Method> found = new MethodFinder().findMethods(Sample.class, own);
        // Equality with a one-item list also shows that baseName from Base is left out, since
        // superclasses were not requested.
        assertEquals(Arrays.asList("name"), names(found));

        MethodDefinition inherited = new MethodDefinitionBuilder().searchInSuperClasses(true, 1)
                .setParametersTypes(Arrays.<Class>asList()).setReturnTypeToFind(String.class)
                .addModifiersToExclude(Modifier.STATIC).build();
        List<String> all = names(new MethodFinder().findMethods(Sample.class, inherited));
        // Checked with contains rather than equality, so further matches don't fail the test;
        // label is expected to be excluded by its int parameter.
        assertEquals(true, all.contains("baseName") && all.contains("name") && !all.contains("label"));
    }

    /**
     * Keeps the order in which the finder returned the methods, so list comparisons depend on that
     * order.
     */
    private static List<String> names(List<Method> methods) {
        String[] names = new String[methods.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = methods.get(i).getName();
        }
        return Arrays.asList(names);
    }
}
