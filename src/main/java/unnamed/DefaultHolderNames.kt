package unnamed

import androidx.collection.MutableScatterSet

/*
 * DefaultHolder is an androidx.collection facade's empty-singleton / factory pair. Guess: ScatterSetKt
 * (EmptyScatterSet = MutableScatterSet(0), mutableScatterSetOf() = MutableScatterSet()); the
 * IntSet, ObjectList and ScatterMap facades have the same pair, but their collections go under other
 * first-commit names (IntSet/e01, ValueList/EmptyLists, SlotMap), and compose-runtime uses the
 * scatter sets most.
 */

/** Holds the real MutableScatterSet, built by the constructor the call names. */
class DataHolder private constructor(@JvmField val set: MutableScatterSet<Any?>) {
    constructor(initialCapacity: Int) : this(MutableScatterSet(initialCapacity))

    constructor() : this(MutableScatterSet())
}
