/*
 * Packs three one-argument suspend lambdas chosen by variant: variant 0 runs a TimelineResetBlock
 * through ScopeRunner.runScoped, variant 1 resets a TtsTimeline to a new value directly, and
 * variant 2 runs a DataStoreUpdater through BlockRunner.run. invoke always builds a fresh instance
 * of the same variant and runs that, and owner, value and onDone take meanings that depend on the
 * variant. The resumed flag is the only resume point: once it is set, resumption rethrows any
 * failure and then does the variant's remaining work.
 */
package unnamed

@Suppress("ACCIDENTAL_OVERRIDE")
class TimelineResetJob : SuspendLambda, ComposableFunction {

    @JvmField
    var resumed = false

    @JvmField
    val variant: Byte

    /**
     * Holds the TtsTimeline for variants 0 and 1 and the DataStoreHolder for variant 2; value is
     * the target value or the coroutine context, and onDone is the TimelineState or the update
     * function.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val value: Any?

    @JvmField
    val onDone: Any?

    constructor(
        store: DataStoreHolder,
        snapshot: DataSnapshot?,
        context: CoroutineContextRef,
        onUpdate: SuspendFunction2,
        completion: CoroutineCompletion?
    ) : super(1, completion) {
        // The snapshot parameter is not stored, and invoke rebuilds this variant with null for it.
        variant = 2
        owner = store
        value = context
        onDone = onUpdate
    }

    constructor(
        timeline: TtsTimeline,
        value: Any?,
        state: TimelineState,
        completion: CoroutineCompletion?,
        variant: Byte
    ) : super(1, completion) {
        this.variant = variant
        owner = timeline
        this.value = value
        onDone = state
    }

    override fun invoke(completion: Any?): Any? {
        val unit = Unit
        val onDone = this.onDone
        val owner = this.owner
        when (variant.toInt()) {
            0 -> return TimelineResetJob(
                owner as TtsTimeline,
                value,
                onDone as TimelineState,
                completion as CoroutineCompletion?,
                0
            ).invokeSuspend(unit)
            1 -> return TimelineResetJob(
                owner as TtsTimeline,
                value,
                onDone as TimelineState,
                completion as CoroutineCompletion?,
                1
            ).invokeSuspend(unit)
            else -> return TimelineResetJob(
                owner as DataStoreHolder,
                null,
                value as CoroutineContextRef,
                onDone as SuspendFunction2,
                completion as CoroutineCompletion?
            ).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val onDone = this.onDone
        val value = this.value
        val owner = this.owner

        when (variant.toInt()) {
            0 -> {
                if (resumed) {
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val block = TimelineResetBlock(owner as TtsTimeline, value, onDone as TimelineState, null)
                    resumed = true
                    // runScoped's result is used only to detect suspension; otherwise the variant
                    // completes with Unit.
                    if (ScopeRunner.runScoped(block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val targetState = onDone as TimelineState
                val timeline = owner as TtsTimeline
                if (resumed) {
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    timeline.stopAnimation()
                    // Target is read before it is overwritten below, so the marker compares the
                    // new value with the timeline's earlier current and target values.
                    val target = timeline.targetValue
                    timeline.frameTimeNanos = Long.MIN_VALUE
                    timeline.setProgress(0.0F)
                    val marker: Float
                    // Marker selection: -4.0 when value already equals the current value, -5.0
                    // when it equals the earlier target, -3.0 otherwise; a null value makes the !!
                    // throw.
                    if (value!!.equals(timeline.currentValue.getValue())) {
                        marker = -4.0F
                    } else if (value.equals(target.getValue())) {
                        marker = -5.0F
                    } else {
                        marker = -3.0F
                    }

                    targetState.setTargetValue(value)
                    targetState.setPlayTimeNanos(0L)
                    target.setValue(value)
                    timeline.setProgress(0.0F)
                    timeline.onTargetChanged(value)
                    targetState.setStartMarker(marker)
                    // Only the -3.0 case waits on awaitSettle before finishing; the other two
                    // finish the reset without suspending.
                    if (marker == -3.0F) {
                        resumed = true
                        if (timeline.awaitSettle(this) === suspended) {
                            return suspended
                        }
                    }
                }

                // Reached both directly and after resumption, so finishReset runs once per reset
                // whichever path was taken.
                targetState.finishReset()
                return unit
            }
            else -> {
                val store = owner as DataStoreHolder
                var outcome = result
                if (resumed) {
                    ResultUnwrapper.throwOnFailure(outcome)
                } else {
                    ResultUnwrapper.throwOnFailure(outcome)
                    val updater = DataStoreUpdater(
                        store,
                        value as CoroutineContextRef,
                        onDone as SuspendFunction2,
                        null
                    )
                    resumed = true
                    // The updater's value, or COROUTINE_SUSPENDED, is returned unchanged;
                    // resumption returns the value that BlockRunner delivers later.
                    val ran = BlockRunner.run(updater, this)
                    if (ran === suspended) {
                        outcome = suspended
                    } else {
                        outcome = ran
                    }
                }

                return outcome
            }
        }
    }
}
