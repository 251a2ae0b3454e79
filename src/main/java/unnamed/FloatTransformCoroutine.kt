/*
 * Runs one of six suspend bodies chosen by variant. invoke casts the argument, o builds a fresh
 * instance that pairs the captured float or qp with that argument, and q then runs the body on
 * that new instance. Variants 0 to 4 hand the stored float to one of five gr1 methods and return
 * Unit. Variant 5 packs the float into a j51, passes it to an sd0 looked up through the qp, and
 * returns the float unpacked from the j51 it gets back. The started flag is the only resume state:
 * false means first entry, true means a suspended call has come back.
 */
package unnamed

/**
 * Holds six suspend lambda bodies that take a float; [variant] selects the body.
 */
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class FloatTransformCoroutine : hz1, sd0 {
    @JvmField var started: Boolean = false
    /**
     * Fixed at construction: 5 from the qp constructor, otherwise the kind passed to the float
     * constructor. Every when here sends any value outside 0 to 4 to the variant 5 branch.
     */
    @JvmField val variant: Byte
    /**
     * For variants 0 to 4, this is the float captured at construction and copied into each new
     * instance by o. For variant 5, it is the number passed to invoke.
     */
    @JvmField var value: Float = 0f
    /**
     * Holds the gr1 argument for variants 0 to 4 and the qp source for variant 5. For variants 0
     * to 4, q clears it once the body starts.
     */
    @JvmField var receiver: Any? = null

    /**
     * Builds the variant 5 form around a qp. value stays 0 here and is only set on the new
     * instance that o creates from the invoke argument.
     */
    constructor(source: qp?, completion: ds?) : super(2, completion) {
        variant = 5
        receiver = source
    }

    /**
     * q always runs on the new instance returned by o, so invoke only reads this instance's
     * fields.
     */
    override fun invoke(arg: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        when (variant.toInt()) {
            0 -> {
                val gr = arg as gr1?
                return (o(completion as ds?, gr) as FloatTransformCoroutine).q(unit)
            }
            1 -> {
                val gr = arg as gr1?
                return (o(completion as ds?, gr) as FloatTransformCoroutine).q(unit)
            }
            2 -> {
                val gr = arg as gr1?
                return (o(completion as ds?, gr) as FloatTransformCoroutine).q(unit)
            }
            3 -> {
                val gr = arg as gr1?
                return (o(completion as ds?, gr) as FloatTransformCoroutine).q(unit)
            }
            4 -> {
                val gr = arg as gr1?
                return (o(completion as ds?, gr) as FloatTransformCoroutine).q(unit)
            }
            else -> {
                // Variant 5 needs a numeric argument; any other value fails this cast before a new
                // instance is built.
                val floatValue = (arg as Number).toFloat()
                return (o(completion as ds?, floatValue) as FloatTransformCoroutine).q(unit)
            }
        }
    }

    /**
     * Variants 0 to 4 copy this instance's float and kind and take input as the gr1 receiver.
     * Variant 5 keeps the qp and takes input as the float.
     */
    override fun o(ds1: ds?, input: Any?): ds {
        when (variant.toInt()) {
            0 -> {
                val ns = FloatTransformCoroutine(value, ds1, 0.toByte())
                ns.receiver = input
                return ns
            }
            1 -> {
                val ns = FloatTransformCoroutine(value, ds1, 1.toByte())
                ns.receiver = input
                return ns
            }
            2 -> {
                val ns = FloatTransformCoroutine(value, ds1, 2.toByte())
                ns.receiver = input
                return ns
            }
            3 -> {
                val ns = FloatTransformCoroutine(value, ds1, 3.toByte())
                ns.receiver = input
                return ns
            }
            4 -> {
                val ns = FloatTransformCoroutine(value, ds1, 4.toByte())
                ns.receiver = input
                return ns
            }
            else -> {
                val ns = FloatTransformCoroutine(receiver as qp?, ds1)
                ns.value = (input as Number).toFloat()
                return ns
            }
        }
    }

    override fun q(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = Unit
        val suspended = rt.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // On first entry, the float is read and receiver cleared before started is set and
                // c is called, so a resume only sees started true and returns Unit. Variants 1 to
                // 4 follow the same pattern with o, s, v and z.
                val target = receiver as gr1?
                val started = this.started
                if (started) {
                    if (started) {
                        yj.S(result)
                    } else {
                        ud.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    yj.S(result)
                    val amount = value
                    receiver = null
                    this.started = true
                    // target!! throws NullPointerException when no gr1 was given. If c returns
                    // rt.COROUTINE_SUSPENDED, that value is returned; otherwise Unit is.
                    if (target!!.c(amount, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val target = receiver as gr1?
                val started = this.started
                if (started) {
                    if (started) {
                        yj.S(result)
                    } else {
                        ud.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    yj.S(result)
                    val amount = value
                    receiver = null
                    this.started = true
                    if (target!!.o(amount, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val target = receiver as gr1?
                val started = this.started
                if (started) {
                    if (started) {
                        yj.S(result)
                    } else {
                        ud.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    yj.S(result)
                    val amount = value
                    receiver = null
                    this.started = true
                    if (target!!.s(amount, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val target = receiver as gr1?
                val started = this.started
                if (started) {
                    if (started) {
                        yj.S(result)
                    } else {
                        ud.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    yj.S(result)
                    val amount = value
                    receiver = null
                    this.started = true
                    if (target!!.v(amount, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val target = receiver as gr1?
                val started = this.started
                if (started) {
                    if (started) {
                        yj.S(result)
                    } else {
                        ud.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    yj.S(result)
                    val amount = value
                    receiver = null
                    this.started = true
                    if (target!!.z(amount, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val source = receiver as qp
                val started = this.started
                var response: Any? = result
                if (started) {
                    if (!started) {
                        ud.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yj.S(result)
                } else {
                    yj.S(result)
                    val amount = value
                    // The sd0 is looked up under fo1.e in the e collection of source.a.d. If it is
                    // missing, the body throws what pe1.b returns before anything is invoked.
                    val config: go1 = source.a.d
                    val key: vo1 = fo1.e
                    val action = config.e.g(key) as sd0?
                    if (action == null) {
                        throw pe1.b("Required value was null.")
                    }
                    val property = source.a.d.b(so1.w) as sl1
                    // Only the low 32 bits are set, so the packed x stays 0 and y carries the amount.
                    val packed = amount.toRawBits().toLong() and 0xffffffffL
                    val offset = j51(packed)
                    // started is set before the sd0 is invoked. A resume therefore skips the
                    // lookup and goes straight to unpacking the j51 passed back in result.
                    this.started = true
                    response = action.invoke(offset, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Only the low word is read. For example, an a of 0x000000013F800000 returns 1.0f,
                // and the bits above 32 are dropped.
                val intBitsToFloat = Float.fromBits(((response as j51).a and 0xffffffffL).toInt())
                return intBitsToFloat
            }
        }
    }

    constructor(initial: Float, completion: ds?, kind: Byte) : super(2, completion) {
        variant = kind
        value = initial
    }
}
