/*
 * Gathers many small behaviours behind one class whose kind byte picks the behaviour, next to
 * static helpers for window bounds, Compose drawing, navigation entries, dictionary JSON and file
 * writing. computeBounds finds the nearest Activity and picks an SDK-specific getInsets variant,
 * then pairs the resulting rect with the display density. The getInsets variants for kind 2 and
 * for the default case read hidden framework fields by reflection. When that reflection fails,
 * they log and fall back to public Display calls or to the kind 2 result. Dictionary entries
 * round-trip through toJson and fromJson, with one layout for accent lists and another for all
 * other types. writeText encodes a string and passes it to writeAtomically.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowManager;

import com.renbelia.laprdus.R;
import com.renbelia.laprdus.data.DictionaryEntry;
import com.renbelia.laprdus.data.DictionaryType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SharedHelpers implements WindowBoundsCalculator, DensityProvider, HorizontalArranger, ByteRangeCopier,
        WindowBoundsHelper, CancelHandle, ResettableHandle, ViewTagIdProvider {
    /**
     * Used by computeBounds below API 28; its getInsets starts from the display rect and adds the
     * navigation bar when that bar lines up with the screen edge.
     */
    public static final SharedHelpers LEGACY_BOUNDS = new SharedHelpers((byte) 1);

    /**
     * Used by computeBounds on API 28 and as the fallback of the default getInsets branch; reads
     * app bounds by reflection.
     */
    public static final SharedHelpers END = new SharedHelpers((byte) 2);

    /**
     * Used by computeBounds on API 29; its getInsets takes the default branch and reads the
     * windowConfiguration bounds.
     */
    public static final SharedHelpers API29_BOUNDS = new SharedHelpers((byte) 3);

    public static final ArrangementImpl SPACE_BETWEEN = new ArrangementImpl((byte) 0);

    public static final SharedHelpers KIND_6 = new SharedHelpers((byte) 6);

    public static final SharedHelpers KIND_7 = new SharedHelpers((byte) 7);

    public static final SharedHelpers KIND_9 = new SharedHelpers((byte) 9);

    public static final SharedHelpers KIND_10 = new SharedHelpers((byte) 10);

    public static final SharedHelpers KIND_11 = new SharedHelpers((byte) 11);

    public static final SharedHelpers KIND_12 = new SharedHelpers((byte) 12);

    public static final SharedHelpers KIND_13 = new SharedHelpers((byte) 13);

    public static final ArrangementImpl CENTER = new ArrangementImpl((byte) 4);

    public static final ArrangementImpl SPACE_EVENLY = new ArrangementImpl((byte) 5);

    public static final SharedHelpers KIND_16 = new SharedHelpers((byte) 16);

    public static final SharedHelpers KIND_17 = new SharedHelpers((byte) 17);

    /**
     * Selects the behaviour of getInsets, toString and arrange; the other interface methods here
     * do not read it.
     */
    public final byte kind;

    public SharedHelpers(byte b) {
        this.kind = b;
    }

    @Override
    public final byte[] copyRange(byte[] bArr, int i, int i2) {
        // The third argument is a length, not an end index: copyRange(b, 2, 3) returns b[2], b[3]
        // and b[4]. Arrays.copyOfRange pads with zeros when the end passes b.length and throws
        // when the start does.
        final byte[] copyOfRange = Arrays.copyOfRange(bArr, i, i2 + i);
        return copyOfRange;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final WindowMetricsInfo computeBounds(ContextWrapper contextWrapper, DensityProvider densityProvider) {
        Context context3 = contextWrapper;
        // Unwrap to the nearest Activity or InputMethodService; fall back to the given context otherwise.
        while (true) {
            // Reaching a non-wrapper means no Activity or input method service was found, so the
            // original context is used again.
            if (!(context3 instanceof ContextWrapper)) {
                context3 = contextWrapper;
                break;
            }
            if (context3 instanceof Activity || context3 instanceof InputMethodService) {
                break;
            }
            final ContextWrapper wrapper = (ContextWrapper) context3;
            // A wrapper with no base context ends the walk at that wrapper.
            if (wrapper.getBaseContext() == null) {
                break;
            }
            context3 = wrapper.getBaseContext();
            context3.getClass();
        }
        if (context3 instanceof Activity) {
            final Activity activity = (Activity) context3;
            WindowBoundsCalculator.Companion.getClass();
            // API 30 and up uses BoundsHelperApi30, 29 uses API29_BOUNDS, 28 uses END and older
            // releases use LEGACY_BOUNDS; for example, SDK 28 calls END.getInsets.
            final int sdk = Build.VERSION.SDK_INT;
            Rect rect = (sdk >= 30 ? BoundsHelperApi30.INSTANCE
                    : sdk >= 29 ? API29_BOUNDS : sdk >= 28 ? END : LEGACY_BOUNDS).getInsets(activity);
            return new WindowMetricsInfo(new BoundsWrapper(rect), densityProvider.getDensity(activity));
        } else {
            // Any other context has no window to measure, so fail is called; the null return is
            // reached only if fail returns.
            if (!(context3 instanceof InputMethodService) && !(context3 instanceof Application)) {
                CoroutineErrors.fail("Must provide a UiContext or Application Context");
                return null;
            }

            // Service and application contexts get the full real display size with its origin at
            // 0,0, so a 1080 by 2400 panel gives Rect(0, 0, 1080, 2400).
            Object systemService = contextWrapper.getSystemService("window");
            systemService.getClass();
            final Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            defaultDisplay.getClass();
            final Point point = new Point();
            defaultDisplay.getRealSize(point);
            final Rect rect2 = new Rect(0, 0, point.x, point.y);
            // The density is read from the context passed in, not from the unwrapped one.
            return new WindowMetricsInfo(rect2, densityProvider.getDensity(contextWrapper));
        }
    }

    @Override
    public final float getDensity(Context context) {
        // Returns the scale factor from the context's display metrics, for example 2.625 on a 420
        // dpi screen.
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        return displayMetrics.density;
    }

    @Override
    public final int getDispatcherOwnerId() {

        return R.id.view_tree_navigation_event_dispatcher_owner;
    }

    @Override
    public final Rect getInsets(Activity activity) {
        // The outer try lets checked reflection exceptions that are not handled below escape
        // unchanged through sneakyThrow.
        try {
            final byte kind = this.kind;
            final WindowBoundsCalculatorCompanion companion = WindowBoundsCalculator.Companion;

            switch (kind) {
                case 1:
                    // Starts from getRectSize and, outside multi-window mode, extends the rect by
                    // the navigation bar height when that reaches a real screen edge.
                    final Rect insets = new Rect();
                    final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    defaultDisplay.getRectSize(insets);
                    // In multi-window mode the rect is returned without the navigation bar
                    // adjustment.
                    if (activity.isInMultiWindowMode()) {
                        return insets;
                    }
                    final Point point = new Point();
                    defaultDisplay.getRealSize(point);
                    final Resources resources = activity.getResources();
                    // The bar height is looked up by name in the android package; an identifier of
                    // 0 means not found and leaves n at 0.
                    final int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    int n = 0;
                    if (identifier > 0) {
                        n = resources.getDimensionPixelSize(identifier);
                    }
                    // Example: bottom 2274 plus a 126 bar equals a real height of 2400, so the bar
                    // sits at the bottom and the rect grows there; otherwise the same test is
                    // tried on the right edge.
                    final int n2 = insets.bottom + n;
                    if (n2 == point.y) {
                        insets.bottom = n2;

                        return insets;
                    }
                    final int n3 = insets.right + n;
                    if (n3 == point.x) {
                        insets.right = n3;

                        return insets;
                    }

                    // Neither edge matched, so the rect is returned unchanged.
                    return insets;
                case 2:
                    final Rect insets2 = new Rect();
                    final Resources resources2 = activity.getResources();
                    final Configuration configuration = resources2.getConfiguration();
                    try {
                        // windowConfiguration is a hidden Configuration field. Full-screen windows
                        // take its getAppBounds and multi-window ones take its getBounds.
                        final Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField.setAccessible(true);
                        final Object value = declaredField.get(configuration);
                        if (!activity.isInMultiWindowMode()) {
                            final Method declaredMethod = value.getClass().getDeclaredMethod("getAppBounds", (Class<?>[]) new Class[0]);
                            Object invoke = declaredMethod.invoke(value, new Object[0]);
                            invoke.getClass();
                            Rect rect = (Rect) invoke;
                            insets2.set(rect);

                        }
                        else {
                            final Method declaredMethod2 = value.getClass().getDeclaredMethod("getBounds", (Class<?>[]) new Class[0]);
                            Object invoke2 = declaredMethod2.invoke(value, new Object[0]);
                            invoke2.getClass();
                            Rect rect = (Rect) invoke2;
                            insets2.set(rect);

                        }

                    }
                    catch (Exception ex) {
                        // Only these four reflection failures fall back to getRectSize after a
                        // warning; any other exception is rethrown.
                        if (!(ex instanceof NoSuchFieldException) && !(ex instanceof NoSuchMethodException)
                                && !(ex instanceof IllegalAccessException)
                                && !(ex instanceof InvocationTargetException)) {
                            throw ex;
                        }
                        companion.getClass();
                        Log.w(WindowBoundsCalculatorCompanion.TAG, ex);
                        activity.getWindowManager().getDefaultDisplay().getRectSize(insets2);
                    }

                    final Display defaultDisplay2 = activity.getWindowManager().getDefaultDisplay();
                    final Point point2 = new Point();
                    defaultDisplay2.getRealSize(point2);
                    // Uses the same navigation bar test as kind 1, plus a third case: a left inset
                    // equal to the bar height is cleared to 0, for a bar on the left.
                    if (!activity.isInMultiWindowMode()) {
                        final Resources resources3 = activity.getResources();
                        final int identifier2 = resources3.getIdentifier("navigation_bar_height", "dimen", "android");
                        int n4 = 0;
                        if (identifier2 > 0) {
                            n4 = resources3.getDimensionPixelSize(identifier2);
                        }
                        final int n5 = insets2.bottom + n4;
                        if (n5 == point2.y) {
                            insets2.bottom = n5;
                        } else {
                            final int n6 = insets2.right + n4;
                            if (n6 == point2.x) {
                                insets2.right = n6;
                            } else if (insets2.left == n4) {
                                insets2.left = 0;
                            }
                        }
                    }
                    // If the rect is still smaller than the real display in either dimension
                    // outside multi-window mode, the gap is compared with the display cutout. The
                    // cutout is read from a hidden DisplayInfo filled by getDisplayInfo.
                    if ((insets2.width() < point2.x || insets2.height() < point2.y) && !activity.isInMultiWindowMode()) {
                        DisplayCutout displayCutout = null;
                        try {
                            final Class<?> forName = Class.forName("android.view.DisplayInfo");
                            final Constructor<?> constructor = forName.getConstructor((Class<?>[]) new Class[0]);
                            constructor.setAccessible(true);
                            final Object instance = constructor.newInstance(new Object[0]);
                            final Method declaredMethod3 = defaultDisplay2.getClass().getDeclaredMethod("getDisplayInfo", forName);
                            declaredMethod3.setAccessible(true);
                            declaredMethod3.invoke(defaultDisplay2, instance);
                            final Field declaredField2 = instance.getClass().getDeclaredField("displayCutout");
                            declaredField2.setAccessible(true);
                            final Object value2 = declaredField2.get(instance);
                            DisplayCutout displayCutout2;
                            if (value2 instanceof DisplayCutout) {
                                displayCutout2 = (DisplayCutout) value2;
                            }
                            else {
                                displayCutout2 = null;
                            }
                            displayCutout = displayCutout2;
                        }
                        catch (Exception ex2) {
                            // These six reflection failures leave the cutout unknown and skip the
                            // adjustment; any other exception propagates.
                            if (!(ex2 instanceof ClassNotFoundException) && !(ex2 instanceof NoSuchMethodException)
                                    && !(ex2 instanceof NoSuchFieldException)
                                    && !(ex2 instanceof IllegalAccessException)
                                    && !(ex2 instanceof InvocationTargetException)
                                    && !(ex2 instanceof InstantiationException)) {
                                throw ex2;
                            }
                            companion.getClass();
                            Log.w(WindowBoundsCalculatorCompanion.TAG, ex2);
                            displayCutout = null;
                        }

                        // Each edge whose gap exactly equals the cutout's safe inset is pushed out
                        // to the screen edge. For example, top 80 with a safe top inset of 80
                        // becomes 0, and right 1000 on a 1080-wide display with a safe right inset
                        // of 80 becomes 1080.
                        if (displayCutout != null) {
                            if (insets2.left == displayCutout.getSafeInsetLeft()) {
                                insets2.left = 0;
                            }
                            if (point2.x - insets2.right == displayCutout.getSafeInsetRight()) {
                                insets2.right += displayCutout.getSafeInsetRight();
                            }
                            if (insets2.top == displayCutout.getSafeInsetTop()) {
                                insets2.top = 0;
                            }
                            if (point2.y - insets2.bottom == displayCutout.getSafeInsetBottom()) {
                                insets2.bottom += displayCutout.getSafeInsetBottom();

                            }
                        }
                    }
                    return insets2;
                default:
                    // Used by API29_BOUNDS and by every kind other than 1 and 2; copies the
                    // windowConfiguration getBounds rect into a new Rect.
                    final Configuration configuration2 = activity.getResources().getConfiguration();
                    Rect rect2;
                    try {
                        final Field declaredField3 = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField3.setAccessible(true);
                        final Object value3 = declaredField3.get(configuration2);
                        final Method declaredMethod4 = value3.getClass().getDeclaredMethod("getBounds", (Class<?>[]) new Class[0]);
                        Object invoke3 = declaredMethod4.invoke(value3, new Object[0]);
                        invoke3.getClass();
                        Rect insets3 = (Rect) invoke3;
                        rect2 = new Rect(insets3);
                    }
                    catch (Exception ex3) {
                        // On these reflection failures it logs a warning and returns the kind 2
                        // result from END; other exceptions are rethrown.
                        if (!(ex3 instanceof NoSuchFieldException) && !(ex3 instanceof NoSuchMethodException)
                                && !(ex3 instanceof IllegalAccessException)
                                && !(ex3 instanceof InvocationTargetException)) {
                            throw ex3;
                        }
                        companion.getClass();
                        Log.w(WindowBoundsCalculatorCompanion.TAG, ex3);
                        rect2 = END.getInsets(activity);
                    }
                    return rect2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Kinds 18 and 19 name themselves as absolute left and right arrangements; every other
        // kind uses Object's default string.
        switch (this.kind) {
            case 18:
                return "AbsoluteArrangement#Left";
            case 19:
                return "AbsoluteArrangement#Right";
            default:
                return super.toString();
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void arrange(LayoutDensity density, int n, int[] array, LayoutDir layoutDirection, int[] array2) {
        final byte kind = this.kind;
        int n2 = 0;

        // array holds child sizes, array2 receives their start positions and n is the total space.
        // Density and layout direction are not read, so the positions do not depend on them.
        switch (kind) {
            case 18: {
                // Packs the children from the left edge.
                final int length2 = array.length;
                // Example: sizes 10, 20 and 30 give positions 0, 10 and 30.
                int n3 = 0;
                int position = 0;
                while (n2 < length2) {
                    final int n4 = array[n2];
                    array2[n3] = position;
                    position += n4;
                    ++n2;
                    ++n3;
                }
                return;
            }
            default: {
                // Packs the children against the right edge.
                int n5 = 0;
                for (final int n6 : array) {
                    n5 += n6;
                }
                final int length3 = array.length;
                // The first child starts at the leftover space. With n of 100 and sizes 10, 20 and
                // 30 the total is 60, so the positions are 40, 50 and 70; children larger than n
                // give a negative start.
                int n8 = n - n5;
                int n7 = 0;
                while (n2 < length3) {
                    final int n9 = array[n2];
                    array2[n7] = n8;
                    n8 += n9;
                    ++n2;
                    ++n7;
                }
            }
        }
    }

    public final void drawDrawable(Drawable drawable, Composer composer, final int n) {
        composer.startRestartGroup(257732500);
        // n2 merges the caller's flags with 4 if drawable changed or 2 if not. The first argument
        // to shouldExecute is false only when the low two bits equal 2.
        final int n2 = (composer.changed(drawable) ? 4 : 2) | n;
        if (composer.shouldExecute((n2 & 0x3) != 0x2, n2 & 0x1)) {
            final Modifier f = SizeModifiers.size(Modifier.Companion, Dimens.ICON);
            final boolean changed = composer.changed(drawable);
            // The DrawLambda is remembered and rebuilt only when drawable changes or nothing is
            // stored yet, so recompositions reuse the same draw block.
            Object k = composer.rememberedValue();
            if (changed || k == Composer.Companion.getEmpty()) {
                k = new DrawLambda(drawable, (byte) 23);
                composer.updateRememberedValue(k);
            }
            CanvasHost.place(DrawModifiers.drawBehind(f, (DrawBlock) k), composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope is given a DrawableRestartLambda holding n, this and drawable,
        // so the group can be recomposed later.
        final ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new DrawableRestartLambda(n, this, drawable));
        }
    }

    public final void drawDropdownArrow(final boolean b, final Modifier clickable, final Composer composer, final int n) {
        composer.startRestartGroup(-1732824199);
        final int dirty = (composer.changed(b) ? 4 : 2) | n | 0x30;
        Modifier modifier;
        if (composer.shouldExecute((dirty & 0x13) != 0x12, dirty & 0x1)) {
            // The arrow vector is built on the first call and cached in IconCache.arrowDropDown;
            // later calls reuse it.
            VectorImage arrow = IconCache.arrowDropDown;
            if (arrow == null) {
                final VectorImageBuilder builder = new VectorImageBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

                final int n6 = VectorDefaults.DEFAULT_FILL_TYPE;
                final SolidFill brush = new SolidFill(ColorMath.DEFAULT_FILL);

                final ArrayList list = new ArrayList(32);
                // The path on the 24 by 24 viewport runs from (7,10) to (12,15) to (17,10) and
                // closes, forming a downward-pointing triangle.
                list.add(new PathMoveTo(7.0f, 10.0f));
                list.add(new PathRelativeLineTo(5.0f, 5.0f));
                list.add(new PathRelativeLineTo(5.0f, -5.0f));
                list.add(PathClose.INSTANCE);
                // A builder that is already consumed cannot produce another image, so illegalState
                // is raised.
                if (builder.consumed) {
                    Checks.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                }
                final ArrayList groups = builder.groupStack;
                ((VectorGroupSpec) groups.get(groups.size() - 1)).children.add(new VectorPathSpec("", list, 0, brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
                final VectorImage built = builder.build();
                IconCache.arrowDropDown = built;
                arrow = built;
            }
            modifier = Modifier.Companion;
            FlowOps.rotate(modifier, b ? 180.0f : 0.0f);
            // When b is true the arrow is rotated 180 degrees so that it points up; otherwise it
            // points down.
            IconView.draw(arrow, null, FlowOps.rotate(modifier, b ? 180.0f : 0.0f), 0L, composer, 48, 8);
        }
        else {
            // When the body is skipped, the caller's modifier is kept and handed to the restart
            // lambda.
            composer.skipToGroupEnd();
            modifier = clickable;
        }
        final ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new ArrowRestartLambda(this, b, modifier, n));
        }
    }

    public SharedHelpers(Configuration configuration, byte b) {
        this.kind = b;
    }

    /**
     * Builds the selection colour set from the current colour scheme on the first call and stores
     * it in scheme.cachedColors; later calls return that stored object. The disabled slots use the
     * disabled roles at 38 percent alpha, and several slots are transparent.
     */
    public static SelectionColors createShape(Composer composer) {
        final AppColorScheme scheme = (AppColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
        final SelectionColors cached = scheme.cachedColors;
        if (cached == null) {
            final ColorRole onAccent = ColorRoleTokens.ON_ACCENT;
            final long transparent = ColorMath.TRANSPARENT;
            final ColorRole accent = ColorRoleTokens.ACCENT;
            final ColorRole disabled = ColorRoleTokens.DISABLED_CONTENT;
            final SelectionColors colors = new SelectionColors(ColorSchemes.colorFor(scheme, onAccent), transparent,
                    ColorSchemes.colorFor(scheme, accent), transparent,
                    ColorMath.withAlpha(ColorSchemes.colorFor(scheme, disabled), 0.38f), transparent,
                    ColorMath.withAlpha(ColorSchemes.colorFor(scheme, disabled), 0.38f),
                    ColorSchemes.colorFor(scheme, accent), ColorSchemes.colorFor(scheme, ColorRoleTokens.BORDER),
                    ColorMath.withAlpha(ColorSchemes.colorFor(scheme, disabled), 0.38f),
                    ColorMath.withAlpha(ColorSchemes.colorFor(scheme, ColorRoleTokens.DISABLED_BORDER), 0.38f),
                    ColorMath.withAlpha(ColorSchemes.colorFor(scheme, disabled), 0.38f));
            scheme.cachedColors = colors;
            scheme.store();
            return colors;
        }
        return cached;
    }

    public static BackStackEntry createWithId(EntryHost host, Destination destination, Bundle bundle, LifecycleState state, EntryHost host2) {

        // Each new entry gets a random UUID string as its id, so two entries for the same
        // destination and arguments still differ.
        final String string = UUID.randomUUID().toString();
        // The getClass calls act as null checks, throwing NullPointerException for a null id,
        // destination or state.
        string.getClass();
        destination.getClass();
        state.getClass();

        return new BackStackEntry(host, destination, bundle, state, host2, string, null);
    }

    public static List parseMainDictionary(String s) {

        return fromJson(s, DictionaryType.MAIN);
    }

    public static PaddingSpec defaultPadding() {

        return new PaddingSpec(16.0f, 4.0f, 16.0f, 0.0f);
    }


    public static String toJson(DictionaryType dt, java.util.ArrayList entries) {
        try {
            dt.getClass();
            // Writes a version field of 1.0 and an entries array, printed with four-space
            // indentation. Accent entries store the grapheme under verb or word and add language
            // and comment only when they are non-empty. Other types always write grapheme,
            // phoneme, caseSensitive and wholeWord, plus a non-empty comment.
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("version", "1.0");
            final JSONArray array = new JSONArray();
            final Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                final DictionaryEntry dictionaryEntry = (DictionaryEntry) iterator.next();
                JSONObject jsonObject2;
                if (dt == DictionaryType.ACCENTS) {
                    dictionaryEntry.getClass();
                    final JSONObject jsonObject3 = new JSONObject();
                    String s;
                    // Example: a verb entry with grapheme abc and an empty language and comment
                    // becomes an object holding only verb set to abc.
                    if (dictionaryEntry.getVerb()) {
                        s = "verb";
                    }
                    else {
                        s = "word";
                    }
                    jsonObject3.put(s, dictionaryEntry.getGrapheme());
                    if (dictionaryEntry.getLanguage().length() > 0) {
                        jsonObject3.put("language", dictionaryEntry.getLanguage());
                    }
                    if (dictionaryEntry.getComment().length() > 0) {
                        jsonObject3.put("comment", dictionaryEntry.getComment());
                    }
                    jsonObject2 = jsonObject3;
                }
                else {
                    final JSONObject jsonObject4 = new JSONObject();
                    jsonObject4.put("grapheme", dictionaryEntry.getGrapheme());
                    jsonObject4.put("phoneme", dictionaryEntry.getPhoneme());
                    jsonObject4.put("caseSensitive", dictionaryEntry.getCaseSensitive());
                    jsonObject4.put("wholeWord", dictionaryEntry.getWholeWord());
                    if (dictionaryEntry.getComment().length() > 0) {
                        jsonObject4.put("comment", dictionaryEntry.getComment());
                    }
                    jsonObject2 = jsonObject4;
                }
                array.put((Object) jsonObject2);
            }
            jsonObject.put("entries", (Object) array);
            // Every element must be a DictionaryEntry or the cast throws ClassCastException; a
            // JSONException from put is rethrown unchecked.
            final String string = jsonObject.toString(4);
            string.getClass();

            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static List fromJson(final String s, final DictionaryType dictionaryType) {
        try {
            dictionaryType.getClass();
            // Malformed text makes the JSONObject constructor throw JSONException, which is
            // rethrown unchecked. A missing or non-array entries key returns Defaults.EMPTY.
            final JSONArray optJSONArray = new JSONObject(s).optJSONArray("entries");
            if (optJSONArray == null) {
                return Defaults.EMPTY;
            }
            final ArrayList list = new ArrayList(optJSONArray.length());
            for (int i = 0; i < optJSONArray.length(); ++i) {
                // Elements that are not objects are skipped. Every kept entry gets a fresh random
                // id, so parsing the same text twice yields different ids.
                final JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    if (dictionaryType == DictionaryType.ACCENTS) {
                        final String optString = optJSONObject.optString("language", "");
                        final String optString2 = optJSONObject.optString("comment", "");
                        // One accent object can yield two entries. For example, word a and verb b
                        // give a word entry and a verb entry sharing the same language and
                        // comment. An object with neither field yields none.
                        final String optString3 = optJSONObject.optString("word", "");
                        optString3.getClass();
                        if (optString3.length() > 0) {
                            optString.getClass();
                            optString2.getClass();
                            list.add(new DictionaryEntry(UUID.randomUUID().toString(), optString3, "", false, true, optString2, false, optString));
                        }
                        final String optString4 = optJSONObject.optString("verb", "");
                        optString4.getClass();
                        if (optString4.length() > 0) {
                            optString.getClass();
                            optString2.getClass();
                            list.add(new DictionaryEntry(UUID.randomUUID().toString(), optString4, "", false, true, optString2, true, optString));
                        }
                    }
                    else {
                        final String optString5 = optJSONObject.optString("grapheme", "");
                        optString5.getClass();
                        // Objects without a grapheme are dropped; a missing caseSensitive defaults
                        // to false and a missing wholeWord to true.
                        if (optString5.length() == 0) {
                            continue;
                        }
                        final String objectSimpleName = optJSONObject.optString("phoneme", "");
                        objectSimpleName.getClass();
                        final String optString6 = objectSimpleName;
                        final boolean optBoolean = optJSONObject.optBoolean("caseSensitive", false);
                        final boolean optBoolean2 = optJSONObject.optBoolean("wholeWord", true);
                        final String optString7 = optJSONObject.optString("comment", "");
                        optString7.getClass();
                        final String data = optString7;
                        list.add(new DictionaryEntry(UUID.randomUUID().toString(), optString5, optString6, optBoolean, optBoolean2, data, false, ""));
                    }
                }
            }

            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Writes to a temporary file beside the target, syncs it, then renames it over the target.
    public static void writeAtomically(File file, byte[] bArr, String str, Callback0 callback0) {
        try {
            // The absolute path is used so that a relative name such as data.json still has a
            // parent directory.
            File absoluteFile = file.getAbsoluteFile();
            File parentFile = absoluteFile.getParentFile();
            if (parentFile == null) {
                throw new IOException("No parent directory for " + file);
            }
            // isDirectory is checked again after mkdirs fails, because the directory may have been
            // created by someone else in the meantime.
            if (!parentFile.isDirectory() && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                throw new IOException("Cannot create directory " + parentFile);
            }
            String name = file.getName();
            name.getClass();
            // The temporary name is the target name, a dot, then the optional str tag and a dash,
            // followed by a random UUID and .tmp. For example, data.json with tag backup gives
            // data.json.backup- plus a UUID plus .tmp, in the same directory as the target.
            String str2 = name + ".";
            if (str != null && str.length() != 0) {
                str2 = name + "." + str + "-";
            }
            File file2 = new File(parentFile, str2 + UUID.randomUUID() + ".tmp");
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file2);
            } catch (IOException e) {
                file2.delete();
                throw e;
            }
            try {
                fileOutputStream.write(bArr);
                fileOutputStream.flush();
                // sync pushes the bytes to the storage device before the rename makes them visible
                // under the target name.
                fileOutputStream.getFD().sync();
            } catch (Throwable e) {
                // The stream is closed with the write error attached and that error rethrown. The
                // temporary file is deleted only when the rethrown error, or one raised while
                // closing, is an IOException.
                try {
                    StreamCloser.closeFinally(fileOutputStream, e);
                    throw e;
                } catch (IOException e2) {
                    file2.delete();
                    throw e2;
                }
            }
            try {
                fileOutputStream.close();
            } catch (IOException e3) {
                file2.delete();
                throw e3;
            }
            // callback0 runs after the stream is closed and before the rename.
            callback0.invoke();
            // The rename is tried up to 10 times with a 2 ms sleep between tries and none after
            // the last. An interrupt restores the interrupt flag and stops the retries.
            for (int i = 0; i < 10; i++) {
                if (file2.renameTo(file)) {
                    return;
                }
                if (i < 9) {
                    try {
                        Thread.sleep(2L);
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            // When every attempt fails, the temporary file is removed and an IOException names
            // both paths.
            file2.delete();
            throw new IOException("Cannot rename " + file2 + " to " + file);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public static void writeText(File file, String str) {
        // Encodes with TextCharsets.DEFAULT_CHARSET and writes with no temporary-name tag, passing
        // a kind 1 TaggedCallback to run before the rename.
        TaggedCallback callback0 = new TaggedCallback((byte) 1);
        Charset charset = TextCharsets.DEFAULT_CHARSET;

        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        writeAtomically(file, bytes, null, callback0);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
