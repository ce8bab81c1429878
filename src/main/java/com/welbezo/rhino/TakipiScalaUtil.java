package com.welbezo.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * One class stands for the top-level script and all of its functions. Each instance's _id picks
 * which body call runs and which name, count and slot metadata the getters report. Id 0 is the
 * script itself, and ids 1 to 17 are the functions.
 */
public class TakipiScalaUtil extends NativeFunction implements Script {

    private int _id;
    private static volatile boolean _reInitDone;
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
    private static Integer _k0 = 955;
    private static Integer _k1 = 2;
    private static Integer _k2 = 3;
    private static Integer _k3 = 6;
    private static Integer _k4 = 4;
    private static Integer _k5 = 16;

    /**
     * Any id outside 2 to 17, including 0 and 1, runs _i1, yet _id keeps the value passed in. So
     * call and the metadata getters still dispatch on that original id.
     */
    public TakipiScalaUtil(Scriptable scriptable, Context context, int id) {
        this._id = id;
        // Each init receives the context first and the scope second, the reverse of the
        // constructor's parameter order.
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
     * This constructor leaves _id at 0 and runs no per-id init. An instance built this way
     * therefore runs the top-level script when called.
     */
    public TakipiScalaUtil() {
        this._id = 0;
    }

    /**
     * Hands a fresh id-0 instance and the command-line arguments to OptRuntime.main.
     */
    public static void main(String[] args) {
        OptRuntime.main(new TakipiScalaUtil(), args);
    }

    /**
     * Running as a script uses scope both as the scope and as the this object, and passes no
     * arguments.
     */
    public final Object exec(Context context, Scriptable scope) {
        return this.call(context, scope, scope, (Object[])null);
    }

    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Without an active top-level call on this context, the call goes to
        // ScriptRuntime.doTopCall, which sets one up and then calls this method again. The second
        // pass takes the else branch and dispatches on _id.
        if (!ScriptRuntime.hasTopCall(context)) {
            return ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
        } else {
            // Any _id outside 1 to 17, including the 0 set by the no-argument constructor, runs
            // the top-level script body.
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
     * 0 is Context.VERSION_DEFAULT.
     */
    public int getLanguageVersion() {
        return 0;
    }

    /**
     * Every branch, including unknown ids, returns the same value, so the reported name never
     * depends on _id.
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
     * Leading slots that are parameters rather than locals. For example, id 5 reports 4, matching
     * ownerName, methodName, prettifyInit and simplifyOwnerName at indices 0 to 3.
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
     * Parameters plus local variables, which gives the valid index range of getParamOrVarName. For
     * example, id 17 has 1 parameter (symbol) and 9 locals, so 10 slots with indices 0 to 9.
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
     * Index 0, and any index not listed below, falls to the default branch, which names the first
     * parameter. Ids 1, 2, 9, 10 and 11 return their single name for every index. Id 0 and unknown
     * ids have no slots and return null. The names here must stay in step with getParamCount and
     * getParamAndVarCount for the same id.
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

}
