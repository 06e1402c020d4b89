/*
 * ListItem2 that always reports the same fixed layout resource id.
 */
package unnamed;

public final class LayoutIdProvider implements ListItem2 {
    @Override
    public int getLayoutId() {
        return 2131558495;
    }
}
