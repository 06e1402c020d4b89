/*
 * Mutable pair with public fields, value-based equality and hashing, comma-joined text and Gson
 * serialization; Tuple3 and Tuple4 extend it one item at a time.
 */
package ir.solveno.asrclient.utils;

import com.google.gson.Gson;

public class Tuple2<T1, T2> {
    public T1 Item1;
    public T2 Item2;

    public Tuple2(T1 item1, T2 item2) {
        this.Item1 = item1;
        this.Item2 = item2;
    }

    /**
     * Null-safe item comparison: two nulls are equal, and otherwise the item's own equals decides.
     */
    protected boolean equals(Object i, Object j){
        return i == j || (i != null && i.equals(j));
    }

    public boolean equals(Object other) {
        if(other == this)
            return true;
        // Requires the exact same class, so a Tuple2 never equals a Tuple3 that has the same first
        // two items.
        if(other == null || other.getClass() != this.getClass())
            return false;
        Tuple2 t = (Tuple2)other;
        return equals(this.Item1, t.Item1) && equals(this.Item2, t.Item2);
    }

    @Override
    public int hashCode() {
        // Null items count as 0; items hashing to 1 and 2 give (395+1)*79+2 = 31286. Because the
        // fields are public, changing an item changes the hash.
        return (395 + ((Item1 != null) ? Item1.hashCode() : 0)) * 79 + ((Item2 != null) ? Item2.hashCode() : 0);
    }

    public String toString(){
        return String.valueOf(Item1) + "," + String.valueOf(Item2);
    }

    public String getJsonString(){
        return (new Gson()).toJson(this);
    }
}
