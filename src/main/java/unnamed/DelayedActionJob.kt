/*
 * Packs four unrelated two-argument suspend lambdas into one class, chosen by the variant byte
 * that each constructor fixes and create copies. Variant 0 moves a TtsTimeline toward a target,
 * either by resetting it through TimelineResetJob or by tweening its progress back to zero.
 * Variant 1 gets a TextClassifier under a mutex and runs an action on it, variant 2 replaces the
 * job kept in an AtomicReference, and variant 3 pumps events from an AbortSignal's channel into
 * its dispatch. In every variant label marks the resume point, and receiver, firstSource and
 * secondSource hold locals across suspension, so their meaning depends on both variant and label.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.view.textclassifier.TextClassifier
import unnamed.SelectionBehaviors as LocaleProvider
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job

@Suppress("ACCIDENTAL_OVERRIDE")
class DelayedActionJob : SuspendLambda, SuspendFunction2 {
    @JvmField
    var label: Byte = 0

    /**
     * Set by create to the scope argument for variants 0, 2 and 3; variants 1 and 2 later
     * overwrite it with a lock or a ScopedJob so that value survives suspension.
     */
    @JvmField
    var receiver: Any? = null

    @JvmField
    val variant: Byte

    @JvmField
    var firstSource: Any?

    @JvmField
    var secondSource: Any?

    @JvmField
    val thirdSource: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: CoroutineCompletion?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant

        firstSource = first
        secondSource = second
        thirdSource = third
    }

    /**
     * Builds the variant-3 event pump; only thirdSource is set here, and create later puts the
     * scope in receiver.
     */
    constructor(signal: AbortSignal, completion: CoroutineCompletion?) : super(2, completion) {
        variant = 3

        thirdSource = signal
        firstSource = null
        secondSource = null
    }

    /**
     * Builds the variant-1 classifier job; create passes no scope to it, and receiver later holds
     * the provider's lock.
     */
    constructor(provider: LocaleProvider, block: SuspendFunction2, completion: CoroutineCompletion?) : super(2, completion) {
        variant = 1

        secondSource = provider
        thirdSource = block
        firstSource = null
    }

    /**
     * Each call works on a fresh copy from create, so this instance acts as a template and its own
     * fields are left untouched.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val job = this.create(completion as CoroutineCompletion?, scope as CoroutineScope2?) as DelayedActionJob
        return job.invokeSuspend(Unit)
    }

    /**
     * Variant 1 is rebuilt through its own constructor, which puts provider and block back into
     * secondSource and thirdSource; the else branch treats any variant other than 0, 1 and 2 as
     * the signal pump.
     */
    override fun create(completion: CoroutineCompletion?, value: Any?): CoroutineCompletion {
        when (variant.toInt()) {
            0 -> {
                val job = DelayedActionJob(firstSource, secondSource, thirdSource, completion, 0)
                job.receiver = value
                return job
            }
            1 -> return DelayedActionJob(secondSource as LocaleProvider, thirdSource as SuspendFunction2, completion)
            2 -> {
                val job = DelayedActionJob(firstSource, secondSource, thirdSource, completion, 2)
                job.receiver = value
                return job
            }
            else -> {
                val job = DelayedActionJob(thirdSource as AbortSignal, completion)
                job.receiver = value
                return job
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val target = secondSource as TimelineTarget?
                val timeline = firstSource as TtsTimeline
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    } else {
                        ResultUnwrapper.throwOnFailure(result)
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val scope = receiver as CoroutineScope2?
                    val current = timeline.currentValue
                    val progress = timeline.progress
                    // When the timeline's current value differs from the target, the timeline is
                    // reset directly; otherwise its progress is animated back to zero.
                    if (!ObjectsUtil.areEqual(current.getValue(), target)) {
                        label = 1
                        val activeState = timeline.activeState
                        // A null activeState skips the reset and the job completes at once with
                        // Unit.
                        val switched: Any? = if (activeState == null) {
                            unit
                        } else {
                            val reset = ContextSwitcher.withContext(
                                timeline.animationContext,
                                TimelineResetJob(timeline, target, activeState, null, 0),
                                this
                            )
                            if (reset !== suspended) unit else reset
                        }
                        // Only a suspended reset makes the method return COROUTINE_SUSPENDED;
                        // resumption at label 1 then rethrows any failure and returns Unit.
                        if (switched !== suspended) {
                            return unit
                        }
                    } else {
                        // duration is stored in nanoseconds, the animation takes milliseconds
                        val durationMillis =
                            ((thirdSource as TimelineState).durationNanos.getValue() as Number).toLong() / 1000000L
                        val start = progress.floatValue()
                        // Tween length scales with the remaining progress: with 500,000,000 ns
                        // stored, durationMillis is 500, and progress 0.4 gives a 200 ms tween
                        // from 0.4 down to 0.0.
                        val spec = AnimationSpecs.tween((progress.floatValue() * durationMillis).toInt(), null, 6)
                        val block = Handler2(scope, timeline, target, 2)
                        label = 2
                        if (Animations.animate(start, 0.0F, spec, block, this, 4) !== suspended) {
                            return unit
                        }
                    }
                    unit = suspended
                }
                return unit
            }
            1 -> {
                val state = label.toInt()
                val unitKind = DurationUnitKind.MILLISECONDS
                val lock: MutexLock
                val classifier: TextClassifier?
                if (state == 2) {
                    lock = receiver as MutexLock
                    classifier = try {
                        ResultUnwrapper.throwOnFailure(result)
                        result as TextClassifier?
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val provider: LocaleProvider
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 3) {
                                ResultUnwrapper.throwOnFailure(result)
                                return result
                            }
                            CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        provider = firstSource as LocaleProvider
                        lock = receiver as MutexLock
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        ResultUnwrapper.throwOnFailure(result)
                        provider = secondSource as LocaleProvider
                        lock = provider.classifierLock
                        // Lock and provider are parked in receiver and firstSource so that
                        // resumption at label 1, once the lock is acquired, can restore them.
                        receiver = lock
                        firstSource = provider
                        label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    // reuse a live classifier, otherwise create one within the timeout
                    classifier = try {
                        val existing = provider.textClassifier
                        // A destroyed classifier is handled like a missing one and replaced.
                        if (existing != null && !existing.isDestroyed) {
                            existing
                        } else {
                            // Loading a new classifier gets 300 ms; the lock stays held across
                            // that suspension and the catch releases it if loading throws.
                            val timeout = DurationConversions.toDuration(300L, unitKind)
                            val loader = ClassifierLoader(provider, null, 0)
                            receiver = lock
                            firstSource = null
                            label = 2
                            val loaded = Timeouts.runWithTimeout(timeout, loader, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // The lock is released before the action runs, so only classifier lookup and
                // loading happen under it; the action gets its own 200 ms budget.
                lock.unlock(null)
                val timeout = DurationConversions.toDuration(200L, unitKind)
                val action = ClassifierAction(classifier, thirdSource as SuspendFunction2?, null)
                receiver = null
                firstSource = null
                label = 3
                // The timeout call's result is returned as is, whether it is the action's value or
                // COROUTINE_SUSPENDED; resumption at label 3 returns the value delivered later.
                return Timeouts.runWithTimeout(timeout, action, this)
            }
            2 -> {
                val holder = secondSource as AtomicReference<Any?>
                val state = label.toInt()
                val current: ScopedJob
                // Resumption at label 2 means the block already ran, so the try below only unwraps
                // its result.
                if (state == 2) {
                    current = receiver as ScopedJob
                } else if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = receiver as ScopedJob
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val scope = receiver as CoroutineScope2
                    // The new ScopedJob pairs the scope's Job with what firstSource produces for
                    // this scope, and it becomes the holder's value before the previous one is
                    // cancelled.
                    current = ScopedJob(
                        scope.coroutineContext.job,
                        (firstSource as ComposableFunction).invoke(scope)
                    )
                    // cancel and wait for the job this one replaces
                    val previous = holder.getAndSet(current) as ScopedJob?
                    if (previous != null) {
                        // The Job taken from the previous ScopedJob is cancelled and joined before
                        // the block starts, so this block begins only after the job it replaced
                        // has finished.
                        val previousJob = sessionJob(previous)
                        receiver = current
                        label = 1
                        previousJob.cancel(null)
                        val joined = previousJob.join(this)
                        if ((if (joined === suspended) joined else unit) === suspended) {
                            return suspended
                        }
                    }
                }
                val outcome = try {
                    if (state == 2) {
                        ResultUnwrapper.throwOnFailure(result)
                        result
                    } else {
                        val block = thirdSource as SuspendFunction2
                        val value = sessionValue(current)
                        receiver = current
                        label = 2
                        val invoked = block.invoke(value, this)
                        if (invoked === suspended) {
                            return suspended
                        }
                        invoked
                    }
                } catch (e: Throwable) {
                    // The loop retries compareAndSet only while the holder still points at
                    // current, so a newer job stored by another caller is left in place; failures
                    // clear the slot the same way before propagating.
                    while (!holder.compareAndSet(current, null) && holder.get() === current) {
                    }
                    throw e
                }
                // clear the slot only while this job still owns it
                while (!holder.compareAndSet(current, null) && holder.get() === current) {
                }
                return outcome
            }
            else -> {
                val signal = thirdSource as AbortSignal
                val state = label.toInt()
                val scope: CoroutineScope2
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resumption at label 2 means a dispatch finished; a failure there clears
                        // pendingHandle, as every other exit does.
                        scope = receiver as CoroutineScope2
                        try {
                            ResultUnwrapper.throwOnFailure(result)
                        } catch (e: Throwable) {
                            signal.pendingHandle = null
                            throw e
                        }
                    } else {
                        // Resumption at label 1 restores the target captured before receive,
                        // dispatches the event that just arrived, then falls into the loop.
                        val target = secondSource as SignalTarget?
                        val pending = firstSource as AbortSignal
                        scope = receiver as CoroutineScope2
                        try {
                            ResultUnwrapper.throwOnFailure(result)
                            val event = result as SignalEvent?
                            receiver = scope
                            firstSource = null
                            secondSource = null
                            label = 2
                            if (pending.dispatch(target, event, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            signal.pendingHandle = null
                            throw e
                        }
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    scope = receiver as CoroutineScope2
                }
                try {
                    // dispatch received events while the scope stays active
                    while (scope.coroutineContext.isActive) {
                        // Target is read before waiting on the channel, so each event is
                        // dispatched to the target that was current when the wait began.
                        val target = signal.target
                        val channel = signal.eventChannel
                        // Scope, signal and target are saved in fields because receive may
                        // suspend, and this frame then resumes through the label-1 branch.
                        receiver = scope
                        firstSource = signal
                        secondSource = target
                        label = 1
                        val received = channel.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        val event = received as SignalEvent?
                        receiver = scope
                        firstSource = null
                        secondSource = null
                        label = 2
                        if (signal.dispatch(target, event, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    signal.pendingHandle = null
                    throw e
                }
                // Leaving the loop because the scope is no longer active also clears
                // pendingHandle, so it is reset on every exit, normal or failing.
                signal.pendingHandle = null
                return unit
            }
        }
    }
}
