/*
 * Runs the mr block, built from worker, owner, spec, timeoutMillis and the caller's Job, through g
 * on the owner's t with l11.Default, and then calls b on the owner's x. owner.A is true while this
 * runs. At the end, A and y are set to false and x.a receives the caught CancellationException or
 * null. invoke always builds a fresh runner through o, which stores the qt scope before q runs.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.job

@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class GuardedRunner(
    @JvmField val owner: or,
    @JvmField val worker: h92,
    @JvmField val spec: vh,
    @JvmField val timeoutMillis: Long,
    completion: ds?
) : hz1(2, completion), sd0 {
    @JvmField var started: Boolean = false
    /**
     * Holds the qt passed to invoke. q reads its coroutineContext.job, which throws
     * IllegalStateException if the context has no Job.
     */
    @JvmField var scope: Any? = null

    override fun invoke(arg: Any?, completion: Any?): Any? {
        val qt1 = arg as qt?
        return (o(completion as ds?, qt1) as GuardedRunner).q(Unit)
    }

    override fun o(ds1: ds?, value: Any?): ds {
        val spec = this.spec
        val timeoutMillis = this.timeoutMillis
        val runner = GuardedRunner(owner, worker, spec, timeoutMillis, ds1)
        runner.scope = value
        return runner
    }

    // Every exit resets the owner's flags; a cancellation is also handed to the pending requests.
    override fun q(result: Any?): Any? {
        val owner = this.owner
        val requests = owner.x
        val started = this.started
        var cancellation: CancellationException? = null
        // If yj.S(result) throws on resume, the same reset runs as on the first pass: a
        // CancellationException is passed to x.a, any other Throwable passes null, and the error
        // is rethrown.
        if (started) {
            if (!started) {
                ud.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                yj.S(result)
            } catch (e: CancellationException) {
                cancellation = e
                owner.A = false
                requests.a(cancellation)
                owner.y = false
                throw e
            } catch (e: Throwable) {
                owner.A = false
                requests.a(cancellation)
                owner.y = false
                throw e
            }
        } else {
            yj.S(result)
            val job = (scope as qt).coroutineContext.job
            val outcome = try {
                owner.A = true
                val mutex = owner.t
                val priority = l11.Default
                val block = mr(worker, owner, spec, timeoutMillis, job, null)
                // started is set before g is called, so if g suspends, the next q call takes the
                // resume path and then goes on to x.b.
                this.started = true
                mutex.g(priority, block, this)
            } catch (e: CancellationException) {
                cancellation = e
                owner.A = false
                requests.a(cancellation)
                owner.y = false
                throw e
            } catch (e: Throwable) {
                owner.A = false
                requests.a(cancellation)
                owner.y = false
                throw e
            }
            val suspended = rt.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // x.b runs only after the guarded block has finished, on both the direct and the resumed
        // path. If it throws, the flags are reset before the rethrow.
        try {
            requests.b()
        } catch (e: CancellationException) {
            cancellation = e
            owner.A = false
            requests.a(cancellation)
            owner.y = false
            throw e
        } catch (e: Throwable) {
            owner.A = false
            requests.a(cancellation)
            owner.y = false
            throw e
        }
        owner.A = false
        requests.a(null)
        owner.y = false
        return Unit
    }
}
