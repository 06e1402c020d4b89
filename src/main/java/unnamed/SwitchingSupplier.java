/*
 * Provider whose get result is chosen by kind, which is fixed at construction. Kind 0 returns a
 * new MapIterator over the MapValues and kind 1 returns its computeValue(). Any other kind returns
 * a new PropertySetter, and the second constructor always sets kind 2.
 */
package unnamed;

public final class SwitchingSupplier extends FunctionBase implements Provider
{
	public final int kind;

	public final Object source;

	@Override
	public Object get()
	{
		switch (kind)
		{
			case 0:
			{
				return new MapValues.MapIterator<>((MapValues) source);
			}

			case 1:
			{
				return ((MapValues) source).computeValue();
			}

			default:
			{
				return new MutableTypedProperty.PropertySetter<>(((MutableTypedProperty) source));
			}
		}
	}

	public SwitchingSupplier(MapValues mapValues, int i)
	{
		super(0);
		kind = i;
		source = mapValues;
	}

	public SwitchingSupplier(MutableTypedProperty mutableTypedProperty)
	{
		super(0);
		kind = 2;
		source = mutableTypedProperty;
	}
}
