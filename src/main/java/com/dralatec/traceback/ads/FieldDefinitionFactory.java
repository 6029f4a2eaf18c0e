package com.dralatec.traceback.ads;

import com.dralatec.traceback.FieldDefinitionBuilder;

public final class FieldDefinitionFactory extends FunctionBase {

    /**
     * Creates a field definition builder.
     *
     * @param helper the agent helper
     */
    public static FieldDefinitionBuilder createFieldDefinitionBuilder(AdEventRouter helper) {
        return helper.getAgent().createFieldDefBuilder();
    }
}
