/*
 * A Runnable that passes a ResultTask's source and value to that task's listener. Both switch
 * branches make the same call, so index never changes the outcome, and the call runs on whichever
 * thread executes this.
 */
package unnamed;

public final class ResultDispatcher implements Runnable {

    public final int index;
    public final ResultTask owner;


    @Override
    public final void run() {
        ResultTask t;
        switch (this.index) {
            case 0:
                {
                    t = this.owner;
                    Intrinsics.e(t, "this$0");
                    // The fields are read when run executes, not at construction, so later changes
                    // to the task are what the listener receives.
                    t.listener.onResult(t.source, t.value);
                    return;
                }
            default:
                {
                    t = this.owner;
                    Intrinsics.e(t, "this$0");
                    t.listener.onResult(t.source, t.value);
                    return;
                }
        }
    }

    public ResultDispatcher(ResultTask owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
