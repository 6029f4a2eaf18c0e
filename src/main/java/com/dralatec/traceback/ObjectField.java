package com.dralatec.traceback;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/** A value reached by reflection: a field of an object, or an element of a collection or map. */
public interface ObjectField<T> {

    T getValue();

    void setValue(T value);

    Field getField();

    boolean isField();

    boolean isCollection();

    boolean isMap();

    Collection getCollection();

    Map getMap();

    ObjectField getParent();
}
