// DragGestureNode (o30) is Kotlin-internal to Compose foundation; see SuspendTaskJobNames.kt.
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package unnamed

import java.util.concurrent.CancellationException

/**
 * Holds four suspend lambda bodies; [variant] selects the body that runs and
 * [state] records the point where it resumes.
 */
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SuspendTaskJob : hz1, sd0 {
    /**
     * Resume point of the running body, written just before each call that may suspend. Any value
     * its variant does not expect goes to ud.k, and q returns null.
     */
    @JvmField var state: Byte = 0
    @JvmField val variant: Byte
    /**
     * holder, source and target carry different things per variant: constructor inputs for
     * variants 1 and 3, the invoke scope in target for variants 0 and 2, and locals saved across a
     * suspension in q.
     */
    @JvmField var holder: Any? = null
    /**
     * Fixed for the instance's life: the o30 for variant 0, the initial value for variant 1, the
     * ej0 for variant 2, and the sd0 block for variant 3.
     */
    @JvmField val argument: Any?
    @JvmField var source: Any? = null
    @JvmField var target: Any? = null

    /**
     * Variant 1 ignores the scope passed to invoke; o rebuilds the instance from these four values
     * alone.
     */
    constructor(starter: lx1?, upstream: ja0?, shared: qx1?, initial: Any?, completion: ds?) : super(2, completion) {
        variant = 1
        source = starter
        holder = upstream
        target = shared
        argument = initial
    }

    /**
     * For variant 2, the value q returns is dropped and rt.COROUTINE_SUSPENDED is returned
     * whatever q did.
     */
    override fun invoke(arg: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = arg as qt?
        val continuation = completion as ds?
        when (variant.toInt()) {
            0 -> return (o(continuation, scope) as SuspendTaskJob).q(unit)
            1 -> return (o(continuation, scope) as SuspendTaskJob).q(unit)
            2 -> {
                (o(continuation, scope) as SuspendTaskJob).q(unit)
                return rt.COROUTINE_SUSPENDED
            }
            else -> return (o(continuation, scope) as SuspendTaskJob).q(unit)
        }
    }

    /**
     * Variants 0 and 2 build from the fixed values and store the invoke value in target. Variant 3
     * ignores that value. Variant 1 ignores it and copies source, holder and target.
     */
    override fun o(ds1: ds?, value: Any?): ds {
        val variant = this.variant
        val argument = this.argument
        when (variant.toInt()) {
            0 -> {
                val job = SuspendTaskJob(argument as o30?, ds1)
                job.target = value
                return job
            }
            1 -> return SuspendTaskJob(source as lx1?, holder as ja0?, this.target as qx1?, argument, ds1)
            2 -> {
                val job = SuspendTaskJob(holder as f11?, argument as ej0?, ds1)
                job.target = value
                return job
            }
            else -> return SuspendTaskJob(this.target as v11?, argument as sd0?, ds1)
        }
    }

    override fun q(result: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val suspended = rt.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val node = argument as o30
                var scope: qt? = null
                var eventRef: jh1? = null
                var received: Any? = null
                // 0: check activity and receive, 1: handle the received event,
                // 2: run the drag, 3: finish the drag, 5: cancel the drag
                var step: Int
                // Resume labels map onto loop steps. 1 brings the received value in result, 2
                // continues after W0, and 3 continues after O0 into the finish step. 4 and 5,
                // after X0 or V0, restart at step 0, and so does 6 after the cancel step's V0. A
                // CancellationException from yj.S at 3, 4 or 5 goes to the cancel step instead.
                when (state.toInt()) {
                    0 -> {
                        yj.S(result)
                        scope = target as qt?
                        step = 0
                    }
                    1 -> {
                        eventRef = source as jh1?
                        scope = target as qt?
                        yj.S(result)
                        received = result
                        step = 1
                    }
                    2 -> {
                        eventRef = source as jh1?
                        scope = target as qt?
                        yj.S(result)
                        step = 2
                    }
                    3 -> {
                        eventRef = source as jh1?
                        scope = target as qt?
                        step = try {
                            yj.S(result)
                            3
                        } catch (cancelled: CancellationException) {
                            5
                        }
                    }
                    4, 5 -> {
                        scope = target as qt?
                        step = try {
                            yj.S(result)
                            0
                        } catch (cancelled: CancellationException) {
                            5
                        }
                    }
                    6 -> {
                        scope = target as qt?
                        yj.S(result)
                        step = 0
                    }
                    else -> {
                        ud.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // When vw0.I(scope) is false, the body ends with Unit. Each pass that
                            // continues creates a fresh jh1 for the next event.
                            if (!vw0.I(scope)) {
                                return unit
                            }
                            val ref = jh1()
                            eventRef = ref
                            val channel = node.y
                            // With node.y null the event is null, which is not a y20, so step 1
                            // sends the loop back to step 0 and vw0.I is checked again.
                            if (channel != null) {
                                target = scope
                                source = ref
                                holder = ref
                                state = 1
                                // ref is saved in both source and holder before the call. On a
                                // label 1 resume, source gives it back and result is the received
                                // value.
                                received = channel.v(this)
                                if (received === suspended) {
                                    return suspended
                                }
                            } else {
                                received = null
                            }
                            step = 1
                        }
                        1 -> {
                            val ref = eventRef!!
                            // The same jh1 is passed to cb in step 2, and its e is read again in
                            // step 3 after O0, so step 3 sees whatever e holds at that time.
                            ref.e = received as a30?
                            val event = ref.e
                            // Only a y20 leads to W0 and then step 2. Any other event, including
                            // null, is dropped and the loop returns to step 0.
                            if (event is y20) {
                                target = scope
                                source = ref
                                holder = null
                                state = 2
                                if (node.W0(event, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                            } else {
                                step = 0
                            }
                        }
                        2 -> {
                            // A CancellationException thrown while building the block or running
                            // O0 switches to step 5, which awaits V0 before looping again.
                            step = try {
                                val block = cb(eventRef, node, null)
                                target = scope
                                source = eventRef
                                state = 3
                                if (node.O0(block, this) === suspended) {
                                    return suspended
                                }
                                3
                            } catch (cancelled: CancellationException) {
                                5
                            }
                        }
                        3 -> {
                            try {
                                val event = eventRef!!.e
                                // A z20 goes to X0 under label 4 and a w20 to V0 under label 5.
                                // Any other event falls through to step 0 without a call.
                                if (event is z20) {
                                    target = scope
                                    source = null
                                    state = 4
                                    if (node.X0(event, this) === suspended) {
                                        return suspended
                                    }
                                } else if (event is w20) {
                                    target = scope
                                    source = null
                                    state = 5
                                    if (node.V0(this) === suspended) {
                                        return suspended
                                    }
                                }
                                step = 0
                            } catch (cancelled: CancellationException) {
                                step = 5
                            }
                        }
                        else -> {
                            // The cancel step awaits V0 under label 6 and then returns to step 0,
                            // so a caught CancellationException does not end the loop by itself.
                            target = scope
                            source = null
                            state = 6
                            if (node.V0(this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                    }
                }
            }
            1 -> {
                val upstream = holder as ja0?
                val shared = target as qx1?
                val label = state.toInt()
                // Labels 1, 3 and 4 follow calls with nothing left to do, so a resume returns
                // Unit. Label 2 resumes after vw0.D and goes on to upstream.b under label 3.
                if (label != 0) {
                    if (label == 1) {
                        yj.S(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            ud.k("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        yj.S(result)
                        return unit
                    }
                    yj.S(result)
                } else {
                    yj.S(result)
                    val starter = source as lx1?
                    if (starter === ht1.a) {
                        state = 1
                        if (upstream!!.b(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (starter !== ht1.b) {
                        val subscriptions: xy1 = shared!!.g()
                        val command = kx1(starter, null)
                        val context: e60 = e60.e
                        val overflow: fi = fi.SUSPEND
                        // commands joins a kx1 built from the starter with shared.g(). After sj0
                        // with the bv filter and two o72.u calls, it is joined with a za0 over the
                        // cb collector and started through hl.m(..., 0).b with w41.e under label
                        // 4.
                        val commands = jk(command, subscriptions, context, -2, overflow)
                        val filter = bv(2, null, 2.toByte())
                        val distinct: ja0 = o72.u(o72.u(sj0(commands, filter, 7.toByte())))
                        val collector = cb(upstream, shared, argument, null, 2.toByte())
                        state = 4
                        val latest = za0(collector, null)
                        var outcome: Any? = hl.m(jk(latest, distinct, context, -2, overflow), 0).b(w41.e, this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        // Together, these two checks return rt.COROUTINE_SUSPENDED when b
                        // suspended and Unit otherwise.
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val subscriptions: xy1 = shared!!.g()
                    val predicate = eb0()
                    state = 2
                    if (vw0.D(subscriptions, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached on the ht1.b path, both directly and after a label 2 resume. upstream!!
                // throws NullPointerException if no ja0 was given.
                state = 3
                if (upstream!!.b(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            2 -> {
                val label = state.toInt()
                val scale: gh1
                val scope: qt?
                var step: Int
                // Labels 1 and 2 restore the gh1 and scope saved in source and target. Label 1
                // continues into the scale check after the frame call, and label 2 goes back to
                // step 0 after the wait.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            ud.k("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scale = source as gh1
                        scope = target as qt?
                        yj.S(result)
                        step = 0
                    } else {
                        scale = source as gh1
                        scope = target as qt?
                        yj.S(result)
                        step = 1
                    }
                } else {
                    yj.S(result)
                    scope = target as qt?
                    scale = gh1()
                    scale.e = 1.0f
                    step = 0
                }
                while (true) {
                    if (step == 0) {
                        val owner = holder as f11?
                        val value = argument as ej0?
                        val frame = ls(owner, value, scale, scope, 2.toByte())
                        target = scope
                        source = scale
                        state = 1
                        // When e().l(y3.N) is not null, ud.o is called and the loop stops, so q
                        // returns null. Otherwise, a direct return from yj.D(e()).c moves on to
                        // the scale check.
                        if (e().l(y3.N) == null) {
                            if (yj.D(e()).c(frame, this) !== suspended) {
                                step = 1
                                continue
                            }
                            return suspended
                        }
                        ud.o()
                        break
                    }
                    // For example, if e is 0.0f after a frame call, the body awaits vw0.D over
                    // sd(gw1(i9(scope)), 22) under label 2 before building the next frame. If e is
                    // 0.5f, it goes straight back to step 0.
                    if (scale.e == 0.0f) {
                        // Wait until the scale becomes non-zero again before the next frame.
                        val reader = i9(scope, 9.toByte())
                        val flow = gw1(reader, null)
                        val filtered = sd(flow, 22.toByte())
                        val collector = dj0()
                        target = scope
                        source = scale
                        state = 2
                        if (vw0.D(filtered, collector, this) === suspended) {
                            return suspended
                        }
                        step = 0
                    } else {
                        step = 0
                    }
                }
                return null
            }
            else -> {
                // Label 1 resumes after mutex.d and label 2 after vw0.x. Label 0 stores mutex and
                // block in source and holder first, so that label 1 can restore them.
                val label = state.toInt()
                val mutex: v11
                if (label == 2) {
                    mutex = source as v11
                    try {
                        yj.S(result)
                    } catch (e: Throwable) {
                        mutex.f(null)
                        throw e
                    }
                } else {
                    val block: sd0?
                    if (label != 0) {
                        if (label != 1) {
                            ud.k("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        block = holder as sd0?
                        mutex = source as v11
                        yj.S(result)
                    } else {
                        yj.S(result)
                        mutex = target as v11
                        block = argument as sd0?
                        source = mutex
                        holder = block
                        state = 1
                        if (mutex.d(this) === suspended) {
                            return suspended
                        }
                    }
                    // Once past the label 1 resume, every exit calls mutex.f(null): a return or
                    // resume from vw0.x reaches the end of the method, and each catch calls it
                    // before rethrowing.
                    val outcome = try {
                        // block is wrapped by unnamed.o with kind 10 and run through vw0.x under
                        // label 2. holder is cleared because the label 2 path reads only source.
                        val scoped = unnamed.o(block, null, 10.toByte())
                        source = mutex
                        holder = null
                        state = 2
                        vw0.x(scoped, this)
                    } catch (e: Throwable) {
                        mutex.f(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached by a direct return from vw0.x or by a label 2 resume, and called once on
                // that path.
                mutex.f(null)
                return unit
            }
        }
    }

    /**
     * For variant 2, holder is the f11 and argument the ej0; target gets the scope later in o.
     */
    constructor(owner: f11?, value: ej0?, completion: ds?) : super(2, completion) {
        variant = 2
        holder = owner
        argument = value
    }

    /**
     * For variant 3, the v11 goes into target. q reads target only on label 0 and then moves the
     * v11 into source.
     */
    constructor(mutex: v11?, block: sd0?, completion: ds?) : super(2, completion) {
        variant = 3
        target = mutex
        argument = block
    }

    /**
     * For variant 0, only the o30 is fixed; the scope arrives later through o into target.
     */
    constructor(node: o30?, completion: ds?) : super(2, completion) {
        variant = 0
        argument = node
    }
}
