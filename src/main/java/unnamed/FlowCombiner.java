/*
 * Provider that, on each get(), reads the current value of flow and returns FlowCombiner2.combine
 * applied to the dispatcher and that value.
 */
package unnamed;

public final class FlowCombiner extends FunctionBase implements Provider {

    public final Dispatcher dispatcher;
    public final Prominence flow;

    public FlowCombiner(Dispatcher dispatcher, Prominence flow) {
        super(0);
        this.dispatcher = dispatcher;
        this.flow = flow;
    }

    @Override
    public Object get() {
        return FlowCombiner2.combine(this.dispatcher, this.flow.value());
    }
}
