/*
 * Tests script functions that turn JVM class, method, variable and jar names into readable labels.
 * Before each test a Rhino context is entered, standard objects form a global scope, and
 * TakipiScalaUtil defines its functions and constants in that scope. The helpers then look each
 * function up by name, call it with Java arguments and convert the result to a string. Each test
 * starts and ends its own context, so bindings never carry over from one test to the next.
 */
package com.welbezo.rhino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Runs the compiled script as a host does, then calls its functions by name from the scope.
 */
public class TakipiScalaUtilTest {

    private Context cx;
    private ScriptableObject scope;

    @Before
    public void load() {
        // Context.enter binds a context to the current thread, and the Context.exit call in exit
        // must balance it after every test.
        cx = Context.enter();
        scope = cx.initStandardObjects();
        // Until exec runs, the scope holds only the standard objects, so every lookup in the tests
        // depends on this call.
        new TakipiScalaUtil().exec(cx, scope);
    }

    @After
    public void exit() {
        Context.exit();
    }

    private Object callRaw(String name, Object... args) {
        // An unknown name gives back Rhino's NOT_FOUND marker instead of a Function, so a
        // misspelled name fails here with a ClassCastException rather than a script error.
        Function function = (Function) ScriptableObject.getProperty(scope, name);
        // The scope serves as both the call scope and this, as in a top-level script call.
        return function.call(cx, scope, scope, args);
    }

    private String call(String name, Object... args) {
        // JavaScript string conversion lets the assertions compare plain Java strings, whatever
        // type the script returns.
        return Context.toString(callRaw(name, args));
    }

    @Test
    public void loadingBindsFunctionsAndConstants() {
        assertTrue(ScriptableObject.getProperty(scope, "createScalaFrameTitle") instanceof Function);
        assertEquals("\u03bb", Context.toString(ScriptableObject.getProperty(scope, "scalaLambdaSymbol")));
        Scriptable map = (Scriptable) ScriptableObject.getProperty(scope, "scalaEscapeSymbolMap");
        assertEquals("+", ScriptableObject.getProperty(map, "$plus"));
    }

    @Test
    public void mainRunsTheScript() {
        // Only checks that main completes without throwing when it gets an empty argument array.
        TakipiScalaUtil.main(new String[0]);
    }

    @Test
    public void classNameForms() {
        assertEquals("a/b/Foo", call("toInternalClassName", "a.b.Foo"));
        assertEquals("a.b.Foo", call("toQualifiedClassName", "a/b/Foo"));
        assertEquals("Foo", call("toSimpleClassName", "a/b/Foo"));
        assertEquals("Foo", call("toSimpleClassName", "Foo"));
    }

    @Test
    public void toPrettyMethodName() {
        assertEquals("Foo.bar", call("toPrettyMethodName", "a/b/Foo", "bar"));
        assertEquals("Foo()", call("toPrettyMethodName", "a/b/Foo", "<init>", true));
        assertEquals("Foo static initializer", call("toPrettyMethodName", "a/b/Foo", "<clinit>"));
        // Passing false for both trailing arguments keeps the internal path a/b/Foo instead of
        // reducing it to the simple name.
        assertEquals("a/b/Foo.bar", call("toPrettyMethodName", "a/b/Foo", "bar", false, false));
    }

    @Test
    public void toPrettyJarLocation() {
        assertEquals("x.jar", call("toPrettyJarLocation", "/opt/lib/x.jar"));
        assertEquals("app/classes", call("toPrettyJarLocation", "/opt/app/classes/"));
        // A bare root path yields a fixed label rather than an empty name.
        assertEquals("dynamically loaded classes", call("toPrettyJarLocation", "/"));
    }

    @Test
    public void prettifyJavaClassName() {
        // Outer$1$Inner shows that a numeric segment becomes an internal class number, while the
        // package a/b is dropped.
        assertEquals("Outer internal class #1.Inner", call("prettifyJavaClassName", "a/b/Outer$1$Inner"));
        assertEquals("Foo", call("prettifyJavaClassName", "a.b.Foo"));
        assertEquals("A.B", call("prettifyJavaClassName", "A$$B"));
    }

    @Test
    public void createScalaFrameTitle() {
        assertEquals("Foo bar \u03bb-1", call("createScalaFrameTitle", "a/b/Foo$$anonfun$bar$1", "apply"));
        assertEquals("Foo$ static initializer", call("createScalaFrameTitle", "a/b/Foo$", "<clinit>"));
    }

    @Test
    public void prettifyScalaClassName() {
        assertEquals("Foo anon class #3", call("prettifyScalaClassName", "Foo$$anon$3"));
        assertEquals("Foo \u03bb-2", call("prettifyScalaClassName", "Foo$$anonfun$2"));
        assertEquals("Foo", call("prettifyScalaClassName", "Foo$class"));
        assertEquals("Foo delayed initializer", call("prettifyScalaClassName", "Foo$delayedInit$body"));
        assertEquals("++", call("prettifyScalaClassName", "a/b/$plus$plus"));
    }

    @Test
    public void prettifyScalaMethodName() {
        assertEquals("init", call("prettifyScalaMethodName", "$init$"));
        // apply maps to an empty string, which is why the frame title for Foo$$anonfun$bar$1 with
        // apply has no method part.
        assertEquals("", call("prettifyScalaMethodName", "apply"));
        assertEquals("foo", call("prettifyScalaMethodName", "foo$1"));
        assertEquals("baz (specialized)", call("prettifyScalaMethodName", "baz$mcI$sp"));
        assertEquals("+=", call("prettifyScalaMethodName", "$plus$eq"));
    }

    @Test
    public void prettifyScalaVariableName() {
        assertEquals("Singleton instance", call("prettifyScalaVariableName", "MODULE$"));
        assertEquals("Parent instance", call("prettifyScalaVariableName", "$outer"));
        assertEquals("count", call("prettifyScalaVariableName", "count$1"));
        assertEquals("cache module", call("prettifyScalaVariableName", "cache$module"));
    }

    @Test
    public void prettifyScalaSymbolRunsTheCallersPrettifier() {
        final List<Object> seen = new ArrayList<>();
        // The prettifier records its argument and returns it unchanged, so the shortening to c
        // must be done by prettifyScalaSymbol itself and not by this callback.
        BaseFunction prettifier = new BaseFunction() {
            @Override
            public Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
                seen.add(args[0]);
                return args[0];
            }
        };
        assertEquals("c", call("prettifyScalaSymbol", "a$$b$$c", prettifier));
        assertEquals(1, seen.size());
        assertEquals("a$$b$$c", seen.get(0));
    }

    @Test(expected = EcmaError.class)
    public void prettifyScalaSymbolRefusesANonFunction() {
        // A number in place of the prettifier makes the script raise an error, which reaches Java
        // as an EcmaError.
        callRaw("prettifyScalaSymbol", "x", 3);
    }

    @Test
    public void unescapeScalaSymbol() {
        // $plus becomes +, $eq becomes =, $u0041 becomes A, and the unmatched $zz stays as it is.
        assertEquals("+=A$zz", call("unescapeScalaSymbol", "$plus$eq$u0041$zz"));
    }
}
