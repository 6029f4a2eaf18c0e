package com.dralatec.traceback.ads;

import com.dralatec.traceback.MethodDefinitionBuilder;

public final class MethodDefinitionFactory extends FunctionBase {

    /**
     * Creates a method definition builder.
     *
     * @param helper the agent helper
     */
    public static MethodDefinitionBuilder createMethodDefinitionBuilder(AdEventRouter helper) {
        return helper.getAgent().createMethodDefBuilder();
    }
}
