@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "UNCHECKED_CAST",
)

package unnamed

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.collection.IntObjectMap
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.channels.Channel

/*
 * The targets of TaskRunnable, R8's merge of library Runnable lambdas, under the first commit's names. Each name
 * holds the real library object its kind runs on and shows its members as TaskRunnable reads them: private and
 * package-private members are reached through HiddenMembers; fields TaskRunnable reads or writes as Java fields are
 * mirrored, load() refreshing the mirror from the library object and store() writing it back. Every body that runs
 * is the library's own.
 */

/**
 * Kind 0's target: an unidentified library type whose real class is not found (one compose-ui Runnable whose body is
 * a single call on its capture, e.g. AndroidComposeView.invalidateDescendants or AbstractComposeView's
 * attachedToWindow; nothing in the file decides). Nothing in the app implements it.
 */
interface Invalidatable {
    fun invalidate()
}

private const val A11Y = "androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat"

/** Kind 3: compose-ui AndroidComposeViewAccessibilityDelegateCompat (its semanticsChangeChecker). */
class SemanticsOwnerHolder(private val delegate: AndroidComposeViewAccessibilityDelegateCompat) {
    @JvmField
    val layoutOwner: AndroidComposeView = delegate.view

    /** Its private checkingForSemanticsChanges. */
    @JvmField
    var semanticsDirty: Boolean = HiddenMembers.read(CHECKING, delegate) as Boolean

    fun checkForSemanticsChanges() {
        HiddenMembers.call(CHECK, delegate)
    }

    fun store() {
        HiddenMembers.write(CHECKING, delegate, semanticsDirty)
    }

    private companion object {
        val CHECKING = HiddenMembers.field(A11Y, "checkingForSemanticsChanges")
        val CHECK = HiddenMembers.method(A11Y, "checkForSemanticsChanges")
    }
}

private const val CAPTURE = "androidx.compose.ui.contentcapture.AndroidContentCaptureManager"

/**
 * Kind 4: compose-ui AndroidContentCaptureManager (its contentCaptureChangeChecker, with sendContentCaptureDisappearEvents
 * inlined by R8). filter = previousSemanticsNodes, getContentFilter() = currentSemanticsNodes, pendingEvents =
 * bufferedEvents, sessionId = currentSemanticsNodesSnapshotTimestampMillis, sender = boundsUpdateChannel, previousRoot =
 * previousSemanticsRoot, dirty = checkingForSemanticsChanges; sendAppearEvents, refresh and clear =
 * sendContentCaptureAppearEvents, checkForContentCapturePropertyChanges and updateSemanticsCopy.
 */
class ContentCaptureTracker(private val manager: AndroidContentCaptureManager) {
    @JvmField
    val view: AndroidComposeView = manager.view

    @JvmField
    val pendingEvents = EventBuffer(HiddenMembers.read(BUFFERED_EVENTS, manager) as MutableList<Any?>)

    @JvmField
    val sender = Sender(HiddenMembers.read(BOUNDS_UPDATES, manager) as Channel<Unit>)

    @JvmField
    var filter = IndexFilter(HiddenMembers.read(PREVIOUS_NODES, manager) as IntObjectMap<*>)

    @JvmField
    var sessionId = HiddenMembers.read(TIMESTAMP, manager) as Long

    @JvmField
    var previousRoot = HiddenMembers.read(PREVIOUS_ROOT, manager) as SemanticsNodeCopy?

    @JvmField
    var dirty = HiddenMembers.read(CHECKING, manager) as Boolean

    fun isEnabled(): Boolean = manager.isEnabled

    /** currentSemanticsNodes; reading it may take a new snapshot, so sessionId is read again after it. */
    fun getContentFilter(): IntObjectMap<*> = manager.currentSemanticsNodes.also { sessionId = HiddenMembers.read(TIMESTAMP, manager) as Long }

    fun sendAppearEvents(node: SemanticsNode, previous: SemanticsNodeCopy?) {
        HiddenMembers.call(SEND_APPEAR, manager, node, previous)
    }

    fun refresh(nodes: IntObjectMap<*>) {
        HiddenMembers.call(CHECK_PROPERTIES, manager, nodes)
    }

    fun clear() {
        HiddenMembers.call(UPDATE_COPY, manager)
    }

    fun load() {
        filter = IndexFilter(HiddenMembers.read(PREVIOUS_NODES, manager) as IntObjectMap<*>)
        sessionId = HiddenMembers.read(TIMESTAMP, manager) as Long
        previousRoot = HiddenMembers.read(PREVIOUS_ROOT, manager) as SemanticsNodeCopy?
    }

    fun store() {
        HiddenMembers.write(CHECKING, manager, dirty)
    }

    /** bufferedEvents: add() puts the real ContentCaptureEvent into it. */
    class EventBuffer(private val events: MutableList<Any?>) {
        fun add(event: ViewTranslationEvent): Boolean = events.add(event.event)
    }

    /** boundsUpdateChannel: send = trySend. */
    class Sender(private val channel: Channel<Unit>) {
        fun send(value: Unit) {
            channel.trySend(value)
        }
    }

    private companion object {
        val BUFFERED_EVENTS = HiddenMembers.field(CAPTURE, "bufferedEvents")
        val BOUNDS_UPDATES = HiddenMembers.field(CAPTURE, "boundsUpdateChannel")
        val PREVIOUS_NODES = HiddenMembers.field(CAPTURE, "previousSemanticsNodes")
        val TIMESTAMP = HiddenMembers.field(CAPTURE, "currentSemanticsNodesSnapshotTimestampMillis")
        val PREVIOUS_ROOT = HiddenMembers.field(CAPTURE, "previousSemanticsRoot")
        val CHECKING = HiddenMembers.field(CAPTURE, "checkingForSemanticsChanges")
        val SEND_APPEAR = HiddenMembers.method(CAPTURE, "sendContentCaptureAppearEvents", SemanticsNode::class.java, SemanticsNodeCopy::class.java)
        val CHECK_PROPERTIES = HiddenMembers.method(CAPTURE, "checkForContentCapturePropertyChanges", IntObjectMap::class.java)
        val UPDATE_COPY = HiddenMembers.method(CAPTURE, "updateSemanticsCopy")
    }
}

/** An androidx.collection IntObjectMap's hash table: slots = keys, controls = metadata. */
class IndexFilter(map: IntObjectMap<*>) {
    @JvmField
    val slots: IntArray = map.keys

    @JvmField
    val controls: LongArray = map.metadata
}

private const val EVENT_TYPE = "androidx.compose.ui.contentcapture.ContentCaptureEventType"

/** compose-ui's ContentCaptureEvent(id, timestamp, type, structureCompat) (private to its file): event. */
class ViewTranslationEvent(id: Int, timestamp: Long, type: Any, structure: Any?) {
    @JvmField
    val event: Any = HiddenMembers.create(CONSTRUCTOR, id, timestamp, type, structure)

    private companion object {
        val CONSTRUCTOR = HiddenMembers.constructor(
            "androidx.compose.ui.contentcapture.ContentCaptureEvent",
            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Class.forName(EVENT_TYPE),
            Class.forName("androidx.compose.ui.platform.coreshims.ViewStructureCompat"),
        )
    }
}

/** compose-ui's ContentCaptureEventType (private to its file). */
object ContentCaptureEventType {
    @JvmField
    val VIEW_DISAPPEAR: Any = HiddenMembers.read(HiddenMembers.field(EVENT_TYPE, "VIEW_DISAPPEAR"), null)
}

private const val LOADER = "androidx.emoji2.text.FontRequestEmojiCompatConfig\$FontRequestMetadataLoader"

/**
 * Kind 6: emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private; its createMetadata, R8-inlined
 * with FontProviderHelper.buildTypeface and MetadataRepo.create): lock, context, callback = mLock, mContext, mCallback;
 * fetchFonts = retrieveFontInfo, finish = cleanUp.
 */
class EmojiFontRequest(private val loader: Any) {
    @JvmField
    val lock: Any = HiddenMembers.read(LOCK, loader)

    @JvmField
    val context: Context = HiddenMembers.read(CONTEXT, loader) as Context

    @JvmField
    var callback: EmojiLoaderCallback? = null

    init {
        load()
    }

    fun load() {
        callback = (HiddenMembers.read(CALLBACK, loader) as EmojiCompat.MetadataRepoLoaderCallback?)?.let(::EmojiLoaderCallback)
    }

    fun fetchFonts(): FontInfoResult = FontInfoResult(HiddenMembers.call(RETRIEVE, loader) as FontsContractCompat.FontInfo)

    fun finish() {
        HiddenMembers.call(CLEAN_UP, loader)
    }

    private companion object {
        val LOCK = HiddenMembers.field(LOADER, "mLock")
        val CONTEXT = HiddenMembers.field(LOADER, "mContext")
        val CALLBACK = HiddenMembers.field(LOADER, "mCallback")
        val RETRIEVE = HiddenMembers.method(LOADER, "retrieveFontInfo")
        val CLEAN_UP = HiddenMembers.method(LOADER, "cleanUp")
    }
}

/**
 * emoji2's EmojiCompat.MetadataRepoLoaderCallback. The first commit calls it ResultUtils, a name that holds other
 * helpers in the project, so TaskRunnable's two declarations of it name this one.
 */
class EmojiLoaderCallback(private val callback: EmojiCompat.MetadataRepoLoaderCallback) {
    fun onLoaded(metadata: EmojiMetadata) = callback.onLoaded(metadata.repo)

    fun onFailed(failure: Throwable) = callback.onFailed(failure)
}

/** emoji2's MetadataRepo, built by its private constructor (typeface, metadata list) as MetadataRepo.create does. */
class EmojiMetadata(typeface: Typeface, metadataList: MetadataList) {
    @JvmField
    val repo: MetadataRepo = HiddenMembers.create(CONSTRUCTOR, typeface, metadataList) as MetadataRepo

    private companion object {
        val CONSTRUCTOR = HiddenMembers.constructor("androidx.emoji2.text.MetadataRepo", Typeface::class.java, MetadataList::class.java)
    }
}

/** androidx.core FontsContractCompat.FontInfo: resultCode, uri = its getResultCode(), getUri(). */
class FontInfoResult(@JvmField val info: FontsContractCompat.FontInfo) {
    @JvmField
    val resultCode: Int = info.resultCode

    @JvmField
    val uri: Uri = info.uri
}

/**
 * Build.VERSION.SDK_INT: the read R8 left where it inlined TraceCompat's section calls around createMetadata's trace
 * sections (guess; the value is never used).
 */
object EmojiCompatVersion {
    @JvmField
    val version: Int = Build.VERSION.SDK_INT
}

/** androidx.core TypefaceCompat's private sTypefaceCompatImpl. */
object TypefaceLoader {
    @JvmField
    val instance = TypefaceLoaderImpl(HiddenMembers.read(HiddenMembers.field("androidx.core.graphics.TypefaceCompat", "sTypefaceCompatImpl"), null))
}

/**
 * androidx.core's TypefaceCompatBaseImpl (package-private). createFromFontInfo(context, fonts) is its
 * createFromFontInfo(context, null, fonts, 0), as TypefaceCompat.createFromFontInfo calls it for
 * FontsContractCompat.buildTypeface; beginTrace is the androidx.tracing Trace.beginSection that call opens.
 */
class TypefaceLoaderImpl(private val impl: Any) {
    fun createFromFontInfo(context: Context, fonts: Array<FontInfoResult>): Typeface? =
        HiddenMembers.call(CREATE, impl, context, null, Array(fonts.size) { fonts[it].info }, 0) as Typeface?

    companion object {
        private val CREATE = HiddenMembers.method(
            "androidx.core.graphics.TypefaceCompatBaseImpl", "createFromFontInfo",
            Context::class.java, CancellationSignal::class.java, Array<FontsContractCompat.FontInfo>::class.java, Int::class.javaPrimitiveType,
        )

        @JvmStatic
        fun beginTrace(label: String) = androidx.tracing.Trace.beginSection(label)
    }
}

/**
 * Kind 7: lifecycle-process ProcessLifecycleOwner (its delayedPauseRunnable: dispatchPauseIfNeeded, dispatchStopIfNeeded).
 * lifecycle = its registry; resumeCount, startCount, paused, stopped = its private resumedCounter, startedCounter,
 * pauseSent, stopSent.
 */
class LifecycleObserverImpl(private val owner: ProcessLifecycleOwner) {
    @JvmField
    val lifecycle = LifecycleEventRegistry(owner.lifecycle as LifecycleRegistry)

    @JvmField
    var resumeCount = 0

    @JvmField
    var startCount = 0

    @JvmField
    var paused = false

    @JvmField
    var stopped = false

    init {
        load()
    }

    fun load() {
        resumeCount = HiddenMembers.read(RESUMED, owner) as Int
        startCount = HiddenMembers.read(STARTED, owner) as Int
        paused = HiddenMembers.read(PAUSE_SENT, owner) as Boolean
        stopped = HiddenMembers.read(STOP_SENT, owner) as Boolean
    }

    fun store() {
        HiddenMembers.write(PAUSE_SENT, owner, paused)
        HiddenMembers.write(STOP_SENT, owner, stopped)
    }

    private companion object {
        const val OWNER = "androidx.lifecycle.ProcessLifecycleOwner"
        val RESUMED = HiddenMembers.field(OWNER, "resumedCounter")
        val STARTED = HiddenMembers.field(OWNER, "startedCounter")
        val PAUSE_SENT = HiddenMembers.field(OWNER, "pauseSent")
        val STOP_SENT = HiddenMembers.field(OWNER, "stopSent")
    }
}

/** LifecycleRegistry: handleEvent = handleLifecycleEvent. */
class LifecycleEventRegistry(private val registry: LifecycleRegistry) {
    fun handleEvent(event: Lifecycle.Event) = registry.handleLifecycleEvent(event)
}

/*
 * Kinds 5 and 8+ call a static method of their target's own class with the target: the shape of a lambda body R8
 * cannot inline because it makes a super call. Two such Runnables are in the app: the OnBackPressedDispatcher
 * fallbacks `{ super.onBackPressed() }` of androidx.activity's ComponentActivity and ComponentDialog (the dialogs'
 * window). Which kind is which is a guess (nothing in the file decides); both call the library's own lambda body.
 */

/** The static method holding [owner]'s own `{ super.onBackPressed() }` body. */
private fun backPressedFallback(owner: Class<*>) =
    HiddenMembers.method(owner.name, "onBackPressedDispatcher_delegate\$lambda\$0\$0", owner)

/** Kind 5 (guess): ComponentActivity; flush = its onBackPressedDispatcher fallback. */
class PendingUpdates(@JvmField val activity: ComponentActivity) {
    companion object {
        private val BACK = backPressedFallback(ComponentActivity::class.java)

        @JvmStatic
        fun flush(updates: PendingUpdates) {
            HiddenMembers.call(BACK, null, updates.activity)
        }
    }
}

/** Kinds 8+ (guess): ComponentDialog; dispose = its onBackPressedDispatcher fallback. */
class Disposable(@JvmField val dialog: ComponentDialog) {
    companion object {
        private val BACK = backPressedFallback(ComponentDialog::class.java)

        @JvmStatic
        fun dispose(disposable: Disposable) {
            HiddenMembers.call(BACK, null, disposable.dialog)
        }
    }
}
