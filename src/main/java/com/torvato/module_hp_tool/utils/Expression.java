/*
 * Parses by recursive descent, with a cursor pos moving through text. sum handles + and −; product
 * handles ×, ÷ and implied multiplication; unary handles signs, % and ^; primary handles numbers,
 * brackets, constants and functions. Each level calls the next one for its operands, and that
 * nesting gives the operator precedence. eval removes spaces first and rejects any input left
 * unread.
 */
package com.torvato.module_hp_tool.utils;

/**
 * Evaluates the calculator's text: + − × ÷ (also - * /), brackets, ^, postfix %, √, sin cos tan
 * (degrees), ln, log, the constants e and π, and EE written as E ("2E3" is 2000). A number or
 * bracket right before another means multiplication ("2π"). Anything else, or a result that is not
 * finite, throws IllegalArgumentException.
 */
public class Expression {
    private final String text;
    private int pos;

    private Expression(String text) {
        this.text = text;
    }

    public static double eval(String text) {
        Expression e = new Expression(text.replace(" ", ""));
        double value = e.sum();
        if (e.pos < e.text.length() || Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(text);
        }
        return value;
    }

    private boolean eat(String token) {
        if (text.startsWith(token, pos)) {
            pos += token.length();
            return true;
        }
        return false;
    }

    private double sum() {
        double v = product();
        while (true) {
            if (eat("+")) v += product();
            else if (eat("−") || eat("-")) v -= product();
            else return v;
        }
    }

    /**
     * Implied multiplication applies when the next character starts a number, bracket, π, e, √ or
     * function, so "2sin30" is 2 × 0.5 = 1. E is not in that set, so "2E3" stays one number.
     */
    private double product() {
        double v = unary();
        while (true) {
            if (eat("×") || eat("*")) v *= unary();
            else if (eat("÷") || eat("/")) v /= unary();
            else if (pos < text.length() && "0123456789.(√πesctl".indexOf(text.charAt(pos)) >= 0) v *= unary();
            else return v;
        }
    }

    private double unary() {
        // A sign applies to a whole unary, so "-2^2" is -(2^2) = -4.
        if (eat("−") || eat("-")) return -unary();
        if (eat("+")) return unary();
        double v = primary();
        while (eat("%")) v /= 100;
        // The exponent is itself a unary, which makes ^ right-associative: "2^3^2" is 2^9 = 512.
        return eat("^") ? Math.pow(v, unary()) : v;
    }

    private double primary() {
        if (eat("(")) {
            double v = sum();
            if (!eat(")")) throw new IllegalArgumentException(text);
            return v;
        }
        if (eat("π")) return Math.PI;
        if (eat("e")) return Math.E;
        // Functions take a primary, not a sum, so "sin30+1" is sin(30°) + 1 = 1.5.
        if (eat("√")) return Math.sqrt(primary());
        if (eat("sin")) return Math.sin(Math.toRadians(primary()));
        if (eat("cos")) return Math.cos(Math.toRadians(primary()));
        if (eat("tan")) return Math.tan(Math.toRadians(primary()));
        if (eat("ln")) return Math.log(primary());
        if (eat("log")) return Math.log10(primary());
        int start = pos;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
        // An exponent needs digits before E. A sign after it is accepted in either form and turned
        // into '-' before parsing, so "2E−3" gives 0.002.
        if (pos > start && eat("E")) {
            eat("−");
            eat("-");
            while (pos < text.length() && Character.isDigit(text.charAt(pos))) pos++;
        }
        if (pos == start) throw new IllegalArgumentException(text);
        return Double.parseDouble(text.substring(start, pos).replace('−', '-'));
    }
}
