// Stand-in for compose-ui's private DelegatableNodeKt.pop and addLayoutNodeChildren, which no public member offers; they use the members those two use.
package nodes;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

public final class NodeStacks {
    private NodeStacks() {
    }

    /** The last node of the stack, removed; null when the stack is null or empty. */
    public static Modifier.Node pop(MutableVector<Modifier.Node> stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return stack.removeAt(stack.getSize() - 1);
    }

    /** Pushes the head node of each layout child of node's layout node, the last child first. */
    public static void addLayoutNodeChildren(MutableVector<Modifier.Node> stack, Modifier.Node node) {
        MutableVector<LayoutNode> children = DelegatableNodeKt.requireLayoutNode(node).get_children$ui_release();
        Object[] content = children.getContent();
        for (int i = children.getSize() - 1; i >= 0; i--) {
            stack.add(((LayoutNode) content[i]).getNodes$ui_release().getHead$ui_release());
        }
    }
}
