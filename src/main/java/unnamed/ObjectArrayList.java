/*
 * List state: a 16-slot Object array, a size and a modification count.
 */
package unnamed;

public class ObjectArrayList<T> {
    public Object[] elementData = new Object[16];
    public int size;
    public int modCount;
}
