/*
 * Bundles many two-argument suspend bodies into one class, with id choosing the branch in invoke,
 * create and invokeSuspend. A caller first calls invoke, which casts the argument for that id,
 * builds a fresh instance through create, and runs that instance's invokeSuspend once with Unit.
 * Later resumptions re-enter invokeSuspend on the same fresh instance. The result field carries
 * either a captured value or the invoke argument, depending on id. The invoked flag separates the
 * first entry from a resume, so a resumed body only checks the incoming value and finishes its
 * remaining steps. The bodies reposition a popup, collect or emit values, animate a dismissal,
 * bring the cursor into view, detect gestures, call a dictionary repository, scroll and drag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.renbelia.laprdus.data.DictionaryEntry
import com.renbelia.laprdus.data.DictionaryType
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.kotlintypes.CoroutineContinuation

/** Several two-argument suspend lambdas sharing one class; [id] selects the body that runs. */
@Suppress("ACCIDENTAL_OVERRIDE")
class DispatchingSuspendLambda(
    var result: Any?,
    val receiver: Any?,
    completion: CoroutineContinuation?,
    val id: Byte
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * False on a fresh instance. Each body sets it to true just before its suspending call, so
     * when invokeSuspend is entered again after a suspension, it takes the resume path instead of
     * starting over.
     */
    var invoked = false

    /**
     * Leaves result null. create uses this form for ids 1, 3, 15, 16 and the fallback id 18, then
     * stores the invoke argument in result itself.
     */
    constructor(receiver: Any?, completion: CoroutineContinuation?, id: Byte) : this(null, receiver, completion, id)

    /**
     * Returns whatever the new instance's invokeSuspend returns, except for ids 0 and 12, which
     * always report COROUTINE_SUSPENDED to the caller even when the body finished without
     * suspending. Id 0 has no branch in create, so it runs as an id-18 body.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val id = this.id
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = Unit
        when (id.toInt()) {
            0 -> {
                val scope = value as SessionScope?
                (create(completion as CoroutineContinuation?, scope) as DispatchingSuspendLambda).invokeSuspend(unit)
                return suspended
            }
            // For these ids the TaskScope cast only checks the argument's type. For most of them,
            // create then ignores the value and builds the new instance from the captured result
            // and receiver.
            1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 17 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as DispatchingSuspendLambda).invokeSuspend(unit)
            }
            3 -> {
                val collector = value as ValueCollector?
                return (create(completion as CoroutineContinuation?, collector) as DispatchingSuspendLambda).invokeSuspend(unit)
            }
            12 -> {
                val scope = value as TaskScope?
                (create(completion as CoroutineContinuation?, scope) as DispatchingSuspendLambda).invokeSuspend(unit)
                return suspended
            }
            15 -> {
                val holder = value as LockableHolder?
                return (create(completion as CoroutineContinuation?, holder) as DispatchingSuspendLambda).invokeSuspend(unit)
            }
            16 -> {
                val consumer = value as StringConsumer?
                return (create(completion as CoroutineContinuation?, consumer) as DispatchingSuspendLambda).invokeSuspend(unit)
            }
            else -> return (create(completion as CoroutineContinuation?, value) as DispatchingSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Builds the instance that actually runs. Ids 1, 3, 15, 16 and the fallback keep the receiver
     * and put the invoke argument into result. Ids 4 to 13 and 17 pass the captured result and
     * receiver through and drop the argument. Any id without a branch here, such as 0, 2 or 14,
     * yields an id-18 instance whose receiver is cast to ValueCollector.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val id = this.id
        val receiver = this.receiver
        when (id.toInt()) {
            1 -> {
                val lambda = DispatchingSuspendLambda(receiver as PopupView?, completion, 1)
                lambda.result = value
                return lambda
            }
            3 -> {
                val lambda = DispatchingSuspendLambda(receiver as ValueSource?, completion, 3)
                lambda.result = value
                return lambda
            }
            4 -> return DispatchingSuspendLambda(this.result as DismissState?, receiver as Runnable?, completion, 4)
            5 -> return DispatchingSuspendLambda(this.result as SelectionManager?, receiver as ViewRequester?, completion, 5)
            6 -> return DispatchingSuspendLambda(this.result as PointerScope?, receiver as SelectionManager?, completion, 6)
            7 -> return DispatchingSuspendLambda(this.result as DictionaryViewModel?, receiver as String?, completion, 7)
            8 -> return DispatchingSuspendLambda(this.result as DictionaryViewModel?, receiver as DictionaryType?, completion, 8)
            9 -> return DispatchingSuspendLambda(this.result as DictionaryViewModel?, receiver as DictionaryEntry?, completion, 9)
            10 -> return DispatchingSuspendLambda(this.result as QuadTarget?, receiver as QuadValues?, completion, 10)
            11 -> return DispatchingSuspendLambda(this.result as QuadTarget?, receiver as QuadEvent?, completion, 11)
            12 -> return DispatchingSuspendLambda(this.result as ResponderScope?, receiver as ActionBlock?, completion, 12)
            13 -> return DispatchingSuspendLambda(this.result as ScrollOwner?, receiver as BinaryFunction?, completion, 13)
            15 -> {
                val lambda = DispatchingSuspendLambda(receiver as BinaryFunction?, completion, 15)
                lambda.result = value
                return lambda
            }
            16 -> {
                val lambda = DispatchingSuspendLambda(receiver as String?, completion, 16)
                lambda.result = value
                return lambda
            }
            17 -> return DispatchingSuspendLambda(this.result as GestureController?, receiver as ActionBlock?, completion, 17)
            else -> {
                val lambda = DispatchingSuspendLambda(receiver as ValueCollector?, completion, 18)
                lambda.result = value
                return lambda
            }
        }
    }

    /**
     * Entered once from invoke with Unit, then again on each resumption with the value the awaited
     * call completed with. A body returns COROUTINE_SUSPENDED when its awaited call suspended, and
     * otherwise its finished value, which is Unit for most ids.
     */
    override fun invokeSuspend(resumeValue: Any?): Any? {
        val id = this.id
        var outcome: Any? = Unit
        val receiver = this.receiver
        // Held in a var because ids 12 and 15 overwrite it with the value they return.
        var suspended: Any? = CoroutineState.COROUTINE_SUSPENDED
        var proxy: LayoutProxy? = null
        when (id.toInt()) {
            1 -> {
                val invoked = this.invoked
                val scope: TaskScope?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the scope comes back from result, where the loop stored it before
                    // suspending.
                    scope = this.result as TaskScope?
                    CoroutineUtils.throwOnFailure(resumeValue)
                    // A resume means one frame has passed, so the popup is repositioned here
                    // before the loop checks the scope again.
                    val popup = receiver as PopupView
                    if (popup.isAttachedToWindow) {
                        popup.updatePosition()
                    }
                } else {
                    // throwOnFailure checks the value invokeSuspend was entered with, so a failure
                    // delivered with it is raised before any work; on the first entry the value is
                    // Unit.
                    CoroutineUtils.throwOnFailure(resumeValue)
                    scope = this.result as TaskScope?
                }
                // Once per frame, re-position the popup if its anchor moved on screen.
                while (true) {
                    // The loop ends with Unit only once the scope is no longer active.
                    if (!CoroutineScopes.isActive(scope)) {
                        return outcome
                    }
                    val onFrame: (Long) -> Unit = {}
                    // Saved in result so that the resume path can recover the scope after
                    // withFrame suspends.
                    this.result = scope
                    this.invoked = true
                    val context = this.context
                    // If the context carries a FRAME_POLICY element, the body calls
                    // Failures.unexpected() and leaves the loop, returning null.
                    if (context.get(ContextKeys.FRAME_POLICY) != null) {
                        Failures.unexpected()
                        break
                    }
                    // withFrame either suspends, in which case this instance later resumes through
                    // the branch above, or returns at once, in which case the repositioning below
                    // runs within the same call.
                    if (CoroutineUtils.frameClockOf(context).withFrame(onFrame, this) === suspended) {
                        return suspended
                    }
                    val popup = receiver as PopupView
                    if (popup.isAttachedToWindow) {
                        popup.updatePosition()
                    }
                }
                return null
            }
            3 -> {
                // Stored by create from the invoke argument. result is cleared before collecting,
                // so on a resume this read yields null and is not used.
                val collector = this.result as ValueCollector?
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val source = receiver as ValueSource
                    this.result = null
                    this.invoked = true
                    // The source drives the collection with this instance as continuation; if it
                    // completes without suspending, the body returns Unit.
                    if (source.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val dismiss = this.result as DismissState
                val invoked = this.invoked
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Both the immediate path and the resumed path fall through to hide the owner
                    // and run the receiver callback, so these steps run once, after the animation
                    // has ended.
                    CoroutineUtils.throwOnFailure(resumeValue)
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    // Animating by the negated offset brings it back to zero; for example, an
                    // offset of 120 gives animateBy(-120).
                    val animator = dismiss.animator
                    this.invoked = true
                    val step = animator.animateBy(0.0f - animator.offset, this)
                    // The inner if yields step only when step is COROUTINE_SUSPENDED, so the body
                    // returns early only on a real suspension.
                    if ((if (step !== suspended) outcome else step) === suspended) {
                        return suspended
                    }
                }
                (dismiss.owner.visibleState as MutableValue).value = false
                (receiver as Runnable).run()
                return outcome
            }
            5 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val manager = this.result as SelectionManager
                    val mapping = manager.offsetMapping
                    // For a packed selection of (7 shl 32) or 11, the start is 7, which the offset
                    // mapping then converts to a position in the transformed text.
                    val selection = manager.currentValue().selection
                    val rangeValue = TextRangeInfo.VALUE
                    // The selection start sits in the upper 32 bits.
                    val offset = mapping.toTransformed((selection shr 32).toInt())
                    // fieldState must be non-null for this body, because otherwise proxy stays
                    // null and the !! on the next use throws.
                    val state = manager.fieldState
                    if (state != null) {
                        proxy = state.layoutProxy()
                    }
                    val layout = proxy!!.layout
                    // The transformed offset is clamped into 0..text length before the cursor
                    // rectangle is requested; an offset of 15 in a 10-character text asks for the
                    // rectangle at 10.
                    val rect = layout.cursorRect(MathUtils.clamp(offset, 0, layout.input.text.value.length))
                    val requester = receiver as ViewRequester
                    this.invoked = true
                    // The requester receives that rectangle with this instance as continuation,
                    // and the body ends with Unit once the request completes.
                    if (requester.request(rect, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val scope = this.result as PointerScope?
                    val manager = receiver as SelectionManager?
                    val gestureAction = ActionLambda(manager, 8)
                    this.invoked = true
                    // Runs gesture detection on the pointer scope, with an ActionLambda built
                    // around the selection manager as the action.
                    if (GestureDetectors.detect(scope, null, gestureAction, this, 7) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                val model = this.result as DictionaryViewModel
                val invoked = this.invoked
                val loaded: Any?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(resumeValue)
                    // On resume, the repository's result arrives wrapped in a ResultBox.
                    // Unwrapping it gives the same form that processWord returns when it does not
                    // suspend, so the code below handles both paths alike.
                    loaded = (resumeValue as ResultBox).value
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val repository = model.repository
                    val word = receiver as String?
                    this.invoked = true
                    loaded = repository.processWord(word, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Only a failed result changes the UI state; on success this body leaves the state
                // as it is.
                val error = ResultBox.exceptionOrNull(loaded)
                if (error != null) {
                    val uiState = model.uiState
                    while (true) {
                        val current = uiState.value
                        // Re-reads the state and retries until compareAndSet succeeds, so a
                        // concurrent change by another writer is never overwritten by a copy of an
                        // older state.
                        if (uiState.compareAndSet(current,
                                DictionaryUiState.copy(current as DictionaryUiState?, false, null, null, null, error.message, 15))) {
                            break
                        }
                    }
                }
                return outcome
            }
            8 -> {
                val model = this.result as DictionaryViewModel
                val uiState = model.uiState
                val invoked = this.invoked
                val loaded: Any?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(resumeValue)
                    loaded = (resumeValue as ResultBox).value
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val repository = model.repository
                    val type = receiver as DictionaryType?
                    this.invoked = true
                    loaded = repository.loadEntries(type, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A result that is not a failure is treated as the entry list and written into the
                // state. A failure skips this and is handled by the error branch below. Both
                // updates use the same retrying compareAndSet loop.
                if (loaded !is ResultFailure) {
                    val list = loaded as List<*>?
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current,
                                DictionaryUiState.copy(current as DictionaryUiState?, false, list, null, null, null, 28))) {
                            break
                        }
                    }
                }
                val error = ResultBox.exceptionOrNull(loaded)
                if (error != null) {
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current,
                                DictionaryUiState.copy(current as DictionaryUiState?, false, null, null, null, error.message, 14))) {
                            break
                        }
                    }
                }
                return outcome
            }
            9 -> {
                val model = this.result as DictionaryViewModel
                val invoked = this.invoked
                val loaded: Any?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(resumeValue)
                    loaded = (resumeValue as ResultBox).value
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val repository = model.repository
                    val entry = receiver as DictionaryEntry?
                    this.invoked = true
                    // Same shape as id 7, but with updateEntry; success leaves the UI state
                    // untouched.
                    loaded = repository.updateEntry(entry, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val error = ResultBox.exceptionOrNull(loaded)
                if (error != null) {
                    val uiState = model.uiState
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current,
                                DictionaryUiState.copy(current as DictionaryUiState?, false, null, null, null, error.message, 15))) {
                            break
                        }
                    }
                }
                return outcome
            }
            10 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val target = this.result as QuadTarget
                    val quad = receiver as QuadValues
                    val a = quad.a
                    val b = quad.b
                    val d = quad.d
                    val c = quad.c
                    // The four components of the receiver are copied onto the target, and then the
                    // body awaits target.commit.
                    this.invoked = true
                    target.a = a
                    target.b = b
                    target.c = c
                    target.d = d
                    val step = target.commit(this)
                    if ((if (step !== suspended) outcome else step) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            11 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val target = this.result as QuadTarget
                    val event = receiver as QuadEvent?
                    this.invoked = true
                    // Hands the event to the target and finishes with Unit once accept completes.
                    if (target.accept(event, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            12 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        CoroutineUtils.throwOnFailure(resumeValue)
                        Failures.nothing()
                    }
                    // On resume, the body calls Failures.nothing() and returns null.
                    suspended = null
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val scope = this.result as ResponderScope?
                    val action = receiver as ActionBlock?
                    this.invoked = true
                    // The return value of runLoop is not checked. The first entry always returns
                    // COROUTINE_SUSPENDED, which matches invoke reporting suspension for id 12.
                    Awaiters.runLoop(scope, action, this)
                }
                return suspended
            }
            13 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val model = (this.result as ScrollOwner).state
                    val block = receiver as BinaryFunction?
                    this.invoked = true
                    // Scrolls the owner's state at UserInput priority, passing the receiver block
                    // with this instance as continuation.
                    if (model.scroll(MutationPriority.UserInput, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            15 -> {
                val holder = this.result as LockableHolder?
                val invoked = this.invoked
                val next: Any?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(resumeValue)
                    next = resumeValue
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val block = receiver as BinaryFunction
                    // result is cleared before the block runs, so the holder reaches the block
                    // only as its argument. On resume, the block's result comes in as resumeValue.
                    this.result = null
                    this.invoked = true
                    next = block.invoke(holder, this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                // Whether the block's result came back directly or on resume, it must be a
                // LockableHolder. It is frozen and returned as this lambda's result.
                val locked = next as LockableHolder
                suspended = locked
                locked.freeze()
                return suspended
            }
            16 -> {
                val consumer = this.result as StringConsumer?
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val text = receiver as String?
                    this.result = null
                    this.invoked = true
                    // The consumer stored from the invoke argument must be non-null here,
                    // otherwise !! throws before the text is passed on.
                    if (consumer!!.accept(text, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            17 -> {
                val controller = this.result as GestureController
                val invoked = this.invoked
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(resumeValue)
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val action = receiver as ActionBlock?
                    this.invoked = true
                    // Drags at UserInput priority with the receiver action; both the immediate
                    // path and the resumed path end with Unit.
                    if (controller.drag(MutationPriority.UserInput, action, this) === suspended) {
                        return suspended
                    }
                }
                return outcome
            }
            else -> {
                // Fallback body, which create builds as id 18: it emits the item held in result
                // into the receiver collector.
                val item = this.result
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val collector = receiver as ValueCollector
                    // Cleared after being read, so result no longer holds the item while emit runs
                    // or is suspended.
                    this.result = null
                    this.invoked = true
                    if (collector.emit(item, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
