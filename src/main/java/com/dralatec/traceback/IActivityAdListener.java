package com.dralatec.traceback;

/** Ad events of ads shown as activities. */
public interface IActivityAdListener extends IAdListener<Object, Object> {
}
