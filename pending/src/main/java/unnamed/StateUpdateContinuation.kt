package unnamed

class StateUpdateContinuation(
    val state: ViewModelState
) : suspend (StateSource) -> Unit {

    override suspend fun invoke(scope: StateSource) {
        var event = scope.read(StartMode.Initial)
        while (true) {
            // Active is the inverse of each event's success check; the loop only ends when the
            // coroutine is cancelled.
            state.flow.active.value = !EventChecks.isSuccess(event as InputEvent)
            event = scope.read(StartMode.Initial)
        }
    }
}
