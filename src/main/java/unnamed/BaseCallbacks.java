package unnamed;

/**
 * Abstract base joining seven callback interfaces. It declares no members.
 */
public abstract class BaseCallbacks implements ComponentHost.Callback, ServiceHost.Callback, FragmentCallbacks, ActivityCallbacks, ViewCallbacks, LifecycleCallbacks, WorkerCallbacks {

}
