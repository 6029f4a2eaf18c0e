package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

// Script trees are built by hand: the parser's static initializer stops at a hidden string.
public class ScriptLanguageTest {
    private static final Options AT = Options.of("test", 1);

    private static Key key(String name) {
        return new Key(name, AT);
    }

    private static LiteralNode num(Object value) {
        return new LiteralNode(value, AT);
    }

    private static Step set(String name, Node value) {
        return new DelegatingStep(new AssignNode(key(name), value, AT));
    }

    private static Decorator block(Step... steps) {
        return new Decorator(new ArrayList<>(Arrays.asList(steps)));
    }

    private static Request scope() {
        return new Request(new HashMap<String, Object>(), null, true);
    }

    // total = 0; for (i = 0; i < arguments[0]; i = i + 1) { if (i == 2) continue; total = total + i * 2; } return total;
    @Test
    public void functionRunsForLoopWithContinueAndReturn() {
        Decorator body = block(
                set("total", num(0)),
                new LoopingStep(new AssignNode(key("i"), num(0), AT),
                        new Negative(key("i"), new JsonIndexExpression(key(EventHandler.ARGUMENTS), num(0), AT), AT),
                        new AssignNode(key("i"), new AdditionNode(key("i"), num(1), AT), AT),
                        block(new ConditionalHandler(new Equal(key("i"), num(2), AT), new ContinueNode(), null),
                                set("total", new AdditionNode(key("total"), new Multiply(key("i"), num(2), AT), AT)))),
                new MarkedStep(key("total")));

        Value result = new EventHandler("sum", body).handle(scope(), null, new ArrayList<Object>(Arrays.asList(4)));

        assertEquals(8, result.getValue());
    }

    // Settings without shared scripts are an empty scope; a call gives its value alone, so a stray break or continue
    // doesn't end the caller's loop.
    @Test
    public void callInScopeWithoutValuesGivesValueAlone() {
        Request connector = new Request(null, null, true);
        Value broke = new EventHandler("b", block(new NoopNode())).handle(connector, null, new ArrayList<Object>());
        Value went = new EventHandler("c", block(new ContinueNode())).handle(connector, null, new ArrayList<Object>());
        Value returned = new EventHandler("r", block(new MarkedStep(key("x")))).handle(connector, null, new ArrayList<Object>());

        assertFalse(broke.isBreaking() || went.isContinuing() || returned.isReturning());
        assertNull(returned.getValue());
    }

    // n = 0; while (true) { try { n = n + 10 / n; } catch (e) { n = 1; } if (n > 5) break; }
    @Test
    public void whileLoopCatchesErrorAndBreaks() {
        Request request = scope();
        Decorator body = block(
                set("n", num(0)),
                new LoopHandler(num(true), block(
                        new LoopNode(block(set("n", new AdditionNode(key("n"), new Divide(num(10), key("n"), AT), AT))),
                                block(set("n", num(1))), key("e")),
                        new ConditionalHandler(new Positive(key("n"), num(5), AT), new NoopNode(), null))));

        body.execute(request, null);

        assertEquals(11, request.get("n"));
        assertTrue(request.get("e") instanceof ArithmeticException);
    }

    // Equality compares values (strings, mixed integer kinds), not identity; order works on strings.
    @Test
    public void comparisonsUseValues() {
        Request request = scope();
        request.put("s", new String("ad"));

        assertTrue(new Equal(key("s"), new StringLiteral("ad", AT), AT).evaluate(request, null).asBoolean());
        assertTrue(new Equal(num(3), num(3L), AT).evaluate(request, null).asBoolean());
        assertFalse(new IndexNode(num(3), num(3.0), AT).evaluate(request, null).asBoolean());
        assertTrue(new Negative(new StringLiteral("a", AT), new StringLiteral("b", AT), AT).evaluate(request, null).asBoolean());
        assertTrue(new NonNegative(num(2), num(2), AT).evaluate(request, null).asBoolean());
        assertTrue(new Equal(NullValue.getInstance(), key("missing"), AT).evaluate(request, null).asBoolean());
    }

    // A connector-level script is called by name; it writes a name the connector's scope declares.
    @Test
    public void sharedScriptIsCalledByNameAndWritesDeclaredName() {
        HashMap<String, Object> scripts = new HashMap<>();
        scripts.put("twice", block(set("calls", new AdditionNode(key("calls"), num(1), AT)),
                new MarkedStep(new Multiply(new JsonIndexExpression(key(EventHandler.ARGUMENTS), num(0), AT), num(2), AT))));
        Request connector = new Request(scripts, null, true);
        connector.setEntries(Arrays.asList("calls"));
        connector.put("calls", 0);
        Request network = new Request(new HashMap<String, Object>(), connector, true);

        Object result = new AdStore().invoke(null, "twice", new ArrayList<Object>(Arrays.asList(21L)), network);

        assertEquals(42L, result);
        assertEquals(1, connector.get("calls"));
    }

    // An upper-case word is a constant unless it is a member name (after a dot).
    @Test
    public void tokenizerTellsConstantsFromNames() {
        List<Token.TokenType> types = new ArrayList<>();
        for (Token token : Tokenizer.tokenize("c", "s", "Foo = obj.A(Bar.b, Baz (1)) || Q == 1")) {
            if (Character.isLetter(token.getText().charAt(0))) {
                types.add(token.getType());
            }
        }

        Token.TokenType name = Token.TokenType.IDENTIFIER;
        Token.TokenType constant = Token.TokenType.CONSTANT;
        assertEquals(Arrays.asList(constant, name, name, constant, name, constant, constant), types);
    }

    // A method of a plain object is found by its argument values and called by reflection.
    @Test
    public void methodCallOnObjectUsesReflection() {
        List<Node> args = new ArrayList<>(Arrays.<Node>asList(num(1), num(3)));
        Value value = new MethodCallNode(new StringLiteral("traceback", AT), "substring", null, args, AT)
                .evaluate(scope(), null);

        assertEquals("ra", value.getValue());
    }
}
