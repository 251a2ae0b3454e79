/*
 * A single collector class whose emit behaves according to kind, fixed at construction; label and
 * receiver are cast to whatever that kind needs. Kinds 0 to 3 filter values: they drop repeats,
 * skip the first value, stop at a failed condition or stop at the first match, and the stops throw
 * CollectionAborted carrying this observer. Kind 4 keeps a ripple node's presses and hover, focus
 * and drag layer in step with interactions. Kind 5 maps voice entries to parameters, kind 6
 * applies parameters to a TtsViewModel, and any other kind counts presses.
 */
package unnamed

import android.util.Log
import com.renbelia.laprdus.R
import kotlinx.coroutines.CoroutineScope
import unnamed.DispatcherHolder as Dispatcher
import unnamed.ObjectRefAny as ValueRef

class VoiceSettingsObserver : SettingsKeyBool {
    val kind: Byte
    val label: Any?
    val receiver: Any?

    constructor(source: DistinctSource, label: ValueRef, receiver: SettingsKeyBool) {
        // Kind 0: label keeps the last forwarded value, and receiver is the downstream collector.
        kind = 0
        this.label = label
        this.receiver = receiver
    }

    constructor(label: Any?, receiver: Any?, kind: Byte) {
        this.kind = kind
        this.label = label
        this.receiver = receiver
    }

    constructor(receiver: Any?, label: Any?, kind: Byte, reversed: Boolean) {
        this.kind = kind
        this.receiver = receiver
        this.label = label
    }

    /**
     * Applies one emitted VoiceParams. It switches the engine's voice when needed, then records
     * the params in label and copies them into the UI state.
     */
    suspend fun onVoiceParams(params: VoiceParams): Unit {
        val previous = label as ValueRef
        val viewModel = receiver as TtsViewModel
        val context = viewModel.context
        val voiceState = viewModel.voiceState

        // The locale comes from a VoiceLookup run on the IO dispatcher before either branch, so
        // both paths can use it.
        val locale = AsyncAwaiter.runOn(Dispatcher.io, VoiceLookup(viewModel, params, null, 3)) as String

        // No switch happens while the voice state is uninitialized or while the engine already
        // uses this voice name. In that case, only an engine key change since the previously
        // recorded params triggers a VoiceRefresh.
        if (!voiceState.value.isInitialized || viewModel.engine.currentVoiceId == params.name) {
            val lastParams = previous.value as VoiceParams?
            if (lastParams != null && lastParams.engineKey != params.engineKey) {
                AsyncAwaiter.runOn(Dispatcher.io, VoiceRefresh(viewModel, null, 1))
            }
        } else {
            // Otherwise, VoiceSwitch runs on IO and reports whether the switch worked.
            val success = AsyncAwaiter.runOn(Dispatcher.io, VoiceSwitch(viewModel, params, null, 1))
            if (!(success as Boolean)) {
                Log.e("TTSViewModel", "Failed to switch voice in settings observer")
                // Retries until no other writer changed the state between the read and the write,
                // then marks the voice uninitialized with the localized failure message.
                while (true) {
                    val value = voiceState.value
                    if (voiceState.compareAndSet(
                            value,
                            (value as TtsUiState).copy(
                                isInitialized = false,
                                error = context.getString(R.string.error_voice_failed)
                            )
                        )
                    ) {
                        break
                    }
                }
            }
        }

        // The params are recorded even after a failed switch, so the next emission compares its
        // engine key against them.
        previous.value = params
        // Uses the same retry loop. The displayed name is kept when keepVoiceName is set and is
        // otherwise derived from the locale; the id, locale, rate, pitch and volume always follow
        // params.
        while (true) {
            val value = voiceState.value
            val current = value as TtsUiState
            val voiceId = params.name
            if (voiceState.compareAndSet(
                    value,
                    current.copy(
                        voiceName = if (viewModel.keepVoiceName) current.voiceName else VoiceNames.displayName(context, locale),
                        selectedVoiceId = voiceId,
                        voiceLocale = locale,
                        rate = params.speed,
                        pitch = params.pitch,
                        volume = params.volume
                    )
                )
            ) {
                break
            }
        }
        return Unit
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val ref = label as ValueRef
                val last = ref.value
                // NO_VALUE means nothing has been seen yet, so the first value always passes; for
                // 1, 1, 2, the receiver gets 1 and then 2.
                if (last === Primitives.NO_VALUE || last != value) {
                    ref.value = value
                    (receiver as SettingsKeyBool).invoke(value)
                }
                return Unit
            }
            1 -> {
                val counter = label as CounterRef
                val seen = counter.count
                // If the count starts at 0, the first value only raises it to 1, and every later
                // value is forwarded.
                if (seen >= 1) {
                    (receiver as SettingsKeyBool).invoke(value)
                } else {
                    counter.count = seen + 1
                }
                return Unit
            }
            2 -> {
                // A value that fails the condition is not forwarded; throwing stops collection at
                // the first failure.
                if (!((label as Condition).check(value) as Boolean)) {
                    throw CollectionAborted(this)
                }
                (receiver as SettingsKeyBool).invoke(value)
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = receiver as suspend (Any?) -> Any?
                if (predicate(value) as Boolean) {
                    (label as ValueRef).value = value
                    // The match is stored in the ref before aborting, so it stays there after
                    // collection stops.
                    throw CollectionAborted(this)
                }
                return Unit
            }
            4 -> {
                val interaction = value as UiInteraction
                val node = label as RippleHost
                // Presses go straight to the node once it has a size; before that, they queue in
                // pending.
                if (interaction is PressEvent) {
                    if (node.hasSize) {
                        node.handlePress(interaction)
                    } else {
                        node.pending.add(interaction)
                    }
                } else {
                    val scope = receiver as CoroutineScope
                    var layer = node.stateLayer
                    var targetAlpha = 0.0f
                    // The layer is created on the first non-press interaction, with its alpha
                    // animatable at 0, and a redraw is requested.
                    if (layer == null) {
                        val bounded = node.bounded
                        val alphaSource = node.alphaSource
                        layer = LayerState()
                        layer.bounded = bounded
                        layer.alphaSource = alphaSource
                        layer.animatedAlpha = Primitives.animatable(0.0f)
                        layer.interactions = ArrayList<Any?>()
                        FlowOps.invalidateDraw(node)
                        node.stateLayer = layer
                    }
                    @Suppress("UNCHECKED_CAST")
                    val interactions = layer.interactions as ArrayList<Any?>
                    // Start events are added, and end events remove their matching start. Any
                    // other interaction type leaves the layer untouched.
                    if (interaction is HoverStart) {
                        interactions.add(interaction)
                    } else if (interaction is HoverEnd) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusGained) {
                        interactions.add(interaction)
                    } else if (interaction is FocusLost) {
                        interactions.remove(interaction.focus())
                    } else if (interaction is DragStart) {
                        interactions.add(interaction)
                    } else if (interaction is DragStop) {
                        interactions.remove(interaction.start)
                    } else {
                        if (interaction !is DragCancel) {
                            return Unit
                        }
                        interactions.remove(interaction.start())
                    }
                    // The newest remaining interaction sets the target alpha: 0.08 for hover, 0.1
                    // for focus and 0.16 for drag. Hovering and then focusing gives 0.1, and
                    // ending the focus falls back to 0.08.
                    val latest = Lists.lastOrNull(interactions) as UiInteraction?
                    if (layer.currentInteraction != latest) {
                        if (latest != null) {
                            (layer.alphaSource as AlphaSource).resolve()
                            val isHover = latest is HoverStart
                            if (isHover) {
                                targetAlpha = 0.08f
                            } else if (latest is FocusGained) {
                                targetAlpha = 0.1f
                            } else if (latest is DragStart) {
                                targetAlpha = 0.16f
                            }
                            var spec: Tween = DefaultSpecs.standard
                            if (!isHover) {
                                if (latest is FocusGained) {
                                    spec = Tween(45, 0, Easings.base)
                                } else if (latest is DragStart) {
                                    spec = Tween(45, 0, Easings.base)
                                }
                            }
                            AsyncAwaiter.launch(scope, null, FadeInTask(layer, targetAlpha, spec, null), 3)
                        } else {
                            val last = layer.currentInteraction as UiInteraction?
                            var spec: Tween = DefaultSpecs.standard
                            // Once last is DragStart, the first two checks add nothing, so only a
                            // finished drag uses the 150 Tween.
                            if (last !is HoverStart && last !is FocusGained && last is DragStart) {
                                spec = Tween(150, 0, Easings.base)
                            }
                            AsyncAwaiter.launch(scope, null, LayerTask(layer, spec, null, 15), 3)
                        }
                        // Because the latest interaction is remembered, a repeat of the same top
                        // interaction launches no new animation.
                        layer.currentInteraction = latest
                    }
                }
                return Unit
            }
            5 -> {
                val collector = receiver as SettingsKeyBool
                val entry = value as VoiceEntry
                val catalog = label as VoiceCatalog
                VoiceCatalog.defaults
                collector.invoke(catalog.toParams(entry))
                return Unit
            }
            6 -> return onVoiceParams(value as VoiceParams)
            else -> {
                val interaction = value as UiInteraction
                val counter = label as CounterRef
                // Began adds one, and released or cancelled subtracts one; two presses and one
                // release leave a count of 1, which is still pressed.
                if (interaction is PressBegan) {
                    counter.count++
                } else if (interaction is PressReleased) {
                    counter.count--
                } else if (interaction is PressCancelled) {
                    counter.count--
                }
                var pressed = false
                if (counter.count > 0) {
                    pressed = true
                }
                val node = receiver as PressIndicatorNode
                // The node is written and invalidated only when the pressed flag actually changes.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    FlowOps.invalidateNode(node)
                }
                return Unit
            }
        }
    }
}
