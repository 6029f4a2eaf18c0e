package com.dralatec.traceback;

/** Tells whether a field found by a reflective search is the one sought. */
public interface ObjectFieldChecker {

    boolean check(ObjectField field);
}
