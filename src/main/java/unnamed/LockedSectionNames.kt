package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

// Compose foundation's MutatorMutex under the names of LockedSectionCoroutine (its mutateWith
// body), with the private members that body uses; each is the real one, reached by reflection.
typealias RunPriority = MutatePriority
typealias ExclusiveRunner = MutatorMutex

/** A new MutatorMutex.Mutator (private to the library's package). */
fun RunOwner(priority: RunPriority, job: Job): Any =
    HiddenMembers.construct(
        "androidx.compose.foundation.MutatorMutex\$Mutator",
        arrayOf(MutatePriority::class.java, Job::class.java),
        priority,
        job
    )

/** tryMutateOrCancel(mutator). */
fun ExclusiveRunner.claim(owner: Any) {
    HiddenMembers.call(
        MutatorMutex::class.java,
        this,
        "tryMutateOrCancel",
        arrayOf(Class.forName("androidx.compose.foundation.MutatorMutex\$Mutator")),
        owner
    )
}

val ExclusiveRunner.mutex: Mutex
    get() = HiddenMembers.get(MutatorMutex::class.java, this, "mutex") as Mutex

/** currentMutator. */
@Suppress("UNCHECKED_CAST")
val ExclusiveRunner.currentOwner: AtomicReference<Any?>
    get() = HiddenMembers.get(MutatorMutex::class.java, this, "currentMutator") as AtomicReference<Any?>
