/*
 * Implements a three-argument composable callback whose behaviour is chosen by the kind byte fixed
 * at construction. Kind 0 fills a remembered ItemListScope through content and renders it against
 * an ItemListState. Kind 1 emits four ActionItem rows inside a ColumnScope. Every other kind
 * builds an animated value from a Callback0 and returns the Modifier that content produces from
 * it. Each branch follows the remember pattern: it reads rememberedValue, compares it with the
 * composer's empty sentinel, and stores a fresh object only when the slot is empty or a key
 * changed. Because remembered slots are matched by position, each branch must make its
 * rememberedValue calls in the same order on every composition.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaImpl implements ScrollHandler {
    /**
     * captured holds the payload for each kind: an ItemListState for kind 0, a MutableState for
     * kind 1 and a Callback0 otherwise. invoke casts it to match, so a kind paired with the wrong
     * payload fails with a ClassCastException.
     */
    public final Object captured;
    public final ComposableFunction content;
    public final byte kind;

    /**
     * Fixes kind to 2, which invoke handles in its default branch together with every kind other
     * than 0 and 1.
     */
    public ComposableLambdaImpl(Callback0 callback0, ComposableFunction composableFunction) {
        this.kind = 2;
        this.captured = callback0;
        this.content = composableFunction;
    }

    public ComposableLambdaImpl(ComposableFunction composableFunction, Object obj, byte b) {
        this.kind = b;
        this.content = composableFunction;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        ComposableFunction composableFunction = this.content;
        Object capturedValue = this.captured;
        // Kinds 0 and 1 break out to return Unit; only the default branch returns a value of its
        // own, the Modifier built by content.
        switch (b) {
            case 0:
                ItemListState listState = (ItemListState) capturedValue;
                Composer coroutineScope = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When shouldExecute reports nothing to recompute, the whole group is skipped and
                // the content emitted earlier is kept.
                if (!coroutineScope.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    coroutineScope.skipToGroupEnd();
                    break;
                } else {
                    // The scope is created on first composition and reused afterwards. Clearing
                    // its items before content runs stops entries from the previous composition
                    // from piling up, so render sees only what content added this time.
                    Object scopeValue = coroutineScope.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = new ItemListScope();
                        coroutineScope.updateRememberedValue(scopeValue);
                    }
                    ItemListScope itemListScope = (ItemListScope) scopeValue;
                    itemListScope.items.clear();
                    composableFunction.invoke(itemListScope);
                    itemListScope.render(listState, coroutineScope, 0);
                    break;
                }
            case 1:
                MutableState points = (MutableState) capturedValue;
                ColumnScope contentScope2 = (ColumnScope) obj;
                Composer coroutineScope2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // getClass only rejects a null column scope with a NullPointerException before
                // anything is emitted.
                contentScope2.getClass();
                if (!coroutineScope2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    coroutineScope2.skipToGroupEnd();
                    break;
                } else {

                    // The four rows repeat one pattern: a label from DictionaryTypeLabels and an
                    // ActionLambda over content and points, told apart by its last byte, 0 through
                    // 3. Each action is rebuilt only when changed reports a different content;
                    // otherwise the remembered one is reused.
                    ComposableLambda builder1 = DictionaryTypeLabels.MAIN;
                    boolean changed1 = coroutineScope2.changed(composableFunction);
                    Object action1 = coroutineScope2.rememberedValue();
                    if (changed1 || action1 == empty) {
                        action1 = new ActionLambda(composableFunction, points, (byte) 0);
                        coroutineScope2.updateRememberedValue(action1);
                    }
                    ActionItem.render(builder1, (Callback0) action1, null, false, null, null, coroutineScope2, 6);

                    ComposableLambda builder2 = DictionaryTypeLabels.SPELLING;
                    boolean changed2 = coroutineScope2.changed(composableFunction);
                    Object action2 = coroutineScope2.rememberedValue();
                    if (changed2 || action2 == empty) {
                        action2 = new ActionLambda(composableFunction, points, (byte) 1);
                        coroutineScope2.updateRememberedValue(action2);
                    }
                    ActionItem.render(builder2, (Callback0) action2, null, false, null, null, coroutineScope2, 6);

                    ComposableLambda builder3 = DictionaryTypeLabels.EMOJI;
                    boolean changed3 = coroutineScope2.changed(composableFunction);
                    Object action3 = coroutineScope2.rememberedValue();
                    if (changed3 || action3 == empty) {
                        action3 = new ActionLambda(composableFunction, points, (byte) 2);
                        coroutineScope2.updateRememberedValue(action3);
                    }
                    ActionItem.render(builder3, (Callback0) action3, null, false, null, null, coroutineScope2, 6);

                    ComposableLambda builder4 = DictionaryTypeLabels.ACCENTS;
                    boolean changed4 = coroutineScope2.changed(composableFunction);
                    Object action4 = coroutineScope2.rememberedValue();
                    if (changed4 || action4 == empty) {
                        action4 = new ActionLambda(composableFunction, points, (byte) 3);
                        coroutineScope2.updateRememberedValue(action4);
                    }
                    ActionItem.render(builder4, (Callback0) action4, null, false, null, null, coroutineScope2, 6);
                    break;
                }
            default:
                Callback0 callback0 = (Callback0) capturedValue;
                Composer coroutineScope3 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // The default branch wraps its remembers in a replace group so its slots stay
                // apart from those of the surrounding composition.
                coroutineScope3.startReplaceGroup(759876635);
                Object stateValue = coroutineScope3.rememberedValue();
                if (stateValue == empty) {
                    // The derived state is built from callback0 on first composition only. This
                    // remember has no key, so a later, different callback0 is not picked up here.
                    stateValue = StateFactory.derivedState(callback0);
                    coroutineScope3.updateRememberedValue(stateValue);
                }
                ObservableState observableState = (ObservableState) stateValue;
                Object animatedValue = coroutineScope3.rememberedValue();
                if (animatedValue == empty) {
                    // The animated value starts at the derived state's current PackedValue and is
                    // created once. Later values reach it through the effect below rather than by
                    // recreating it.
                    PackedValue initialValue = ((PackedValue) observableState.getValue());
                    long packed = initialValue.packed;
                    ValueConverter converter = ValueConverters.PACKED_CONVERTER;
                    PackedValue threshold = new PackedValue(4333543705419175690L);
                    animatedValue = new AnimatedValue(initialValue, converter, threshold, 8);
                    coroutineScope3.updateRememberedValue(animatedValue);
                }
                AnimatedValue animated = (AnimatedValue) animatedValue;
                // The effect is keyed on the animated instance, so it is rebuilt only when that
                // instance differs; launchedEffect receives Unit as its key argument.
                boolean animatedChanged = coroutineScope3.changedInstance(animated);
                Object effect = coroutineScope3.rememberedValue();
                if (animatedChanged || effect == empty) {
                    effect = new MagnifierEffect(observableState, animated, null, (byte) 8);
                    coroutineScope3.updateRememberedValue(effect);
                }
                CoroutineIntrinsics.launchedEffect((SuspendBlock) effect, coroutineScope3, unit);
                AnimationState animationState = animated.state;
                boolean stateChanged = coroutineScope3.changed(animationState);
                Object stateLambda = coroutineScope3.rememberedValue();
                if (stateChanged || stateLambda == empty) {
                    // content receives a lambda over the animation state, rebuilt when changed
                    // reports a different state object, and the Modifier it builds becomes the
                    // return value.
                    stateLambda = new IndexedLambda(animationState, (byte) 21);
                    coroutineScope3.updateRememberedValue(stateLambda);
                }
                Modifier rightContent = (Modifier) composableFunction.invoke((Callback0) stateLambda);
                // The group must be closed before returning; otherwise the composer's group
                // nesting would stay unbalanced for the caller.
                coroutineScope3.endReplaceGroup();
                return rightContent;
        }
        return unit;
    }
}
