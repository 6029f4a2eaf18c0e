package com.dralatec.traceback;

/** Ad events of ads in plain views. */
public interface IViewAdListener extends IAdListener<Object, Object> {
}
