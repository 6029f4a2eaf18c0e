/*
 * Holds the criteria of a reflective field search in package-private fields. Only
 * FieldDefinitionBuilder writes them, and the getters read them back.
 */
package com.dralatec.traceback;

import java.util.HashSet;
import java.util.Set;

/** What a reflective field search looks for; built with {@link FieldDefinitionBuilder}. */
public class FieldDefinition {

    Class typeToFind;
    boolean searchForExactType;
    /**
     * A modifier bit mask that the builder ORs into, so it only ever grows; getTypesToIgnore hands
     * out the live set.
     */
    int modifiersToExclude;
    final Set<Class> typesToIgnore = new HashSet<>();

    public Class getTypeToFind() {
        return typeToFind;
    }

    public boolean shouldSearchForExactType() {
        return searchForExactType;
    }

    public int getModifiersToExclude() {
        return modifiersToExclude;
    }

    public Set<Class> getTypesToIgnore() {
        return typesToIgnore;
    }
}
