package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the functions a script calls that its network doesn't define: a block the scope holds under the name (the
 * connector's shared scripts), else the built-in of that name. Built-ins are the public methods of the function
 * sets ({@link FunctionBase} subclasses); each takes the first of (AdEventRouter, List of arguments, Request) that
 * it declares.
 */
public final class AdStore implements JsInvoker {
    private Map<String, Object> targets = new HashMap<>();
    private Map<String, Method> methods = new HashMap<>();

    public AdStore() {
        for (FunctionBase functions : Arrays.asList(new EventBindings(), new SdkInfoProvider(),
                new FieldDefinitionFactory(), new MethodDefinitionFactory(), new ErrorReporter())) {
            for (Method method : functions.getClass().getDeclaredMethods()) {
                if (Modifier.isPublic(method.getModifiers())) {
                    targets.put(method.getName(), Modifier.isStatic(method.getModifiers()) ? null : functions);
                    methods.put(method.getName(), method);
                }
            }
        }
    }

    @Override
    public final Object invoke(AdEventRouter router, String name, List<Object> args, Request request) {
        Object script = request.get(name);
        if (script instanceof Decorator) {
            return new EventHandler(name, (Decorator) script).handle(request, router, args).getValue();
        }
        Method method = methods.get(name);
        if (method == null) {
            throw new IllegalArgumentException(name);
        }
        Object[] all = {router, args, request};
        try {
            return method.invoke(targets.get(name), Arrays.copyOf(all, method.getParameterTypes().length));
        } catch (Exception e) {
            throw new IllegalStateException(name, e);
        }
    }
}
