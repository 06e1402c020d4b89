/*
 * Holds an object and a target, reusing instances from one static pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Message {
    public static final List<Message> pool = new ArrayList<>();
    public Object obj;
    public Message next;
    public MessageTarget target;

    public Message(Object obj, MessageTarget target) {
        this.obj = obj;
        this.target = target;
    }

    // Reuses a pooled instance when one is available.
    public static Message obtain(MessageTarget target, Object obj) {
        // The pool is locked while its last element is popped. Fields are overwritten and next is
        // cleared, so a reused message keeps no earlier link. An empty pool falls through to a
        // fresh allocation.
        List<Message> pool = Message.pool;
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                Message message = pool.remove(size - 1);
                message.obj = obj;
                message.target = target;
                message.next = null;
                return message;
            }
        }
        return new Message(obj, target);
    }
}
