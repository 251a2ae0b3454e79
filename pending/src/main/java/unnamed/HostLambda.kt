package unnamed

import kotlinx.coroutines.CoroutineScope

class HostLambda(
    private val owner: OwnerScope,
    private val receiver: ReceiverSource,
    private val variant: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Returns without migrating when the owner has no migrator.
        val migrator = owner.migrator ?: return
        // Variants 0 and 1 share a wrapper; only variant 2 passes the receiver unwrapped.
        when (variant.toInt()) {
            0, 1 -> migrator.migrate(ReceiverWrapper(receiver))
            2 -> migrator.migrate(receiver)
            else -> migrator.migrate(ReceiverWrapperAlt(receiver))
        }
    }
}
