/*
 * Runs as a Rhino Script. exec enters call, and id 0 runs the top-level body, which sets three
 * kinds of named values in the scope: the helper functions, a one-character string and an escape
 * map. Each helper is another instance of this same class. Helpers find one another by name in
 * their parent scope at call time, so they only work in a scope where the top-level body has
 * already run. A frame title flows from createScalaFrameTitle to the prettifyScala* entry points,
 * then through prettifyScalaSymbol, which applies an internal prettifier, then
 * unescapeScalaSymbol, then extractScalaSymbolSimpleName. The regex patterns sit in static fields
 * shared by all instances and are compiled once, when the first helper whose initializer calls
 * _reInit is constructed.
 */
package com.welbezo.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Node;
import org.mozilla.javascript.RegExpProxy;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * One class stands for the top-level script and all of its functions. Each instance's _id picks
 * which body call runs and which name, count and slot metadata the getters report. Id 0 is the
 * script itself, and ids 1 to 17 are the functions.
 *
 * Script functions that turn Scala class, method and variable names into readable text. Each
 * _c_anonymous_N holds one function body, and the matching _iN initialises its function object.
 *
 * TakipiScalaUtil - compiled script functions for turning Scala
 * compiler-generated identifiers into human-readable names.
 */
public class TakipiScalaUtil extends NativeFunction implements Script {

    /**
     * Fixed at construction and never changed. It selects the body that call runs and the metadata
     * that every getter below reports. The no-argument constructor sets it to 0.
     */
    private int _id;
    /**
     * Volatile, and _reInit writes it only after every regex field is assigned. A thread that
     * reads true therefore also sees all the patterns. While it is false, each initializer that
     * calls _reInit compiles the whole set again.
     */
    private static volatile boolean _reInitDone;
    /**
     * Pattern objects come from the context's RegExp proxy, and each field is named after the body
     * id that reads it. Each body wraps its pattern with wrapRegExp on every call before using it
     * as a RegExp.
     */
    private static Object _re1_0;
    private static Object _re2_0;
    private static Object _re6_0;
    /**
     * The six class-name patterns of id 13 are tried in index order, and the first match decides
     * the output. Reordering them changes which description a name gets. For example, the
     * trailing-"$" test at index 0 must run before the others, so that "Foo$$anon$1$" is first
     * stripped to "Foo$$anon$1" and then described by recursion.
     */
    private static Object _re13_0;
    private static Object _re13_1;
    private static Object _re13_2;
    private static Object _re13_3;
    private static Object _re13_4;
    private static Object _re13_5;
    /**
     * The method-name patterns of id 14: index 0 is a trailing "$" plus digits, and index 1 is the
     * "$mc…$sp" suffix. Index 0 is tried first.
     */
    private static Object _re14_0;
    private static Object _re14_1;
    /**
     * The field-name patterns of id 15: index 0 is a trailing "$" plus digits, and index 1 is a
     * "$module" suffix. Index 0 is tried first, so a name that matches both shapes is treated as
     * numbered.
     */
    private static Object _re15_0;
    private static Object _re15_1;
    /**
     * The only pattern of id 16. Its leading .+ is greedy, so the capture is whatever follows the
     * last "$$" in the name.
     */
    private static Object _re16_0;
    /**
     * Passed to String.fromCharCode once, when the top-level body runs. The one-character result
     * is stored as scalaLambdaSymbol, and id 13 joins it into the descriptions it builds for
     * "$$anonfun" class names.
     */
    private static Integer _k0 = 955;
    /**
     * Offset from length to the second-to-last segment: with length 3, index 1 is read.
     *
     * Capture-group indices for the regex match arrays. Group 1 uses OptRuntime.oneObj, so _k1 is
     * the second group and _k2 the third.
     *
     * _k1 is the offset of the hex digits after "$u", _k3 the full escape length, _k4 the digit
     * count and _k5 the parseInt radix.
     */
    private static Integer _k1 = 2;
    private static Integer _k2 = 3;
    /**
     * Used both in the bound check index + 6 <= length and as the step by which index moves past a
     * decoded "$u" escape. The characters checked and the characters skipped therefore always
     * cover the same span.
     */
    private static Integer _k3 = 6;
    /**
     * Serves both as the loop bound that checks the hex digits and as the substr length that
     * extracts them for parseInt. The digits validated are therefore exactly the digits parsed.
     */
    private static Integer _k4 = 4;
    private static Integer _k5 = 16;

    /**
     * Stores the id, then runs that id's initializer, which calls initScriptFunction to set the
     * parent scope and prototype from the given scope. Ids 0 and 1, and any id outside 2 to 17,
     * reach the default branch and run _i1, which also compiles the regex set.
     */
    public TakipiScalaUtil(Scriptable scriptable, Context context, int id) {
        this._id = id;
        switch(id) {
            case 2:
                this._i2(context, scriptable);
                break;
            case 3:
                this._i3(context, scriptable);
                break;
            case 4:
                this._i4(context, scriptable);
                break;
            case 5:
                this._i5(context, scriptable);
                break;
            case 6:
                this._i6(context, scriptable);
                break;
            case 7:
                this._i7(context, scriptable);
                break;
            case 8:
                this._i8(context, scriptable);
                break;
            case 9:
                this._i9(context, scriptable);
                break;
            case 10:
                this._i10(context, scriptable);
                break;
            case 11:
                this._i11(context, scriptable);
                break;
            case 12:
                this._i12(context, scriptable);
                break;
            case 13:
                this._i13(context, scriptable);
                break;
            case 14:
                this._i14(context, scriptable);
                break;
            case 15:
                this._i15(context, scriptable);
                break;
            case 16:
                this._i16(context, scriptable);
                break;
            case 17:
                this._i17(context, scriptable);
                break;
            default:
                this._i1(context, scriptable);
        }

    }

    /**
     * Builds the id-0 instance for the top-level script. It runs no initializer and compiles no
     * patterns, because exec receives its scope as an argument and the helpers it creates do their
     * own initialisation.
     */
    public TakipiScalaUtil() {
        this._id = 0;
    }

    /**
     * Hands a fresh id-0 instance and the command-line arguments to Rhino's OptRuntime.main, which
     * executes the top-level body.
     */
    public static void main(String[] args) {
        OptRuntime.main(new TakipiScalaUtil(), args);
    }

    /**
     * Runs the top-level body with the scope as both scope and this, and with a null argument
     * array. The id-0 body only passes the array along and never indexes it.
     */
    public final Object exec(Context context, Scriptable scope) {
        return this.call(context, scope, scope, null);
    }

    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Outside a top-level call, doTopCall establishes that call state and then re-enters call
        // on this object. The dispatch below therefore runs on the second entry, where runtime
        // state such as lastStoredScriptable is available to the bodies.
        if (!ScriptRuntime.hasTopCall(context)) {
            return ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
        } else {
            // Ids 1 to 17 run their own body. Id 0, and any id without a case, falls to the
            // default and runs the top-level body, which binds every helper again.
            switch(this._id) {
                case 1:
                    return _c_anonymous_1(this, context, scope, thisObj, args);
                case 2:
                    return _c_anonymous_2(this, context, scope, thisObj, args);
                case 3:
                    return _c_anonymous_3(this, context, scope, thisObj, args);
                case 4:
                    return _c_anonymous_4(this, context, scope, thisObj, args);
                case 5:
                    return _c_anonymous_5(this, context, scope, thisObj, args);
                case 6:
                    return _c_anonymous_6(this, context, scope, thisObj, args);
                case 7:
                    return _c_anonymous_7(this, context, scope, thisObj, args);
                case 8:
                    return _c_anonymous_8(this, context, scope, thisObj, args);
                case 9:
                    return _c_anonymous_9(this, context, scope, thisObj, args);
                case 10:
                    return _c_anonymous_10(this, context, scope, thisObj, args);
                case 11:
                    return _c_anonymous_11(this, context, scope, thisObj, args);
                case 12:
                    return _c_anonymous_12(this, context, scope, thisObj, args);
                case 13:
                    return _c_anonymous_13(this, context, scope, thisObj, args);
                case 14:
                    return _c_anonymous_14(this, context, scope, thisObj, args);
                case 15:
                    return _c_anonymous_15(this, context, scope, thisObj, args);
                case 16:
                    return _c_anonymous_16(this, context, scope, thisObj, args);
                case 17:
                    return _c_anonymous_17(this, context, scope, thisObj, args);
                default:
                    return _c_script_0(this, context, scope, thisObj, args);
            }
        }
    }

    /**
     * VERSION_DEFAULT is returned for every id, so all bodies report the same language version to
     * the runtime.
     */
    public int getLanguageVersion() {
        return Context.VERSION_DEFAULT;
    }

    /**
     * Every id returns the empty string, so each function object is anonymous. Code reaches the
     * helpers only through the scope names assigned in _c_script_0.
     */
    public String getFunctionName() {
        switch(this._id) {
            case 0:
                return "";
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return "";
            case 6:
                return "";
            case 7:
                return "";
            case 8:
                return "";
            case 9:
                return "";
            case 10:
                return "";
            case 11:
                return "";
            case 12:
                return "";
            case 13:
                return "";
            case 14:
                return "";
            case 15:
                return "";
            case 16:
                return "";
            case 17:
                return "";
            default:
                return "";
        }
    }

    /**
     * Declared parameter counts per id. Rhino reports these as each function's length. Each body
     * checks the real argument count itself and pads shorter calls with undefined, so a call with
     * fewer arguments still works.
     */
    public int getParamCount() {
        switch(this._id) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 2;
            case 5:
                return 4;
            case 6:
                return 1;
            case 7:
                return 1;
            case 8:
                return 2;
            case 9:
                return 1;
            case 10:
                return 1;
            case 11:
                return 1;
            case 12:
                return 2;
            case 13:
                return 1;
            case 14:
                return 1;
            case 15:
                return 1;
            case 16:
                return 1;
            case 17:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Parameters plus local variables per id. Only id 17 creates an activation object, and Rhino
     * sizes and names that object's slots from this count together with getParamOrVarName. The 10
     * for id 17 must therefore equal symbol plus its nine locals, or names the body reads would be
     * missing.
     */
    public int getParamAndVarCount() {
        switch(this._id) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 3;
            case 4:
                return 2;
            case 5:
                return 4;
            case 6:
                return 4;
            case 7:
                return 6;
            case 8:
                return 4;
            case 9:
                return 1;
            case 10:
                return 1;
            case 11:
                return 1;
            case 12:
                return 3;
            case 13:
                return 9;
            case 14:
                return 5;
            case 15:
                return 5;
            case 16:
                return 4;
            case 17:
                return 10;
            default:
                return 0;
        }
    }

    /**
     * Index 0, and any index without a case, falls to each inner default, which is the first
     * parameter's name. For id 17, these strings are the exact keys that the body reads and writes
     * through ScriptRuntime.name and setName, so renaming one here without changing the body
     * breaks that lookup.
     */
    public String getParamOrVarName(int index) {
        switch(this._id) {
            case 0:
                return null;
            case 1:
                return "className";
            case 2:
                return "className";
            case 3:
                switch(index) {
                    case 1:
                        return "result";
                    case 2:
                        return "lastIndex";
                    default:
                        return "className";
                }
            case 4:
                switch(index) {
                    case 1:
                        return "methodName";
                    default:
                        return "ownerName";
                }
            case 5:
                switch(index) {
                    case 1:
                        return "methodName";
                    case 2:
                        return "prettifyInit";
                    case 3:
                        return "simplifyOwnerName";
                    default:
                        return "ownerName";
                }
            case 6:
                switch(index) {
                    case 1:
                        return "parts";
                    case 2:
                        return "lastPart";
                    case 3:
                        return "preLastPart";
                    default:
                        return "jarLocation";
                }
            case 7:
                switch(index) {
                    case 1:
                        return "classParts";
                    case 2:
                        return "prettyClassName";
                    case 3:
                        return "i";
                    case 4:
                        return "part";
                    case 5:
                        return "num";
                    default:
                        return "className";
                }
            case 8:
                switch(index) {
                    case 1:
                        return "methodName";
                    case 2:
                        return "prettyClassName";
                    case 3:
                        return "prettyMethodName";
                    default:
                        return "className";
                }
            case 9:
                return "className";
            case 10:
                return "methodName";
            case 11:
                return "varName";
            case 12:
                switch(index) {
                    case 1:
                        return "internalPrettifyFunc";
                    case 2:
                        return "result";
                    default:
                        return "symbol";
                }
            case 13:
                switch(index) {
                    case 1:
                        return "simpleName";
                    case 2:
                        return "internalClassName";
                    case 3:
                        return "internalMethodName";
                    case 4:
                        return "prettyClassName";
                    case 5:
                        return "prettyMethodName";
                    case 6:
                        return "elementNumber";
                    case 7:
                        return "regex";
                    case 8:
                        return "match";
                    default:
                        return "className";
                }
            case 14:
                switch(index) {
                    case 1:
                        return "internalMethodName";
                    case 2:
                        return "prettyMethodName";
                    case 3:
                        return "regex";
                    case 4:
                        return "match";
                    default:
                        return "methodName";
                }
            case 15:
                switch(index) {
                    case 1:
                        return "internalVarName";
                    case 2:
                        return "prettyVarName";
                    case 3:
                        return "regex";
                    case 4:
                        return "match";
                    default:
                        return "varName";
                }
            case 16:
                switch(index) {
                    case 1:
                        return "simpleSymbolName";
                    case 2:
                        return "regex";
                    case 3:
                        return "match";
                    default:
                        return "symbolName";
                }
            case 17:
                switch(index) {
                    case 1:
                        return "result";
                    case 2:
                        return "index";
                    case 3:
                        return "found";
                    case 4:
                        return "esc";
                    case 5:
                        return "valid";
                    case 6:
                        return "k";
                    case 7:
                        return "ch";
                    case 8:
                        return "hex";
                    case 9:
                        return "code";
                    default:
                        return "symbol";
                }
            default:
                return null;
        }
    }

    /**
     * Every path returns false, including index 0 and unlisted indices, which break out of the
     * inner switches to the final return. No slot is ever const, and id 17 relies on that because
     * it reassigns result, index, found and the other slots while it scans.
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
        // initScript prepares the scope for this script before any name is set. Each following
        // bind finds the object that already holds the name, or none. setName then assigns the
        // value there, or on the top-level scope when no object holds the name.
        ScriptRuntime.initScript(util, thisObj, context, scope, false);
        String name = "toInternalClassName";
        // Each helper is constructed with this scope as its parent. Its body later uses that
        // parent scope, not the scope passed to call, for every name lookup.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 1), context, scope, name);
        name = "toQualifiedClassName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 2), context, scope, name);
        name = "toSimpleClassName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 3), context, scope, name);
        name = "toPrettyMethodName";
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 4), context, scope, name);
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
        // String is found by name, and fromCharCode is read from it and called once, here.
        // scalaLambdaSymbol therefore holds a string value, not a function. lastStoredScriptable
        // supplies String as this for the call.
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
        // The escape map must be bound before unescapeScalaSymbol is first called, because that
        // body looks it up by name and enumerates its keys on every "$" it meets.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), util._c_script_0_literal1(context, scope, thisObj, args), context, scope, name);
        name = "unescapeScalaSymbol";
        // The value of this final setName is the script's result, which call and then exec return.
        return ScriptRuntime.setName(ScriptRuntime.bind(context, scope, name), new TakipiScalaUtil(scope, context, 17), context, scope, name);
    }

    /**
     * Builds the escape map from two arrays paired by position, 18 entries each. An entry added to
     * one array must go at the same index in the other. No key is a prefix of another key, which
     * is why unescapeScalaSymbol can stop at the first key that matches.
     */
    private Scriptable _c_script_0_literal1(Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Object propertyIds[] = {
            "$tilde", "$eq", "$less", "$greater", "$bang", "$hash", "$percent", "$up", "$amp", "$bar", 
            "$times", "$div", "$plus", "$minus", "$colon", "$bslash", "$qmark", "$at"
        };
        Object propertyValues[] = {
            "~", "=", "<", ">", "!", "#", "%", "^", "&", "|", 
            "*", "/", "+", "-", ":", "\\", "?", "@"
        };
        // The null third argument passes no getter or setter markers, so every key becomes a plain
        // value property.
        return ScriptRuntime.newObjectLiteral(propertyIds, propertyValues, null, context, scope);
    }

    /**
     * Because _re1_0 has the g flag, every "." becomes "/", not just the first one. For example,
     * "com.a.B" gives "com/a/B". replace is looked up on the argument itself, so the argument must
     * be a string, or another object that has a replace method.
     */
    private static Object _c_anonymous_1(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // Names used in this body resolve against the scope the function was created in, not
        // against the scope argument passed to call.
        Scriptable parent = util.getParentScope();
        // padArguments fills missing positions with undefined, so args[0] exists even when the
        // function is called with no arguments.
        if(args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object className = args[0];
        return OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(className, "replace", context, parent), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.wrapRegExp(context, parent, _re1_0), "/", context, parent);
    }

    private final void _i1(Context context, Scriptable scope)
    {
        // Ids 1, 2, 6 and 13 to 16 are the only bodies that read the static regex fields, and only
        // their initializers call _reInit.
        initScriptFunction(context, scope);
        _reInit(context);
    }

    /**
     * The reverse of id 1: because of the g flag, every "/" becomes ".". For example, "com/a/B"
     * gives "com.a.B".
     */
    private static Object _c_anonymous_2(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parent = util.getParentScope();
        if(args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object className = args[0];
        return OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(className, "replace", context, parent), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.wrapRegExp(context, parent, _re2_0), ".", context, parent);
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
        Object className = args[0];
        // First converts "/" separators to ".", so both "com/a/B" and "com.a.B" end up as
        // "com.a.B" before the last dot is searched for.
        Object qualified = OptRuntime.callName(new Object[] {
            className
        }, "toQualifiedClassName", context, parent);
        Object index = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(qualified, "lastIndexOf", context, parent), ScriptRuntime.lastStoredScriptable(context), ".", context, parent);
        // When there is no "." at all, lastIndexOf returns -1 and the whole qualified name is
        // returned. Otherwise substring starts one past the dot. For "com.a.B", the index is 5 and
        // the result is "B".
        return !ScriptRuntime.eq(index, OptRuntime.minusOneObj) ? OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(qualified, "substring", context, parent), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.add(index, OptRuntime.oneObj, context), context, parent) : qualified;
    }

    private final void _i3(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    /**
     * Calls whatever toPrettyMethodName names in the parent scope at call time. It passes false as
     * the third argument and nothing as a fourth, so a four-parameter body there receives
     * undefined for its last parameter.
     */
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

    /**
     * Builds a method label from an owner class and a method name. The class part is shortened to
     * its simple name unless the fourth argument is given and falsy.
     */
    private static Object _c_anonymous_5(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parent = util.getParentScope();
        if(args.length < 4)
            args = ScriptRuntime.padArguments(args, 4);
        Object className = args[0];
        Object methodName = args[1];
        Object constructor = args[2];
        Object simpleClass = args[3];
        // eq is loose equality, so null as well as undefined counts as "not given" and shortens
        // the name. Any other falsy value, such as false or 0, keeps the full class name. Note
        // that "undefined" is itself looked up by name in the parent scope.
        if(ScriptRuntime.eq(simpleClass, ScriptRuntime.name(context, parent, "undefined")) || ScriptRuntime.toBoolean(simpleClass))
            className = OptRuntime.callName(new Object[] {
                className
            }, "toSimpleClassName", context, parent);
        // There are three outcomes. "<init>" with a truthy third argument gives "B()". "<clinit>"
        // gives "B static initializer". Any other name gives "B.name". "<init>" with a falsy third
        // argument therefore falls through and gives "B.<init>".
        return ScriptRuntime.toBoolean(constructor) && ScriptRuntime.eq(methodName, "<init>") ? ScriptRuntime.add(className, "()") : !ScriptRuntime.eq(methodName, "<clinit>") ? ScriptRuntime.add(ScriptRuntime.add(className, "."), methodName, context) : ScriptRuntime.add(className, " static initializer");
    }

    private final void _i5(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    /**
     * Shortens a code-source path to a readable location: either the jar file name, or the last
     * directory together with its parent.
     */
    private static Object _c_anonymous_6(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parent = util.getParentScope();
        if(args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object jarName = args[0];
        // A bare "/" or "\" yields the fixed label below instead of being split into empty parts.
        if(!ScriptRuntime.eq(jarName, "/") && !ScriptRuntime.eq(jarName, "\\"))
        {
            // _re6_0 matches either separator, so both "/opt/x" and "C:\opt\x" split into their
            // path segments.
            Object parts = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(jarName, "split", context, parent), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.wrapRegExp(context, parent, _re6_0), context, parent);
            // Drop trailing empty path segments
            do
            {
                // The length test runs first. An array emptied by pops, as happens with "//",
                // therefore stops the loop before index -1 is read.
                if(!ScriptRuntime.cmp_LT(OptRuntime.zeroObj, ScriptRuntime.getObjectProp(parts, "length", context, parent)))
                    break;
                if(!ScriptRuntime.eq(ScriptRuntime.getObjectElem(parts, OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(parts, "length", context, parent)) - ScriptRuntime.toNumber(OptRuntime.oneObj)), context, parent), ""))
                    break;
                OptRuntime.callProp0(parts, "pop", context, parent);
            } while(true);
            // With one part or none left, there is no parent segment to prefix, so the input comes
            // back unchanged. For example, "foo.jar" stays "foo.jar", and "//" stays "//".
            if(!ScriptRuntime.cmp_LE(ScriptRuntime.getObjectProp(parts, "length", context, parent), OptRuntime.oneObj))
            {
                Object lastPart = ScriptRuntime.getObjectElem(parts, OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(parts, "length", context, parent)) - ScriptRuntime.toNumber(OptRuntime.oneObj)), context, parent);
                Object secondLast = ScriptRuntime.getObjectElem(parts, OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(parts, "length", context, parent)) - ScriptRuntime.toNumber(_k1)), context, parent);
                // A name ending in ".jar" stands alone, and anything else keeps its parent
                // segment. For example, "/opt/app/lib/foo.jar" gives "foo.jar", and
                // "/opt/app/classes/" gives "app/classes" once its trailing empty segment is
                // popped.
                return !ScriptRuntime.toBoolean(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(lastPart, "endsWith", context, parent), ScriptRuntime.lastStoredScriptable(context), ".jar", context, parent)) ? ScriptRuntime.add(ScriptRuntime.add(secondLast, "/"), lastPart, context) : lastPart;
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

    // Joins the '$'-separated parts of the simple class name; numeric parts become "internal class #n".
    private static Object _c_anonymous_7(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = util.getParentScope();

        if (args.length < 1)
        {
            args = ScriptRuntime.padArguments(args, 1);
        }
        Object className = args[0];

        // A simple name without "$" is returned as is. With "$", the parts are joined. For
        // example, "com.a.Outer$Inner$1" splits into Outer, Inner and 1, and gives "Outer.Inner
        // internal class #1".
        Object simpleName = OptRuntime.callName(new Object[]{className}, "toSimpleClassName", context, parentScope);
        if (ScriptRuntime.toBoolean(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(simpleName, "includes", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "$", context, parentScope)))
        {
            Object classParts = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(simpleName, "split", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "$", context, parentScope);
            Object prettyClassName = "";

            for (Double index = OptRuntime.zeroObj;
                    ScriptRuntime.cmp_LT(index, ScriptRuntime.getObjectProp(classParts, "length", context, parentScope));
                    index = OptRuntime.wrapDouble(ScriptRuntime.toNumber(index) + 1.0)) {
                Object part = ScriptRuntime.getObjectElem(classParts, index, context, parentScope);
                // Empty parts, which come from "$$" or from a leading or trailing "$", are
                // skipped. They add neither a separator nor any text.
                if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(part, "length", context, parentScope), OptRuntime.zeroObj)) {
                    continue;
                }
                // parseInt reads only a leading number, so a part like "2x" also counts as numeric
                // and shows as "internal class #2". A part like "x2" is not numeric and is joined
                // as a name.
                Object number = OptRuntime.callName(new Object[]{part}, "parseInt", context, parentScope);
                if (!ScriptRuntime.toBoolean(OptRuntime.callName(new Object[]{number}, "isNaN", context, parentScope))) {
                    // A separator is added only once some text already exists. The first emitted
                    // part therefore never gets a leading " " or ".".
                    if (ScriptRuntime.cmp_LT(OptRuntime.zeroObj, ScriptRuntime.getObjectProp(prettyClassName, "length", context, parentScope))) {
                        prettyClassName = ScriptRuntime.add(prettyClassName, " ");
                    }
                    prettyClassName = ScriptRuntime.add(prettyClassName, ScriptRuntime.add("internal class #", OptRuntime.callProp0(number, "toString", context, parentScope)), context);
                } else {
                    if (ScriptRuntime.cmp_LT(OptRuntime.zeroObj, ScriptRuntime.getObjectProp(prettyClassName, "length", context, parentScope))) {
                        prettyClassName = ScriptRuntime.add(prettyClassName, ".");
                    }
                    prettyClassName = ScriptRuntime.add(prettyClassName, part, context);
                }
            }
            // If every part was empty, as with a simple name of "$", the result is the empty
            // string.
            return prettyClassName;
        } else {
            return simpleName;
        }
    }

    private final void _i7(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    /**
     * Builds a frame title from a class name and a member name. It routes through the Scala
     * prettifiers, except for "<clinit>", which uses the simple class name.
     */
    private static Object _c_anonymous_8(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = util.getParentScope();

        if (args.length < 2)
        {
            args = ScriptRuntime.padArguments(args, 2);
        }
        Object className = args[0];
        Object memberName = args[1];

        Object result;
        // For "<clinit>", the class name only goes through toSimpleClassName and not through the
        // Scala prettifier. A module class such as "Foo$" therefore keeps its "$" in the result
        // "Foo$ static initializer".
        if (!ScriptRuntime.eq(memberName, "<clinit>")) {
            Object prettyClassName = OptRuntime.callName(new Object[]{className}, "prettifyScalaClassName", context, parentScope);
            Object prettyMethodName = OptRuntime.callName(new Object[]{memberName}, "prettifyScalaMethodName", context, parentScope);
            // An empty method description, which id 14 produces for apply and applyOrElse, leaves
            // the title as the class part alone with no trailing space. For example, "Foo$" with
            // "apply" gives "Foo".
            if (!ScriptRuntime.eq(prettyMethodName, "")) {
                prettyMethodName = ScriptRuntime.add(" ", prettyMethodName);
            }
            result = ScriptRuntime.add(prettyClassName, prettyMethodName, context);
        } else {
            Object simpleName = OptRuntime.callName(new Object[]{className}, "toSimpleClassName", context, parentScope);
            result = ScriptRuntime.add(simpleName, " static initializer");
        }
        return result;
    }

    private final void _i8(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    /**
     * Passes the class name, plus the internalPrettifyScalaClassName function read by name at call
     * time, to prettifyScalaSymbol. Ids 10 and 11 follow the same shape, each with its own
     * internal prettifier.
     */
    private static Object _c_anonymous_9(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = util.getParentScope();

        if (args.length < 1)
        {
            args = ScriptRuntime.padArguments(args, 1);
        }
        Object className = args[0];

        return OptRuntime.callName(new Object[]{className, ScriptRuntime.name(context, parentScope, "internalPrettifyScalaClassName")}, "prettifyScalaSymbol", context, parentScope);
    }

    private final void _i9(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private static Object _c_anonymous_10(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = util.getParentScope();

        if (args.length < 1)
        {
            args = ScriptRuntime.padArguments(args, 1);
        }
        Object methodName = args[0];

        return OptRuntime.callName(new Object[]{methodName, ScriptRuntime.name(context, parentScope, "internalPrettifyScalaMethodName")}, "prettifyScalaSymbol", context, parentScope);
    }

    private final void _i10(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private static Object _c_anonymous_11(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = util.getParentScope();

        if (args.length < 1)
        {
            args = ScriptRuntime.padArguments(args, 1);
        }
        Object variableName = args[0];

        return OptRuntime.callName(new Object[]{variableName, ScriptRuntime.name(context, parentScope, "internalPrettifyScalaVariableName")}, "prettifyScalaSymbol", context, parentScope);
    }

    private final void _i11(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    // Applies the given prettifier, then unescapes the symbol and reduces it to its simple name.
    private static Object _c_anonymous_12(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = util.getParentScope();

        if (args.length < 2)
        {
            args = ScriptRuntime.padArguments(args, 2);
        }
        Object symbol = args[0];
        Object prettifier = args[1];

        // getValueFunctionAndThis treats the second argument as a function value and calls it with
        // the raw symbol as its only argument. A second argument that cannot be called fails at
        // this point.
        Object result = OptRuntime.call1(ScriptRuntime.getValueFunctionAndThis(prettifier, context), ScriptRuntime.lastStoredScriptable(context), symbol, context, parentScope);
        // The internal prettifier works on the raw, escaped name, for example "$plus$eq".
        // Unescaping afterwards turns that into "+=". A "$" that sits directly before another "$"
        // is copied as is and not decoded.
        Object cleaned = OptRuntime.callName(new Object[]{result}, "unescapeScalaSymbol", context, parentScope);
        // Runs last, on the unescaped text. For example, "Foo$$bar" reduces to "bar", while a
        // result containing a space is kept whole.
        return OptRuntime.callName(new Object[]{cleaned}, "extractScalaSymbolSimpleName", context, parentScope);
    }

    private final void _i12(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    // Tries each class-name pattern in turn and describes the first one that matches.
    private static Object _c_anonymous_13(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = util.getParentScope();

        if (args.length < 1)
        {
            args = ScriptRuntime.padArguments(args, 1);
        }
        Object className = args[0];

        // The name is reduced to its simple name first. Package dots therefore never reach the
        // patterns, and each captured group can be fed back into this same function, which repeats
        // the reduction.
        Object simpleClassName = OptRuntime.callName(new Object[]{className}, "toSimpleClassName", context, parentScope);
        Object match0 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(context, parentScope, _re13_0), "exec", context, parentScope), ScriptRuntime.lastStoredScriptable(context), simpleClassName, context, parentScope);
        // exec returns null when nothing matches. Undefined is also treated as no match, and
        // either one moves on to the next pattern.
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
                                // No pattern matched, so the simple name is returned as is. This
                                // also ends each recursive call on a plain name such as "Foo".
                                return simpleClassName;
                            } else {
                                Object classNameToClean = ScriptRuntime.getObjectElem(match5, OptRuntime.oneObj, context, parentScope);
                                // For a "$delayedInit$body" suffix, the prefix is prettified and a
                                // label is appended. For example, "Foo$delayedInit$body" gives
                                // "Foo delayed initializer".
                                return ScriptRuntime.add(OptRuntime.callName(new Object[]{classNameToClean}, "internalPrettifyScalaClassName", context, parentScope), " delayed initializer");
                            }
                        } else {
                            Object classNameToClean = ScriptRuntime.getObjectElem(match4, OptRuntime.oneObj, context, parentScope);
                            // A "$class" suffix is dropped and the prefix is prettified, so
                            // "Foo$class" gives "Foo".
                            return OptRuntime.callName(new Object[]{classNameToClean}, "internalPrettifyScalaClassName", context, parentScope);
                        }
                    } else {
                        // _re13_3 captures class, method and number. For "Foo$$anonfun$bar$1", the
                        // groups are "Foo", "bar" and "1". The lazy method group stops at the last
                        // "$" plus digits, so "Foo$$anonfun$bar$baz$2" gives the method "bar$baz".
                        Object lambdaClassName = ScriptRuntime.getObjectElem(match3, OptRuntime.oneObj, context, parentScope);
                        Object prettyClassName = OptRuntime.callName(new Object[]{lambdaClassName}, "internalPrettifyScalaClassName", context, parentScope);
                        Object lambdaMethodName = ScriptRuntime.getObjectElem(match3, _k1, context, parentScope);
                        Object memberName = OptRuntime.callName(new Object[]{lambdaMethodName}, "internalPrettifyScalaMethodName", context, parentScope);
                        if (!ScriptRuntime.eq(memberName, "")) {
                            memberName = ScriptRuntime.add(" ", memberName);
                        }
                        Object description = ScriptRuntime.getObjectElem(match3, _k2, context, parentScope);
                        // Joins, in order: the class, the optional " method", a space,
                        // scalaLambdaSymbol, "-" and the number. "Foo$$anonfun$bar$1" therefore
                        // gives "Foo bar", a space, the symbol, then "-1".
                        return ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(prettyClassName, memberName, context), " "), ScriptRuntime.name(context, parentScope, "scalaLambdaSymbol"), context), "-"), description, context);
                    }
                } else {
                    // The _re13_2 case has no method part. For example, "Foo$$anonfun$2" gives
                    // "Foo", a space, the symbol and then "-2".
                    Object lambdaClassName = ScriptRuntime.getObjectElem(match2, OptRuntime.oneObj, context, parentScope);
                    Object prettyClassName = OptRuntime.callName(new Object[]{lambdaClassName}, "internalPrettifyScalaClassName", context, parentScope);
                    Object description = ScriptRuntime.getObjectElem(match2, _k1, context, parentScope);
                    return ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(prettyClassName, " "), ScriptRuntime.name(context, parentScope, "scalaLambdaSymbol"), context), "-"), description, context);
                }
            } else {
                // The greedy first group keeps earlier anon parts for the recursive call.
                // "Foo$$anon$3" gives "Foo anon class #3", and "A$$anon$1$$anon$2" gives "A anon
                // class #1 anon class #2".
                Object anonClassName = ScriptRuntime.getObjectElem(match1, OptRuntime.oneObj, context, parentScope);
                Object prettyClassName = OptRuntime.callName(new Object[]{anonClassName}, "internalPrettifyScalaClassName", context, parentScope);
                Object num = ScriptRuntime.getObjectElem(match1, _k1, context, parentScope);
                return ScriptRuntime.add(ScriptRuntime.add(prettyClassName, " anon class #"), num, context);
            }
        } else {
            // A trailing "$" is dropped and the rest is prettified, so "Foo$" gives "Foo". Because
            // this test comes first, "Foo$$anon$1$" is first stripped to "Foo$$anon$1", and then
            // gives "Foo anon class #1" through recursion.
            Object classNameToClean = ScriptRuntime.getObjectElem(match0, OptRuntime.oneObj, context, parentScope);
            return OptRuntime.callName(new Object[]{classNameToClean}, "internalPrettifyScalaClassName", context, parentScope);
        }
    }

    private final void _i13(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
        _reInit(context);
    }

    private static Object _c_anonymous_14(TakipiScalaUtil util, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = util.getParentScope();

        if (args.length < 1)
        {
            args = ScriptRuntime.padArguments(args, 1);
        }
        Object methodName = args[0];

        // Exact names are handled before any pattern runs. "$init$" gives "init", and apply and
        // applyOrElse give the empty string, which callers treat as "no method part".
        if (!ScriptRuntime.eq(methodName, "$init$")) {
            if (!ScriptRuntime.eq(methodName, "apply") && !ScriptRuntime.eq(methodName, "applyOrElse")) {
                // A trailing "$" plus digits is stripped, and the rest is prettified again.
                // Because the first group is greedy, "foo$1$2" strips "$2", and the recursion then
                // strips "$1", giving "foo".
                Object match0 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(context, parentScope, _re14_0), "exec", context, parentScope), ScriptRuntime.lastStoredScriptable(context), methodName, context, parentScope);
                if (match0 == null || match0 == Undefined.instance) {
                    Object match1 = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(context, parentScope, _re14_1), "exec", context, parentScope), ScriptRuntime.lastStoredScriptable(context), methodName, context, parentScope);
                    if (match1 == null || match1 == Undefined.instance) {
                        // A name that matches no rule, such as "bar", is returned unchanged.
                        return methodName;
                    } else {
                        // For the specialized suffix, the prefix is prettified and "(specialized)"
                        // is appended. "foo$mcI$sp" gives "foo (specialized)". "apply$mcV$sp"
                        // gives just "(specialized)", because the prefix prettifies to "" and so
                        // no space is added.
                        Object group = ScriptRuntime.getObjectElem(match1, OptRuntime.oneObj, context, parentScope);
                        Object prettyName = OptRuntime.callName(new Object[]{group}, "internalPrettifyScalaMethodName", context, parentScope);
                        if (!ScriptRuntime.eq(prettyName, "")) {
                            prettyName = ScriptRuntime.add(prettyName, " ");
                        }
                        return ScriptRuntime.add(prettyName, "(specialized)");
                    }
                } else {
                    Object group = ScriptRuntime.getObjectElem(match0, OptRuntime.oneObj, context, parentScope);
                    return OptRuntime.callName(new Object[]{group}, "internalPrettifyScalaMethodName", context, parentScope);
                }
            } else {
                return "";
            }
        } else {
            return "init";
        }
    }

    private final void _i14(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
        _reInit(context);
    }

    // Describes a Scala field name (singleton, outer reference, numbered or module field).
    private static Object _c_anonymous_15(TakipiScalaUtil self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable s = self.getParentScope();

        if (args.length < 1) {
            args = ScriptRuntime.padArguments(args, 1);
        }

        Object varName = args[0];
        Object description = Undefined.instance;

        // The two exact names are tested before either pattern. "MODULE$" and "$outer" therefore
        // always get their fixed labels, even though they contain "$".
        if (ScriptRuntime.eq(varName, "MODULE$")) {
            description = "Singleton instance";
        } else if (ScriptRuntime.eq(varName, "$outer")) {
            description = "Parent instance";
        } else {
            // A trailing "$" plus digits is stripped by recursion, so "x$1" gives "x" and "x$1$2"
            // also gives "x".
            Object outerMatch = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(cx, s, _re15_0), "exec", cx, s), ScriptRuntime.lastStoredScriptable(cx), varName, cx, s);
            if (outerMatch == null || outerMatch == Undefined.instance) {
                // For a "$module" suffix, the prettified prefix is kept and " module" is appended.
                // For example, "foo$module" gives "foo module".
                Object moduleMatch = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(cx, s, _re15_1), "exec", cx, s), ScriptRuntime.lastStoredScriptable(cx), varName, cx, s);
                if (moduleMatch == null || moduleMatch == Undefined.instance) {
                    // A name that matches nothing is returned as given.
                    description = varName;
                } else {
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
        initScriptFunction(cx, scope);
        _reInit(cx);
    }

    // For a name without spaces, returns the part after the last "$$", if any.
    private static Object _c_anonymous_16(TakipiScalaUtil self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable s = self.getParentScope();

        if (args.length < 1) {
            args = ScriptRuntime.padArguments(args, 1);
        }

        Object fullName = args[0];
        Object simpleName = Undefined.instance;

        // Any name containing a space, such as the "foo (specialized)" that id 14 can produce, is
        // returned whole without running the pattern.
        Object spaceIdx = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(fullName, "indexOf", cx, s), ScriptRuntime.lastStoredScriptable(cx), " ", cx, s);
        if (ScriptRuntime.eq(spaceIdx, OptRuntime.minusOneObj)) {
            // The capture is the text after the last "$$", so "a$$b$$c" gives "c". At least one
            // character must come before "$$", so "$$c" does not match and is kept as is.
            Object match = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.wrapRegExp(cx, s, _re16_0), "exec", cx, s), ScriptRuntime.lastStoredScriptable(cx), fullName, cx, s);
            if (match == null || match == Undefined.instance) {
                simpleName = fullName;
            } else {
                simpleName = ScriptRuntime.getObjectElem(match, OptRuntime.oneObj, cx, s);
            }
        } else {
            simpleName = fullName;
        }
        return simpleName;
    }

    private final void _i16(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
        _reInit(cx);
    }

    // Replaces Scala symbol escapes ("$" + escape name or "$uXXXX") in a symbol with their characters.
    private static Object _c_anonymous_17(TakipiScalaUtil self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Unlike the other bodies, this one keeps its parameter and locals in an activation object
        // whose parent is the function's parent scope. Every read and write goes through name and
        // setName on s. The finally block leaves the activation on every return or throw.
        Scriptable s = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(cx, s);
        try {
            // A symbol containing no "$" skips the scan, and its activation value is returned
            // unchanged.
            if (!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "symbol"), "indexOf", cx, s), ScriptRuntime.lastStoredScriptable(cx), "$", cx, s), OptRuntime.minusOneObj))
            {
                ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "result"), "", cx, s, "result");

                ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "index"), OptRuntime.zeroObj, cx, s, "index");

                // Scans from left to right. Each pass either decodes one escape and jumps past it,
                // or copies one character and steps by one. index therefore grows on every pass,
                // and the loop ends.
                while (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, s, "index"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "symbol"), "length", cx, s)))
                {
                    // Reset on every pass. Only a successful named or "$u" decode sets it, and
                    // while it stays false the character at index is copied literally at the end
                    // of the pass.
                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "found"), false, cx, s, "found");

                    if (ScriptRuntime.eq(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, s, "symbol"), ScriptRuntime.name(cx, s, "index"), cx, s), "$"))
                    {
                        // The map's keys are enumerated again for each "$". Because no key is a
                        // prefix of another, at most one key can match at a given position,
                        // whatever order the keys come in.
                        Object keys = ScriptRuntime.enumInit(ScriptRuntime.name(cx, s, "scalaEscapeSymbolMap"), cx, ScriptRuntime.ENUMERATE_KEYS);
                        while (ScriptRuntime.toBoolean(ScriptRuntime.enumNext(keys)))
                        {
                            ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "esc"), ScriptRuntime.enumId(keys, cx), cx, s, "esc");

                            // The key is compared only when all of it fits before the end. For
                            // "$plus$eq", "$plus" matches at index 0, giving "+", and "$eq"
                            // matches at index 5, giving "=", so the result is "+=".
                            if (ScriptRuntime.cmp_LE(ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "esc"), "length", cx, s), cx), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "symbol"), "length", cx, s)) && ScriptRuntime.eq(OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "symbol"), "substr", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "index"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "esc"), "length", cx, s), cx, s), ScriptRuntime.name(cx, s, "esc")))
                            {
                                ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "result"), ScriptRuntime.add(ScriptRuntime.name(cx, s, "result"), ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, s, "scalaEscapeSymbolMap"), ScriptRuntime.name(cx, s, "esc"), cx, s), cx), cx, s, "result");

                                ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "index"), ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "esc"), "length", cx, s), cx), cx, s, "index");

                                ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "found"), true, cx, s, "found");

                                // Leaving the enumeration here keeps this position from being
                                // decoded twice. index has already moved past the key.
                                break;
                            }

                        }

                        // This is tried only when no named key matched. A "$u" form needs six
                        // characters from index: "$", "u" and four more, so a "$u" near the end is
                        // copied literally instead.
                        if (!ScriptRuntime.toBoolean(ScriptRuntime.name(cx, s, "found")) && ScriptRuntime.cmp_LE(ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), _k3, cx), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, s, "symbol"), "length", cx, s)) && ScriptRuntime.eq(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, s, "symbol"), ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), OptRuntime.oneObj, cx), cx, s), "u"))
                        {
                            ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "valid"), true, cx, s, "valid");

                            ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "k"), OptRuntime.zeroObj, cx, s, "k");

                            while (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, s, "k"), _k4))
                            {
                                ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "ch"), ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, s, "symbol"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), _k1, cx), ScriptRuntime.name(cx, s, "k"), cx), cx, s), cx, s, "ch");

                                // Each of the four characters must lie in 0-9, A-F or a-f,
                                // compared as strings. One character outside those ranges marks
                                // the escape invalid and leaves found false, so the "$" is copied
                                // literally and the scan continues from the next character.
                                if ((ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, s, "ch"), "0") || ScriptRuntime.cmp_LT("9", ScriptRuntime.name(cx, s, "ch"))) && (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, s, "ch"), "A") || ScriptRuntime.cmp_LT("F", ScriptRuntime.name(cx, s, "ch"))) && (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, s, "ch"), "a") || ScriptRuntime.cmp_LT("f", ScriptRuntime.name(cx, s, "ch"))))
                                {
                                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "valid"), false, cx, s, "valid");

                                    break;
                                }
                                ScriptRuntime.nameIncrDecr(s, "k", cx, Node.POST_FLAG);

                            }

                            if (ScriptRuntime.toBoolean(ScriptRuntime.name(cx, s, "valid")))
                            {
                                // Any script error raised while decoding is caught and dropped,
                                // and s returns to savedScope. If found is still false, the "$" is
                                // then copied literally by the fallback below.
                                Scriptable savedScope = s;
                                try {
                                    // For "$u0041", hex is "0041", parseInt with radix 16 gives
                                    // 65, String.fromCharCode appends "A", and index moves six
                                    // places to just past the escape.
                                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "hex"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "symbol"), "substr", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), _k1, cx), _k4, cx, s), cx, s, "hex");

                                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "code"), OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, s, "hex"), _k5 }, "parseInt", cx, s), cx, s, "code");

                                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "result"), ScriptRuntime.add(ScriptRuntime.name(cx, s, "result"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, s, "String"), "fromCharCode", cx, s), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, s, "code"), cx, s), cx), cx, s, "result");

                                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "index"), ScriptRuntime.add(ScriptRuntime.name(cx, s, "index"), _k3, cx), cx, s, "index");

                                    ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "found"), true, cx, s, "found");
                                } catch (JavaScriptException e) {
                                    s = ScriptRuntime.leaveWith(ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(e, null, "e", cx, savedScope), cx, savedScope));
                                } catch (EvaluatorException e) {
                                    s = ScriptRuntime.leaveWith(ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(e, null, "e", cx, savedScope), cx, savedScope));
                                } catch (EcmaError e) {
                                    s = ScriptRuntime.leaveWith(ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(e, null, "e", cx, savedScope), cx, savedScope));
                                }

                            }

                        }

                    }

                    // Literal copy: the character at index, including an undecoded "$", is
                    // appended to result unchanged, and index moves forward by one.
                    if (!ScriptRuntime.toBoolean(ScriptRuntime.name(cx, s, "found")))
                    {
                        ScriptRuntime.setName(ScriptRuntime.bind(cx, s, "result"), ScriptRuntime.add(ScriptRuntime.name(cx, s, "result"), ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, s, "symbol"), ScriptRuntime.name(cx, s, "index"), cx, s), cx), cx, s, "result");

                        ScriptRuntime.nameIncrDecr(s, "index", cx, Node.POST_FLAG);

                    }

                }

                // The decoded text is returned. Characters outside any escape keep their original
                // order and value.
                return ScriptRuntime.name(cx, s, "result");
            }

            return ScriptRuntime.name(cx, s, "symbol");
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    private final void _i17(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    /**
     * Compiles every pattern through the context's RegExp proxy into a form that wrapRegExp turns
     * into a RegExp object on each use. checkRegExpProxy fails when the context has no regex
     * support.
     */
    private static void _reInit(Context cx) {
        if (_reInitDone) return;
        RegExpProxy p = ScriptRuntime.checkRegExpProxy(cx);
        // Only these two patterns carry the g flag, because replace needs it to change every
        // separator rather than only the first. The others are used with exec or split, both of
        // which match from the start without it.
        _re1_0 = p.compileRegExp(cx, "\\.", "g");
        _re2_0 = p.compileRegExp(cx, "\\/", "g");
        // A character class of "\" and "/", so split breaks a path at either separator style.
        _re6_0 = p.compileRegExp(cx, "[\\\\\\/]", "");
        // The trailing "\$$" requires a literal "$" as the last character. The greedy group takes
        // everything before it, so "Foo$" captures "Foo".
        _re13_0 = p.compileRegExp(cx, "^(.+)\\$$", "");
        _re13_1 = p.compileRegExp(cx, "^(.+)\\${2}anon\\$(\\d+)$", "");
        _re13_2 = p.compileRegExp(cx, "^(.+)\\${2}anonfun\\$(\\d+)$", "");
        _re13_3 = p.compileRegExp(cx, "^(.+)\\${2}anonfun\\$(.+?)\\$(\\d+)$", "");
        _re13_4 = p.compileRegExp(cx, "^(.+)\\$class$", "");
        _re13_5 = p.compileRegExp(cx, "^(.+)\\$delayedInit\\$body$", "");
        // Shared shape with _re15_0: a greedy prefix, then a final "$" followed only by digits up
        // to the end. "foo$1" captures "foo".
        _re14_0 = p.compileRegExp(cx, "^(.+)\\$(\\d+)$", "");
        // Requires one or more of the listed type letters between "$mc" and "$sp", as in
        // "foo$mcI$sp" or "foo$mcII$sp". Any other letter there means no match.
        _re14_1 = p.compileRegExp(cx, "^(.+)\\$mc[VZBCSIJDF]+\\$sp$", "");
        _re15_0 = p.compileRegExp(cx, "^(.+)\\$(\\d+)$", "");
        _re15_1 = p.compileRegExp(cx, "^(.+)\\$module$", "");
        // The lazy group is anchored at the end, while the greedy .+ before "$$" decides where the
        // capture starts. The capture is therefore everything after the last "$$".
        _re16_0 = p.compileRegExp(cx, "^.+\\${2}(.+?)$", "");
        // If any compile above throws, this line is not reached and the flag stays false. The next
        // initializer that calls _reInit then compiles the full set again.
        _reInitDone = true;
    }
}
