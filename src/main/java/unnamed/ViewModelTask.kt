package unnamed

import com.renbelia.laprdus.data.DictionaryEntry
import com.renbelia.laprdus.data.DictionaryType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The dictionary view model's suspend lambdas, which R8 had merged into DispatchingSuspendLambda
 * (kinds 7, 8, 9 there); [id] selects the body: 7 deletes the entry with the id in [receiver],
 * 8 loads the dictionary of the type in [receiver], 9 saves the entry in [receiver]. [result]
 * holds the view model.
 */
class ViewModelTask(
    var result: Any?,
    val receiver: Any?,
    completion: Continuation<Any?>?,
    val id: Byte,
) : KotlinSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /** Set once the body has called the repository; a later call is the resume with its result. */
    var invoked = false

    override fun invoke(value: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(value as CoroutineScope?, completion as Continuation<*>) as ViewModelTask).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ViewModelTask(result as DictionaryViewModel?, receiver, completion as Continuation<Any?>, id) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val model = this.result as DictionaryViewModel
        val loaded: Any?
        if (invoked) {
            // On resume the repository result arrives as the boxed Result the direct call
            // returns too.
            loaded = result.getOrThrow()
        } else {
            result.getOrThrow()
            val repository = model.repository
            invoked = true
            loaded = (suspend {
                when (id.toInt()) {
                    7 -> repository.deleteEntry(receiver as String)
                    8 -> repository.loadEntries(receiver as DictionaryType)
                    else -> repository.saveEntry(receiver as DictionaryEntry)
                }
            }).startCoroutineUninterceptedOrReturn(this)
            if (loaded === COROUTINE_SUSPENDED) {
                return loaded
            }
        }
        val outcome = loaded as Result<*>
        val error = outcome.exceptionOrNull()
        if (id.toInt() == 8) {
            // A load ends the loading state with either the entries or the failure's message.
            @Suppress("UNCHECKED_CAST")
            model._state.update {
                if (error == null) it.copy(isLoading = false, entries = outcome.getOrNull() as List<DictionaryEntry>)
                else it.copy(isLoading = false, error = error.message)
            }
        } else if (error != null) {
            // Only a failure of the delete or save changes state here; on success the entries
            // reach the state through the repository's entries flow.
            model._state.update { it.copy(error = error.message) }
        }
        return Unit
    }
}
