package com.dralatec.traceback.ads;

/**
 * Where a node of a script comes from: the script's source name and the line.
 */
public final class Options {
    private String source;
    private int line;

    private Options(String source, int line) {
        this.source = source;
        this.line = line;
    }

    public static Options of(String source, int line) {
        return new Options(source, line);
    }

    public final int getLine() {
        return line;
    }

    @Override
    public final String toString() {
        return source + ":" + line;
    }
}
