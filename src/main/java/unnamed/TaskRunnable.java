/*
 * Carries out one of several posted jobs on a target object; taskType picks both the job and the
 * type the target is cast to. The jobs are: invalidate, invoke a callback (two codes), measure
 * layout and check Compose semantics, check for content-capture changes, flush pending updates,
 * load emoji font metadata and report it to a callback, and dispatch lifecycle pause/stop events;
 * any other code disposes the target. A target of the wrong type for its code fails with
 * ClassCastException. Trace sections are closed in finally or catch blocks so they stay balanced
 * when a step throws.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeView;
import java.nio.MappedByteBuffer;

/**
 * Runs one of several posted tasks on its target, chosen by {@link #taskType}.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Codes 0 to 7 have their own cases; every other value falls to the default and disposes the
     * target.
     */
    public final byte taskType;

    public final Object target;

    public TaskRunnable(Object target, byte taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        byte taskType = this.taskType;
        Object target = this.target;
        switch (taskType) {
            case 0:
                ((Invalidatable) target).invalidate();
                return;
            // Codes 1 and 2 do the same thing.
            case 1:
                ((Callback0) target).invoke();
                return;
            case 2:
                ((Callback0) target).invoke();
                return;
            case 3: {
                SemanticsOwnerHolder semanticsOwnerHolder = (SemanticsOwnerHolder) target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsOwnerHolder.layoutOwner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsOwnerHolder.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Reached only if both steps finished; if either throws, the dirty flag stays set
                // and nothing is stored.
                semanticsOwnerHolder.semanticsDirty = false;
                semanticsOwnerHolder.store();
                return;
            }
            case 4: {
                ContentCaptureTracker tracker = (ContentCaptureTracker) target;
                boolean enabled = tracker.isEnabled();
                AndroidComposeView view = tracker.view;
                // With capture disabled the whole check is skipped and dirty is left unchanged.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        view.measureAndLayout(true);
                        tracker.load();
                        IndexFilter filter = tracker.filter;
                        int[] slots = filter.slots;
                        long[] controls = filter.controls;
                        // The id set keeps one control byte per slot, eight to a long, and slots
                        // holds the ids; the scan covers words 0 to controls.length - 2.
                        int lastGroup = controls.length - 2;
                        // Visit every occupied slot of the id set, eight slots per control word.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long control = controls[group];
                                // A byte gets its high bit set in this mask when its own high bit
                                // is set and its low bit is clear, e.g. 0x80 gives 0x80 and an
                                // occupied byte like 0x05 gives 0. The constant is
                                // 0x8080808080808080L, so a word is skipped only when none of its
                                // eight slots is occupied.
                                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Eight slots for every word before lastGroup and seven for
                                    // the last one: with lastGroup 1, group 0 gives 8 - (~(-1) >>>
                                    // 31) = 8 and group 1 gives 8 - (~0 >>> 31) = 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A clear high bit marks an occupied slot; its id sits at
                                        // index group * 8 + slot.
                                        if ((0xffL & control) < 128L) {
                                            int id = slots[(group << 3) + slot];
                                            // Ids no longer in the content filter get a
                                            // VIEW_DISAPPEAR event, and the sender is signalled
                                            // once per event.
                                            if (!tracker.getContentFilter().contains(id)) {
                                                tracker.pendingEvents.add(new ViewTranslationEvent(id, tracker.sessionId, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                tracker.sender.send(Unit.INSTANCE);
                                            }
                                        }
                                        control >>= 8;
                                    }
                                    // Only the last word has seven slots, so this ends the walk
                                    // after it; the check below ends it when that word was
                                    // skipped.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are computed after the disappear pass, comparing the
                            // current unmerged root with previousRoot.
                            tracker.sendAppearEvents(view.getSemanticsOwner().getUnmergedRootSemanticsNode(), tracker.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // State is refreshed, cleared and marked clean only when every step above
                        // succeeded.
                        tracker.refresh(tracker.getContentFilter());
                        tracker.clear();
                        tracker.dirty = false;
                        tracker.store();
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 5:
                PendingUpdates.flush((PendingUpdates) target);
                return;
            case 6: {
                EmojiFontRequest emojiFontRequest = (EmojiFontRequest) target;
                // With no callback registered there is nobody to notify, so the font is not
                // fetched at all.
                synchronized (emojiFontRequest.lock) {
                    emojiFontRequest.load();
                    if (emojiFontRequest.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfoResult fontInfo = emojiFontRequest.fetchFonts();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (emojiFontRequest.lock) {
                        }
                    }
                    // Any nonzero code, 2 included, becomes an exception that the outer catch
                    // reports through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        int version = EmojiCompatVersion.version;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = emojiFontRequest.context;
                        FontInfoResult[] fontInfos = new FontInfoResult[]{fontInfo};
                        TypefaceLoaderImpl loader = TypefaceLoader.instance;
                        TypefaceLoaderImpl.beginTrace("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceLoader.instance.createFromFontInfo(context, fontInfos);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FontFileUtils.mapBuffer(emojiFontRequest.context, fontInfo.uri);
                        // Both the typeface and the mapped font file are needed; if either is
                        // missing the load fails.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, ActivityUtils.readMetadata(buffer));
                        } catch (Throwable th) {
                            int createVersion = EmojiCompatVersion.version;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        int failedVersion = EmojiCompatVersion.version;
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock rather than trusting the earlier
                    // check, and is skipped if it is now null.
                    synchronized (emojiFontRequest.lock) {
                        emojiFontRequest.load();
                        EmojiLoaderCallback callback = emojiFontRequest.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // finish runs after the callback on both the success path and the failure
                    // path.
                    emojiFontRequest.finish();
                    return;
                } catch (Throwable failure) {
                    synchronized (emojiFontRequest.lock) {
                        emojiFontRequest.load();
                        EmojiLoaderCallback callback = emojiFontRequest.callback;
                        if (callback != null) {
                            callback.onFailed(failure);
                        }
                    }
                    emojiFontRequest.finish();
                    return;
                }
            }
            case 7: {
                LifecycleObserverImpl lifecycleObserverImpl = (LifecycleObserverImpl) target;
                lifecycleObserverImpl.load();
                LifecycleEventRegistry lifecycle = lifecycleObserverImpl.lifecycle;
                // Pause comes first: with no resumes left, the observer marks itself paused and
                // sends ON_PAUSE.
                if (lifecycleObserverImpl.resumeCount == 0) {
                    lifecycleObserverImpl.paused = true;
                    lifecycleObserverImpl.store();
                    lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                // Stop needs no starts left and the paused flag, which the step above may have
                // just set. With both counts at 0, one run sends ON_PAUSE then ON_STOP; with
                // resumeCount 1 and paused still false, nothing is sent.
                if (lifecycleObserverImpl.startCount == 0 && lifecycleObserverImpl.paused) {
                    lifecycle.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleObserverImpl.stopped = true;
                    lifecycleObserverImpl.store();
                }
                return;
            }
            default:
                Disposable.dispose((Disposable) target);
                return;
        }
    }
}
