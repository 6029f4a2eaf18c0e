package com.dralatec.traceback.ads;

/**
 * Held by {@link ForegroundTracker}; it carries no members.
 */
final class ReservedConstants {
}
