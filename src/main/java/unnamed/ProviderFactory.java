/*
 * ResourceProvider that ignores the scope and always returns the ResourceHolder passed to its
 * constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ProviderFactory implements ResourceHolder.ResourceProvider
{
	@NonNull
	@Override
	public final ResourceHolder getProvider(ProviderScope scope)
	{
		return delegate;
	}

	@NonNull
	public final ResourceHolder delegate;

	public ProviderFactory(ResourceHolder delegate)
	{
		super();

		this.delegate = delegate;
	}
}
