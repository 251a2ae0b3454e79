/*
 * Reports focus moves between Compose nodes to the autofill manager for one host view. The
 * constructor resolves the host view's AutofillId and fails if none can be obtained.
 * onFocusChanged sends an exit notice for the previously focused node and an enter notice, with
 * screen bounds, for the newly focused one. It does this only for nodes whose semantics pass
 * VoiceSettingsKt.isEditableNonTextual. The bounds come from the shared NodeBoundsCache, and
 * commit and cancel forward directly to the manager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillId;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.platform.coreshims.AutofillIdCompat;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.spatial.RectList;

public final class AutofillViewTracker extends BaseNode implements NodeChangeObserver {

    public final AutofillManagerHolder hostView;
    public final SemanticsOwner viewPosition;
    public final View hostView2;
    public final NodeBoundsCache viewCache;
    public final String tag;
    public final Rect boundsBuffer;
    public final AutofillId autofillId;
    public final MutableIntSet currentlyDisplayedIDs;
    public boolean hasReportedEntry;

    public AutofillViewTracker(AutofillManagerHolder hostView, SemanticsOwner viewPosition, View hostView2,
                               NodeBoundsCache viewCache, String tag) {
        this.hostView = hostView;
        this.viewPosition = viewPosition;
        this.hostView2 = hostView2;
        this.viewCache = viewCache;
        this.tag = tag;
        this.boundsBuffer = new Rect();

        AutofillId autofillId = null;
        // AutofillCompat.prepare runs on the host view before its autofill id is read.
        AutofillCompat.prepare(this.hostView2);

        AutofillIdCompat autofillManager = ViewCompatShims.getAutofillId(this.hostView2);
        if (autofillManager != null) {
            autofillId = autofillManager.toAutofillId();
        }

        // The tracker cannot exist without an AutofillId, so construction throws when the compat
        // lookup gives null or no id.
        if (autofillId == null) {
            throw ErrorFactory.illegalState("Required value was null.");
        } else {
            this.autofillId = autofillId;
            this.currentlyDisplayedIDs = new MutableIntSet();
        }
    }

    @Override
    public void commit() {
        hostView.manager().commit();
    }

    @Override
    public void cancel() {
        hostView.manager().cancel();
    }

    @Override
    public final void onFocusChanged(FocusTargetModifierNode prevNode, FocusTargetModifierNode newNode) {
        View hostView2 = this.hostView2;
        AutofillManagerHolder hostView = this.hostView;

        LayoutNodeInfo semanticsNode;

        // Either node may be null, and then that side's notice is skipped.
        if (prevNode != null) {
            semanticsNode = FlowCollectorFactory.nodeInfoOf(prevNode);
            if (semanticsNode != null) {
                SemanticsConfiguration password = semanticsNode.semanticsConfig();
                if (password != null && VoiceSettingsKt.isEditableNonTextual(password)) {
                    int id = semanticsNode.semanticsId;
                    hostView.manager().notifyViewExited(hostView2, id);
                }
            }
        }

        if (newNode != null) {
            semanticsNode = FlowCollectorFactory.nodeInfoOf(newNode);
            if (semanticsNode != null) {
                SemanticsConfiguration password = semanticsNode.semanticsConfig();
                if (password != null && VoiceSettingsKt.isEditableNonTextual(password)) {
                    int id = semanticsNode.semanticsId;
                    NodeBoundsCache cache = this.viewCache;

                    LayoutNodeInfo nodeData = (LayoutNodeInfo) cache.nodesById.get(id);
                    if (nodeData != null) {
                        // A cached node whose state is -4 gets no enter notice, and the method
                        // returns early.
                        if (nodeData.state == -4) return;

                        RectList rects = cache.bounds;
                        // The cache stores two longs per node in one flat array, starting at the
                        // node's index: left and top, then right and bottom.
                        int index = cache.indexOf(nodeData);

                        long[] array = rects.items;
                        long topLeft = array[index];
                        long bottomRight = array[index + 1];

                        // Each long packs x in its high 32 bits and y in its low 32 bits. For
                        // example, topLeft 0x0000000A00000014 gives left 10 and top 20.
                        Rect bounds = new Rect(
                                (int) (topLeft >> 32),
                                (int) topLeft,
                                (int) (bottomRight >> 32),
                                (int) bottomRight
                        );

                        hostView.manager().notifyViewEntered(hostView2, id, bounds);
                    }
                }
            }
        }
    }
}
