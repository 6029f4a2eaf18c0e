package com.dralatec.traceback;

/** Ad events of ads in web views (window views). */
public interface IWindowViewAdListener extends IAdListener<Object, Object> {
}
