/*
 * A final FunctionBase subclass that adds no members of its own.
 */
package com.dralatec.traceback.ads;

public final class DefaultAgentHelper extends FunctionBase {
}
