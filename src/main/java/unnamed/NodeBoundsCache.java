/*
 * Reads a Compose RectManager's private node map and rect-list index through reflection, so
 * callers can look up a layout node by semantics id and find its slot in the manager's rect list.
 * The reflective field and method handles are resolved once, when the class loads. Each cache
 * instance then holds the map and rect list of one manager.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.spatial.RectList;
import androidx.compose.ui.spatial.RectManager;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * compose-ui's RectManager as AutofillViewTracker reads it: nodesById is its private layoutNodes
 * map (each node handed out as a LayoutNodeInfo), bounds its rects, indexOf its private
 * indexInRectList.
 */
public final class NodeBoundsCache {
    private static final String RECT_MANAGER = "androidx.compose.ui.spatial.RectManager";
    private static final Field LAYOUT_NODES = HiddenMembers.field(RECT_MANAGER, "layoutNodes");
    private static final Method INDEX_IN_RECT_LIST =
            HiddenMembers.method(RECT_MANAGER, "indexInRectList", LayoutNode.class);

    public final RectManager manager;
    public final NodesById nodesById;
    public final RectList bounds;

    public NodeBoundsCache(RectManager manager) {
        this.manager = manager;
        // The map is read once, so nodesById keeps the map object that the manager held at
        // construction.
        this.nodesById = new NodesById((IntObjectMap<?>) HiddenMembers.read(LAYOUT_NODES, manager));
        this.bounds = manager.getRects();
    }

    public int indexOf(LayoutNodeInfo node) {
        // The reflective call hands the int back boxed; the cast and unboxing recover it.
        return (Integer) HiddenMembers.call(INDEX_IN_RECT_LIST, manager, node.node);
    }

    /** RectManager.layoutNodes: semantics id → LayoutNode. */
    public static final class NodesById {
        private final IntObjectMap<?> nodes;

        NodesById(IntObjectMap<?> nodes) {
            this.nodes = nodes;
        }

        public LayoutNodeInfo get(int id) {
            // An unknown id gives null rather than a wrapper, and each hit makes a fresh
            // LayoutNodeInfo.
            LayoutNode node = (LayoutNode) nodes.get(id);
            return node == null ? null : new LayoutNodeInfo(node);
        }
    }
}
