package unnamed

import com.renbelia.laprdus.data.DictionaryEntry
import com.renbelia.laprdus.data.DictionaryType
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

/**
 * The file is written before entriesState changes, so a failed write leaves the in-memory list as
 * it was. An unknown id still rewrites the file unchanged.
 */
suspend fun DictionaryRepository.deleteEntry(id: String): Result<Unit> =
    mutex.withLock {
        try {
            migrate()
            val updatedEntries =
                entriesState.value.filterNot { it.id == id }
            saveDictionary(currentType, updatedEntries)
            entriesState.value = updatedEntries
            Result.success(Unit)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            logger.error("Failed to delete dictionary entry", error)
            Result.failure(error)
        }
    }

suspend fun DictionaryRepository.loadDictionary(
    type: DictionaryType,
): Result<List<DictionaryEntry>> =
    mutex.withLock {
        // The type is switched before anything can fail, so later saves and deletes target this
        // type even when loading fails.
        currentType = type
        migrate()
        val file = File(directory, type.fileName)
        // A missing file is not an error: it yields an empty list and success.
        if (!file.exists()) {
            entriesState.value = emptyList()
            Result.success(emptyList())
        } else {
            try {
                val entries =
                    parseMainDictionary(file.readText(), type)
                entriesState.value = entries
                Result.success(entries)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Exception) {
                logger.warn("Failed to load dictionary ${type.fileName}", error)
                // A failed parse clears the entries, so no list from the previous type is left
                // behind.
                entriesState.value = emptyList()
                Result.failure(error)
            }
        }
    }

suspend fun DictionaryRepository.saveEntry(
    entry: DictionaryEntry,
): Result<Unit> =
    mutex.withLock {
        try {
            migrate()
            val updatedEntries =
                entriesState.value.toMutableList()
            val existingIndex =
                updatedEntries.indexOfFirst { it.id == entry.id }

            // An entry with a known id is replaced at its position, so order is kept. A new id is
            // appended.
            if (existingIndex >= 0) {
                updatedEntries[existingIndex] = entry
            } else {
                updatedEntries.add(entry)
            }

            // As in deleteEntry, state changes only after the write succeeds.
            saveDictionary(currentType, updatedEntries)
            entriesState.value = updatedEntries
            Result.success(Unit)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            logger.error("Failed to save dictionary entry", error)
            Result.failure(error)
        }
    }

suspend fun TransitionProgressState.animateToTarget(
    targetState: Any?,
    transition: TransitionDriver,
) {
    // A new target restarts progress at fraction 0 and play time 0.
    val previousTarget = targetHolder.value
    if (targetState != previousTarget) {
        resetAnimation()
        updateFraction(0f)
        transition.updateTargetState(targetState)
        transition.setPlayTimeNanos(0L)
        applyCurrentState(previousTarget)
        targetHolder.value = targetState
    }

    val lockedState = stateMutex.withLock { lockedTarget }
    if (targetState != lockedState) {
        // Wait for a frame before the new target is picked up.
        if (frameTimeNanos == Long.MIN_VALUE) {
            frameClockOf(coroutineContext).awaitFrame(frameCallback)
        } else {
            awaitNextFrame()
        }
        waitForComposition()
    }

    // The target is already settled, so no animation or end callback runs.
    if (settledHolder.value == targetState) {
        return
    }

    if (fractionHolder.readFloat() < 1f) {
        var animation = runningAnimation
        // An existing animation without a spec is left untouched.
        if (animation == null || animation.vectorizedSpec != null) {
            var velocity = TransitionProgressState.startVelocity
            if (animation != null) {
                val spec = animation.vectorizedSpec
                if (spec != null) {
                    velocity = spec.velocityAt(
                        animation.progressNanos,
                        animation.valueVector,
                        TransitionProgressState.endVector,
                        animation.initialVelocity ?: velocity,
                    )
                } else if (animation.progressNanos != 0L) {
                    val duration = animation.durationNanos
                    // Long.MIN_VALUE means no duration of its own, so the total is used. For
                    // example, 500_000_000 ns gives 0.5 s and a velocity of 2 per second.
                    val seconds =
                        (if (duration == Long.MIN_VALUE) totalDurationNanos else duration) / 1e9f
                    if (!(seconds <= 0f)) {
                        velocity = FloatVector(1f / seconds)
                    }
                }
            }
            if (animation == null) {
                animation = ProgressAnimation()
            }
            val valueVector = animation.valueVector
            animation.vectorizedSpec = null
            animation.isComplete = false
            animation.startValue = fractionHolder.readFloat()
            valueVector.setComponent(fractionHolder.readFloat(), 0)
            val duration = totalDurationNanos
            animation.durationNanos = duration
            animation.progressNanos = 0L
            animation.initialVelocity = velocity
            // The time left scales with the remaining fraction. For example, fraction 0.25 and 400
            // ms gives 300 ms.
            animation.remainingNanos =
                roundNanos((1.0 - fractionHolder.readFloat()) * duration)
            runningAnimation = animation
        }
    }
    runAnimations()

    applyCurrentState(targetState)
    updateFraction(0f)
    transition.onTransitionEnd()
    finishAnimation()
}
