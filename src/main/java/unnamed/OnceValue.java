package unnamed;

/**
 * Holds a value that take() releases at most once; taken never resets.
 */
public class OnceValue<T> {

    public final T value;
    public boolean taken;

    public OnceValue(T value) {
        this.value = value;
    }

    // Hands out the value on the first call only; later calls return null.
    public final T take(){
        if(taken){
            return null;
        }
        taken =true;
        return value;
    }
}
