/*
 * Dispatches a two-argument call through one switch on a stored kind byte, so a single class
 * stands in for many small functions. Kind 0 folds values into a new String, while kind 1 appends
 * to the StringBuilder it receives and returns that same builder. Kinds 2 through 26 either emit
 * one text through g42.b or one icon through sh0.b, or only tell the composer to skip; kinds 2,
 * 11, 17 and 18 also cache a click callback in the composer's remembered slot. The default branch
 * flattens navigation state into a Bundle under fixed androidx navigation keys, returning null
 * when it has nothing to write.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.os.Bundle;

import com.renbelia.laprdus.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Each instance runs one fixed body in f, chosen by kind: 0 and 1 join text, 2 through 26 take a
 * composer and an int mask, and every other kind, negative ones included, saves navigation state
 * into a Bundle. (Kinds 27 and 28, animation-library transitions the app never used, were dropped.)
 */
public final class ComposeLambda implements sd0 {

    /**
     * Chooses the switch branch in invoke; because it is final, an instance always runs the same
     * body.
     */
    public final byte kind;

    public ComposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        // Stays null in the default branch until some section has data; each section creates the
        // Bundle only if it is still null.
        Bundle result = null;
        // The composer's empty marker, compared by identity with rememberedValue to detect a slot
        // that has not been written yet.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String acc = (String) arg1;
                et element = (et) arg2;
                // Both arguments must be non-null: getClass throws a NullPointerException
                // otherwise.
                acc.getClass();
                element.getClass();
                // A comma goes in only after the first element. Folding x then y from "" gives
                // "x", then "x, y".
                return acc.length() == 0
                        ? element.toString()
                        : new StringBuilder(acc).append(", ").append(element).toString();
            }
            case 1: {
                StringBuilder sb = (StringBuilder) arg1;
                py0 part = (py0) arg2;
                // The test is length greater than 1, not greater than 0, so a builder holding one
                // character gets no comma before the first part. Starting from "[" with parts p
                // and q, the builder becomes "[p" and then "[p, q".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                // Mutates and returns the same builder, so the caller's accumulator object carries
                // through the fold.
                return sb.append(part);
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // When the two low bits of changed equal 2 (changed 2 or 6, say), the first
                // argument is false and the composer may skip the body; with changed 0, 1 or 3 it
                // is true. changed & 1 is passed as the second argument. The same test opens every
                // composable kind below.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = ho1.r(R.string.about_title, composer);
                    // The callback is created only while the slot still holds the empty marker.
                    // Recompositions then reuse the stored ComposeCallback instead of allocating a
                    // new one each time.
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new ComposeCallback((byte) 10);
                        composer.updateRememberedValue(value);
                    }
                    // Unlike the plain text kinds, which pass null in the second position, this
                    // one passes a modifier built by jo1.b from the bare Modifier companion and
                    // the remembered callback.
                    g42.b(title, jo1.b(modifier, false, (od0) value), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    // When the body is not executed, the composer must skip to the end of the
                    // current group so its group structure stays aligned.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Back-arrow icon with a null description; kinds 5 and 24 use the same
                    // drawable with the back-button description and a different mask.
                    sh0.b(vw0.N(R.drawable.ic_arrow_back, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Has no content of its own: it only skips the group when the composer says the
                // body need not run.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    sh0.b(vw0.N(R.drawable.ic_arrow_back, composer), ho1.r(R.string.cd_back_button, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Plain text kinds pass only the resolved string and the composer, with null
                    // and zero defaults in every other position.
                    g42.b(ho1.r(R.string.dict_error_empty_fields, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g42.b(ho1.r(R.string.dict_entry_original, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Renders the same string as kind 6; the two are separate branches, so editing one
                // leaves the other unchanged.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g42.b(ho1.r(R.string.dict_error_empty_fields, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g42.b(ho1.r(R.string.dict_entry_replacement, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g42.b(ho1.r(R.string.dict_entry_comment, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Same shape as kind 2 with the delete-confirmation title and callback kind 11;
                // kind 18 matches it except for callback kind 13.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = ho1.r(R.string.dict_delete_confirm_title, composer);
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new ComposeCallback((byte) 11);
                        composer.updateRememberedValue(value);
                    }
                    g42.b(title, jo1.b(modifier, false, (od0) value), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g42.b(ho1.r(R.string.dict_delete_confirm_message, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g42.b(ho1.r(R.string.dict_accent_entry, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Same body as kind 10; the two must be changed together if both are meant to stay
                // in sync.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g42.b(ho1.r(R.string.dict_entry_comment, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Icon kinds resolve the drawable with vw0.N and the description with ho1.r, then
                // pass both to sh0.b.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    sh0.b(vw0.N(R.drawable.ic_content_copy, composer), ho1.r(R.string.dict_duplicate, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    sh0.b(vw0.N(R.drawable.ic_delete, composer), ho1.r(R.string.dict_delete, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = ho1.r(R.string.dict_screen_title, composer);
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new ComposeCallback((byte) 12);
                        composer.updateRememberedValue(value);
                    }
                    g42.b(title, jo1.b(modifier, false, (od0) value), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = ho1.r(R.string.dict_delete_confirm_title, composer);
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new ComposeCallback((byte) 13);
                        composer.updateRememberedValue(value);
                    }
                    g42.b(title, jo1.b(modifier, false, (od0) value), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Same body as kind 12.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g42.b(ho1.r(R.string.dict_delete_confirm_message, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Kinds 20 to 23 label the dictionary types main, spelling, emoji and accents, in
                // the same order as AppStores.dataFileNames.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g42.b(ho1.r(R.string.dict_type_main, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g42.b(ho1.r(R.string.dict_type_spelling, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g42.b(ho1.r(R.string.dict_type_emoji, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g42.b(ho1.r(R.string.dict_type_accents, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Identical to kind 5.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    sh0.b(vw0.N(R.drawable.ic_arrow_back, composer), ho1.r(R.string.cd_back_button, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Add icon with a null description, using the same mask as kind 3.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    sh0.b(vw0.N(R.drawable.ic_add, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Empty body, identical to kind 4.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Saves the navigation controller state into a Bundle
                ck1 saveContext = (ck1) arg1;
                // state.b supplies every collection written below; state itself only supplies the
                // deep-link flag at the end.
                s21 state = (s21) arg2;
                d21 data = state.b;
                LinkedHashMap backStackStates = data.m;
                be backStack = data.f;
                LinkedHashMap backStackIds = data.l;
                ArrayList navigatorNames = new ArrayList();
                // Every fresh Bundle in this branch comes from nl0.h called with a zero-length i91
                // array.
                Bundle navigatorState = nl0.h(Arrays.copyOf(new i91[0], 0));
                Bundle savedState = data.d;
                // Navigator state is copied only from data.d, and only for names listed under the
                // names key there.
                if (savedState != null) {
                    String namesKey = "android-support-nav:controller:navigatorState:names";
                    if (savedState.containsKey(namesKey)) {
                        ArrayList<String> stringArrayList = savedState.getStringArrayList(namesKey);
                        // If the key is present but its list reads as null, g51.O is called and
                        // the branch ends in a throw, so malformed saved state fails instead of
                        // being skipped.
                        if (stringArrayList == null) {
                            g51.O(namesKey);
                            throw null;
                        }
                        Iterator it = stringArrayList.iterator();
                        while (it.hasNext()) {
                            String name = (String) it.next();
                            name.getClass();
                            // A listed name that is not itself a key is skipped silently; one that
                            // is a key but holds no Bundle goes to the throw below.
                            if (savedState.containsKey(name)) {
                                Bundle navigatorBundle = savedState.getBundle(name);
                                if (navigatorBundle == null) {
                                    g51.O(name);
                                    throw null;
                                }
                                navigatorNames.add(name);
                                navigatorState.putBundle(name, navigatorBundle);
                            }
                        }
                    }
                }
                for (Map.Entry navigatorEntry : (Set<Map.Entry>) vw0.b0(data.s.a).entrySet()) {
                    String navigatorName = (String) navigatorEntry.getKey();
                    ((p31) navigatorEntry.getValue()).getClass();
                }
                // The names list is stored inside navigatorState under the same names key, and
                // navigatorState is then nested under the navigatorState key. Nothing is written
                // when no name was copied.
                if (!navigatorNames.isEmpty()) {
                    result = nl0.h(Arrays.copyOf(new i91[0], 0));
                    navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", g51.a0(navigatorNames));
                    result.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                // Live back-stack entries take precedence. Only when there are none is the data.e
                // Bundle array, if present, written unchanged under the same key.
                if (!backStack.isEmpty()) {
                    if (result == null) {
                        result = nl0.h(Arrays.copyOf(new i91[0], 0));
                    }
                    ArrayList<Bundle> entryBundles = new ArrayList<>();
                    Iterator it = backStack.iterator();
                    while (it.hasNext()) {
                        w11 backStackEntry = (w11) it.next();
                        backStackEntry.getClass();
                        // The destination id comes from the entry through the f.f.d chain.
                        int destinationId = backStackEntry.f.f.d;
                        String entryId = backStackEntry.j;
                        Bundle entryArgs = backStackEntry.a();
                        Bundle entrySavedState = nl0.h(Arrays.copyOf(new i91[0], 0));
                        // The entry's own saved state is written by backStackEntry.l.s into a
                        // fresh Bundle, which is then stored as is.
                        backStackEntry.l.s(entrySavedState);
                        Bundle entryBundle = nl0.h(Arrays.copyOf(new i91[0], 0));
                        entryBundle.putString("nav-entry-state:id", entryId);
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                        // A null args value becomes a fresh Bundle, so every entry bundle carries
                        // the args key.
                        if (entryArgs == null) {
                            entryArgs = nl0.h(Arrays.copyOf(new i91[0], 0));
                        }
                        entryBundle.putBundle("nav-entry-state:args", entryArgs);
                        entryBundle.putBundle("nav-entry-state:saved-state", entrySavedState);
                        entryBundles.add(entryBundle);
                    }
                    result.putParcelableArrayList("android-support-nav:controller:backStack", g51.a0(entryBundles));
                } else if (data.e != null) {
                    if (result == null) {
                        result = nl0.h(Arrays.copyOf(new i91[0], 0));
                    }
                    Bundle[] bundleArray = data.e;
                    bundleArray.getClass();
                    result.putParcelableArrayList("android-support-nav:controller:backStack", g51.a0(ke.M(bundleArray)));
                }
                if (!backStackIds.isEmpty()) {
                    if (result == null) {
                        result = nl0.h(Arrays.copyOf(new i91[0], 0));
                    }
                    // destIds and the id list are parallel: the value at index i of each comes
                    // from the same map entry, in the map's insertion order.
                    int[] destIds = new int[backStackIds.size()];
                    ArrayList idList = new ArrayList();
                    int index = 0;
                    for (Map.Entry idEntry : (Set<Map.Entry>) backStackIds.entrySet()) {
                        int destId = ((Number) idEntry.getKey()).intValue();
                        String id = (String) idEntry.getValue();
                        int next = index + 1;
                        destIds[index] = destId;
                        // A null id becomes "" so the two lists keep equal length; for example,
                        // {5→"a", 7→null} yields [5, 7] and ["a", ""].
                        if (id == null) {
                            id = "";
                        }
                        idList.add(id);
                        index = next;
                    }
                    result.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                    result.putStringArrayList("android-support-nav:controller:backStackIds", g51.a0(idList));
                }
                // Each saved state id gets its own list under the backStackStates prefix plus the
                // id, so an id "x" is stored under
                // "android-support-nav:controller:backStackStates:x". The ids themselves are
                // listed under the bare backStackStates key.
                if (!backStackStates.isEmpty()) {
                    if (result == null) {
                        result = nl0.h(Arrays.copyOf(new i91[0], 0));
                    }
                    ArrayList<String> stateIds = new ArrayList<>();
                    for (Map.Entry stateEntry : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String stateId = (String) stateEntry.getKey();
                        AbstractList states = (be) stateEntry.getValue();
                        stateIds.add(stateId);
                        ArrayList stateBundles = new ArrayList();
                        for (z11 wrapper : (AbstractList<z11>) states) {
                            a21 entryState = wrapper.a;
                            Bundle stateBundle = nl0.h(Arrays.copyOf(new i91[0], 0));
                            stateBundle.putString("nav-entry-state:id", entryState.a);
                            stateBundle.putInt("nav-entry-state:destination-id", entryState.b);
                            Bundle stateArgs = entryState.c;
                            // Args fall back to a fresh Bundle here too, but the saved state
                            // entryState.d is stored without any substitute.
                            if (stateArgs == null) {
                                stateArgs = nl0.h(Arrays.copyOf(new i91[0], 0));
                            }
                            stateBundle.putBundle("nav-entry-state:args", stateArgs);
                            stateBundle.putBundle("nav-entry-state:saved-state", entryState.d);
                            stateBundles.add(stateBundle);
                        }
                        result.putParcelableArrayList("android-support-nav:controller:backStackStates:" + stateId, g51.a0(stateBundles));
                    }
                    result.putStringArrayList("android-support-nav:controller:backStackStates", g51.a0(stateIds));
                }
                // Written only when true; a reader using Bundle.getBoolean gets false when the key
                // is absent.
                if (state.e) {
                    if (result == null) {
                        result = nl0.h(Arrays.copyOf(new i91[0], 0));
                    }
                    result.putBoolean("android-support-nav:controller:deepLinkHandled", state.e);
                }
                // Null when no section had data, for example with an empty back stack, no data.e,
                // no ids and no deep-link flag.
                return result;
            }
        }
    }
}
