package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * R8-merged placement lambdas under their shrunk name; only kind 6 is built in the project:
 * `{ placeable.placeRelative(0, 0) }`.
 */
class d5(private val placeable: Placeable, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeRelative(0, 0) }
}
