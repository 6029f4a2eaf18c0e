package com.dralatec.traceback.ads;

/**
 * A token of a script, made by {@link Tokenizer}: its type, its text (strings without their quotes) and its line.
 */
public final class Token {

    public enum TokenType {
        IDENTIFIER, CONSTANT, KEYWORD, SYMBOL, STRING, INTEGER, DOUBLE, BOOLEAN
    }

    private TokenType type;
    private String text;
    private int line;

    public Token(TokenType type, String text, int line) {
        this.type = type;
        this.text = text;
        this.line = line;
    }

    public final TokenType getType() {
        return type;
    }

    public final String getText() {
        return text;
    }

    public final int getLine() {
        return line;
    }

    /**
     * @return whether this is the given keyword or symbol; a string literal matches nothing
     */
    public final boolean matches(String expected) {
        return type != TokenType.STRING && text.equals(expected);
    }

    public final boolean isIdentifier() {
        return type == TokenType.IDENTIFIER;
    }

    public final boolean isString() {
        return type == TokenType.STRING;
    }

    public final boolean isInteger() {
        return type == TokenType.INTEGER;
    }

    public final boolean isDouble() {
        return type == TokenType.DOUBLE;
    }

    public final boolean isBoolean() {
        return type == TokenType.BOOLEAN;
    }

    @Override
    public final String toString() {
        return type + " " + text + " (" + line + ")";
    }
}
