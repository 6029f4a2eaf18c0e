/*
 * Small integer helpers, where divide and remainder truncate toward zero as Java's operators do.
 */
package com.dralatec.traceback.ads;

public final class MathUtils
{
    public static int divide(int number, int denominator) { return number / denominator; }
    public static int remainder(int number, int denominator)
    {
        return number % denominator;
    }
    /**
     * Steps back by one with wraparound: for a limit of 5, 3 gives 2 and 0 gives 4.
     */
    public static int wrapAround(int number, int limit) { return (number + limit - 1) % limit; }
    public static int scaleAndOffset(int baseLength, int offset, int multiplier)
    {
        return baseLength * multiplier + offset;
    }
}
