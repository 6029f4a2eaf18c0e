package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Splits the text of a script into {@link Token}s for {@link ExpressionParser}.
 * Words are identifiers, keywords, booleans or (starting with an upper-case letter, unless after a dot) constants;
 * numbers are integers or doubles; strings stand in double or single quotes; two-char operators are kept whole; any
 * other char is a symbol of its own. Blanks and line comments are skipped.
 */
public final class Tokenizer {
    /** The keyword of a call to the parent chain's function; {@link EventHandler} binds it per call. */
    static final String SUPER = "super";
    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList(
            "if", "else", "for", "while", "return", "break", "continue", "try", "catch", "null", SUPER));
    private static final Set<String> OPERATORS = new HashSet<>(Arrays.asList(
            "==", "!=", "<=", ">=", "&&", "||"));

    private Tokenizer() {
    }

    /**
     * @param className name of the connector the script belongs to, for error messages
     * @param sourceName name of the script, for error messages
     * @param text the script
     * @return the tokens of the script
     */
    public static List<Token> tokenize(String className, String sourceName, String text) {
        List<Token> tokens = new ArrayList<>();
        int line = 1;
        int index = 0;
        int length = text.length();
        while (index < length) {
            char c = text.charAt(index);
            if (c == '\n') {
                line++;
                index++;
            } else if (Character.isWhitespace(c)) {
                index++;
            } else if (c == '/' && index + 1 < length && text.charAt(index + 1) == '/') {
                while (index < length && text.charAt(index) != '\n') {
                    index++;
                }
            } else if (Character.isJavaIdentifierStart(c)) {
                int start = index;
                while (index < length && Character.isJavaIdentifierPart(text.charAt(index))) {
                    index++;
                }
                String word = text.substring(start, index);
                Token.TokenType type;
                if (KEYWORDS.contains(word)) {
                    type = Token.TokenType.KEYWORD;
                } else if (word.equals("true") || word.equals("false")) {
                    type = Token.TokenType.BOOLEAN;
                } else if (Character.isUpperCase(c)
                        && (tokens.isEmpty() || !tokens.get(tokens.size() - 1).matches("."))) {
                    type = Token.TokenType.CONSTANT;
                } else {
                    type = Token.TokenType.IDENTIFIER;
                }
                tokens.add(new Token(type, word, line));
            } else if (Character.isDigit(c)) {
                int start = index;
                boolean isDouble = false;
                while (index < length && (Character.isDigit(text.charAt(index)) || text.charAt(index) == '.'
                        && !isDouble && index + 1 < length && Character.isDigit(text.charAt(index + 1)))) {
                    isDouble |= text.charAt(index) == '.';
                    index++;
                }
                tokens.add(new Token(isDouble ? Token.TokenType.DOUBLE : Token.TokenType.INTEGER,
                        text.substring(start, index), line));
            } else if (c == '"' || c == '\'') {
                StringBuilder value = new StringBuilder();
                int startLine = line;
                index++;
                while (true) {
                    if (index >= length) {
                        throw new IllegalArgumentException(className + " " + sourceName + ":" + startLine
                                + ": unterminated string");
                    }
                    char s = text.charAt(index++);
                    if (s == c) {
                        break;
                    }
                    if (s == '\n') {
                        line++;
                    }
                    if (s == '\\' && index < length) {
                        s = text.charAt(index++);
                        switch (s) {
                            case 'n': s = '\n'; break;
                            case 't': s = '\t'; break;
                            case 'r': s = '\r'; break;
                            case 'u':
                                s = (char) Integer.parseInt(text.substring(index, Math.min(index + 4, length)), 16);
                                index += 4;
                                break;
                            default: break;
                        }
                    }
                    value.append(s);
                }
                tokens.add(new Token(Token.TokenType.STRING, value.toString(), startLine));
            } else if (index + 1 < length && OPERATORS.contains(text.substring(index, index + 2))) {
                tokens.add(new Token(Token.TokenType.SYMBOL, text.substring(index, index + 2), line));
                index += 2;
            } else {
                tokens.add(new Token(Token.TokenType.SYMBOL, String.valueOf(c), line));
                index++;
            }
        }
        return tokens;
    }
}
