package unnamed;

/**
 * A {@link Provider2} implementation which stores the instance returned from a given provider locally, so that it
 * always returns the same instance.
 */
public final class ScopedProvider<T> implements Provider2<T> {
	/**
	 * Sentinel meaning nothing has been stored yet. It is distinct from any provided value,
	 * including null.
	 */
	public static final Object UNINITIALIZED = new Object();
	public volatile Provider2<T> provider;
	public volatile Object instance;

	public ScopedProvider(Provider2<T> provider) {
		this.instance = UNINITIALIZED;
		this.provider = provider;
	}

	public static Object checkSame(Object o1, Object o2) {
		if ((o1 != UNINITIALIZED) && (o1 != o2)) {
			throw new IllegalStateException(
					"Scoped provider was invoked recursively returning different results: " + o1 + " & " + o2 +
							". This is likely due to a circular dependency.");
		}
		return o2;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		// Fast path: one volatile read with no lock once an instance is stored.
		Object i = instance;
		if (i == UNINITIALIZED) {
			synchronized (this) {
				// Re-read under the lock, since another thread may have stored an instance
				// meanwhile.
				i = instance;
				if (i == UNINITIALIZED) {
					i = provider.get();
					// If provider.get() re-entered and stored a different object, this throws
					// instead of keeping two instances.
					instance = checkSame(instance, i);

					// The provider is never called again, so it is released for collection.
					provider = null;
				}
			}
		}
		return (T) i;
	}
}
