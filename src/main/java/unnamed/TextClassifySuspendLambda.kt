/*
 * Runs one of two suspend bodies chosen by id. Id 0 calls classifyText on a
 * PlatformSelectionBehaviorsImpl for a string with a TextClassifier. Id 1 animates from 0 to a
 * distance taken from a packed Offset and feeds each step to the scrolling step function. invoke
 * passes its argument to create, which builds a fresh instance holding it in classifier, then runs
 * that instance's invokeSuspend with Unit. The constructor fields are shared by both ids with
 * different types, so each branch casts them back. Both library members are looked up by class and
 * method name through HiddenMembers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.gestures.NestedScrollScope as ScrollSession
import androidx.compose.foundation.gestures.ScrollingLogic as ScrollableModel
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl as TextClassifierClient
import androidx.compose.ui.geometry.Offset
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.FloatRef as FloatHolder
import unnamed.kotlintypes.CoroutineContinuation

/** Two suspend lambdas sharing one class: text classification (id 0) and an animated scroll (id 1). */
@Suppress("ACCIDENTAL_OVERRIDE")
class TextClassifySuspendLambda private constructor(
    val id: Byte,
    val target: Any?,
    val text: Serializable?,
    val timeout: Long,
    completion: CoroutineContinuation?
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * False until the body starts its single suspending call; afterwards, entries are resumes that
     * only check the resumed value.
     */
    var invoked = false
    /**
     * Holds the invoke argument set by create: a TextClassifier for id 0 and a scroll session for
     * id 1.
     */
    var classifier: Any? = null

    /**
     * Id 0 form: the string goes into the Serializable field, and the Long is later passed as the
     * range argument of classify.
     */
    constructor(client: TextClassifierClient?, text: String?, timeout: Long, completion: CoroutineContinuation?) :
        this(0, client, text, timeout, completion)

    /**
     * Id 1 form: the FloatHolder is stored in the same field as id 0's text, and the Long is the
     * packed Offset that project turns into the scroll distance.
     */
    constructor(model: ScrollableModel?, timeout: Long, holder: FloatHolder?, completion: CoroutineContinuation?) :
        this(1, model, holder, timeout, completion)

    /**
     * Casts the argument for the id, then builds and runs a fresh instance; the returned value is
     * that instance's first invokeSuspend result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val id = this.id
        val unit = Unit
        when (id.toInt()) {
            0 -> {
                val classifier = value as TextClassifier?
                return (create(completion as CoroutineContinuation?, classifier) as TextClassifySuspendLambda).invokeSuspend(unit)
            }
            else -> {
                val session = value as ScrollSession?
                return (create(completion as CoroutineContinuation?, session) as TextClassifySuspendLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies target, text and the Long into a new instance of the same id and attaches the invoke
     * argument as classifier; only the new instance runs.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val id = this.id
        val text = this.text
        val target = this.target
        when (id.toInt()) {
            0 -> {
                val block = TextClassifySuspendLambda(target as TextClassifierClient?, text as String?, timeout, completion)
                block.classifier = value
                return block
            }
            else -> {
                val block = TextClassifySuspendLambda(target as ScrollableModel?, timeout, text as FloatHolder?, completion)
                block.classifier = value
                return block
            }
        }
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        val id = this.id
        var outcome: Any? = Unit
        val text = this.text
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val target = this.target
        when (id.toInt()) {
            0 -> {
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
                    val classifier = this.classifier as TextClassifier?
                    val client = target as TextClassifierClient
                    val word = text as String?
                    this.invoked = true
                    // classify starts the library's classifyText with this instance as
                    // continuation; if it completes without suspending, the body returns Unit.
                    if (client.classify(word, timeout, classifier, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val model = target as ScrollableModel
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
                    val session = this.classifier as ScrollSession?
                    val distance = model.project(timeout)
                    val holder = text as FloatHolder?
                    val step = ScrollStepLambda(holder, model, session, 3)
                    this.invoked = true
                    // Animates from 0 to the projected distance, feeding each step to the scroll session.
                    if (Animations.animate(0.0f, distance, null, step, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}

// id 0 is foundation's PlatformSelectionBehaviorsImpl.onShowContextMenuOrSelectionToolbar block
// `{ classifier -> classifyText(text, range, classifier) }`, id 1 is ScrollingLogic.semanticsScrollBy's
// `scroll { animate(0f, toFloat(offset)) { currentValue, _ -> … scrollBy(…) } }` (Animations.animate: DelayedActionNames.kt).
// classifyText and the animate step are private in the library and are reached through HiddenMembers.

private val classifyText = HiddenMembers.method(
    TextClassifierClient::class.java.name,
    "classifyText-M8tDOmk",
    CharSequence::class.java,
    Long::class.java,
    TextClassifier::class.java,
    Continuation::class.java,
)

/**
 * Handle to the scrolling animation's step function, looked up by class and method name with the
 * parameter types that ScrollStepLambda calls it with.
 */
private val scrollStep = HiddenMembers.method(
    "androidx.compose.foundation.gestures.ScrollableKt\$semanticsScrollBy\$2",
    "invokeSuspend\$lambda\$0",
    FloatHolder::class.java,
    ScrollableModel::class.java,
    ScrollSession::class.java,
    Float::class.java,
    Float::class.java,
)

/** classifyText(text, range, classifier), started with the lambda's own [continuation]. */
private fun TextClassifierClient.classify(
    text: String?,
    range: Long,
    classifier: TextClassifier?,
    continuation: Continuation<Any?>,
): Any? = HiddenMembers.call(classifyText, this, text, range, classifier, continuation)

/** ScrollingLogic.toFloat of the packed Offset. */
private fun ScrollableModel.project(offset: Long): Float = Offset(offset).toFloat()

/** semanticsScrollBy's animate step `{ currentValue, _ -> previousValue += scrollBy(…) }`. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun ScrollStepLambda(previousValue: FloatHolder?, model: ScrollableModel, session: ScrollSession?, kind: Int): (Float, Float) -> Unit =
    { currentValue, velocity -> HiddenMembers.call(scrollStep, null, previousValue, model, session, currentValue, velocity) }
