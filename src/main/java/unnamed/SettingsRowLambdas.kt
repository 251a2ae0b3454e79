/*
 * Function objects that the settings rows hand to Compose, in two groups. The *Block classes hold
 * one row's arguments. When Compose reruns a skipped scope, they call the same SettingsItems
 * function again with those arguments and with flags from restart, ignoring the Int that Compose
 * passes. The other classes turn clicks, semantics and slider movement into calls on the
 * ComposableFunction or Callback0 the row received. A slider shares one pending MutableState
 * between SliderValueChange, which writes the snapped value during a drag, and
 * SliderOnValueChange, which commits it once when the drag ends and then clears it.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/*
 * The lambdas R8 merged out of the settings rows (SettingsItems): their restart lambdas, which
 * call the row again, and the small click, semantics and slider callbacks.
 */

/** A composable lambda as the (Composer, Int) function it compiles to. */
internal fun composable(content: @Composable () -> Unit): (Composer, Int) -> Unit = content as (Composer, Int) -> Unit

/**
 * Sets the lowest bit of the row's flags, then passes them to ComposeUtils.updateChangedFlags; for
 * example, 6 becomes 7 before the update.
 */
private fun restart(changed: Int) = ComposeUtils.updateChangedFlags(changed or 1)

/** The choice dialog's dismiss button. */
class ChoiceDismissButton(onDismiss: Callback0, kind: Byte) :
    (Composer, Int) -> Unit by composable({ SettingsBridges.dismissButton { onDismiss.invoke() } })

/** Kind 13: the choice dialog's title; kind 12: SliderThumb's restart. */
class LabelContent private constructor(private val body: (Composer, Int) -> Unit) : (Composer, Int) -> Unit by body {
    // The title is a plain Text with the theme's default style.
    constructor(label: String, kind: Byte) : this(composable { Text(label) })
    // Reruns SliderThumb with the flags captured at creation.
    constructor(interactionSource: Migrator, changed: Int, kind: Byte) :
        this({ composer, _ -> SettingsItems.SliderThumb(interactionSource, composer, restart(changed)) })
}

/** The choice dialog's text: the list of options. */
class ItemsContent(state: DropdownState, options: java.util.ArrayList<*>, selected: String?, onSelected: ComposableFunction) :
    (Composer, Int) -> Unit by composable({ SettingsBridges.choiceList(state, options, selected) { onSelected.invoke(it) } })

/**
 * Reruns ChoiceDropdown with the label, options, selection and both callbacks it was built with.
 */
class ChoiceDropdownBlock(
    private val label: String, private val options: java.util.ArrayList<*>, private val selected: String?,
    private val onSelected: ComposableFunction, private val onDismiss: Callback0, private val changed: Int, kind: Byte
) : (Composer, Int) -> Unit {
    // The Int that Compose passes is ignored, and restart(changed) is used instead, which holds
    // for every block below.
    override fun invoke(composer: Composer, ignored: Int) =
        SettingsItems.ChoiceDropdown(label, options, selected, onSelected, onDismiss, composer, restart(changed))
}

/**
 * Reruns NavigationRow; the defaults mask goes back unchanged, so parameters that were left out
 * stay defaulted.
 */
class NavigationRowBlock(
    private val title: String, private val onClick: Callback0, private val modifier: Modifier, private val subtitle: String?,
    private val enabled: Boolean, private val showArrow: Boolean, private val changed: Int, private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SettingsItems.NavigationRow(title, onClick, modifier, subtitle, enabled, showArrow, composer, restart(changed), defaults)
}

/**
 * Reruns ExpandableRow with the captured expanded state.
 */
class ExpandableRowBlock(
    private val title: String, private val expanded: Boolean, private val onToggle: ComposableFunction,
    private val modifier: Modifier, private val subtitle: String?, private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SettingsItems.ExpandableRow(title, expanded, onToggle, modifier, subtitle, composer, restart(changed))
}

/**
 * Reruns TitleWithSubtitle; modifier may be null, in which case defaults decides it.
 */
class TitleSubtitleBlock(
    private val title: String, private val subtitle: String?, private val enabled: Boolean, private val modifier: Modifier?,
    private val changed: Int, private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SettingsItems.TitleWithSubtitle(title, subtitle, enabled, modifier, composer, restart(changed), defaults)
}

/**
 * Reruns CardSection with the same content lambda, so the section body is not rebuilt.
 */
class CardSectionBlock(
    private val title: String, private val modifier: Modifier?, private val content: androidx.compose.runtime.internal.ComposableLambda,
    private val changed: Int, kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SettingsItems.CardSection(title, modifier, content, composer, restart(changed))
}

/**
 * Reruns SliderSetting with all twelve values, and only changed goes through restart.
 */
class SliderSettingBlock(
    private val label: String, private val value: Float, private val onValueChange: ComposableFunction,
    private val valueRange: ClosedFloatingPointRange<Float>, private val step: Float, private val valueDisplay: ComposableFunction,
    private val modifier: Modifier?, private val subtitle: String?, private val defaultValue: Float?,
    private val valueDescription: ComposableFunction?, private val summary: String?, private val enabled: Boolean,
    private val changed: Int, private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The argument order must match SliderSetting's exactly, because several neighbouring
     * parameters share a type.
     */
    override fun invoke(composer: Composer, ignored: Int) = SettingsItems.SliderSetting(
        label, value, onValueChange, valueRange, step, valueDisplay, modifier, subtitle, defaultValue, valueDescription, summary,
        enabled, composer, restart(changed), defaults
    )
}

/**
 * Reruns SwitchRow with its captured checked state.
 */
class SwitchRowBlock(
    private val title: String, private val checked: Boolean, private val onCheckedChange: ComposableFunction,
    private val modifier: Modifier?, private val subtitle: String?, private val enabled: Boolean, private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SettingsItems.SwitchRow(title, checked, onCheckedChange, modifier, subtitle, enabled, composer, restart(changed))
}

/** The expandable row's click: asks for the other state. */
class ToggleOnClick(private val onToggle: ComposableFunction, private val expanded: Boolean, kind: Byte) : Callback0 {
    /**
     * Sends the opposite of the expanded value held at creation: true asks for false.
     */
    override fun invoke(): Any? = onToggle.invoke(!expanded)
}

/** The expandable row's semantics: a click action that toggles it. */
class ToggleOnChange(private val onToggle: ComposableFunction, private val expanded: Boolean) : ComposableFunction {
    /**
     * Sets a click action on the row's semantics node that accessibility services can trigger.
     */
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).onClick { onToggle.invoke(!expanded); true }
        // The action returns true to report that it handled the click.
        return Unit
    }
}

/** Semantics of the rows' parts: kind 6 marks the section header as a heading; the others set nothing. */
class ModifierAction(private val kind: Byte) : ComposableFunction {
    /**
     * Used by the row parts' semantics blocks.
     */
    override fun invoke(receiver: Any?): Any? {
        // Any kind other than 6 leaves the receiver untouched.
        if (kind.toInt() == 6) (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** The slider's semantics: its label and value, and "restore default" while the value differs from it. */
class SliderSemantics(
    private val label: String, private val description: String, private val canRestore: Boolean, private val restoreLabel: String?,
    private val onValueChange: ComposableFunction, private val defaultValue: Float?
) : ComposableFunction {
    /**
     * Builds the slider's accessibility label, state text and optional restore action.
     */
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.contentDescription = label
        semantics.stateDescription = description
        // The action is added only when canRestore is true and both restoreLabel and defaultValue
        // are non-null; otherwise no custom action is set.
        if (canRestore && restoreLabel != null && defaultValue != null) {
            // Restoring goes through the same onValueChange as a drag commit, and returning true
            // reports success.
            semantics.customActions = listOf(CustomAccessibilityAction(restoreLabel) { onValueChange.invoke(defaultValue); true })
        }
        return Unit
    }
}

/** While dragging: the value snapped to the step from the range's start, kept as the pending value. */
class SliderValueChange(
    private val range: ClosedFloatingPointRange<Float>, private val step: Float, private val pending: MutableState<Any?>
) : ComposableFunction {
    /**
     * [step] must be above zero; with 0, a value equal to start gives 0/0, which is NaN, and
     * roundToInt throws on NaN.
     */
    override fun invoke(value: Any?): Any? {
        val start = range.start
        // With range 0.5..2, step 0.25 and value 1.13, the steps from start are 2.52, which rounds
        // to 3, giving 1.25.
        val snapped = start + ((value as Float - start) / step).roundToInt() * step
        // The clamp keeps values at the edges of the range: with range 0..1, step 0.4 and value 1,
        // 2.5 rounds to 3, giving 1.2, which is clamped to 1.
        pending.value = snapped.coerceIn(range.start, range.endInclusive)
        return Unit
    }
}

/** When the drag ends: the pending value is committed and cleared. */
class SliderOnValueChange(
    private val onValueChange: ComposableFunction, private val pending: MutableState<Any?>, kind: Byte
) : Callback0 {
    /**
     * If no drag movement wrote a value, pending is null and nothing is sent.
     */
    override fun invoke(): Any? {
        pending.value?.let { onValueChange.invoke(it) }
        pending.value = null
        // pending is cleared only after the commit, so the next drag starts from null.
        return Unit
    }
}

/**
 * Used for a restore-default control.
 */
class RestoreDefaultAction(private val onValueChange: ComposableFunction, private val defaultValue: Float?, kind: Byte) : Callback0 {
    /**
     * Sends defaultValue through onValueChange unchanged.
     */
    override fun invoke(): Any? = onValueChange.invoke(defaultValue)
}

/** The slider's thumb. */
class SliderThumbContent(private val interactionSource: Migrator, kind: Byte) : (SliderState, Composer, Int) -> Unit {
    /**
     * The SliderState and the incoming flags are ignored; passing 0 means the thumb's arguments
     * are compared afresh.
     */
    override fun invoke(state: SliderState, composer: Composer, changed: Int) = SettingsItems.SliderThumb(interactionSource, composer, 0)
}

/** The slider's track. */
class SliderTrackContent(kind: Byte) : (SliderState, Composer, Int) -> Unit by
    ({ state: SliderState, composer: Composer, changed: Int ->
        (trackOf(state) as (Composer, Int) -> Unit)(composer, changed)
    })

/**
 * The track uses SliderDefaults' colours, and the cast in SliderTrackContent runs it on the
 * caller's composer.
 */
private fun trackOf(state: SliderState): @Composable () -> Unit = { SliderDefaults.Track(state) }

/** The thumb's bar, drawn in [color]. */
class ColorDrawAction(private val color: Long, kind: Byte) : ComposableFunction {
    override fun invoke(scope: Any?): Any? {
        // The receiver is the DrawScope that ModifierExt.drawBehind passes.
        val draw = scope as DrawScope
        // A corner radius of half the width rounds the ends fully; a 4 px wide bar gets a 2 px
        // radius in both x and y.
        draw.drawRoundRect(Color(color.toULong()), cornerRadius = CornerRadius(draw.size.width / 2))
        return Unit
    }
}

/** collectIsPressedAsState (kind 1) and collectIsDraggedAsState (kind 0) as LaunchedEffect blocks: FlowListCollectSuspend. */
class InteractionCollector(
    private val source: Migrator, private val state: MutableState<Any?>, unused: Any?, private val kind: Byte
) : SuspendBlock {
    /**
     * Starts FlowListCollectSuspend.invoke on the LaunchedEffect's continuation without dispatch.
     * The state is wrapped in SettingsState first, and the call returns the suspension marker
     * while collection continues.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        FlowListCollectSuspend(source, SettingsState(state), kind)::invoke.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
