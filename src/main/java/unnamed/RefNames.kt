package unnamed

import kotlin.jvm.internal.Ref

// kotlin.jvm.internal.Ref's boxes for captured vars, under the first commit's names; each name for
// `element` reads and writes the real field (StateCollector's `value` is FlowCollectorNames' ObjectRef.value).
typealias jh1 = Ref.ObjectRef<Any?>
typealias CounterHolder = Ref.IntRef
typealias VoiceConfigSource = Ref.BooleanRef

var jh1.e: Any?
    get() = element
    set(value) {
        element = value
    }

var CounterHolder.value: Int
    get() = element
    set(value) {
        element = value
    }

val VoiceConfigSource.complete: Boolean
    get() = element
