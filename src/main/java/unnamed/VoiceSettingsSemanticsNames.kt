@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.collection.MutableScatterMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.node.LayoutNode as UiLayoutNode

/*
 * The names VoiceSettingsKt's accessibility and text members read, holding the real compose-ui
 * objects. Those members are R8's copies of compose-ui's AndroidComposeViewAccessibilityDelegateCompat
 * helpers (isEmptyLabelled = isScreenReaderFocusable, hasOnlyInvisibleChildren = isUnmergedLeafNode,
 * getFirstLabelContent = getInfoText, getStateDescription = getInfoStateDescriptionOrNull with
 * createStateDescriptionForTextField, isCheckedState = getInfoIsCheckable), of AndroidAutofillManager's
 * isAutofillable (hasClickAction), of !SemanticsNode.isAccessibilityIgnoredLink (isLocalOnly) and of
 * foundation's filterWithValidation for the identity transformation (measureOffsets).
 *
 * - Item: a SemanticsNode (unmergedProperties = unmergedConfig, layoutNode, modifierNode =
 *   outerSemanticsNode, isPlaceholder = isFake, getProperties = config, childrenOf(4, node) =
 *   replacedChildren, getChildren's default form with mask 4).
 * - Properties: a SemanticsConfiguration (config = its props map, mergesDescendants =
 *   isMergingSemanticsOfDescendants).
 * - PropertyMap: that props map, a MutableScatterMap (getOrNull = get, which is what
 *   getOrElseNullable does with a null default; has = contains; contains = containsKey).
 * - PropertyKey: a SemanticsPropertyKey. A value the first commit casts to one of its names
 *   (ToggleableState, Role, ProgressBarRangeInfo, AnnotatedString) is read as the holder of that name.
 * - SemanticsKeys (VoiceSettingsTextNames.java) / ActionKeys: the keys of SemanticsProperties /
 *   SemanticsActions the members read.
 * - ProgressMode: ToggleableState; RoleInfo: Role; ProgressInfo: ProgressBarRangeInfo.
 * - LayoutNode: compose-ui's LayoutNode (getParent = parent, getSemanticsConfig =
 *   semanticsConfiguration); nodeConstructor = ComposeUiNode.Constructor, the LayoutNode factory.
 * - TextHolder: AnnotatedString (content = text); OffsetMappingResult: TransformedText. Both are
 *   in VoiceSettingsTextNames.java with SemanticsKeys, which reads text values as TextHolder: in
 *   Kotlin the name TextHolder is TextOffsetCache.kt's file-private alias of another thing.
 */

/** A SemanticsPropertyKey; [read] gives a present value as the first commit reads it. */
class PropertyKey @JvmOverloads constructor(@JvmField val key: SemanticsPropertyKey<*>, private val read: (Any) -> Any = { it }) {
    fun valueOf(value: Any?): Any? = value?.let(read)
}

/** SemanticsConfiguration's props map. */
class PropertyMap(@JvmField val props: MutableScatterMap<SemanticsPropertyKey<*>, Any?>) {
    fun getOrNull(key: PropertyKey): Any? = key.valueOf(props[key.key])

    fun has(key: PropertyKey): Boolean = props.contains(key.key)

    fun contains(key: PropertyKey): Boolean = props.containsKey(key.key)
}

/** SemanticsConfiguration. */
class Properties(@JvmField val configuration: SemanticsConfiguration) {
    @JvmField
    val config = PropertyMap(configuration.props)

    @JvmField
    val mergesDescendants: Boolean = configuration.isMergingSemanticsOfDescendants
}

/** SemanticsActions' keys isAutofillable tests. */
object ActionKeys {
    /** OnAutofillText. */
    @JvmField
    val clickAction = PropertyKey(SemanticsActions.OnAutofillText)

    /** OnFillData. */
    @JvmField
    val longClickAction = PropertyKey(SemanticsActions.OnFillData)
}

/** SemanticsNode. */
class Item(@JvmField val semanticsNode: SemanticsNode) {
    constructor(modifierNode: Modifier.Node, mergingEnabled: Boolean, layoutNode: LayoutNode, unmergedProperties: Properties) :
        this(SemanticsNode(modifierNode, mergingEnabled, layoutNode.node, unmergedProperties.configuration))

    @JvmField
    val unmergedProperties = Properties(semanticsNode.unmergedConfig)

    @JvmField
    val layoutNode = LayoutNode(semanticsNode.layoutNode)

    @JvmField
    val modifierNode: Modifier.Node = semanticsNode.outerSemanticsNode

    fun isPlaceholder(): Boolean = semanticsNode.isFake

    fun getProperties() = Properties(semanticsNode.config)

    companion object {
        /**
         * getChildren(false, true) in its default form: [mask] 4 leaves its third argument at its
         * default (replacedChildren, the only form the first commit calls).
         */
        @JvmStatic
        fun childrenOf(mask: Int, node: Item): List<Item> = node.semanticsNode.replacedChildren.map(::Item)
    }
}

/** ToggleableState. */
class ProgressMode(@JvmField val state: ToggleableState) {
    fun ordinal(): Int = state.ordinal
}

/** ProgressBarRangeInfo; INDETERMINATE stands for ProgressBarRangeInfo.Indeterminate. */
class ProgressInfo private constructor(@JvmField val info: ProgressBarRangeInfo) {
    @JvmField
    val range = FloatRange(info.range.start, info.range.endInclusive)

    @JvmField
    val current: Float = info.current

    companion object {
        @JvmField
        val INDETERMINATE = ProgressInfo(ProgressBarRangeInfo.Indeterminate)

        @JvmStatic
        fun of(info: ProgressBarRangeInfo) = if (info === ProgressBarRangeInfo.Indeterminate) INDETERMINATE else ProgressInfo(info)
    }
}

/** Role, a value class over [value] (0 Button, 2 Switch, 4 Tab); [of] reads a boxed Role. */
class RoleInfo(@JvmField val value: Int) {
    companion object {
        @JvmStatic
        fun of(role: Any) = RoleInfo((role as Role).value)
    }
}

/** compose-ui's LayoutNode. */
class LayoutNode(@JvmField val node: UiLayoutNode) {
    fun getParent(): LayoutNode? = node.parent?.let(::LayoutNode)

    fun getSemanticsConfig(): Properties? = node.semanticsConfiguration?.let(::Properties)

    companion object {
        @JvmField
        val nodeConstructor: () -> ComposeUiNode = ComposeUiNode.Constructor
    }
}
