package com.dralatec.traceback;

import java.lang.reflect.Field;

/** Lists the fields a reflective search looks at in an object. */
public interface FieldGetter {

    Field[] get(Object object);
}
