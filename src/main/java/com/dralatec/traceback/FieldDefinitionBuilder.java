/*
 * Fills a single FieldDefinition through chainable setters and returns that same instance from
 * build().
 */
package com.dralatec.traceback;

/** Builds a {@link FieldDefinition}. */
public class FieldDefinitionBuilder {

    private final FieldDefinition definition = new FieldDefinition();

    public FieldDefinitionBuilder setTypeToFind(Class type) {
        definition.typeToFind = type;
        return this;
    }

    public FieldDefinitionBuilder searchForExactType(boolean exact) {
        definition.searchForExactType = exact;
        return this;
    }

    /**
     * Bits accumulate: adding Modifier.STATIC and then Modifier.FINAL gives 8 | 16 = 24.
     */
    public FieldDefinitionBuilder addModifiersToExclude(int modifiers) {
        definition.modifiersToExclude |= modifiers;
        return this;
    }

    public FieldDefinitionBuilder addTypeToIgnore(Class type) {
        definition.typesToIgnore.add(type);
        return this;
    }

    /**
     * No copy is made, so a setter called after build() still changes the definition already
     * returned.
     */
    public FieldDefinition build() {
        return definition;
    }
}
