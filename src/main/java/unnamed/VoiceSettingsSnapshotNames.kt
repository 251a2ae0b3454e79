@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "UNCHECKED_CAST",
)

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateListStateRecord
import androidx.compose.runtime.snapshots.current
import androidx.compose.runtime.snapshots.notifyWrite
import androidx.compose.runtime.snapshots.readable
import androidx.compose.runtime.snapshots.writableRecord

/*
 * The names VoiceSettingsKt's copies of SnapshotStateList.kt (structuralChangeCount = structure, mutate =
 * mutateBoolean, compareAndSetState = attemptUpdate, writableStorage = readable, lock = sync) read, holding the
 * Compose runtime's real objects:
 * - StateList: the real SnapshotStateList; firstRecord its firstStateRecord, sync its file's private lock.
 * - StorageHolder: a real StateListStateRecord; its fields structuralChange, modification and list are mirrored when
 *   the holder is made, store() writes them back.
 * - ValueRef, ValueBuilder: the runtime's PersistentList and its Builder (the builder is the list the block edits).
 * - SnapshotHandle: a real Snapshot.
 * - SnapshotOps: Snapshot.kt's current, lock, Snapshot.current, writableRecord, notifyWrite and readable.
 */

/** The real SnapshotStateList. */
class StateList(@JvmField val list: SnapshotStateList<Any?>) {
    /** The list's firstStateRecord, read anew at each use: new records are prepended to it. */
    @JvmField
    val firstRecord = StorageHolder { list.firstStateRecord as StateListStateRecord<Any?> }

    companion object {
        /** SnapshotStateList.kt's private sync, which guards its records' list, modification and structuralChange. */
        @JvmField
        val sync: Any = HiddenMembers.read(HiddenMembers.field("androidx.compose.runtime.snapshots.SnapshotStateListKt", "sync"), null)
    }
}

/** A real StateListStateRecord: its fields as they were when the holder was made; store() writes them back. */
class StorageHolder(private val source: () -> StateListStateRecord<Any?>) {
    constructor(record: StateListStateRecord<Any?>) : this({ record })

    val record: StateListStateRecord<Any?>
        get() = source()

    @JvmField
    var structuralChange: Int = record.structuralChange

    @JvmField
    var modification: Int = record.modification

    @JvmField
    var list = ValueRef(record.list)

    fun store() {
        val target = record
        target.list = list.list
        target.modification = modification
        target.structuralChange = structuralChange
    }
}

/** The runtime's PersistentList; two are equal when their lists are. */
class ValueRef(@JvmField val list: PersistentList<Any?>) {
    fun builder() = ValueBuilder(list.builder())

    override fun equals(other: Any?) = other is ValueRef && other.list == list

    override fun hashCode() = list.hashCode()

    override fun toString() = list.toString()
}

/** The runtime's PersistentList.Builder: the list itself, edited in place. */
class ValueBuilder(@JvmField val builder: PersistentList.Builder<Any?>) : MutableList<Any?> by builder {
    fun build() = ValueRef(builder.build())
}

/** A real Snapshot. */
class SnapshotHandle(@JvmField val snapshot: Snapshot)

/** Snapshot.kt's record access. */
object SnapshotOps {
    /** The snapshot lock. */
    @JvmField
    val lock: Any = androidx.compose.runtime.snapshots.lock

    @JvmStatic
    fun current(record: StorageHolder) = StorageHolder(current(record.record))

    /** Snapshot.current. */
    @JvmStatic
    fun currentSnapshot() = SnapshotHandle(Snapshot.current)

    @JvmStatic
    fun writableRecord(record: StorageHolder, list: StateList, snapshot: SnapshotHandle) =
        StorageHolder(record.record.writableRecord(list.list, snapshot.snapshot))

    @JvmStatic
    fun notifyWrite(snapshot: SnapshotHandle, list: StateList) = notifyWrite(snapshot.snapshot, list.list)

    /** readable(record, state): the record valid in the current snapshot (what SnapshotStateList's readable reads). */
    @JvmStatic
    fun writable(record: StorageHolder, list: StateList) = StorageHolder(record.record.readable(list.list))
}
