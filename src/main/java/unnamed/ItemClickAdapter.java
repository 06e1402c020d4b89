/*
 * Passes each invoke argument, cast to jg1, to the handler's p method and returns ub3.a.
 */
package unnamed;

public final class ItemClickAdapter extends rg1 implements rq0 {
    public final ItemHandler handler;

    public ItemClickAdapter(ItemHandler itemHandler) {
        super(1);
        this.handler = itemHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        jg1 type = (jg1) obj;
        Intrinsics.e(type, "it");
        this.handler.p(type);
        return ub3.a;
    }
}
