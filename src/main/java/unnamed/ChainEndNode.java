/*
 * Decides once, at construction, whether this chain node sits at the end of its chain. It is at
 * the end when any owner reached by climbing ChildLink parent handles already reports isAtEnd. The
 * parent is attached before getParentHandle is read, so the climb starts from that parent, and the
 * outcome is fixed in the final atEnd field that isAtEnd returns.
 */
package unnamed;

public class ChainEndNode extends ChainNode implements CompletableNode {
    public final boolean atEnd;

    public ChainEndNode(ParentNode parent) {
        super(true);
        boolean isAtEnd = true;
        attachParent(parent);
        NodeHandle parentNode = getParentHandle();
        LinkNode firstParent;
        // A parent handle that is not a ChildLink, null included, skips the climb and leaves atEnd
        // false.
        if (parentNode instanceof ChildLink) {
            firstParent = (ChildLink) parentNode;
        } else {
            firstParent = null;
        }
        if (firstParent != null) {
            ChainNode parentNodeTemp = firstParent.getOwner();
            // Walk up the chain of linked owners until one of them reports it is at the end.
            while (true) {
                if (parentNodeTemp.isAtEnd()) {
                    atEnd = isAtEnd;
                    return;
                }
                NodeHandle grandParentNode = parentNodeTemp.getParentHandle();
                LinkNode grandParentNodeTemp;
                if (grandParentNode instanceof ChildLink) {
                    grandParentNodeTemp = (ChildLink) grandParentNode;
                } else {
                    grandParentNodeTemp = null;
                }
                // An owner whose own handle is not a ChildLink ends the climb with atEnd false.
                // For example, if owner A is not at the end but its handle links to owner B, which
                // is, the second pass returns true.
                if (grandParentNodeTemp == null) {
                    break;
                }
                parentNodeTemp = grandParentNodeTemp.getOwner();
            }
        }
        isAtEnd = false;
        atEnd = isAtEnd;
    }

    @Override
    public boolean getAllowsChildren() {
        return true;
    }

    @Override
    public boolean isAtEnd() {
        return atEnd;
    }
}
