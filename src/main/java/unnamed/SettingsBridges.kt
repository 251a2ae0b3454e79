/*
 * Wraps material3 and foundation composables in JVM-static functions that Java holders call with
 * plain arguments. Colors arrive as packed Long values and are rebuilt with Color(ULong). Text
 * alignment arrives as an int code. Composable content arrives as a ComposableLambda and is
 * invoked with the current composer. slider also keeps a remembered SliderState, and choiceList
 * builds a scrolling radio list of ChoiceItem options.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The material3/foundation composables the first commit's settings rows call under R8's holder
 * names (TextComponent, IconComponent, SliderKt, Switch, ButtonKt, SpacerKt, CoroutineIntrinsics).
 * Those holders are Java, since R8 pruned parameters from the calls; they pass here with the
 * arguments read from the call's default mask.
 */
object SettingsBridges {
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier, color: Long, textAlign: Int, style: TextStyle) {
        // toULong keeps the Long's bits unchanged, so a packed color with the top bit set, as an
        // opaque sRGB color has, comes through intact. The alignment codes are mapped by hand: 3,
        // 5 and 6 give Center, Start and End. Any other code, for example 0, gives Unspecified,
        // which leaves the alignment to the style.
        Text(
            text, modifier, color = Color(color.toULong()),
            textAlign = when (textAlign) { 3 -> TextAlign.Center; 5 -> TextAlign.Start; 6 -> TextAlign.End; else -> TextAlign.Unspecified },
            style = style
        )
    }

    @JvmStatic
    @Composable
    fun spacer(modifier: Modifier) = Spacer(modifier)

    /**
     * With no onCheckedChange the switch only shows its state and does not react to taps itself.
     */
    @JvmStatic
    @Composable
    fun switchToggle(checked: Boolean) = Switch(checked, null)

    /**
     * content is named because IconButton declares optional colors and interactionSource
     * parameters before it.
     */
    @JvmStatic
    @Composable
    fun iconButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable () -> Unit) =
        IconButton(onClick, modifier, enabled, content = content)

    @JvmStatic
    @Composable
    fun slider(
        value: Float, onValueChange: (Float) -> Unit, modifier: Modifier, onValueChangeFinished: (() -> Unit)?,
        interactionSource: MutableInteractionSource, steps: Int, thumb: @Composable (SliderState) -> Unit,
        track: @Composable (SliderState) -> Unit, valueRange: ClosedFloatingPointRange<Float>
    ) {
        // Remembered per steps and range, so the state survives recompositions; a change in either
        // builds a new state starting at the current value.
        val state = remember(steps, valueRange) { SliderState(value, steps, valueRange) }
        // Writing the caller's value on every recomposition keeps an existing remembered state in
        // step with the value it is given.
        state.value = value
        Slider(
            state, onValueChange, modifier, onValueChangeFinished = onValueChangeFinished,
            interactionSource = interactionSource, thumb = thumb, track = track
        )
    }

    /**
     * Slots that arrive null are passed on as null, and AlertDialog then leaves those parts out.
     */
    @JvmStatic
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, dismissButton: (@Composable () -> Unit)?,
        icon: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?
    ) = AlertDialog(onDismissRequest, confirmButton, dismissButton = dismissButton, icon = icon, title = title, text = text)

    /**
     * The block starts when this enters composition and is cancelled and restarted whenever key
     * changes.
     */
    @JvmStatic
    @Composable
    fun launchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(key, block)

    /** The choice dialog's list: one radio row per option, the selected one scrolled into view. */
    @JvmStatic
    @Composable
    fun choiceList(state: DropdownState, options: List<*>, selected: String?, onSelected: (Any?) -> Unit) {
        // Scrolling goes through the LazyListState held by the DropdownState, so code holding that
        // state can move the list.
        LazyColumn(state = state.listState) {
            // Each option is cast to ChoiceItem; any other element type throws ClassCastException.
            itemsIndexed(options) { _, option ->
                val item = option as ChoiceItem
                // Matching is on value, not label, so two options with the same value would both
                // show as selected.
                val isSelected = item.value == selected
                // The whole row is the selectable target with the RadioButton role, so a tap
                // anywhere on it reports the option's value through onSelected.
                Row(
                    Modifier.fillMaxWidth()
                        .selectable(isSelected, role = Role.RadioButton) { onSelected(item.value) }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The radio button gets no click handler, leaving clicks to the row and
                    // keeping a single touch target.
                    RadioButton(isSelected, null)
                    Column(Modifier.padding(start = 12.dp)) {
                        Text(item.label, style = MaterialTheme.typography.bodyLarge)
                        // A null summary leaves the row with only its label line.
                        item.summary?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }

    /** The choice dialog's dismiss button. */
    @JvmStatic
    @Composable
    fun dismissButton(onDismiss: () -> Unit) =
        TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) }

    /**
     * The tint is a packed Long rebuilt bit for bit, as in text.
     */
    @JvmStatic
    @Composable
    fun icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
        Icon(painter, contentDescription, modifier, Color(tint.toULong()))

    /**
     * The content runs with the BoxScope as receiver, the current composer and 0 change flags.
     */
    @JvmStatic
    @Composable
    fun box(modifier: Modifier, content: androidx.compose.runtime.internal.ComposableLambda) =
        androidx.compose.foundation.layout.Box(modifier) { content.invoke(this, currentComposer, 0) }

    /**
     * The four TextColors values feed buttonColors positionally. checkedThumbColor becomes
     * containerColor, checkedTrackColor becomes contentColor, uncheckedThumbColor becomes
     * disabledContainerColor and uncheckedTrackColor becomes disabledContentColor.
     */
    @JvmStatic
    @Composable
    fun button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: TextColors, content: androidx.compose.runtime.internal.ComposableLambda) =
        androidx.compose.material3.Button(
            onClick, modifier, enabled,
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                Color(colors.checkedThumbColor.toULong()), Color(colors.checkedTrackColor.toULong()),
                Color(colors.uncheckedThumbColor.toULong()), Color(colors.uncheckedTrackColor.toULong())
            )
        ) { content.invoke(this, currentComposer, 0) }

    /**
     * Unlike button, no colors are passed, so OutlinedButton keeps its default colors.
     */
    @JvmStatic
    @Composable
    fun outlinedButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: androidx.compose.runtime.internal.ComposableLambda) =
        androidx.compose.material3.OutlinedButton(onClick, modifier, enabled) { content.invoke(this, currentComposer, 0) }
}
