/*
 * A linked-list node that pairs an HtmlTag descriptor with its own attribute set, a next link and
 * a visited mark. The attribute set starts either from the tag's defaults or empty.
 */
package unnamed;

public class ChainNode {
    public HtmlTag descriptor;
    public ChainNode next;
    public TagAttributes pool;
    public boolean visited;

    public ChainNode(HtmlTag tagDescription, boolean initDefault) {
        this.descriptor = tagDescription;
        if (initDefault) {
            this.pool = new TagAttributes(tagDescription.defaults);
        } else {
            this.pool = new TagAttributes();
        }
        this.next = null;
        this.visited = false;
    }

    /**
     * The check is one-directional: it masks the other node's flags with this node's mask, so
     * a.sharesFlags(b) can differ from b.sharesFlags(a).
     */
    public boolean sharesFlags(ChainNode o) {
        int flagMask = this.descriptor.flagMask;
        return (o.descriptor.flags & flagMask) != 0;
    }
}
