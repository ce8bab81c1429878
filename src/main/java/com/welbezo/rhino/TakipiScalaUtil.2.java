package com.welbezo.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class TakipiScalaUtil extends NativeFunction
    implements Script
{

    /**
     * Returns false for every function id and every index, so no parameter or local of any
     * function here is treated as constant.
     */
    public boolean getParamOrVarConst(int i) {
        switch (_id) {
            case 17:
                switch (i) {
                case 1:
                    return false;

                case 2:
                    return false;

                case 3:
                    return false;

                case 4:
                    return false;

                case 5:
                    return false;

                case 6:
                    return false;

                case 7:
                    return false;

                case 8:
                    return false;

                case 9:
                    return false;
                }
                break;

            case 16:
                switch (i) {
                case 1:
                    return false;

                case 2:
                    return false;

                case 3:
                    return false;
                }
                break;

            case 15:
                switch (i) {
                case 1:
                    return false;

                case 2:
                    return false;

                case 3:
                    return false;

                case 4:
                    return false;
                }
                break;

            case 14:
                switch (i) {
                case 1:
                    return false;

                case 2:
                    return false;

                case 3:
                    return false;

                case 4:
                    return false;
                }
                break;

            case 13:
                switch (i) {
                case 1:
                    return false;

                case 2:
                    return false;

                case 3:
                    return false;

                case 4:
                    return false;

                case 5:
                    return false;

                case 6:
                    return false;

                case 7:
                    return false;

                case 8:
                    return false;
                }
                break;

            case 12:
                switch (i) {
                case 1:
                    return false;

                case 2:
                    return false;
                }
                break;

            case 11:
                return false;

            case 10:
                return false;

            case 9:
                return false;

            case 8:
                switch (i) {
                case 1:
                    return false;

                case 2:
                    return false;

                case 3:
                    return false;
                }
                break;

            case 7:
                switch (i) {
                case 1:
                    return false;

                case 2:
                    return false;

                case 3:
                    return false;

                case 4:
                    return false;

                case 5:
                    return false;
                }
                break;

            case 6:
                switch (i) {
                case 1:
                    return false;

                case 2:
                    return false;

                case 3:
                    return false;
                }
                break;

            case 5:
                switch (i) {
                case 1:
                    return false;

                case 2:
                    return false;

                case 3:
                    return false;
                }
                break;

            case 4:
                switch (i) {
                case 1:
                    return false;
                }
                break;

            case 3:
                switch (i) {
                case 1:
                    return false;

                case 2:
                    return false;
                }
                break;

            case 2:
                return false;

            case 1:
                return false;
        }
        return false;
    }

    // Top-level script body: binds every helper function into the scope.
    private static Object _c_script_0(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        ScriptRuntime.initScript(util, thisObj, context, scope, false);
        Object obj = Undefined.instance;
        String name = "toInternalClassName";
        // Each instance carries the id that picks its body. Helpers call each other by name at
        // call time, so binding order matters only where a name is bound twice.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 1), context, scope, name);
        name = "toQualifiedClassName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 2), context, scope, name);
        name = "toSimpleClassName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 3), context, scope, name);
        name = "toPrettyMethodName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 4), context, scope, name);
        // This second binding under the same name replaces the id-4 function, so later lookups of
        // toPrettyMethodName reach the four-argument id-5 body. The id-4 body calls
        // toPrettyMethodName by name and so lands on id 5 with the third argument false.
        name = "toPrettyMethodName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 5), context, scope, name);
        name = "toPrettyJarLocation";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 6), context, scope, name);
        name = "prettifyJavaClassName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 7), context, scope, name);
        name = "createScalaFrameTitle";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 8), context, scope, name);
        name = "prettifyScalaClassName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 9), context, scope, name);
        name = "prettifyScalaMethodName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 10), context, scope, name);
        name = "prettifyScalaVariableName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 11), context, scope, name);
        name = "prettifyScalaSymbol";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 12), context, scope, name);
        name = "scalaLambdaSymbol";
        // Evaluated once while the script runs, so scalaLambdaSymbol holds a string built by
        // String.fromCharCode(_k0), not a function. That is why it has no id.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "String"), "fromCharCode", context, scope), ScriptRuntime.lastStoredScriptable(context), _k0, context, scope), context, scope, name);
        name = "internalPrettifyScalaClassName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 13), context, scope, name);
        name = "internalPrettifyScalaMethodName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 14), context, scope, name);
        name = "internalPrettifyScalaVariableName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 15), context, scope, name);
        name = "extractScalaSymbolSimpleName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 16), context, scope, name);
        name = "scalaEscapeSymbolMap";
        // A plain object created once per script run and shared by every later reader of
        // scalaEscapeSymbolMap.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), util._c_script_0_literal1(context, scope, thisObj, args), context, scope, name);
        name = "unescapeScalaSymbol";
        return ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 17), context, scope, name);
    }

    private Scriptable _c_script_0_literal1(Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // Parallel to propertyValues: the key at index i maps to the value at index i. Both arrays
        // must keep the same length and order.
        Object propertyIds[] = {
            "$tilde", "$eq", "$less", "$greater", "$bang", "$hash", "$percent", "$up", "$amp", "$bar", 
            "$times", "$div", "$plus", "$minus", "$colon", "$bslash", "$qmark", "$at"
        };
        Object propertyValues[] = {
            "~", "=", "<", ">", "!", "#", "%", "^", "&", "|", 
            "*", "/", "+", "-", ":", "\\", "?", "@"
        };
        return ScriptRuntime.newObjectLiteral(propertyIds, propertyValues, null, context, scope);
    }

    private static Object _c_anonymous_1(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // Name and regex lookups use the scope the function was created in, not the caller's scope
        // argument.
        Scriptable parent = util.getParentScope();
        // Missing arguments are padded with undefined. Calling with no argument therefore invokes
        // replace on undefined and throws a script error.
        if(args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object value = args[0];
        // Replaces matches of _re1_0 with "/". How many matches are replaced depends on that
        // regex's flags.
        return OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(value, "replace", context, parent), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.wrapRegExp(context, parent, _re1_0), "/", context, parent);
    }

    private final void _i1(Context context, Scriptable scope)
    {
        // Ids 1, 2 and 6 are the only bodies that read the static regex fields, and only their
        // initializers call _reInit.
        initScriptFunction(context, scope);
        _reInit(context);
    }

    private static Object _c_anonymous_2(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parent = util.getParentScope();
        if(args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object value = args[0];
        // Replaces matches of _re2_0 with ".". How many matches are replaced depends on that
        // regex's flags.
        return OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(value, "replace", context, parent), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.wrapRegExp(context, parent, _re2_0), ".", context, parent);
    }

    private final void _i2(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
        _reInit(context);
    }

    private static Object _c_anonymous_3(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parent = util.getParentScope();
        if(args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object value = args[0];
        Object obj = Undefined.instance;
        // Resolved by name in the defining scope on every call, so rebinding toQualifiedClassName
        // changes the result here.
        Object qualified = OptRuntime.callName(new Object[] {
            value
        }, "toQualifiedClassName", context, parent);
        Object index = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(qualified, "lastIndexOf", context, parent), ScriptRuntime.lastStoredScriptable(context), ".", context, parent);
        // lastIndexOf returns -1 when there is no dot, and then the qualified name is returned
        // whole. Otherwise the part after the last dot is returned. For example, "a.b.Foo" gives
        // "Foo" (index 3, substring from 4).
        return !ScriptRuntime.eq(index, OptRuntime.minusOneObj) ? OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(qualified, "substring", context, parent), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.add(index, OptRuntime.oneObj, context), context, parent) : qualified;
    }

    private final void _i3(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private static Object _c_anonymous_4(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parent = util.getParentScope();
        if(args.length < 2)
            args = ScriptRuntime.padArguments(args, 2);
        Object className = args[0];
        Object methodName = args[1];
        return OptRuntime.callName(new Object[] {
            className, methodName, Boolean.FALSE
        }, "toPrettyMethodName", context, parent);
    }

    private final void _i4(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private static Object _c_anonymous_5(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parent = util.getParentScope();
        if(args.length < 4)
            args = ScriptRuntime.padArguments(args, 4);
        Object className = args[0];
        Object methodName = args[1];
        Object constructor = args[2];
        Object simpleClass = args[3];
        // Uses loose equality, so an omitted, undefined or null fourth argument shortens the class
        // name just as a truthy one does. Only an explicit falsy value such as false keeps the
        // name as given.
        if(ScriptRuntime.eq(simpleClass, ScriptRuntime.name(context, parent, "undefined")) || ScriptRuntime.toBoolean(simpleClass))
            className = OptRuntime.callName(new Object[] {
                className
            }, "toSimpleClassName", context, parent);
        // "<init>" gives "Foo()" only when the constructor flag is truthy, and otherwise falls
        // through to "Foo.<init>". "<clinit>" gives "Foo static initializer". Any other name gives
        // "Foo.bar".
        return ScriptRuntime.toBoolean(constructor) && ScriptRuntime.eq(methodName, "<init>") ? ScriptRuntime.add(className, "()") : !ScriptRuntime.eq(methodName, "<clinit>") ? ScriptRuntime.add(ScriptRuntime.add(className, "."), methodName, context) : ScriptRuntime.add(className, " static initializer");
    }

    private final void _i5(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private static Object _c_anonymous_6(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parent = util.getParentScope();
        if(args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object jarName = args[0];
        Object obj = Undefined.instance;
        // Only a bare "/" or "\\" is reported as dynamically loaded classes. Any longer path goes
        // through splitting.
        if(!ScriptRuntime.eq(jarName, "/") && !ScriptRuntime.eq(jarName, "\\"))
        {
            Object object = null;
            Object data = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(jarName, "split", context, parent), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.wrapRegExp(context, parent, _re6_0), context, parent);
            // Drop trailing empty path segments
            do
            {
                // Pops trailing "" entries until the last entry is non-empty or the array is
                // empty. For example, segments ["opt","lib",""] become ["opt","lib"].
                if(!ScriptRuntime.cmp_LT(OptRuntime.zeroObj, ScriptRuntime.getObjectProp(data, "length", context, parent)))
                    break;
                if(!ScriptRuntime.eq(ScriptRuntime.getObjectElem(data, OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(data, "length", context, parent)) - ScriptRuntime.toNumber(OptRuntime.oneObj)), context, parent), ""))
                    break;
                OptRuntime.callProp0(data, "pop", context, parent);
            } while(true);
            // With one segment or none left, the untrimmed jarName is returned as given, not the
            // trimmed array.
            if(!ScriptRuntime.cmp_LE(ScriptRuntime.getObjectProp(data, "length", context, parent), OptRuntime.oneObj))
            {
                object = ScriptRuntime.getObjectElem(data, OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(data, "length", context, parent)) - ScriptRuntime.toNumber(OptRuntime.oneObj)), context, parent);
                Object secondLast = ScriptRuntime.getObjectElem(data, OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(data, "length", context, parent)) - ScriptRuntime.toNumber(_k1)), context, parent);
                // A last segment ending in ".jar" is returned alone. Otherwise the parent segment
                // is kept for context. For example, ["opt","lib","x.jar"] gives "x.jar", while
                // ["opt","app","classes"] gives "app/classes".
                return !ScriptRuntime.toBoolean(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(object, "endsWith", context, parent), ScriptRuntime.lastStoredScriptable(context), ".jar", context, parent)) ? ScriptRuntime.add(ScriptRuntime.add(secondLast, "/"), object, context) : object;
            } else
            {
                return jarName;
            }
        } else
        {
            return "dynamically loaded classes";
        }
    }

    private final void _i6(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
        _reInit(context);
    }

    /**
     * Selects both which body runs and which branch of getParamOrVarConst applies. Ids run from 1
     * to 17 as bound in the script body.
     */
    private int _id;
    private static Object _re1_0;
    private static Object _re2_0;
    private static Object _re6_0;
    private static Integer _k0 = Integer.valueOf(955);
    /**
     * Offset from length to the second-to-last segment: with length 3, index 1 is read.
     */
    private static Integer _k1 = Integer.valueOf(2);

}
