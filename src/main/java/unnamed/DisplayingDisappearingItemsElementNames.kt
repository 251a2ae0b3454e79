@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

/*
 * DisplayingDisappearingItemsElement is foundation's element of the same name (the lazy layouts'
 * disappearing-item drawing). Its names hold the real things: ItemAnimator the real
 * LazyLayoutItemAnimator, DisappearingItemsNode the real DisplayingDisappearingItemsNode, whose
 * class and animator field foundation keeps to itself (reached through HiddenMembers). What the
 * element writes into the holders reaches the real objects in store().
 */

/** The real LazyLayoutItemAnimator; two are equal when they hold the same animator. */
class ItemAnimator(@JvmField val animator: LazyLayoutItemAnimator<*>) {
    @JvmField
    var displayingNode: Modifier.Node? = animator.displayingNode as Modifier.Node?

    fun reset() = animator.reset()

    fun store() {
        animator.displayingNode = displayingNode as DrawModifierNode?
    }

    override fun equals(other: Any?) = other is ItemAnimator && other.animator == animator

    override fun hashCode() = animator.hashCode()

    override fun toString() = animator.toString()
}

/** Whether the node is attached. */
class NodeState(@JvmField val attached: Boolean)

/** A new node (create() builds the real one on [animator]) or a real one read by [of]; store() writes its animator back. */
class DisappearingItemsNode private constructor(private val real: Modifier.Node?) {
    constructor() : this(null)

    @JvmField
    var animator: ItemAnimator? = real?.let { ItemAnimator(HiddenMembers.read(ANIMATOR, it) as LazyLayoutItemAnimator<*>) }

    @JvmField
    val node = NodeState(real?.isAttached ?: false)

    fun create(): Modifier.Node = HiddenMembers.create(NEW, animator!!.animator) as Modifier.Node

    fun store() {
        val current = animator!!
        current.store()
        HiddenMembers.write(ANIMATOR, real, current.animator)
    }

    companion object {
        private const val NODE = "androidx.compose.foundation.lazy.layout.DisplayingDisappearingItemsNode"
        private val ANIMATOR = HiddenMembers.field(NODE, "animator")
        private val NEW = HiddenMembers.constructor(NODE, LazyLayoutItemAnimator::class.java)

        @JvmStatic
        fun of(node: Modifier.Node) = DisappearingItemsNode(node)
    }
}
