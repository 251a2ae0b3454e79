/*
 * Resolves the requested activity class, builds its intent from the first intent-filter action and
 * the parsed extras, starts it, and runs the main looper briefly. A finished activity is reported
 * by its result code and result extras. Otherwise the first Compose root under the content view is
 * laid out and its unmerged semantics tree printed as an indented outline, and a PNG is written
 * when an output path and native graphics are both set.
 */
package com.renbelia.laprdus;

import static androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's launcher (host side, not app code): starts one activity under Robolectric
 * as the system would, through the first action of its intent filter, and prints what it shows.
 * Run by ./start; not part of the test suite (the name matches no test pattern).
 * Properties: start.activity (simple or full class name, default MainActivity), start.extras
 * (key=value,key=value string extras), start.screenshot (PNG path, written under NATIVE graphics).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "MainActivity");
        Class<? extends Activity> type = activityClass(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Robolectric's package manager returns the filters declared for this component. Only the
        // first filter's first action is used, and without one the intent stays explicit with no
        // action.
        List<IntentFilter> filters = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getIntentFiltersForActivity(new ComponentName(RuntimeEnvironment.getApplication(), type));
        if (filters != null && !filters.isEmpty() && filters.get(0).countActions() > 0) {
            intent.setAction(filters.get(0).getAction(0));
        }
        String extras = System.getProperty("start.extras", "");
        // Each comma-separated pair splits at its first '=', so a=1,b=x=y gives a set to 1 and b
        // set to x=y. An empty property yields one empty piece, which is skipped, like any piece
        // with no '=' or with nothing before it.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        System.out.println("== " + type.getName() + (intent.getAction() != null ? " (" + intent.getAction() + ")" : ""));
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling the main looper for 500 ms runs work posted during setup, such as a finish,
        // before the activity's state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // An activity that answers a request and finishes at once is reported by its result code,
        // with a constant name where one matches, and by each result extra.
        if (activity.isFinishing()) {
            int code = shadowOf(activity).getResultCode();
            System.out.println("result code: " + code + resultName(code, intent.getAction()));
            Intent result = shadowOf(activity).getResultIntent();
            Bundle bundle = result != null ? result.getExtras() : null;
            if (bundle != null) {
                for (String key : bundle.keySet()) System.out.println("  " + key + " = " + bundle.get(key));
            }
            return;
        }
        RootForTest root = findRoot(activity.findViewById(android.R.id.content));
        if (root == null) {
            System.out.println("(no Compose content)");
        } else {
            // Measure and layout come first, so the semantics tree matches the latest composition.
            root.measureAndLayoutForTest();
            // The unmerged tree keeps each node's own properties instead of folding them into
            // their parents.
            print(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "");
        }
        screenshot(activity);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        // The name is tried as given, then in the app package, then in its service package. The
        // first class that loads is returned.
        for (String candidate : new String[] {name, "com.renbelia.laprdus." + name, "com.renbelia.laprdus.service." + name}) {
            try {
                return (Class<? extends Activity>) Class.forName(candidate);
            } catch (ClassNotFoundException ignored) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(name);
    }

    /** The name of the TextToSpeech result constant for the engine actions. */
    private static String resultName(int code, String action) throws IllegalAccessException {
        boolean check = TextToSpeech.Engine.ACTION_CHECK_TTS_DATA.equals(action);
        if (check || TextToSpeech.Engine.ACTION_GET_SAMPLE_TEXT.equals(action)) {
            // For the data check the search covers the TextToSpeech.Engine constants prefixed
            // CHECK_VOICE_DATA_, and for sample text the TextToSpeech ones prefixed LANG_. The
            // first public int field equal to code names the result, so a passing check prints
            // (CHECK_VOICE_DATA_PASS).
            for (Field f : (check ? TextToSpeech.Engine.class : TextToSpeech.class).getFields()) {
                if (f.getName().startsWith(check ? "CHECK_VOICE_DATA_" : "LANG_") && f.getType() == int.class && f.getInt(null) == code) {
                    return " (" + f.getName() + ")";
                }
            }
        }
        // Other actions, and codes no constant matches, fall back to the two activity result
        // names, or to nothing.
        return code == Activity.RESULT_OK ? " (RESULT_OK)" : code == Activity.RESULT_CANCELED ? " (RESULT_CANCELED)" : "";
    }

    private static void print(SemanticsNode node, String indent) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder line = new StringBuilder();
        List<AnnotatedString> texts = getOrNull(config, SemanticsProperties.INSTANCE.getText());
        // Texts appear bare, editable text in brackets, descriptions in parentheses, the state in
        // braces and the toggle state in angle brackets.
        if (texts != null) for (AnnotatedString s : texts) line.append(s.getText()).append(' ');
        AnnotatedString editable = getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) line.append("[").append(editable.getText()).append("] ");
        List<String> descriptions = getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) for (String s : descriptions) line.append("(").append(s).append(") ");
        Object state = getOrNull(config, SemanticsProperties.INSTANCE.getStateDescription());
        if (state != null) line.append("{").append(state).append("} ");
        Object toggle = getOrNull(config, SemanticsProperties.INSTANCE.getToggleableState());
        if (toggle != null) line.append("<").append(toggle).append("> ");
        // A node that prints nothing passes its own indent on, so its children stay at its depth.
        String next = indent;
        if (line.length() > 0) {
            System.out.println(indent + line.toString().trim());
            next = indent + "  ";
        }
        for (SemanticsNode child : node.getChildren()) print(child, next);
    }

    private static RootForTest findRoot(View v) {
        // Searches the view hierarchy depth-first, and the first view implementing RootForTest is
        // taken as the Compose root.
        if (v instanceof RootForTest) return (RootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RootForTest r = findRoot(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Only where ./start asked for NATIVE graphics (x86_64): the software canvas needs its natives. */
    private static void screenshot(Activity activity) throws Exception {
        String out = System.getProperty("start.screenshot");
        if (out == null || !"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) return;
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the image covers the whole decor
        // view.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out);
    }
}
