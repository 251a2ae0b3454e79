/*
 * Packs six captured values and an int mask into one two-argument function whose body depends on
 * which constructor ran. In kind 0 the captures go to typedOwner.k, and in kind 1 they go to
 * LayoutRunner.run. The captures are stored as plain Objects and cast back in invoke, so the
 * constructor that ran fixes their types. At call time the first argument must be the Composer and
 * the second an Integer.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.renbelia.laprdus.data.DictionaryEntry;
import com.renbelia.laprdus.data.DictionaryType;

public final class ComposeActionLambda implements sd0 {

    /**
     * Set to 0 by the qo constructor and to 1 by the DictionaryType constructor; invoke sends any
     * non-zero value to the kind 1 branch.
     */
    public final byte kind;
    public final Object first, second, third, fourth, fifth, sixth;
    /**
     * Captured mask; invoke derives the forwarded changed mask from it through hl.T rather than
     * from arg2.
     */
    public final int flags;

    public ComposeActionLambda(qo owner, String text, Boolean bool, ur content, Object obj, Object obj2, int flags) {
        this.kind = 0;
        this.first = owner;
        this.second = text;
        this.third = bool;
        this.fourth = content;
        this.fifth = obj;
        this.sixth = obj2;
        this.flags = flags;
    }

    public ComposeActionLambda(DictionaryType dictionaryType, DictionaryEntry dictionaryEntry, dd0 callback, od0 function, od0 function2, od0 function3, int flags) {
        this.kind = 1;
        this.first = dictionaryType;
        this.second = dictionaryEntry;
        this.third = callback;
        this.fourth = function;
        this.fifth = function2;
        this.sixth = function3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object content = this.fourth;
        Object bool = this.third;
        Object second = this.second;
        Object owner = this.first;
        switch (kind) {
            case 0: {
                qo typedOwner = (qo) owner;
                String text = (String) second;
                Boolean typedBool = (Boolean) bool;
                ur typedContent = (ur) content;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // hl.T(flags) is computed first and bit 0 is then ORed onto its result.
                int changed = hl.T(flags) | 1;
                typedOwner.k(text, typedBool, typedContent, this.fifth, this.sixth, composer, changed);
                return unit;
            }
            default: {
                // Here fourth, fifth and sixth must all be od0 values, and third must be a dd0, or
                // the casts throw.
                DictionaryType type = (DictionaryType) owner;
                DictionaryEntry entry = (DictionaryEntry) second;
                dd0 call = (dd0) bool;
                od0 func = (od0) content;
                od0 func2 = (od0) this.fifth;
                od0 func3 = (od0) this.sixth;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // In this branch bit 0 is set in flags before hl.T is applied.
                LayoutRunner.run(type, entry, call, func, func2, func3, composer, hl.T(flags | 1));
                return unit;
            }
        }
    }
}
