package ir.solveno.asrclient.utils;

public class Tuple3<T1, T2, T3> extends Tuple2<T1, T2> {
    public T3 Item3;

    public Tuple3(T1 item1, T2 item2, T3 item3) {
        super(item1, item2);
        this.Item3 = item3;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this)
            return true;
        // The other object must be of this very class, as in Tuple2. Items 1 to 3 are compared
        // with the null-safe helper.
        if(other == null || other.getClass() != this.getClass())
            return false;
        Tuple3 t = (Tuple3)other;
        return equals(this.Item1, t.Item1) && equals(this.Item2, t.Item2)  && equals(this.Item3, t.Item3);
    }

    @Override
    public int hashCode() {
        // Extends the parent hash by one more step. Continuing the Tuple2 example with item 3
        // hashing to 3 gives 31286 * 79 + 3 = 2471597.
        return super.hashCode() * 79 + ((Item3 != null) ? Item3.hashCode() : 0);
    }

    public String toString(){
        return super.toString() + "," + String.valueOf(Item3);
    }

}
