package unnamed

import com.renbelia.laprdus.data.DictionaryEntry
import com.renbelia.laprdus.data.DictionaryType
import java.util.concurrent.atomic.AtomicBoolean

/** Several two-argument suspend lambdas sharing one class; [id] selects the body that runs. */
@Suppress("ACCIDENTAL_OVERRIDE")
class DispatchingSuspendLambda(
    var result: Any?,
    val receiver: Any?,
    completion: CoroutineContinuation?,
    val id: Byte
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * false on the first run of invokeSuspend; once true, the next call is a resume after
     * suspension and takes the resume branch of the case for id.
     */
    var invoked = false

    /**
     * Leaves result null; create fills it with the invoke argument for the ids that take their
     * input that way.
     */
    constructor(receiver: Any?, completion: CoroutineContinuation?, id: Byte) : this(null, receiver, completion, id)

    /**
     * Each call builds a fresh instance through create and runs it, so one lambda object can be
     * invoked many times without the runs sharing result or invoked.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val id = this.id
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = Unit
        when (id.toInt()) {
            0 -> {
                val scope = value as SessionScope?
                (create(completion as CoroutineContinuation?, scope) as DispatchingSuspendLambda).invokeSuspend(unit)
                // The bodies for ids 0 and 12 have no normal completion, so the caller always gets
                // COROUTINE_SUSPENDED here whatever invokeSuspend returned.
                return suspended
            }
            1, 2, 4, 5, 6, 10, 11, 13, 14, 17 -> {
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
     * Two patterns: ids 0, 1, 3, 14, 15, 16 and 18 store the call argument in result of the new
     * instance; the other ids copy this instance's result as captured state and do not keep the
     * argument.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val id = this.id
        val receiver = this.receiver
        when (id.toInt()) {
            0 -> {
                val lambda = DispatchingSuspendLambda(receiver as SessionHost?, completion, 0)
                lambda.result = value
                return lambda
            }
            1 -> {
                val lambda = DispatchingSuspendLambda(receiver as PopupView?, completion, 1)
                lambda.result = value
                return lambda
            }
            // The argument passed to create is not stored for this id; the body reads only result
            // and receiver.
            2 -> return DispatchingSuspendLambda(this.result as SourceState?, receiver as SourceListener?, completion, 2)
            3 -> {
                val lambda = DispatchingSuspendLambda(receiver as ValueSource?, completion, 3)
                lambda.result = value
                return lambda
            }
            4 -> return DispatchingSuspendLambda(this.result as DismissState?, receiver as Runnable?, completion, 4)
            5 -> return DispatchingSuspendLambda(this.result as SelectionManager?, receiver as ViewRequester?, completion, 5)
            6 -> return DispatchingSuspendLambda(this.result as PointerScope?, receiver as SelectionManager?, completion, 6)
            10 -> return DispatchingSuspendLambda(this.result as QuadTarget?, receiver as QuadValues?, completion, 10)
            11 -> return DispatchingSuspendLambda(this.result as QuadTarget?, receiver as QuadEvent?, completion, 11)
            12 -> return DispatchingSuspendLambda(this.result as ResponderScope?, receiver as ActionBlock?, completion, 12)
            13 -> return DispatchingSuspendLambda(this.result as ScrollOwner?, receiver as BinaryFunction?, completion, 13)
            14 -> {
                val lambda = DispatchingSuspendLambda(receiver as SuspendAction?, completion, 14)
                lambda.result = value
                return lambda
            }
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
                // Any id not listed becomes 18, which the else branch of invokeSuspend runs as an
                // emit.
                val lambda = DispatchingSuspendLambda(receiver as ValueCollector?, completion, 18)
                lambda.result = value
                return lambda
            }
        }
    }

    /**
     * Each case either finishes at once, returning outcome (Unit unless set otherwise), or returns
     * COROUTINE_SUSPENDED after setting invoked, so the next call resumes past the suspension
     * point. throwOnFailure rethrows a failure handed in as resumeValue before any other work.
     */
    override fun invokeSuspend(resumeValue: Any?): Any? {
        val id = this.id
        var outcome: Any? = Unit
        val receiver = this.receiver
        var suspended: Any? = CoroutineState.COROUTINE_SUSPENDED
        var proxy: LayoutProxy? = null
        when (id.toInt()) {
            0 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val scope = this.result as SessionScope?
                    CoroutineUtils.throwOnFailure(resumeValue)
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val scope = this.result as SessionScope?
                    val host = receiver as SessionHost
                    // scope and invoked are saved before suspending so that a resume sees them.
                    this.result = scope
                    this.invoked = true
                    // Suspends until cancelled; the session is released by the cancellation handler.
                    val call = CancellableCall(1, ContinuationUtils.intercepted(this))
                    call.initCancellability()
                    val session = host.session
                    val token = session.token
                    // The token is acquired before the session is marked active and before the
                    // cancellation handler is registered. This body has no normal exit: if the
                    // call does not suspend, or on resume, control goes to Failures.nothing().
                    token.acquire()
                    val active = ActiveSession(session, token)
                    session.active.set(active)
                    call.invokeOnCancellation(SessionCancelLambda(scope, host, 0))
                    if (call.getResult() === suspended) {
                        return suspended
                    }
                }
                Failures.nothing()
                return null
            }
            1 -> {
                val invoked = this.invoked
                val scope: TaskScope?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = this.result as TaskScope?
                    CoroutineUtils.throwOnFailure(resumeValue)
                    // On resume after a frame, the same anchor check as in the loop below runs
                    // before waiting for the next frame.
                    val popup = receiver as PopupView
                    val location = popup.screenLocation
                    if (popup.isAttachedToWindow) {
                        // screenLocation is overwritten in place by getLocationOnScreen, so the
                        // old coordinates are copied out first. E.g. stored (40, 300) and anchor
                        // now at (40, 320): y differs and the popup is repositioned.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    scope = this.result as TaskScope?
                }
                // Once per frame, re-position the popup if its anchor moved on screen.
                while (true) {
                    // The loop ends with Unit as soon as the scope is no longer active.
                    if (!CoroutineScopes.isActive(scope)) {
                        return outcome
                    }
                    val onFrame = CallbackLambda(7)
                    // Saved before each frame wait so that a resume continues with the same scope.
                    this.result = scope
                    this.invoked = true
                    val context = this.context
                    // A context carrying FRAME_POLICY is not accepted here; the loop is left and
                    // null is returned.
                    if (context.get(ContextKeys.FRAME_POLICY) != null) {
                        Failures.unexpected()
                        break
                    }
                    if (CoroutineUtils.frameClockOf(context).withFrame(onFrame, this) === suspended) {
                        return suspended
                    }
                    val popup = receiver as PopupView
                    val location = popup.screenLocation
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (oldX == location[0] && oldY == location[1]) {
                            continue
                        }
                        popup.updatePosition()
                    }
                }
                return null
            }
            2 -> {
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
                    val state = this.result as SourceState?
                    val listener = receiver as SourceListener?
                    this.invoked = true
                    if (SourceBindings.observe(state, listener, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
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
                    // The collector is kept only in a local; result is cleared before collecting.
                    this.result = null
                    this.invoked = true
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
                    CoroutineUtils.throwOnFailure(resumeValue)
                } else {
                    // Whether the animation finishes at once or after a resume, the hide and the
                    // callback below run only once it has ended.
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val animator = dismiss.animator
                    this.invoked = true
                    // Animating by minus the current offset ends at zero: an offset of 120 gives a
                    // step of -120.
                    val step = animator.animateBy(0.0f - animator.offset, this)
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
                    val selection = manager.currentValue().selection
                    val rangeValue = TextRangeInfo.VALUE
                    // The selection start sits in the upper 32 bits.
                    val offset = mapping.toTransformed((selection shr 32).toInt())
                    val state = manager.fieldState
                    if (state != null) {
                        // proxy stays null when fieldState is null, and the !! below then throws.
                        proxy = state.layoutProxy()
                    }
                    val layout = proxy!!.layout
                    // The transformed offset is clamped into the text: 15 on a 10-character text
                    // gives the cursor rect at 10, and -1 gives 0.
                    val rect = layout.cursorRect(MathUtils.clamp(offset, 0, layout.input.text.value.length))
                    val requester = receiver as ViewRequester
                    this.invoked = true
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
                    if (GestureDetectors.detect(scope, null, gestureAction, this, 7) === suspended) {
                        outcome = suspended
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
                    this.invoked = true
                    target.a = a
                    target.b = b
                    target.c = d
                    target.d = c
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
                    suspended = null
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    val scope = this.result as ResponderScope?
                    val action = receiver as ActionBlock?
                    this.invoked = true
                    // The value returned by runLoop is not used; the first run always reports
                    // COROUTINE_SUSPENDED.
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
                    if (model.scroll(MutationPriority.UserInput, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            14 -> {
                val invoked = this.invoked
                val job: JobHandle
                val next: Any?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // result holds the launched job across the suspension so the resume path can
                    // cancel it.
                    job = this.result as JobHandle
                    next = try {
                        CoroutineUtils.throwOnFailure(resumeValue)
                        resumeValue
                    } catch (e: Throwable) {
                        // A failed resume cancels the job before rethrowing, as a failure of the
                        // first call does.
                        job.cancel(null)
                        throw e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    // The launched job lives only as long as the awaited action.
                    job = Launcher.launch(this.result as TaskScope?, null, LaunchedLambda(2, null), 3)
                    next = try {
                        val action = receiver as SuspendAction
                        // result switches from the scope to the job before awaiting, since the
                        // scope is no longer needed after launch.
                        this.result = job
                        this.invoked = true
                        action.await(this)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    if (next === suspended) {
                        return suspended
                    }
                }
                // On success the job is cancelled as well, and the action's value becomes the
                // result of this lambda.
                job.cancel(null)
                suspended = next
                return suspended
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
                    // result is cleared before the block runs; the holder stays in a local.
                    this.result = null
                    this.invoked = true
                    next = block.invoke(holder, this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                // The flag is set only after the block has returned, directly or on resume, and on
                // the holder it returned.
                val locked = next as LockableHolder
                suspended = locked
                (locked.state.flag as AtomicBoolean).set(true)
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
                    // consumer!! throws when no consumer was passed to invoke.
                    if (consumer!!.accept(text, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            17 -> {
                val controller = this.result as GestureController
                val busy = controller.busy
                val invoked = this.invoked
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(resumeValue)
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    // busy stays true while the mutation runs and is reset only after it
                    // completes, directly or on resume.
                    busy.value = true
                    val mutex = controller.mutex
                    val target = controller.target
                    val action = receiver as ActionBlock?
                    this.invoked = true
                    if (CoroutineScopes.runInScope(MutateLambda(MutationPriority.UserInput, mutex, action, target, null), this) === suspended) {
                        return suspended
                    }
                }
                busy.value = false
                return outcome
            }
            else -> {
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
                    // The item is kept only in a local; result is cleared before emitting.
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
