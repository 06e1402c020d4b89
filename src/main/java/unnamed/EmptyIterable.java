/*
 * Shared empty sequence. Iteration is delegated to the shared EmptyIterator, and getAt returns
 * this same singleton for any index, so it never throws.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Iterator;

public final class EmptyIterable implements TypedIterable, IterableMarker
{
	public static final EmptyIterable INSTANCE = new EmptyIterable();

	@NonNull
	@Override
	public Iterator iterator()
	{
		return EmptyIterator.INSTANCE;
	}

	@NonNull
	@Override
	public TypedIterable getAt(int index)
	{
		return INSTANCE;
	}
}
