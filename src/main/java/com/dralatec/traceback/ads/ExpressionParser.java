/*
 * Turns a token list into a tree of statements (Step) and expressions (Node) by recursive descent,
 * with every parse method reading and moving the shared position index. parse expects a
 * block-opening token and hands off to parseArray, which calls parseTerm once per statement;
 * expressions descend through parseExpression, parseComparison, parseAdditive,
 * parseMultiplicative, parseMemberAccess and parsePrimary, from the loosest binding to the
 * tightest. Each built node or step is looked up in the static nodeCache or termCache and replaced
 * by an equal entry already stored there, so equal subtrees share one instance across all parsers.
 * Token texts come from decode, and any mismatch goes to reportError, which logs and throws.
 */
package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parser converting a list of {@link Token}s into a tree of
 * {@link Step} and {@link Node} objects. Created objects are shared
 * through static caches.
 */
public final class ExpressionParser {
    /**
     * Mixed into every character that decode produces, multiplied by the character's index within
     * the decoded slice.
     */
    private static long stringKey;
    /**
     * Filled once by initStrings; decode reads slices of it by offset and length, so offset plus
     * length must stay within its 1327 chars.
     */
    private static char[] stringData;
    /**
     * Used only to build the location text that reportError logs.
     */
    private String className;
    /**
     * Goes into the location text of logged errors and into the Options of most nodes built here.
     */
    private String sourceName;
    /**
     * Index of the next unread token, shared by every parse method of this instance. A method that
     * reads a token it cannot use moves it back by one so that its caller sees that token.
     */
    private int position = 0;
    /**
     * Static, so all parser instances share it; it maps a node to the first equal node stored, by
     * that node type's equals and hashCode. Nothing in this class removes entries.
     */
    static private Map<Node, Node> nodeCache; // Cached expression nodes
    /**
     * Works like nodeCache for statements and blocks, and is shared across instances in the same
     * way.
     */
    static private Map<Step, Step> termCache; // Cached statement nodes

    static {
        // Runs before anything else because decode, which every parse step calls, reads stringData
        // and stringKey.
        initStrings();
        nodeCache = new HashMap<>();
        termCache = new HashMap<>();
    }

    /**
     * Stores only the two names; the caches are static and position starts at 0, so a new instance
     * is ready to parse.
     */
    public ExpressionParser(String className, String sourceName) {
        this.className = className;
        this.sourceName = sourceName;
    }

    /**
     * Reads the opening token of a block and parses the block that follows.
     * @param tokens Tokens to parse
     * @return the parsed block.
     */
    public final Decorator parse(final List<Token> tokens) {
        // Resetting here lets one instance parse several token lists in turn; the public
        // parseExpression does not reset, and continues from wherever position stands.
        position = 0;
        // The list must start with the same text that opens a nested block in parseTerm; otherwise
        // reportError throws before any statement is read.
        expectToken(nextToken(tokens), decode(0, 1, '\ud380').intern(), null, decode(1, 42, '\0').intern());
        // Tokens after the block's closing token are left unread.
        return parseArray(tokens);
    }

    /**
     * Parses a single statement. The first token selects the kind of statement;
     * any other token starts an expression statement.
     *
     * @param tokens The list of tokens to parse.
     * @return The resulting {@code Step} for the statement.
     */
    private Step parseTerm(final List<Token> tokens) {
        Step currentStep;
        // Consumes the first token; nextToken throws instead of returning null at the end, so text
        // is never null here.
        String text = nextToken(tokens).getText();
        int kind = -1;
        // matched on the hash code first, then on the decoded text
        switch (text.hashCode()) {
            case -934396624:
                if (text.equals(decode(54, 6, '\0').intern())) {
                    kind = 4;
                }
                break;
            case -567202649:
                if (text.equals(decode(65, 8, '\0').intern())) {
                    kind = 6;
                }
                break;
            case 59:
                if (text.equals(decode(43, 1, '\0').intern())) {
                    kind = 0;
                }
                break;
            case 123:
                if (text.equals(decode(0, 1, '\ud380').intern())) {
                    kind = 7;
                }
                break;
            case 3357:
                if (text.equals(decode(44, 2, '\ub8e0').intern())) {
                    kind = 1;
                }
                break;
            case 101577:
                if (text.equals(decode(46, 3, '\ub6e7').intern())) {
                    kind = 2;
                }
                break;
            case 115131:
                if (text.equals(decode(73, 3, '\uf98c').intern())) {
                    kind = 8;
                }
                break;
            case 94001407:
                if (text.equals(decode(60, 5, '\0').intern())) {
                    kind = 5;
                }
                break;
            case 113101617:
                if (text.equals(decode(49, 5, '\0').intern())) {
                    kind = 3;
                }
                break;
            default:
                break;
        }
        // Each case builds its step and then swaps it for an equal step already in termCache,
        // storing it when none exists.
        switch (kind) {
            case 0: {
                // An empty statement: a DelegatingStep with no expression, which reads no further
                // tokens.
                currentStep = new DelegatingStep(null);
                Step oldStep = termCache.get(currentStep);
                if (oldStep == null) {
                    termCache.put(currentStep, currentStep);
                }
                else {
                    currentStep = oldStep;
                }
                break;
            }
            case 1: {
                // A condition step: the opening token is the same one that starts a call's
                // arguments in parsePrimary.
                expectToken(nextToken(tokens), decode(107, 1, '\0').intern(), null, decode(108, 40, '\0').intern());
                Node condition = parseExpression(tokens);
                // The closing token is required, and the parsed condition is passed as context for
                // the error message.
                expectToken(nextToken(tokens), decode(148, 1, '\u2757').intern(), condition, decode(149, 44, '\0').intern());
                // The branch is any single statement, a nested block included.
                Step trueExpression = parseTerm(tokens);
                Step falseExpression = null;
                // position is checked first because peekToken returns null past the end. Since the
                // true branch is parsed by a recursive call first, a nested condition step there
                // takes the optional second branch before this one can, so that branch pairs with
                // the innermost step.
                if (position < tokens.size() && peekToken(tokens).matches(decode(193, 4, '\ue998').intern())) {
                    position++;
                    falseExpression = parseTerm(tokens);
                }
                final Step conditionalStep = new ConditionalHandler(condition, trueExpression, falseExpression);
                Step oldStep = termCache.get(conditionalStep);
                currentStep = (oldStep == null) ? conditionalStep : oldStep;
                if (oldStep == null) {
                    termCache.put(conditionalStep, conditionalStep);
                }
                break;
            }
            case 2: {
                // A three-part loop step: opening token, an optional first part, a required middle
                // expression, an optional last part, then the body.
                expectToken(nextToken(tokens), decode(107, 1, '\0').intern(), null, decode(197, 41, '\0').intern());
                // parseOptionalOperand yields null when the statement terminator follows at once,
                // and consumes that terminator in both cases.
                Node left = parseOptionalOperand(tokens, decode(43, 1, '\0').intern());
                // The middle expression has no optional form; the terminator must follow it.
                Node cond = parseExpression(tokens);
                expectToken(nextToken(tokens), decode(43, 1, '\0').intern(), cond, decode(238, 33, '\0').intern());
                // The last part ends at the same closing token used after conditions, and that
                // token is consumed.
                Node right = parseOptionalOperand(tokens, decode(148, 1, '\u2757').intern());
                Step body = parseTerm(tokens);
                Step loopStep = new LoopingStep(left, cond, right, body);
                Step oldStep = termCache.get(loopStep);
                if (oldStep == null) {
                    termCache.put(loopStep, loopStep);
                }
                else {
                    loopStep = oldStep;
                }

                currentStep = loopStep;
                break;
            }
            case 3: {
                // A two-part loop step: a condition between the same opening and closing tokens as
                // in kind 1, then a body statement.
                expectToken(nextToken(tokens), decode(107, 1, '\0').intern(), null, decode(307, 43, '\0').intern());
                Node condition = parseExpression(tokens);
                // Unlike kind 1, no context object is passed to the error message here.
                expectToken(nextToken(tokens), decode(148, 1, '\u2757').intern(), null, decode(350, 47, '\0').intern());
                // The body is parsed inside the constructor call, so the whole body is in place
                // before the cache lookup.
                final Step loopStep = new LoopHandler(condition, parseTerm(tokens));
                Step oldStep = termCache.get(loopStep);
                currentStep = (oldStep == null) ? loopStep : oldStep;
                if (oldStep == null) {
                    termCache.put(loopStep, loopStep);
                }
                break;
            }
            case 4: {
                // If the statement terminator comes next, the step carries no expression; any
                // other token starts the expression.
                if (peekToken(tokens).matches(decode(43, 1, '\0').intern())) {
                    currentStep = new MarkedStep(null);
                    Step oldStep = termCache.get(currentStep);
                    if (oldStep == null) {
                        termCache.put(currentStep, currentStep);
                    }
                    else {
                        currentStep = oldStep;
                    }
                }
                else {
                    currentStep = new MarkedStep(parseExpression(tokens));
                    Step oldStep = termCache.get(currentStep);
                    if (oldStep == null) {
                        termCache.put(currentStep, currentStep);
                    }
                    else {
                        currentStep = oldStep;
                    }
                }
                // The terminator is required in both branches; the step, possibly the cached one,
                // is the error context.
                expectToken(nextToken(tokens), decode(43, 1, '\0').intern(), currentStep, decode(652, 36, '\uf112').intern());
                break;
            }
            case 5: {
                // The terminator is checked before the step is built, so no other tokens may sit
                // between the keyword and it.
                expectToken(nextToken(tokens), decode(43, 1, '\0').intern(), null, decode(688, 35, '\u0596').intern());
                currentStep = new NoopNode();
                Step oldStep = termCache.get(currentStep);
                if (oldStep == null) {
                    termCache.put(currentStep, currentStep);
                }
                else {
                    currentStep = oldStep;
                }
                break;
            }
            case 6: {
                // Same shape as kind 5: the terminator comes right after the keyword, and the step
                // has no operands.
                expectToken(nextToken(tokens), decode(43, 1, '\0').intern(), null, decode(723, 38, '\ud259').intern());
                currentStep = new ContinueNode();
                Step oldStep = termCache.get(currentStep);
                if (oldStep == null) {
                    termCache.put(currentStep, currentStep);
                }
                else {
                    currentStep = oldStep;
                }
                break;
            }
            case 7:
                // The statement started with the block-opening token, already consumed as its
                // first token; parseArray reads up to and including the matching closing token,
                // and the returned Decorator is used as the statement.
                return parseArray(tokens);
            case 8: {
                // A block must follow the keyword directly; its opening token is checked here and
                // parseArray consumes its contents.
                expectToken(nextToken(tokens), decode(0, 1, '\ud380').intern(), null, decode(397, 44, '\0').intern());
                Decorator traverser = parseArray(tokens);
                // After the first block come a fixed keyword and then the same opening token that
                // precedes conditions.
                expectToken(nextToken(tokens), decode(441, 5, '\0').intern(), null, decode(446, 53, '\ub94f').intern());
                expectToken(nextToken(tokens), decode(107, 1, '\0').intern(), null, decode(499, 41, '\ubc5b').intern());

                // The token inside must be an IDENTIFIER; for any other type reportError throws,
                // with the first block as error context.
                Token keyToken = nextToken(tokens);
                Token.TokenType expectedType = Token.TokenType.IDENTIFIER;
                String typeHelp = decode(540, 27, '\0').intern();
                if (!keyToken.getType().equals(expectedType)) {
                    reportError(describeError(expectedType.toString(), keyToken.getType().toString(), traverser, typeHelp), null);
                }
                // The key's Options carry the line of the identifier token.
                Options options = Options.of(sourceName, keyToken.getLine());
                Key keyNode = new Key(keyToken.getText(), options);
                // The Key comes from nodeCache, so it is the same instance as an equal Key built
                // by parsePrimary for an expression.
                Node oldNode = ExpressionParser.nodeCache.get(keyNode);
                if (oldNode == null) {
                    oldNode = keyNode;
                    ExpressionParser.nodeCache.put(keyNode, keyNode);
                }
                keyNode = (Key)oldNode;

                // The closing token and a second block must follow; both blocks and the key go
                // into one LoopNode.
                expectToken(nextToken(tokens), decode(148, 1, '\u2757').intern(), null, decode(567, 39, '\ube49').intern());
                expectToken(nextToken(tokens), decode(0, 1, '\ud380').intern(), null, decode(606, 46, '\uc416').intern());
                Decorator alternativeTraverser = parseArray(tokens);
                LoopNode loopNode = new LoopNode(traverser, alternativeTraverser, keyNode);
                Step oldStep = termCache.get(loopNode);
                currentStep = (oldStep == null) ? loopNode : oldStep;
                if (oldStep == null) {
                    termCache.put(loopNode, loopNode);
                }
                break;
            }
            default: {
                // Unread the first token so the expression parser sees it as the start of the
                // expression.
                position--;
                Node primary = parseExpression(tokens);
                // An expression statement must end with the terminator; the parsed expression is
                // the error context.
                expectToken(nextToken(tokens), decode(43, 1, '\0').intern(), primary, decode(76, 31, '\u71b1').intern());
                currentStep = new DelegatingStep(primary);
                Step oldStep = termCache.get(currentStep);
                if (oldStep == null) {
                    termCache.put(currentStep, currentStep);
                }
                else {
                    currentStep = oldStep;
                }
                break;
            }
        }
        return currentStep;
    }

    /**
     * Parses an expression followed by the given token, or nothing when the
     * given token comes next.
     */
    private Node parseOptionalOperand(final List<Token> tokens, String stopToken) {
        // Peeks without consuming, so the stop token is still there for the expectToken call
        // below.
        Node left = null;
        if (!peekToken(tokens).matches(stopToken)) {
            left = parseExpression(tokens);
        }
        // The help text is a decoded prefix followed by the stop token itself.
        expectToken(nextToken(tokens), stopToken, left, decode(271, 36, '\0').intern() + stopToken);
        return left;
    }

    /**
     * Parses statements up to and including the closing token of a block.
     * @param tokens Tokens of the block
     * @return the parsed block
     */
    private Decorator parseArray(final List<Token> tokens) {
        // Each parseTerm call consumes at least one token, so the loop moves forward until the
        // closing token is peeked.
        final List<Step> traverser = new ArrayList<>();
        Token nextToken = peekToken(tokens);
        while (!nextToken.matches(decode(761, 1, '\0').intern())) {
            traverser.add(parseTerm(tokens));
            nextToken = peekToken(tokens);
        }
        // Consumes the closing token that ended the loop.
        position++;
        // An empty block gives a Decorator over an empty list; equal blocks, empty ones included,
        // come back from termCache as one instance.
        Step statement = new Decorator(traverser);
        Step oldStatement = termCache.get(statement);
        if (oldStatement == null) {
            termCache.put(statement, statement);
        }
        else {
            statement = oldStatement;
        }
        return (Decorator)statement;
    }

    /**
     * Parses an expression with its lowest-precedence binary operators.
     * @param tokens Tokens that represent the expression
     * @return Node object that represents the expression
     */
    public final Node parseExpression(final List<Token> tokens) {
        // The left operand is parsed at the next tighter level before this level's operator is
        // looked for.
        final Node leftNode = parseComparison(tokens);
        // At the end of the tokens no operator can follow, so the left operand is returned as is.
        if (position < tokens.size()) {
            // The combined node takes the line of its left operand, that is, the line where the
            // whole expression starts.
            final Options options = Options.of(sourceName, leftNode.getLine());

            // Consumes a candidate operator; the default case below puts it back when it is not
            // one of this level's two operators.
            String operationText = nextToken(tokens).getText();
            int kind = -1;
            int hashCode = operationText.hashCode();
            if (hashCode == 1216) {
                if (operationText.equals(decode(762, 2, '\u4c04').intern())) {
                    kind = 0;
                }
            } else if (hashCode == 3968 && operationText.equals(decode(764, 2, '\ubf7b').intern())) {
                kind = 1;
            }
            switch (kind) {
                case 0 -> {
                    // The right operand is a whole parseExpression, so a chain nests to the right:
                    // x A y A z, with A the SumNode operator, gives SumNode(x, SumNode(y, z)).
                    final SumNode sumNode = new SumNode(leftNode, parseExpression(tokens), options);
                    Node oldSumNode = ExpressionParser.nodeCache.get(sumNode);
                    if (oldSumNode == null) {
                        ExpressionParser.nodeCache.put(sumNode, sumNode);
                    }
                    return (oldSumNode == null) ? sumNode : oldSumNode;
                }
                case 1 -> {
                    // ProductNode sits at the same level as SumNode and nests to the right in the
                    // same way.
                    final ProductNode productNode = new ProductNode(leftNode, parseExpression(tokens), options);
                    Node oldMultiplyNode = ExpressionParser.nodeCache.get(productNode);
                    if (oldMultiplyNode == null) {
                        ExpressionParser.nodeCache.put(productNode, productNode);
                    }
                    return (oldMultiplyNode == null) ? productNode : oldMultiplyNode;
                }
                default -> {
                    // The token was not an operator of this level, for example a terminator or
                    // closing token, so it goes back for the caller to read.
                    position--;
                    return leftNode;
                }
            }
        }
        return leftNode;
    }

    /**
     * Parses a comparison expression or a simple additive expression.
     *
     * @param tokens The list of tokens to parse.
     * @return A Node object representing the parsed comparison or simple expression.
     */
    private Node parseComparison(List<Token> tokens) {
        // The left operand comes from parseAdditive, so additive and multiplicative operators bind
        // tighter than the six comparison operators here.
        Node left = parseAdditive(tokens);
        if (position < tokens.size()) {
            // As in parseExpression, the node's line is that of its left operand.
            Options options = Options.of(sourceName, left.getLine());
            String operationText = nextToken(tokens).getText();
            int kind;
            switch (operationText.hashCode()) {
                // Each hash case only narrows; the equals check sets the kind, and -1 leads to the
                // pushback in the default case.
                case 60 -> kind = operationText.equals(decode(770, 1, '\uc348').intern()) ? 2 : -1;
                case 62 -> kind = operationText.equals(decode(771, 1, '\u43eb').intern()) ? 3 : -1;
                case 1084 -> kind = operationText.equals(decode(768, 2, '\0').intern()) ? 1 : -1;
                case 1921 -> kind = operationText.equals(decode(772, 2, '\0').intern()) ? 4 : -1;
                case 1952 -> kind = operationText.equals(decode(766, 2, '\u3a7d').intern()) ? 0 : -1;
                case 1983 -> kind = operationText.equals(decode(774, 2, '\0').intern()) ? 5 : -1;
                default -> kind = -1;
            }
            switch (kind) {
                case 0 -> {
                    // The right side is parsed by parseComparison again, so x E y E z gives
                    // Equal(x, Equal(y, z)); an operator of parseExpression after it is handled on
                    // return, so x E y S z, with S the SumNode operator, gives SumNode(Equal(x,
                    // y), z).
                    Equal equal = new Equal(left, parseComparison(tokens), options);
                    Node oldNode = ExpressionParser.nodeCache.get(equal);
                    if (oldNode == null) {
                        ExpressionParser.nodeCache.put(equal, equal);
                    }
                    return (oldNode == null) ? equal : oldNode;
                }
                case 1 -> {
                    // IndexNode, like every comparison kind below, nests to the right in the same
                    // way as Equal.
                    IndexNode indexNode = new IndexNode(left, parseComparison(tokens), options);
                    Node oldNode = ExpressionParser.nodeCache.get(indexNode);
                    if (oldNode == null) {
                        ExpressionParser.nodeCache.put(indexNode, indexNode);
                    }
                    return (oldNode == null) ? indexNode : oldNode;
                }
                case 2 -> {
                    Negative negativeNode = new Negative(left, parseComparison(tokens), options);
                    Node oldNode = ExpressionParser.nodeCache.get(negativeNode);
                    if (oldNode == null) {
                        ExpressionParser.nodeCache.put(negativeNode, negativeNode);
                    }
                    return (oldNode == null) ? negativeNode : oldNode;
                }
                case 3 -> {
                    Positive positiveNode = new Positive(left, parseComparison(tokens), options);
                    Node oldNode = ExpressionParser.nodeCache.get(positiveNode);
                    if (oldNode == null) {
                        ExpressionParser.nodeCache.put(positiveNode, positiveNode);
                    }
                    return (oldNode == null) ? positiveNode : oldNode;
                }
                case 4 -> {
                    CompareNode compareNode = new CompareNode(left, parseComparison(tokens), options);
                    Node oldNode = ExpressionParser.nodeCache.get(compareNode);
                    if (oldNode == null) {
                        ExpressionParser.nodeCache.put(compareNode, compareNode);
                    }
                    return (oldNode == null) ? compareNode : oldNode;
                }
                case 5 -> {
                    NonNegative nonNegativeNode = new NonNegative(left, parseComparison(tokens), options);
                    Node oldNode = ExpressionParser.nodeCache.get(nonNegativeNode);
                    if (oldNode == null) {
                        ExpressionParser.nodeCache.put(nonNegativeNode, nonNegativeNode);
                    }
                    return (oldNode == null) ? nonNegativeNode : oldNode;
                }
                default -> {
                    // Not a comparison operator: put the token back and return the additive
                    // result.
                    position--;
                    return left;
                }
            }
        }
        return left;
    }

    /**
     * Parses an additive expression.
     *
     * @param tokens The list of tokens to parse.
     * @return A Node object representing the parsed additive expression.
     */
    private Node parseAdditive(final List<Token> tokens) {
        // Unlike the two looser levels, this one loops, so chains group to the left.
        Node left = parseMultiplicative(tokens);
        // Each pass consumes one operator and one right operand, and the result becomes the new
        // left operand.
        while (position < tokens.size()) {
            Options options = Options.of(sourceName, left.getLine());
            String operationText = nextToken(tokens).getText();
            int kind = -1;
            int hashCode = operationText.hashCode();
            if (hashCode == 43) {
                if (operationText.equals(decode(776, 1, '\uc41b').intern())) {
                    kind = 0;
                }
            } else if (hashCode == 45 && operationText.equals(decode(777, 1, '\0').intern())) {
                kind = 1;
            }
            switch (kind) {
                case 0 -> {
                    // The right operand comes from parseMultiplicative, so x A y M z, with M the
                    // Multiply operator, gives AdditionNode(x, Multiply(y, z)).
                    AdditionNode additionNode = new AdditionNode(left, parseMultiplicative(tokens), options);
                    Node oldNode = ExpressionParser.nodeCache.get(additionNode);
                    if (oldNode == null) {
                        ExpressionParser.nodeCache.put(additionNode, additionNode);
                    }
                    left = (oldNode == null) ? additionNode : oldNode;
                }
                case 1 -> {
                    // Grouping to the left: x A y S z, with S the SubtractionNode operator, gives
                    // SubtractionNode(AdditionNode(x, y), z).
                    SubtractionNode subtractionNode = new SubtractionNode(left, parseMultiplicative(tokens), options);
                    Node oldNode = ExpressionParser.nodeCache.get(subtractionNode);
                    if (oldNode == null) {
                        ExpressionParser.nodeCache.put(subtractionNode, subtractionNode);
                    }
                    left = (oldNode == null) ? subtractionNode : oldNode;
                }
                default -> {
                    // Any other token ends the chain and is handed back to the caller.
                    position--;
                    return left;
                }
            }
        }
        return left;
    }

    /**
     * Parses a multiplicative expression.
     *
     * @param tokens The list of tokens to parse.
     * @return A Node object representing the parsed multiplicative expression.
     */
    private Node parseMultiplicative(final List<Token> tokens) {
        // Operands come from parseMemberAccess, so invocations and index accesses bind tighter
        // than the three operators here.
        Node left = parseMemberAccess(tokens);
        while (position < tokens.size()) {
            Options options = Options.of(sourceName, left.getLine());
            String operationText = nextToken(tokens).getText();
            int kind;
            switch (operationText.hashCode()) {
                // XorNode is grouped at the same level as Multiply and Divide.
                case 37 -> kind = operationText.equals(decode(780, 1, '\0').intern()) ? 2 : -1;
                case 42 -> kind = operationText.equals(decode(778, 1, '\uafb7').intern()) ? 0 : -1;
                case 47 -> kind = operationText.equals(decode(779, 1, '\udbe2').intern()) ? 1 : -1;
                default -> kind = -1;
            }
            switch (kind) {
                case 0 -> {
                    // Grouping to the left: x M y D z, with D the Divide operator, gives
                    // Divide(Multiply(x, y), z).
                    Multiply multiplyNode = new Multiply(left, parseMemberAccess(tokens), options);
                    Node oldNode = ExpressionParser.nodeCache.get(multiplyNode);
                    if (oldNode == null) {
                        ExpressionParser.nodeCache.put(multiplyNode, multiplyNode);
                    }
                    left = (oldNode == null) ? multiplyNode : oldNode;
                }
                case 1 -> {
                    final Divide divideNode = new Divide(left, parseMemberAccess(tokens), options);
                    Node oldDivideNode = ExpressionParser.nodeCache.get(divideNode);
                    if (oldDivideNode == null) {
                        ExpressionParser.nodeCache.put(divideNode, divideNode);
                    }
                    left = (oldDivideNode == null) ? divideNode : oldDivideNode;
                }
                case 2 -> {
                    final XorNode xor = new XorNode(left, parseMemberAccess(tokens), options);
                    Node oldXorNode = ExpressionParser.nodeCache.get(xor);
                    if (oldXorNode == null) {
                        ExpressionParser.nodeCache.put(xor, xor);
                    }
                    left = (oldXorNode == null) ? xor : oldXorNode;
                }
                default -> {
                    // Any other token ends the chain and is handed back to the caller.
                    position--;
                    return left;
                }
            }
        }
        return left;
    }

    /**
     * Parses a primary expression followed by any number of method calls and
     * index accesses. Other tokens are returned to the stream.
     *
     * @param tokens The list of tokens to parse.
     * @return A Node object representing the parsed member access expression.
     */
    private Node parseMemberAccess(final List<Token> tokens) {
        // The primary is then extended by postfix forms read from left to right.
        Node leftNode = parsePrimary(tokens);
        while (position < tokens.size()) {
            // Consumes a candidate postfix token; parseInvocation and parseCallSuffix start after
            // it.
            final String operationText = nextToken(tokens).getText();
            int kind = -1;
            int hashCode = operationText.hashCode();
            if (hashCode == 46) {
                if (operationText.equals(decode(781, 1, '\0').intern())) {
                    kind = 0;
                }
            } else if (hashCode == 91 && operationText.equals(decode(782, 1, '\0').intern())) {
                kind = 1;
            }
            switch (kind) {
                case 0 -> {
                    // Each suffix wraps the previous result: x, then an invocation of m, then an
                    // index k gives JsonIndexExpression(MethodCallNode(x, m, ...), k).
                    leftNode = parseInvocation(leftNode, tokens);
                }
                case 1 -> {
                    // parseCallSuffix reads the index expression and its closing token, plus an
                    // assigned value if one follows.
                    leftNode = parseCallSuffix(leftNode, tokens);
                }
                default -> {
                    // No postfix token: put it back and return what has been built.
                    position--;
                    return leftNode;
                }
            }
        }
        return leftNode;
    }

    /**
     * Parses a primary expression: names, assignments, calls, literals, constants,
     * keywords, parenthesized expressions, lists, object literals and unary operators.
     *
     * @param tokens The list of tokens to parse.
     * @return A Node object representing the parsed primary expression.
     */
    private Node parsePrimary(final List<Token> tokens) {
        // The catch below covers every step in this method, including the nested parse calls.
        try {
            Token token = nextToken(tokens);
            // Options for this primary take the line of its first token.
            Options options = Options.of(sourceName, token.getLine());

            if (token.isIdentifier()) {
                String variableName = token.getText();
                // One token is read ahead; if the identifier is the last token, nextToken throws.
                String nextText = nextToken(tokens).getText();
                int kind = -1;
                int hashCode = nextText.hashCode();
                if (hashCode == 40) {
                    if (nextText.equals(decode(107, 1, '\0').intern())) {
                        kind = 1;
                    }
                } else if (hashCode == 61 && nextText.equals(decode(783, 1, '\u4ba6').intern())) {
                    kind = 0;
                }
                switch (kind) {
                    case 0 -> {
                        // The Key for the assigned name is taken from or put into nodeCache before
                        // the value is parsed.
                        Key key = new Key(variableName, options);
                        Node oldKey = ExpressionParser.nodeCache.get(key);
                        if (oldKey != null) {
                            key = (Key)oldKey;
                        }
                        else {
                            ExpressionParser.nodeCache.put(key, key);
                        }
                        // The value is a whole parseExpression, so the assignment takes in every
                        // operator to its right and then acts as a single primary for the levels
                        // above.
                        final Node value = parseExpression(tokens);
                        final Node assignment = new AssignNode(key, value, options);
                        Node oldAssignment = ExpressionParser.nodeCache.get(assignment);
                        if (oldAssignment == null) {
                            ExpressionParser.nodeCache.put(assignment, assignment);
                        }
                        return (oldAssignment == null) ? assignment : oldAssignment;
                    }
                    case 1 -> {
                        // The arguments end with the same closing token that ends conditions in
                        // parseTerm, and that token is consumed.
                        final List<Node> arguments = parseArgumentList(tokens, decode(148, 1, '\u2757').intern());
                        final Node identifier = new CallNode(variableName, arguments, options);
                        Node oldIdentifer = ExpressionParser.nodeCache.get(identifier);
                        if (oldIdentifer == null) {
                            ExpressionParser.nodeCache.put(identifier, identifier);
                        }
                        return (oldIdentifer == null) ? identifier : oldIdentifer;
                    }
                    default -> {
                        // A plain name: unread the lookahead token and return a cached Key.
                        position--;
                        Node key = new Key(variableName, options);
                        Node oldKey = ExpressionParser.nodeCache.get(key);
                        if (oldKey == null) {
                            ExpressionParser.nodeCache.put(key, key);
                        }
                        return (oldKey == null) ? key : oldKey;
                    }
                }
            }

            if (token.isString() || token.isInteger() || token.isDouble() || token.isBoolean()) {
                // String, integer, double and boolean tokens are converted by createLiteral.
                return createLiteral(token);
            }

            if (token.getType() == Token.TokenType.CONSTANT) {
                // A CONSTANT token becomes a NameNode that carries its text.
                Node reference = new NameNode(token.getText(), options);
                Node oldReference = ExpressionParser.nodeCache.get(reference);
                if (oldReference == null) {
                    ExpressionParser.nodeCache.put(reference, reference);
                }
                return (oldReference == null) ? reference : oldReference;
            }

            if (token.getType() == Token.TokenType.KEYWORD) {
                String value = token.getText();
                int kind = -1;
                int hashCode = value.hashCode();
                // Two keywords are recognized; any other keyword reaches the default case, which
                // returns null without reporting.
                if (hashCode == 3392903) {
                    if (value.equals(decode(1011, 4, '\uf931').intern())) {
                        kind = 0;
                    }
                } else if (hashCode == 109801339 && value.equals(decode(1015, 5, '\u36a7').intern())) {
                    kind = 1;
                }
                switch (kind) {
                    // NullValue.getInstance supplies this node; it is not stored in nodeCache.
                    case 0 -> { return NullValue.getInstance(); }
                    case 1 -> {
                        // This keyword must be followed by the same token that starts an
                        // invocation in parseMemberAccess.
                        expectToken(nextToken(tokens), decode(781, 1, '\0').intern(), token, decode(1020, 47, '\uf8a7').intern());
                        // The receiver is a Key whose name is the same decoded text the keyword
                        // matched, taken from or put into nodeCache.
                        String name = decode(1015, 5, '\u36a7').intern();
                        Options nameOptions = Options.of(sourceName, token.getLine());
                        Key key = new Key(name, nameOptions);
                        Node oldKey = ExpressionParser.nodeCache.get(key);
                        Node target;
                        if (oldKey != null) {
                            target = oldKey;
                        }
                        else {
                            ExpressionParser.nodeCache.put(key, key);
                            target = key;
                        }
                        // parseInvocation then reads the method name and arguments, so this
                        // keyword works as the receiver of one method call.
                        return parseInvocation(target, tokens);
                    }
                    default -> {
                        return null;
                    }
                }
            }

            // For any other non-SYMBOL type reportError throws, so the return below is not
            // reached.
            if (token.getType() != Token.TokenType.SYMBOL) {
                reportError(decode(825, 17, '\u23b8').intern() + token, null);
                return null;
            }

            String symbol = token.getText();
            int kind;
            switch (symbol.hashCode()) {
                case 33 -> kind = symbol.equals(decode(784, 1, '\0').intern()) ? 3 : -1;
                // Each hash case only narrows; the equals check sets the kind.
                case 40 -> kind = symbol.equals(decode(107, 1, '\0').intern()) ? 0 : -1;
                case 45 -> kind = symbol.equals(decode(777, 1, '\0').intern()) ? 4 : -1;
                case 91 -> kind = symbol.equals(decode(782, 1, '\0').intern()) ? 1 : -1;
                case 123 -> kind = symbol.equals(decode(0, 1, '\ud380').intern()) ? 2 : -1;
                default -> kind = -1;
            }
            switch (kind) {
                case 0 -> {
                    // The inner expression is wrapped in a ForwardingExpression, and its closing
                    // token must follow.
                    Node ret = parseExpression(tokens);
                    ret = new ForwardingExpression(ret, options);
                    Node oldRet = ExpressionParser.nodeCache.get(ret);
                    if (oldRet == null) {
                        ExpressionParser.nodeCache.put(ret, ret);
                    }
                    ret = (oldRet == null) ? ret : oldRet;
                    expectToken(nextToken(tokens), decode(148, 1, '\u2757').intern(), ret, decode(785, 19, '\0').intern());
                    return ret;
                }
                case 1 -> {
                    // The list ends with the same token that closes an index in parseCallSuffix;
                    // members are full expressions.
                    final List<Node> members = parseArgumentList(tokens, decode(804, 1, '\u9fd5').intern());
                    final Node list = new ListNode(members, options);
                    Node oldList = ExpressionParser.nodeCache.get(list);
                    if (oldList == null) {
                        ExpressionParser.nodeCache.put(list, list);
                    }
                    return (oldList == null) ? list : oldList;
                }
                case 2 -> {
                    // parseObjectLiteral consumes the entries and the closing token.
                    Map<String, Node> properties = parseObjectLiteral(tokens);
                    final ObjectLiteral objectLiteral = new ObjectLiteral(properties, options);
                    Node oldObjectLiteral = ExpressionParser.nodeCache.get(objectLiteral);
                    if (oldObjectLiteral == null) {
                        ExpressionParser.nodeCache.put(objectLiteral, objectLiteral);
                    }
                    return (oldObjectLiteral == null) ? objectLiteral : oldObjectLiteral;
                }
                case 3 -> {
                    // The operand is a parseMemberAccess result, so it takes in any postfix
                    // invocations and index accesses that follow.
                    Node ret = parseMemberAccess(tokens);
                    ret = new NegateNode(ret, options);
                    Node oldRet = ExpressionParser.nodeCache.get(ret);
                    if (oldRet == null) {
                        ExpressionParser.nodeCache.put(ret, ret);
                    }
                    return (oldRet == null) ? ret : oldRet;
                }
                case 4 -> {
                    // This token is the same one parseAdditive maps to SubtractionNode; as a
                    // prefix it becomes SubtractionNode(0, operand), with the literal 0 shared
                    // through nodeCache.
                    Node zero = new LiteralNode(Integer.valueOf(0), options);
                    final Node oldZero = ExpressionParser.nodeCache.get(zero);
                    if (oldZero == null) {
                        ExpressionParser.nodeCache.put(zero, zero);
                    }
                    zero = (oldZero == null) ? zero : oldZero;

                    // The operand is only a primary, so a following invocation of m applies to the
                    // whole result: MethodCallNode(SubtractionNode(0, x), m, ...).
                    Node primary = parsePrimary(tokens);
                    final SubtractionNode negation = new SubtractionNode(zero, primary, options);
                    Node oldNegation = ExpressionParser.nodeCache.get(negation);
                    if (oldNegation == null) {
                        ExpressionParser.nodeCache.put(negation, negation);
                    }
                    return (oldNegation == null) ? negation : oldNegation;
                }
                default -> {
                    // A SYMBOL that begins no primary is reported along with its text.
                    reportError(decode(805, 20, '\0').intern() + token.getText(), null);
                    return null;
                }
            }
        } catch (Exception e) {
            // This also catches the RuntimeException thrown by any reportError inside the try,
            // nested calls included; each enclosing parsePrimary logs it once more and makes it
            // the cause of a new exception.
            reportError(decode(842, 16, '\0').intern(), e);
            return null;
        }
    }

    /**
     * Creates a literal node from the token's value: an integer (or a long when it
     * does not fit), a double, a boolean, or otherwise a string.
     *
     * @param token The token representing a literal value.
     * @return A Node representing the literal value of the token.
     */
    private Node createLiteral(final Token token) {
        // All literal nodes share these Options, which carry the token's line.
        final Options options = Options.of(sourceName, token.getLine());
        if (token.isInteger()) {
            try {
                // Integer is tried first; text past 2147483647, such as 3000000000, makes parseInt
                // throw, and the Long attempt below takes over.
                Node literal = new LiteralNode(Integer.valueOf(Integer.parseInt(token.getText())), options);
                Node old = ExpressionParser.nodeCache.get(literal);
                if (old == null) {
                    ExpressionParser.nodeCache.put(literal, literal);
                }
                return (old == null) ? literal : old;
            } catch (Exception ignored) {
                try {
                    // If the text is also too large for a long, past 9223372036854775807,
                    // execution leaves both catches and reaches the string literal at the end,
                    // with the original text kept.
                    Node literal = new LiteralNode(Long.valueOf(Long.parseLong(token.getText())), options);
                    Node old = ExpressionParser.nodeCache.get(literal);
                    if (old == null) {
                        ExpressionParser.nodeCache.put(literal, literal);
                    }
                    return (old == null) ? literal : old;
                } catch (Exception ignoredAgain) {
                    // falls back to a string literal below
                }
            }
        } else if (token.isDouble()) {
            // Double tokens are parsed with Double.parseDouble.
            final Node literal = new LiteralNode(Double.valueOf(Double.parseDouble(token.getText())), options);
            final Node old = ExpressionParser.nodeCache.get(literal);
            if (old == null) {
                ExpressionParser.nodeCache.put(literal, literal);
            }
            return (old == null) ? literal : old;
        } else if (token.isBoolean()) {
            // Boolean.parseBoolean yields true only for the text true in any letter case, and
            // false for any other text.
            final Node literal = new LiteralNode(Boolean.valueOf(Boolean.parseBoolean(token.getText())), options);
            final Node old = ExpressionParser.nodeCache.get(literal);
            if (old == null) {
                ExpressionParser.nodeCache.put(literal, literal);
            }
            return (old == null) ? literal : old;
        }
        // Reached by string tokens and by integer tokens that fit no long; the raw token text
        // becomes a StringLiteral.
        final Node literal = new StringLiteral(token.getText(), options);
        final Node old = ExpressionParser.nodeCache.get(literal);
        if (old == null) {
            ExpressionParser.nodeCache.put(literal, literal);
        }
        return (old == null) ? literal : old;
    }

    /**
     * Parses a method call on the given node: the method name, optional type
     * arguments and the argument list.
     *
     * @param key The left Node before the invocation.
     * @param tokens The list of tokens to parse.
     * @return A Node object representing the parsed invocation expression.
     */
    private Node parseInvocation(final Node key, final List<Token> tokens) {
        // Stays null when no type arguments are given, which differs from an empty list.
        List<Node> genericArguments = null;
        final Token method = nextToken(tokens);
        // A method name that is not an identifier makes reportError throw.
        if (!method.isIdentifier()) {
            reportError(decode(858, 28, '\udbd8').intern() + method, null);
        }

        final String methodName = method.getText();
        final Token token = nextToken(tokens);
        // Type arguments open with the token parseComparison maps to Negative; parseNameList
        // consumes through its closing token, and then the argument-opening token is required.
        if (token.matches(decode(770, 1, '\uc348').intern())) {
            genericArguments = parseNameList(tokens);
            expectToken(nextToken(tokens), decode(107, 1, '\0').intern(), genericArguments, decode(886, 63, '\ufbe2').intern());
        } else {
            // Without type arguments, the token after the name must itself open the arguments.
            if (!token.matches(decode(107, 1, '\0').intern())) { reportError(decode(949, 27, '\udb2c').intern() + token, null); }
        }
        // Arguments run up to the same closing token used for calls in parsePrimary.
        final List<Node> arguments = parseArgumentList(tokens, decode(148, 1, '\u2757').intern());

        // The Options here are built from the method name and the line of the token after it.
        final Node methodCall = new MethodCallNode(key, methodName, genericArguments, arguments, Options.of(methodName, token.getLine()));
        Node oldMethodCall = ExpressionParser.nodeCache.get(methodCall);
        if (oldMethodCall == null) {
            oldMethodCall = methodCall;
            ExpressionParser.nodeCache.put(methodCall, methodCall);
        }
        return oldMethodCall;
    }

    /**
     * Parses an index access on the given node, optionally followed by an
     * assigned value.
     *
     * @param leftNode The left Node before the index.
     * @param tokens The list of tokens to parse.
     * @return A Node object representing the parsed index expression.
     */
    private Node parseCallSuffix(final Node leftNode, final List<Token> tokens) {
        // The index is a full expression and must be followed by its closing token.
        final Node requestedKey = parseExpression(tokens);
        expectToken(nextToken(tokens), decode(804, 1, '\u9fd5').intern(), requestedKey, decode(976, 35, '\0').intern());

        // One token is read ahead to check for an assigned value; it is put back when it is not
        // the assignment token.
        final Token next = nextToken(tokens);
        final Options options = Options.of(sourceName, next.getLine());
        // This is the same token that marks an assignment after an identifier in parsePrimary; the
        // left node, the index and the value become one ConditionalNode.
        if (next.matches(decode(783, 1, '\u4ba6').intern())) {
            final Node rightNode = parseExpression(tokens);
            final Node condition = new ConditionalNode(leftNode, requestedKey, rightNode, options);
            Node node = nodeCache.get(condition);
            if (node == null) {
                nodeCache.put(condition, condition);
            }
            node = (node == null) ? condition : node;
            return node;
        }
        else {
            // No assignment: unread the lookahead, so parseMemberAccess can see further suffixes
            // after the index access.
            position--;
            final Node javascriptCall = new JsonIndexExpression(leftNode, requestedKey, options);
            Node oldNode = ExpressionParser.nodeCache.get(javascriptCall);
            if (oldNode == null) {
                ExpressionParser.nodeCache.put(javascriptCall, javascriptCall);
            }
            return (oldNode == null) ? javascriptCall : oldNode;
        }
    }

    /**
     * Parses the entries of an object literal; each key must be a string token.
     *
     * @param tokens The list of tokens to parse.
     * @return A Map object representing the parsed object literal.
     */
    private Map<String, Node> parseObjectLiteral(final List<Token> tokens) {
        // Entries go into a HashMap, so a repeated name keeps only its last value and the entry
        // order is not kept.
        Map<String, Node> values = new HashMap<>();
        // The closing token is the same one that ends a block in parseArray; if it comes first,
        // the map is empty.
        for (Pair<String, Node> pair : this.<Pair<String, Node>>parseSeparated(tokens, decode(761, 1, '\0').intern(), entryTokens -> {
            final Token nameToken = nextToken(entryTokens);
            // A name that is not a string token makes reportError throw, so parsing stops at that
            // entry.
            if (!nameToken.isString()) {
                reportError(decode(1067, 24, '\u4171').intern() + nameToken, null);
            }
            final String name = nameToken.getText();
            // A fixed separator must come between the name and the value; the name is the error
            // context.
            expectToken(nextToken(entryTokens), decode(1091, 1, '\ua1e7').intern(), name, decode(1092, 48, '\0').intern());
            // Each value is a full expression, so it ends at the next separator or closing token
            // that no expression level uses.
            return new Pair<>(name, parseExpression(entryTokens));
        }) ) {
            values.put(pair.first, pair.second);
        }
        return values;
    }

    /**
     * Parses a list of names used as type arguments.
     *
     * @param tokens The list of tokens to parse.
     * @return A List of NameNode or Key objects representing the parsed names.
     */
    private List<Node> parseNameList(final List<Token> tokens) {
        // The list closes with the token parseComparison maps to Positive; parseInvocation has
        // already consumed the opening token.
        return parseSeparated(tokens, decode(771, 1, '\u43eb').intern(), new ItemReader<Node>() {
            // Within this document these four static fields are read only by decodeMessage.
            private static int offset = 228;
            private static char[] table = {};
            private static boolean useChars = true;
            private static boolean useBytes = true;

            @Override
            public final Node read(List<Token> nameTokens) {
                // parsePrimary yields a NameNode for a CONSTANT token and a Key for a bare
                // identifier; any other primary, such as a call, is rejected.
                final Node name = parsePrimary(nameTokens);
                if (!(name instanceof NameNode) && !(name instanceof Key)) {
                    // reportError throws, so the return below is not reached.
                    reportError(decodeMessage(null, 127, null, "").intern() + name, null);
                    return null;
                }
                return name;
            }

            // Decodes a string through the lookup table, reading the input in reverse order
            private static String decodeMessage(String chars, int shift, int[] codes, String bytes) {
                // The input is chosen by the flags: bytes when useBytes is set, otherwise chars
                // when useChars is set, otherwise codes; with both flags set, as they start here,
                // the bytes path runs.
                byte[] byteData = bytes != null ? bytes.getBytes(StandardCharsets.ISO_8859_1) : null;
                char[] charData = chars != null ? chars.toCharArray() : null;
                char[] lookup = table;
                int base = offset;
                if (!useBytes) {
                    if (!useChars) {
                        int length = codes.length;
                        char[] result = new char[length];
                        for (int i = 0; i < length; i++) {
                            // For codes, shift is subtracted from each element to get the table
                            // index, and offset is subtracted from the looked-up value.
                            result[i] = (char) (lookup[codes[length - 1 - i] - shift] - base);
                        }
                        return new String(result);
                    }
                    int length = charData.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (lookup[charData[length - 1 - i] - shift] - base);
                    }
                    return new String(result);
                }
                int length = byteData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    // Java bytes are signed, so an ISO-8859-1 byte of 200 reads as -56, and with
                    // shift 127 it gives index 71.
                    result[i] = (char) (lookup[byteData[length - 1 - i] + shift] - base);
                }
                return new String(result);
            }
        });
    }

    /**
     * Parses a list of expressions up to the given closing token.
     *
     * @param tokens The list of tokens to parse.
     * @return A List of Node objects representing the parsed arguments.
     */
    private List<Node> parseArgumentList(final List<Token> tokens, final String closePar) {
        // Each item is a full expression, so items end at the separator or the closing token.
        return parseSeparated(tokens, closePar, argumentTokens -> parseExpression(argumentTokens));
    }

    /**
     * A generic method to parse separated items up to a closing token.
     * The closing token is consumed.
     *
     * @param <T> The type of items to parse.
     * @param tokens The list of tokens.
     * @param closing The closing token for the separated list.
     * @param parser Reads a single item.
     * @return A List of parsed items.
     */
    private <T> List<T> parseSeparated(final List<Token> tokens, final String closing, final ItemReader<T> parser) {
        List<T> values = new ArrayList<>();
        // Consumes the first token to test for the closing token; if it matches, the result is an
        // empty list.
        if (!nextToken(tokens).matches(closing)) {
            // Not the closing token: unread it so the item reader starts from it.
            position--;
            values.add(parser.read(tokens));
            Token separator = nextToken(tokens);
            // Another item is read for each separator token; the first non-separator must be the
            // closing token.
            while (separator.matches(decode(1140, 1, '\u17c9').intern())) {
                values.add(parser.read(tokens));
                separator = nextToken(tokens);
            }
            // The help text is a decoded prefix, the closing token and one decoded character, the
            // same character expectToken places around its values.
            expectToken(separator, closing, values,
                    decode(1141, 22, '\0').intern() + closing + decode(1163, 1, '\u9325').intern());
        }
        return values;
    }

    /**
     * Retrieves the next token from the token array and advances the position index.
     *
     * @param tokens The list of tokens to parse.
     * @return The next token.
     */
    private Token nextToken(final List<Token> tokens) {
        try {
            if (position < tokens.size()) {
                // Post-increment returns the token at the current index and then advances.
                return tokens.get(position++);
            }
            // This reportError call sits inside the try, so its exception is caught below and
            // reported a second time, with the first exception as cause.
            reportError(decode(1164, 24, '\0').intern(), null);
            return null; // This will never execute because reportError throws an exception
        } catch (Exception e) {
            reportError(decode(1188, 34, '\0').intern(), e);
            return null; // This will never execute because reportError throws an exception
        }
    }

    /**
     * Peeks at the next token without advancing the position index.
     *
     * @param tokens The list of tokens to parse.
     * @return The next token, or null if no more tokens are available.
     */
    private Token peekToken(final List<Token> tokens) {
        // Unlike nextToken, running past the end yields null with no error, so callers must check
        // position or handle null.
        try {
            if (position < tokens.size()) {
                return tokens.get(position);
            }
            return null;
        } catch (Exception e) {
            reportError(decode(1222, 37, '\0').intern(), e);
            return null; // This will never execute because reportError throws an exception
        }
    }

    /**
     * Checks that the provided token matches the expected text, throwing an exception if not.
     *
     * @param token The token to check.
     * @param expected The expected token text.
     * @param tree A contextual object associated with the expected token, for error reporting.
     * @param help Additional help message in case of a mismatch.
     */
    private void expectToken(final Token token, final String expected, Object tree, String help) {
        // token is never null here because every caller passes a result of nextToken.
        if (!token.matches(expected)) {
            // The expected text and the actual text are each wrapped on both sides in the same
            // decoded character.
            reportError(describeError(decode(1163, 1, '\u9325').intern() + expected + decode(1163, 1, '\u9325').intern(),
                            decode(1163, 1, '\u9325').intern() + token.getText() + decode(1163, 1, '\u9325').intern(), tree, help), null);
        }
    }

    /**
     * Generates a detailed error description.
     *
     * @param expectedValue The expected value as a string.
     * @param currentValue The current value as a string.
     * @param currentNode A partial node tree, or null if not available.
     * @param statementLeft Additional help message, or null.
     * @return A formatted error description string.
     */
    private static String describeError(String expectedValue, String currentValue, Object currentNode, String statementLeft) {
        // The tree part appears only for a non-null context and uses that object's string form;
        // the message is built as a prefix, the expected value, the tree part, a middle text and
        // then the current value.
        final String treeDescription = (currentNode == null) ? "" : decode(1259, 7, '\ude4c').intern() + currentNode;
        StringBuilder builder = new StringBuilder().append(decode(1266, 9, '\u2dce').intern()).append(expectedValue)
                .append(treeDescription).append(decode(1275, 14, '\0').intern()).append(currentValue);
        // The help part is added only when non-null; callers that give no help text pass null.
        final String help = (statementLeft != null) ? decode(1289, 3, '\ucc6e').intern() + statementLeft : "";
        return builder.append(help).toString();
    }

    /**
     * Reports an error by logging it and throwing a runtime exception.
     *
     * @param message The error message to report.
     * @param t The exception to wrap into the runtime exception
     */
    private void reportError(final String message, Throwable t) {
        // The logged location is className, one decoded separator and sourceName, passed to
        // TraceLogger.logError together with the detailed message and the cause.
        TraceLogger.logError(decode(1292, 7, '\0').intern() + className + decode(779, 1, '\udbe2').intern() + sourceName, message, t);
        // Throws in every case, so no call returns normally; the thrown exception carries a fixed
        // text, the detailed message goes only to the log, and t becomes the cause.
        throw new RuntimeException(decode(1299, 28, '\uaf93').intern(), t);
    }

    // Decodes a string from the encoded string table
    private static String decode(int offset, int length, char key) {
        // Character i is stringData[offset + i] XOR (i * stringKey) XOR key, computed as a long
        // and cut to its low 16 bits; for i = 0 the product is 0, so the first character is just
        // stringData[offset] XOR key.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringData[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    static void initStrings() {
        try {
            // Each of the 1327 chars is made from two bytes, high byte first, since ByteBuffer
            // defaults to big-endian order; filling them needs 2654 bytes.
            char[] data = new char[1327];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(data, 0, 1327);
            // stringData is assigned only after the buffer read succeeds.
            stringData = data;
            stringKey = -4759631792331658374L;
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged and leaves the static initializer; the JVM wraps
            // anything that is not an Error in ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so checked exceptions pass through without being
     * declared; the RuntimeException return type lets callers write throw sneakyThrow(x), though
     * the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The type ItemReader.
     *
     * @param <T> The type parameter
     */
    interface ItemReader<T> {
        /**
         * Reads one item from the provided token list.
         *
         * @param tokens the tokens to read from.
         * @return the parsed item.
         */
        T read(List<Token> tokens);
    }
}
