/*
 * Wraps a Job as an Observable and keeps it as its only field.
 */
package unnamed;

public final class ObservableHolder implements Observable {
    public final Job source;

    public ObservableHolder(Job job) {
        this.source = job;
    }
}
