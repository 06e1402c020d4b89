package unnamed;

import com.google.auto.value.AutoValue;

/**
 * AutoValue builds the implementation, deriving equals, hashCode and toString from the three
 * properties.
 */
@AutoValue
public abstract class ResultHolder<T> {

    public abstract Integer getId();

    public abstract ResultExtra getExtra();

    public abstract T getValue();

}
