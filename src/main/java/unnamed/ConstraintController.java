/*
 * Keeps the ids of work specs that this controller's constraint applies to, and listens to a
 * ConstraintTracker only while that list is non-empty. setWorkSpecs rebuilds the list, joins or
 * leaves the tracker's listeners, then notifies. Tracker updates arrive through onStateChanged,
 * which stores the value and notifies. notifyListener uses isConstrained to decide whether the
 * handler's receiver hears that constraints are met for some ids or not met for all of them.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public abstract class ConstraintController<T> implements ConstraintListener<T> {

    public ConstraintTracker<T> tracker;
    /**
     * Ids that passed hasConstraint in the last setWorkSpecs call; while it is empty,
     * notifyListener sends nothing.
     */
    public final List<String> workSpecIds = new ArrayList();

    /**
     * Must be a ConstraintsHandler when set, because notifyListener casts it; while it is null, no
     * notification is sent.
     */
    public ConstraintsCallback callback;

    /**
     * Last value received from the tracker; notifyListener treats a null value as not met.
     */
    public T currentValue;

    public interface ConstraintsCallback {
    }

    public abstract boolean isConstrained(T t);

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    public void setWorkSpecs(Iterable<WorkSpec> workSpecs) {
        this.workSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                this.workSpecIds.add(workSpec.id);
            }
        }
        // With no matching specs, the controller removes itself from the tracker's listeners.
        if (this.workSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker<T> constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // The state is read and delivered only when add reports a change, so a controller
                // that is already registered skips this block.
                if (constraintTracker.listeners.add(this)) {
                    // The first listener reads the initial state and starts tracking; later
                    // listeners only receive the current state.
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger2.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }
                    onStateChanged(constraintTracker.currentState);
                }
            }
        }
        // This runs after unregistering too, where the empty id list makes it a no-op. When the
        // controller was just added, the callback can be told twice: once from onStateChanged and
        // once here.
        notifyListener(this.callback, this.currentValue);
    }

    @Override
    public void onStateChanged(T t) {
        T t2 = t;
        this.currentValue = t2;
        notifyListener(this.callback, t2);
    }

    public final void notifyListener(ConstraintsCallback constraintsCallback, T t) {
        if (!this.workSpecIds.isEmpty() && constraintsCallback != null) {
            // Example: ids [a, b] with a non-null, unconstrained value, where the handler finds
            // all constraints met only for a, give onAllConstraintsMet([a]). A null or constrained
            // value gives onAllConstraintsNotMet([a, b]).
            if (t != null && !isConstrained(t)) {
                ConstraintsHandler handler = (ConstraintsHandler) constraintsCallback;
                List<String> workSpecIds = this.workSpecIds;
                // Both branches hold the handler's lock while checking ids and calling the
                // receiver; a null receiver drops the result.
                synchronized (handler.lock) {
                    ArrayList<String> arrayList = new ArrayList();
                    for (String str : workSpecIds) {
                        if (handler.areAllConstraintsMet(str)) {
                            Logger2.get().debug(ConstraintsHandler.TAG, String.format("Constraints met for %s", str));
                            arrayList.add(str);
                        }
                    }
                    ConstraintsReceiver constraintsReceiver = handler.receiver;
                    if (constraintsReceiver != null) {
                        constraintsReceiver.onAllConstraintsMet(arrayList);
                    }
                }
                return;
            }
            ConstraintsHandler handler2 = (ConstraintsHandler) constraintsCallback;
            List<String> workSpecIds2 = this.workSpecIds;
            synchronized (handler2.lock) {
                ConstraintsReceiver constraintsReceiver2 = handler2.receiver;
                if (constraintsReceiver2 != null) {
                    constraintsReceiver2.onAllConstraintsNotMet(workSpecIds2);
                }
            }
        }
    }
}
