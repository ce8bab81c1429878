package com.welbezo.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.RegExpProxy;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * TakipiScalaUtil - compiled script functions for turning Scala
 * compiler-generated identifiers into human-readable names.
 */
public class TakipiScalaUtil extends NativeFunction implements Script {
    private static volatile boolean _reInitDone;

    /**
     * These stay null until _reInit runs. The field-naming and short-name functions rely on _i15
     * or _i16 having run first.
     */
    private static Object _re1_0;
    private static Object _re2_0;
    private static Object _re6_0;
    private static Object _re13_0;
    private static Object _re13_1;
    private static Object _re13_2;
    private static Object _re13_3;
    private static Object _re13_4;
    private static Object _re13_5;
    private static Object _re14_0;
    private static Object _re14_1;
    private static Object _re15_0;
    private static Object _re15_1;
    private static Object _re16_0;

    /**
     * _k1 is the offset of the hex digits after "$u", _k3 the full escape length, _k4 the digit
     * count and _k5 the parseInt radix.
     */
    private static Integer _k1 = 2;
    private static Integer _k3 = 6;
    private static Integer _k4 = 4;
    private static Integer _k5 = 16;

    // Describes a Scala field name (singleton, outer reference, numbered or module field).
    private static Object _c_anonymous_15(TakipiScalaUtil self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Named calls such as internalPrettifyScalaVariableName are looked up from the parent
        // scope.
        Scriptable s = self.getParentScope();

        // Padding makes args[0] exist, so a missing argument is handled as undefined.
        int argc = 1;
        if (args.length < argc) {
            args = ScriptRuntime.padArguments(args, argc);
        }

        Object value = args[0];
        Object description = Undefined.instance;
        Object matchBraced = Undefined.instance;
        Object matchPath = Undefined.instance;

        if (ScriptRuntime.eq(value, "MODULE$")) {
            description = "Singleton instance";
        } else if (ScriptRuntime.eq(value, "$outer")) {
            description = "Parent instance";
        } else {
            // The numbered pattern is tried before the module pattern. "count$1" gives capture
            // "count", which is then prettified.
            Object outerMatch = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(cx, s, _re15_0), "exec", cx, s), ScriptRuntime.lastStoredScriptable(cx), value, cx, s);
            if (outerMatch == null || outerMatch == Undefined.instance) {
                // "cache$module" becomes the prettified "cache" followed by " module".
                Object moduleMatch = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(cx, s, _re15_1), "exec", cx, s), ScriptRuntime.lastStoredScriptable(cx), value, cx, s);
                if (moduleMatch == null || moduleMatch == Undefined.instance) {
                    // Names that match neither pattern come back unchanged.
                    description = value;
                } else {
                    // Element 1 is the first capture group, the name without its suffix.
                    Object name = ScriptRuntime.getObjectElem(moduleMatch, OptRuntime.oneObj, cx, s);
                    Object pretty = OptRuntime.callName(new Object[] { name }, "internalPrettifyScalaVariableName", cx, s);
                    description = ScriptRuntime.add(pretty, " module");
                }
            } else {
                Object name = ScriptRuntime.getObjectElem(outerMatch, OptRuntime.oneObj, cx, s);
                description = OptRuntime.callName(new Object[] { name }, "internalPrettifyScalaVariableName", cx, s);
            }
        }
        return description;
    }

    private final void _i15(Context cx, Scriptable scope) {
        TakipiScalaUtil self = this;
        self.initScriptFunction(cx, scope);
        _reInit(cx);
    }

    // For a name without spaces, returns the part after the last "$$", if any.
    private static Object _c_anonymous_16(TakipiScalaUtil self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable s = self.getParentScope();

        int argc = 1;
        if (args.length < argc) {
            args = ScriptRuntime.padArguments(args, argc);
        }

        Object fullName = args[0];
        Object firstName = Undefined.instance;
        Object matchDoubleDollar = Undefined.instance;

        // Names that contain a space are returned unchanged.
        Object spaceIdx = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(fullName, "indexOf", cx, s), ScriptRuntime.lastStoredScriptable(cx), " ", cx, s);
        if (ScriptRuntime.eq(spaceIdx, OptRuntime.minusOneObj)) {
            // The greedy leading part makes the match start after the last "$$": "a$$b$$c" yields
            // "c". A name without "$$" is returned whole.
            Object match = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(cx, s, _re16_0), "exec", cx, s), ScriptRuntime.lastStoredScriptable(cx), fullName, cx, s);
            if (match == null || match == Undefined.instance) {
                firstName = fullName;
            } else {
                Object name = ScriptRuntime.getObjectElem(match, OptRuntime.oneObj, cx, s);
                firstName = name;
            }
        } else {
            firstName = fullName;
        }
        return firstName;
    }

    private final void _i16(Context cx, Scriptable scope) {
        TakipiScalaUtil self = this;
        self.initScriptFunction(cx, scope);
        _reInit(cx);
    }

    // Replaces Scala symbol escapes ("$" + escape name or "$uXXXX") in a symbol with their characters.
    private static Object _c_anonymous_17(TakipiScalaUtil self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Locals live as named properties on an activation scope, and symbol is the argument read
        // by name. The finally block always leaves that activation, including when an error
        // escapes.
        Scriptable s = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(cx, s);
        try {
            // A symbol with no "$" is returned as it is, without scanning.
            if (!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "symbol"), "indexOf", cx, s), ScriptRuntime.lastStoredScriptable(cx), "$", cx, s), OptRuntime.minusOneObj))
            {
                ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "result"), "", cx, s, "result");

                ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "index"), OptRuntime.zeroObj, cx, s, "index");

                while (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, s, "index"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "symbol"), "length", cx, s)))
                {
                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "found"), false, cx, s, "found");

                    if (ScriptRuntime.eq(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, s, "symbol"), ScriptRuntime.name(cx, s, "index"), cx, s), "$"))
                    {
                        // Keys are tried in enumeration order and the first one that fits wins, so
                        // a key that is a prefix of a longer key can hide it. The bounds check
                        // keeps substr from comparing a key that runs past the end of the symbol.
                        Object key = ScriptRuntime.enumInit(ScriptRuntime.name(cx, s, "scalaEscapeSymbolMap"), cx, 0);
                        while (ScriptRuntime.toBoolean(ScriptRuntime.enumNext(key)))
                        {
                            ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "esc"), ScriptRuntime.enumId(key, cx), cx, s, "esc");

                            if (ScriptRuntime.cmp_LE(ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "esc"), "length", cx, s), cx), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "symbol"), "length", cx, s)) && ScriptRuntime.eq(OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "symbol"), "substr", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "index"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "esc"), "length", cx, s), cx, s), ScriptRuntime.name(cx, s, "esc")))
                            {
                                ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "result"), ScriptRuntime.add(ScriptRuntime.name(cx, s, "result"), ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, s, "scalaEscapeSymbolMap"), ScriptRuntime.name(cx, s, "esc"), cx, s), cx), cx, s, "result");

                                ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "index"), ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "esc"), "length", cx, s), cx), cx, s, "index");

                                ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "found"), true, cx, s, "found");

                                break;
                            }

                        }

                        // Only reached when no map key matched. A "$u" escape needs six characters
                        // from index, so with index 0 and length 6, "$u0041" qualifies and decodes
                        // to "A", then index advances by 6.
                        if (!ScriptRuntime.toBoolean(ScriptRuntime.name(cx, s, "found")) && ScriptRuntime.cmp_LE(ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), _k3, cx), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "symbol"), "length", cx, s)) && ScriptRuntime.eq(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, s, "symbol"), ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), OptRuntime.oneObj, cx), cx, s), "u"))
                        {
                            ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "valid"), true, cx, s, "valid");

                            ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "k"), OptRuntime.zeroObj, cx, s, "k");

                            while (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, s, "k"), _k4))
                            {
                                ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "ch"), ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, s, "symbol"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), _k1, cx), ScriptRuntime.name(cx, s, "k"), cx), cx, s), cx, s, "ch");

                                // ch is a single character, so string comparison against the
                                // bounds acts as a character range test. Anything outside 0-9, A-F
                                // and a-f makes the escape invalid and leaves it to the literal
                                // copy.
                                if ((ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, s, "ch"), "0") || ScriptRuntime.cmp_LT("9", ScriptRuntime.name(cx, s, "ch"))) && (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, s, "ch"), "A") || ScriptRuntime.cmp_LT("F", ScriptRuntime.name(cx, s, "ch"))) && (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, s, "ch"), "a") || ScriptRuntime.cmp_LT("f", ScriptRuntime.name(cx, s, "ch"))))
                                {
                                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "valid"), false, cx, s, "valid");

                                    break;
                                }
                                ScriptRuntime.nameIncrDecr(s, "k", cx, 2);

                            }

                            if (ScriptRuntime.toBoolean(ScriptRuntime.name(cx, s, "valid")))
                            {
                                // Any script error raised while decoding is caught and dropped,
                                // and s returns to savedThis. If found is still false, the "$" is
                                // then copied literally by the fallback below.
                                Scriptable savedThis = s;
                                try {
                                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "hex"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "symbol"), "substr", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), _k1, cx), _k4, cx, s), cx, s, "hex");

                                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "code"), OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, s, "hex"), _k5 }, "parseInt", cx, s), cx, s, "code");

                                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "result"), ScriptRuntime.add(ScriptRuntime.name(cx, s, "result"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "String"), "fromCharCode", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "code"), cx, s), cx), cx, s, "result");

                                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "index"), ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), _k3, cx), cx, s, "index");

                                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "found"), true, cx, s, "found");
                                } catch (JavaScriptException e_s1) {
                                    s = ScriptRuntime.leaveWith(ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(e_s1, null, "e", cx, savedThis), cx, savedThis));
                                } catch (EvaluatorException e_s1) {
                                    s = ScriptRuntime.leaveWith(ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(e_s1, null, "e", cx, savedThis), cx, savedThis));
                                } catch (EcmaError e_s1) {
                                    s = ScriptRuntime.leaveWith(ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(e_s1, null, "e", cx, savedThis), cx, savedThis));
                                }

                            }

                        }

                    }

                    // Any character not consumed by an escape, including a "$" with no valid
                    // escape after it, is appended unchanged and index moves on by one.
                    if (!ScriptRuntime.toBoolean(ScriptRuntime.name(cx, s, "found")))
                    {
                        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "result"), ScriptRuntime.add(ScriptRuntime.name(cx, s, "result"), ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, s, "symbol"), ScriptRuntime.name(cx, s, "index"), cx, s), cx), cx, s, "result");

                        ScriptRuntime.nameIncrDecr(s, "index", cx, 2);

                    }

                }

                return ScriptRuntime.name(cx, s, "result");
            }

            return ScriptRuntime.name(cx, s, "symbol");
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * No _reInit call here, because the escape decoder uses no patterns.
     */
    private final void _i17(Context cx, Scriptable scope) {
        TakipiScalaUtil self = this;
        self.initScriptFunction(cx, scope);
    }

    private static void _reInit(Context cx) {
        if (_reInitDone) return;
        RegExpProxy p = ScriptRuntime.checkRegExpProxy(cx);
        _re1_0 = p.compileRegExp(cx, "\\.", "g");
        _re2_0 = p.compileRegExp(cx, "\\/", "g");
        _re6_0 = p.compileRegExp(cx, "[\\\\\\/]", "");
        _re13_0 = p.compileRegExp(cx, "^(.+)\\$$", "");
        _re13_1 = p.compileRegExp(cx, "^(.+)\\${2}anon\\$(\\d+)$", "");
        _re13_2 = p.compileRegExp(cx, "^(.+)\\${2}anonfun\\$(\\d+)$", "");
        _re13_3 = p.compileRegExp(cx, "^(.+)\\${2}anonfun\\$(.+?)\\$(\\d+)$", "");
        _re13_4 = p.compileRegExp(cx, "^(.+)\\$class$", "");
        _re13_5 = p.compileRegExp(cx, "^(.+)\\$delayedInit\\$body$", "");
        _re14_0 = p.compileRegExp(cx, "^(.+)\\$(\\d+)$", "");
        _re14_1 = p.compileRegExp(cx, "^(.+)\\$mc[VZBCSIJDF]+\\$sp$", "");
        _re15_0 = p.compileRegExp(cx, "^(.+)\\$(\\d+)$", "");
        _re15_1 = p.compileRegExp(cx, "^(.+)\\$module$", "");
        _re16_0 = p.compileRegExp(cx, "^.+\\${2}(.+?)$", "");
        // The flag is written only after every pattern field is assigned, so a caller that reads
        // it as true also sees all the compiled patterns. Two callers racing past the check both
        // compile, and the later assignments simply replace the earlier ones.
        _reInitDone = true;
    }
}
