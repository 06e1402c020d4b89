/*
 * Four-item tuple that adds Item4 to Tuple3 and extends equality, hashing and text by that one
 * item.
 */
package ir.solveno.asrclient.utils;

public class Tuple4<T1, T2, T3, T4> extends Tuple3<T1, T2, T3> {
    public T4 Item4;

    public Tuple4(T1 item1, T2 item2, T3 item3, T4 item4) {
        super(item1,  item2, item3);
        this.Item4 = item4;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this)
            return true;
        // The other object must be of this very class, as in Tuple2.
        if(other == null || other.getClass() != this.getClass())
            return false;
        Tuple4 t = (Tuple4)other;
        // All four items are compared with the inherited null-safe helper, after the exact-class
        // check above.
        return equals(this.Item1, t.Item1) && equals(this.Item2, t.Item2)  && equals(this.Item3, t.Item3) && equals(this.Item4, t.Item4);
    }

    @Override
    public int hashCode() {
        // Folds Item4 into Tuple3's hash the same way: a parent hash h becomes h*79 plus Item4's
        // hash, with null counting as 0.
        return super.hashCode() * 79 + ((Item4 != null) ? Item4.hashCode() : 0);
    }

    /**
     * Items 1, 2, 3 and null print as "1,2,3,null".
     */
    public String toString(){
        return super.toString() + "," + String.valueOf(Item4);
    }

}
