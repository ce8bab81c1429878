package com.welbezo.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Script functions that turn Scala class, method and variable names into readable text. Each
 * _c_anonymous_N holds one function body, and the matching _iN initialises its function object.
 */
public class TakipiScalaUtil extends NativeFunction implements Script {
    
    /**
     * Compiled pattern for the first class-name form. It stays null until _reInit runs, so _i13
     * must run before _c_anonymous_13 is called.
     */
    private static Object _re13_0;
    
    private static Object _re13_1;
    
    private static Object _re13_2;
    
    private static Object _re13_3;
    
    private static Object _re13_4;
    
    private static Object _re13_5;
    
    /**
     * Patterns for method names, filled by _reInit from _i14.
     */
    private static Object _re14_0;
    
    private static Object _re14_1;
    
    /**
     * Capture-group indices for the regex match arrays. Group 1 uses OptRuntime.oneObj, so _k1 is
     * the second group and _k2 the third.
     */
    private static Integer _k1 = 2;
    
    private static Integer _k2 = 3;
    
    // Joins the '$'-separated parts of the simple class name; numeric parts become "internal class #n".
    private static Object _c_anonymous_7(TakipiScalaUtil thisObj, Context context, Scriptable scope, Scriptable thisArg, Object[] args)
    {
        Scriptable parentScope = thisObj.getParentScope();
        
        {
        
            if (args.length < 1)
            {
                args = ScriptRuntime.padArguments(args, 1);
            }
            Object className = args[0];
            
            Object simpleName = OptRuntime.callName(new Object[]{className}, "toSimpleClassName", context, parentScope);
            Object prop0 = ScriptRuntime.getPropFunctionAndThis(simpleName, "contains", context, parentScope);
            Object result = OptRuntime.call1(prop0, ScriptRuntime.lastStoredScriptable(context), "$", context, parentScope);
            if (ScriptRuntime.toBoolean(result))
            {
                Object prop10 = ScriptRuntime.getPropFunctionAndThis(simpleName, "split", context, parentScope);
                Object array1 = OptRuntime.call1(prop10, ScriptRuntime.lastStoredScriptable(context), "$", context, parentScope);
                Object result_1 = "";
            
                // The array length is read again on every pass. The index is a boxed Double
                // because it follows JavaScript number semantics.
                for (Double index = OptRuntime.zeroObj;
                        ScriptRuntime.cmp_LT(index, ScriptRuntime.getObjectProp(array1, "length", context, parentScope));
                        index = OptRuntime.wrapDouble(ScriptRuntime.toNumber(index) + 1.0)) {
                    Object part = ScriptRuntime.getObjectElem(array1, index, context, parentScope);
                    // Empty parts are skipped, so "Foo$" yields just "Foo" and "A$$B" yields
                    // "A.B".
                    if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(part, "length", context, parentScope), OptRuntime.zeroObj)) {
                        continue;
                    }
                    // parseInt reads only leading digits, so a part such as "1abc" counts as
                    // numeric and becomes "internal class #1".
                    Object number = OptRuntime.callName(new Object[]{part}, "parseInt", context, parentScope);
                    if (!ScriptRuntime.toBoolean(OptRuntime.callName(new Object[]{number}, "isNaN", context, parentScope))) {
                        // A separator is added only after the first non-empty part, so the result
                        // never starts with a space or a dot.
                        if (ScriptRuntime.cmp_LT(OptRuntime.zeroObj, ScriptRuntime.getObjectProp(result_1, "length", context, parentScope))) {
                            result_1 = ScriptRuntime.add(result_1, " ");
                        }
                        // Example: "Outer$1$Inner" becomes "Outer internal class #1.Inner". A
                        // numeric part is joined with a space and a name part with a dot.
                        result_1 = ScriptRuntime.add(result_1, ScriptRuntime.add("internal class #", (Object) OptRuntime.callProp0(number, "toString", context, parentScope)), context);
                    } else {
                        if (ScriptRuntime.cmp_LT(OptRuntime.zeroObj, ScriptRuntime.getObjectProp(result_1, "length", context, parentScope))) {
                            result_1 = ScriptRuntime.add(result_1, ".");
                        }
                        result_1 = ScriptRuntime.add(result_1, part, context);
                    }
                }
                return result_1;
            } else {
                // Names without '$' are returned as toSimpleClassName gave them.
                return simpleName;
            }
        
        }
    }
    
    private final void _i7(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }
    
    private static Object _c_anonymous_8(TakipiScalaUtil thisObj, Context context, Scriptable scope, Scriptable thisArg, Object[] args)
    {
        Scriptable parentScope = thisObj.getParentScope();
        
        {
        
            // Missing arguments are padded with undefined, so both names can be read safely.
            if (args.length < 2)
            {
                args = ScriptRuntime.padArguments(args, 2);
            }
            Object className = args[0];
            Object memberName = args[1];
            
            Object result;
            // eq is JavaScript loose equality. "<clinit>" skips both prettifiers and yields
            // "<simple name> static initializer".
            if (!ScriptRuntime.eq(memberName, "<clinit>")) {
                Object className2 = OptRuntime.callName(new Object[]{className}, "prettifyScalaClassName", context, parentScope);
                Object memberName2 = OptRuntime.callName(new Object[]{memberName}, "prettifyScalaMethodName", context, parentScope);
                // The method prettifier returns "" for names such as apply. The space is added
                // only when there is something to join, so no trailing space appears.
                if (!ScriptRuntime.eq(memberName2, "")) {
                    memberName2 = ScriptRuntime.add(" ", memberName2);
                }
                result = ScriptRuntime.add(className2, memberName2, context);
            } else {
                Object simpleName = OptRuntime.callName(new Object[]{className}, "toSimpleClassName", context, parentScope);
                result = ScriptRuntime.add(((Object) simpleName), " static initializer");
            }
            return result;
        
        }
    }
    
    private final void _i8(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }
    
    private static Object _c_anonymous_9(TakipiScalaUtil thisObj, Context context, Scriptable scope, Scriptable thisArg, Object[] args)
    {
        Scriptable parentScope = thisObj.getParentScope();
        
        {
        
            if (args.length < 1)
            {
                args = ScriptRuntime.padArguments(args, 1);
            }
            Object className = args[0];
            
            // The prettifier is looked up by name in the scope at call time and passed as a
            // function value. prettifyScalaSymbol then calls it before unescaping.
            Object prop0 = ScriptRuntime.name(context, parentScope, "internalPrettifyScalaClassName");
            return OptRuntime.callName(new Object[]{className, prop0}, "prettifyScalaSymbol", context, parentScope);
        
        }
    }
    
    private final void _i9(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }
    
    private static Object _c_anonymous_10(TakipiScalaUtil thisObj, Context context, Scriptable scope, Scriptable thisArg, Object[] args)
    {
        Scriptable parentScope = thisObj.getParentScope();
        
        {
        
            if (args.length < 1)
            {
                args = ScriptRuntime.padArguments(args, 1);
            }
            Object methodName = args[0];
            
            Object prop0 = ScriptRuntime.name(context, parentScope, "internalPrettifyScalaMethodName");
            return OptRuntime.callName(new Object[]{methodName, prop0}, "prettifyScalaSymbol", context, parentScope);
        
        }
    }
    
    private final void _i10(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }
    
    private static Object _c_anonymous_11(TakipiScalaUtil thisObj, Context context, Scriptable scope, Scriptable thisArg, Object[] args)
    {
        Scriptable parentScope = thisObj.getParentScope();
        
        {
        
            if (args.length < 1)
            {
                args = ScriptRuntime.padArguments(args, 1);
            }
            Object variableName = args[0];
            
            Object prop0 = ScriptRuntime.name(context, parentScope, "internalPrettifyScalaVariableName");
            return OptRuntime.callName(new Object[]{variableName, prop0}, "prettifyScalaSymbol", context, parentScope);
        
        }
    }
    
    private final void _i11(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }
    
    // Applies the given prettifier, then unescapes the symbol and reduces it to its simple name.
    private static Object _c_anonymous_12(TakipiScalaUtil thisObj, Context context, Scriptable scope, Scriptable thisArg, Object[] args)
    {
        Scriptable parentScope = thisObj.getParentScope();
        
        {
        
            if (args.length < 2)
            {
                args = ScriptRuntime.padArguments(args, 2);
            }
            Object symbol = args[0];
            // The prettifier must be callable. getValueFunctionAndThis fails on anything that is
            // not a function.
            Object prettifier = args[1];
            
            Object function = ScriptRuntime.getValueFunctionAndThis(prettifier, context);
            // Order matters: the prettifier sees the raw symbol, and unescaping and simple-name
            // extraction apply only to its output.
            Object result = OptRuntime.call1(function, ScriptRuntime.lastStoredScriptable(context), symbol, context, parentScope);
            Object cleaned = OptRuntime.callName(new Object[]{result}, "unescapeScalaSymbol", context, parentScope);
            return OptRuntime.callName(new Object[]{cleaned}, "extractScalaSymbolSimpleName", context, parentScope);
        
        }
    }
    
    private final void _i12(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }
    
    // Tries each class-name pattern in turn and describes the first one that matches.
    private static Object _c_anonymous_13(TakipiScalaUtil thisObj, Context context, Scriptable scope, Scriptable thisArg, Object[] args)
    {
        Scriptable parentScope = thisObj.getParentScope();
        
        {
        
            if (args.length < 1)
            {
                args = ScriptRuntime.padArguments(args, 1);
            }
            Object className = args[0];
            
            Object simpleClassName = OptRuntime.callName(new Object[]{className}, "toSimpleClassName", context, parentScope);
            // exec returns null when there is no match. The null and Undefined checks both treat
            // that as "try the next pattern".
            Object match0 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(context, parentScope, _re13_0), "exec", context, parentScope), ScriptRuntime.lastStoredScriptable(context), simpleClassName, context, parentScope);
            // Patterns are tried in the fixed order _re13_0 to _re13_5, and the first match wins.
            // Reordering them changes which description a name that fits several patterns gets.
            if (match0 == null || match0 == Undefined.instance) {
                Object match1 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(context, parentScope, _re13_1), "exec", context, parentScope), ScriptRuntime.lastStoredScriptable(context), simpleClassName, context, parentScope);
                if (match1 == null || match1 == Undefined.instance) {
                    Object match2 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(context, parentScope, _re13_2), "exec", context, parentScope), ScriptRuntime.lastStoredScriptable(context), simpleClassName, context, parentScope);
                    if (match2 == null || match2 == Undefined.instance) {
                        Object match3 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(context, parentScope, _re13_3), "exec", context, parentScope), ScriptRuntime.lastStoredScriptable(context), simpleClassName, context, parentScope);
                        if (match3 == null || match3 == Undefined.instance) {
                            Object match4 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(context, parentScope, _re13_4), "exec", context, parentScope), ScriptRuntime.lastStoredScriptable(context), simpleClassName, context, parentScope);
                            if (match4 == null || match4 == Undefined.instance) {
                                Object match5 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(context, parentScope, _re13_5), "exec", context, parentScope), ScriptRuntime.lastStoredScriptable(context), simpleClassName, context, parentScope);
                                if (match5 == null || match5 == Undefined.instance) {
                                    // If no pattern matches, the simple class name is returned
                                    // unchanged.
                                    return simpleClassName;
                                } else {
                                    Object classNameToClean = ScriptRuntime.getObjectElem(match5, OptRuntime.oneObj, context, parentScope);
                                    // Group 1 is prettified, then " delayed initializer" is
                                    // appended.
                                    return ScriptRuntime.add(((Object) OptRuntime.callName(new Object[]{classNameToClean}, "internalPrettifyScalaClassName", context, parentScope)), " delayed initializer");
                                }
                            } else {
                                Object classNameToClean = ScriptRuntime.getObjectElem(match4, OptRuntime.oneObj, context, parentScope);
                                return OptRuntime.callName(new Object[]{classNameToClean}, "internalPrettifyScalaClassName", context, parentScope);
                            }
                        } else {
                            // Group 1 is the class, group 2 the method, and group 3 the trailing
                            // description. The result is "<class> <method>
                            // <scalaLambdaSymbol>-<description>". The method part and its leading
                            // space are dropped when the method prettifies to "".
                            Object lambdaClassName = ScriptRuntime.getObjectElem(match3, OptRuntime.oneObj, context, parentScope);
                            Object prettyClassName = OptRuntime.callName(new Object[]{lambdaClassName}, "internalPrettifyScalaClassName", context, parentScope);
                            Object lambdaMethodName = ScriptRuntime.getObjectElem(match3, _k1, context, parentScope);
                            Object memberName = OptRuntime.callName(new Object[]{lambdaMethodName}, "internalPrettifyScalaMethodName", context, parentScope);
                            if (!ScriptRuntime.eq(memberName, "")) {
                                memberName = ScriptRuntime.add(" ", memberName);
                            }
                            Object description = ScriptRuntime.getObjectElem(match3, _k2, context, parentScope);
                            // scalaLambdaSymbol is resolved from the scope on each call.
                            return ScriptRuntime.add(ScriptRuntime.add(((Object) ScriptRuntime.add(ScriptRuntime.add(((Object) ScriptRuntime.add(prettyClassName, memberName, context)), " "), ScriptRuntime.name(context, parentScope, "scalaLambdaSymbol"), context)), "-"), description, context);
                        }
                    } else {
                        Object lambdaClassName = ScriptRuntime.getObjectElem(match2, OptRuntime.oneObj, context, parentScope);
                        Object prettyClassName = OptRuntime.callName(new Object[]{lambdaClassName}, "internalPrettifyScalaClassName", context, parentScope);
                        Object description = ScriptRuntime.getObjectElem(match2, _k1, context, parentScope);
                        // This has the same shape as the previous branch but without a method
                        // part: "<class> <scalaLambdaSymbol>-<group 2>".
                        return ScriptRuntime.add(ScriptRuntime.add(((Object) ScriptRuntime.add(ScriptRuntime.add(prettyClassName, " "), ScriptRuntime.name(context, parentScope, "scalaLambdaSymbol"), context)), "-"), description, context);
                    }
                } else {
                    Object anonClassName = ScriptRuntime.getObjectElem(match1, OptRuntime.oneObj, context, parentScope);
                    Object prettyClassName = OptRuntime.callName(new Object[]{anonClassName}, "internalPrettifyScalaClassName", context, parentScope);
                    Object num = ScriptRuntime.getObjectElem(match1, _k1, context, parentScope);
                    // Group 2 is appended as captured, for example "Foo anon class #3".
                    return ScriptRuntime.add(ScriptRuntime.add(prettyClassName, " anon class #"), num, context);
                }
            } else {
                Object classNameToClean = ScriptRuntime.getObjectElem(match0, OptRuntime.oneObj, context, parentScope);
                return OptRuntime.callName(new Object[]{classNameToClean}, "internalPrettifyScalaClassName", context, parentScope);
            }
        
        }
    }
    
    private final void _i13(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
        // The regex fields are created here and are shared by every instance because they are
        // static.
        _reInit(context);
    }
    
    private static Object _c_anonymous_14(TakipiScalaUtil thisObj, Context context, Scriptable scope, Scriptable thisArg, Object[] args)
    {
        Scriptable parentScope = thisObj.getParentScope();
        
        {
        
            if (args.length < 1)
            {
                args = ScriptRuntime.padArguments(args, 1);
            }
            Object methodName = args[0];
            
            // "$init$" always maps to "init".
            if (!ScriptRuntime.eq(methodName, "$init$")) {
                // apply and applyOrElse map to "". Callers test for "" and then leave out the
                // joining space.
                if (!ScriptRuntime.eq(methodName, "apply") && !ScriptRuntime.eq(methodName, "applyOrElse")) {
                    // _re14_0 is tried before _re14_1. A name matching both is prettified from the
                    // first pattern's group 1 and never tagged "(specialized)".
                    Object match0 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(context, parentScope, _re14_0), "exec", context, parentScope), ScriptRuntime.lastStoredScriptable(context), methodName, context, parentScope);
                    if (match0 == null || match0 == Undefined.instance) {
                        Object match1 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(context, parentScope, _re14_1), "exec", context, parentScope), ScriptRuntime.lastStoredScriptable(context), methodName, context, parentScope);
                        if (match1 == null || match1 == Undefined.instance) {
                            // Method names matching neither pattern are returned unchanged.
                            return methodName;
                        } else {
                            Object group = ScriptRuntime.getObjectElem(match1, OptRuntime.oneObj, context, parentScope);
                            Object prettyName = OptRuntime.callName(new Object[]{group}, "internalPrettifyScalaMethodName", context, parentScope);
                            // If the inner name is apply, the result is just "(specialized)" with
                            // no leading space.
                            if (!ScriptRuntime.eq(prettyName, "")) {
                                prettyName = ScriptRuntime.add(prettyName, " ");
                            }
                            return ScriptRuntime.add(prettyName, "(specialized)");
                        }
                    } else {
                        Object group = ScriptRuntime.getObjectElem(match0, OptRuntime.oneObj, context, parentScope);
                        // Group 1 is passed back through internalPrettifyScalaMethodName, so apply
                        // or "$init$" inside it still maps to "" or "init".
                        return OptRuntime.callName(new Object[]{group}, "internalPrettifyScalaMethodName", context, parentScope);
                    }
                } else {
                    return "";
                }
            } else {
                return "init";
            }
        
        }
    }
    
    private final void _i14(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
        // _reInit fills the regex fields that _c_anonymous_14 reads, so it must run before that
        // function is used.
        _reInit(context);
    }
}
