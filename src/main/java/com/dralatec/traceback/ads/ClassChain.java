/*
 * Links per-class AdNetworkInfo records into a single-parent chain and answers lookups by walking
 * from this link toward the root, so entries nearer the start shadow same-named ones further up.
 * The name and method lists put this link's entries before all ancestors' entries. getSuper finds
 * the link that owns a given handler and returns the link above it.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class ClassChain {

    private ClassChain parent;
    private AdNetworkInfo classData;

    public ClassChain(AdNetworkInfo classData, ClassChain parent) {
        this.classData = classData;
        this.parent = parent;
    }

    public final String getName() {
        return classData.getName();
    }

    public final ClassChain getParent() {
        return parent;
    }

    /**
     * The chain above the one that defines the handler: the one its super calls reach.
     */
    public final ClassChain getSuper(EventHandler handler) {
        ClassChain chain = this;
        // Compares by identity, so the walk stops only at the link holding this exact handler
        // object. If no link holds it, the result is null.
        while (chain != null && chain.classData.getMethodMap().get(handler.getName()) != handler) {
            chain = chain.getParent();
        }
        return chain != null ? chain.getParent() : null;
    }

    public final List<String> getAllNames() {
        // A fresh list, so adding ancestors' names does not change classData's own list. Order is
        // this link, then parent, then grandparent, and so on.
        List list = new ArrayList(classData.getNames());
        if (parent != null) {
            list.addAll(parent.getAllNames());
        }
        return list;
    }

    public final List<MethodRecord> getAllMethods() {
        List list = new ArrayList(classData.getMethods());
        if (parent != null) {
            list.addAll(parent.getAllMethods());
        }
        return list;
    }

    public final FieldData findField(String str) {
        ClassChain classChain = this;
        while (true) {
            // Returns the nearest match going upward, or null once the root has none. A key mapped
            // to null counts as missing.
            FieldData fieldData = classChain.classData.getFieldMap().get(str);
            if (fieldData != null) {
                return fieldData;
            } else if (classChain.parent == null) {
                return null;
            } else {
                classChain = classChain.parent;
            }
        }
    }

    public final EventHandler findMethod(String str) {
        ClassChain classChain = this;
        while (true) {
            EventHandler handler = classChain.classData.getMethodMap().get(str);
            if (handler != null) {
                return handler;
            } else if (classChain.parent == null) {
                return null;
            } else {
                classChain = classChain.parent;
            }
        }
    }

    public ClassChain() {}
}
