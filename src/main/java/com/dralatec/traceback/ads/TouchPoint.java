package com.dralatec.traceback.ads;

/**
 * Position and times of one touch.
 */
public final class TouchPoint {
    private final int x;
    private final int y;
    private final long downTime;
    private final long upTime;

    TouchPoint(int x, int y, long downTime, long upTime) {
        this.x = x;
        this.y = y;
        this.downTime = downTime;
        this.upTime = upTime;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final long getDownTime() {
        return downTime;
    }

    public final long getUpTime() {
        return upTime;
    }
}
