@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed.kotlintypes

import androidx.compose.foundation.text.TextDragObserver

/**
 * The TextDragObserver that FlowLambda (foundation's LongPressTextDragObserver gestures) names
 * StateHolder. FlowLambda imports it explicitly, which shadows the settings screen's
 * unnamed.StateHolder for it (an import alias of the Kotlin-internal type itself would not).
 */
typealias StateHolder = TextDragObserver
