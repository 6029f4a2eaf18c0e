package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A method call on a value: a chain (super) runs its function of that name; objects made for scripts
 * ({@link JsBridge}) answer by name, with a callback that hands the events they report to the router; any other
 * object (or class, for static methods) is called by reflection, the method chosen by the argument values or, when
 * given, by the listed parameter types.
 */
public final class MethodCallNode extends CallNode {
    private Node target;
    private Node[] typeArguments;

    public MethodCallNode(Node target, String name, List<Node> typeArguments, List<Node> arguments, Options options) {
        super(name, arguments, options);
        this.target = target;
        this.typeArguments = typeArguments != null ? typeArguments.toArray(new Node[0]) : null;
    }

    @Override
    public final Value evaluate(Request request, final AdEventRouter router) {
        Object object = target.resolve(request, router).getValue();
        List<Object> args = evaluateArgs(request, router);
        if (object instanceof ClassChain && ((ClassChain) object).findMethod(getText()) != null) {
            return ((ClassChain) object).findMethod(getText()).handle(request, router, args);
        }
        if (object instanceof JsBridge) {
            JsCallback2 callback = new JsCallback2() {
                @Override
                public void sendEvent(String eventName, List<Object> eventArgs) {
                    router.dispatchAd(eventName, false, false, eventArgs);
                }
            };
            return new Value(((JsBridge) object).callMethod(getText(), args, callback, request));
        }
        Method method;
        if (typeArguments != null) {
            List<Class> types = new ArrayList<>();
            for (Node type : typeArguments) {
                types.add((Class) type.resolve(request, router).getValue());
            }
            method = ReflectUtil2.lookupMethod(object, getText(), types);
        } else {
            method = ReflectUtil2.findMethod(object, getText(), args);
        }
        if (method == null) {
            throw new IllegalArgumentException(getText() + " " + object);
        }
        try {
            method.setAccessible(true);
            return new Value(method.invoke(Modifier.isStatic(method.getModifiers()) ? null : object, args.toArray()));
        } catch (Exception e) {
            throw new IllegalStateException(getText(), e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!super.equals(o)) return false;
        MethodCallNode that = (MethodCallNode) o;
        if (target != null ? !target.equals(that.target) : that.target != null) return false;
        return Arrays.equals(typeArguments, that.typeArguments);
    }

    @Override
    public final int hashCode() {
        return 31 * (31 * super.hashCode() + (target != null ? target.hashCode() : 0)) + Arrays.hashCode(typeArguments);
    }

    @Override
    public final String toString() {
        return target + "." + formatCall(getChildren());
    }
}
