package unnamed;

/**
 * Any row of the app's lists, as row callbacks receive it.
 */
public interface RecyclerData {
}
