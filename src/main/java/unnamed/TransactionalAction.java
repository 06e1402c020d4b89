/*
 * Runs perform on a snapshot from acquire. If perform throws, the snapshot is released and the
 * throwable rethrown. On success, inUse is cleared when the snapshot is the cached one.
 */
package unnamed;

public abstract class TransactionalAction<T> extends TransactionalBase
{
	public abstract void perform(StatsSnapshot snapshot, T data);

	public final void runInTransaction(T data)
	{
		StatsSnapshot statsSnapshot = acquire();
		try
		{
			perform(statsSnapshot, data);
			statsSnapshot.getTimestamp();
		}
		catch (Throwable th)
		{
			release(statsSnapshot);
			throw th;
		}

		if (statsSnapshot == cachedSnapshot)
		{
			inUse.set(false);
		}
	}

	public TransactionalAction(DatabaseHolder databaseHolder)
	{
		super(databaseHolder);
	}
}
