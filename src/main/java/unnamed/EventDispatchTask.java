/*
 * Holds a presenter and an event. When run, it passes that event to the presenter's listener
 * through onEvent, on whichever thread runs it.
 */
package unnamed;

public class EventDispatchTask implements Runnable {
    public final Presenter presenter;
    public final MessageEvent event;

    public EventDispatchTask(Presenter presenter, MessageEvent event) {
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        this.presenter.listener.onEvent(event);
    }
}
