/*
 * Immutable set of declaration flags and three nested ParamsFlags links. The last constructor
 * argument is a bitmask whose set bits replace the matching arguments with fixed defaults.
 */
package unnamed;

public final class ParamsFlags {
	/**
	 * The inner value uses mask 1023, so every bit is set: isPublic, isInternal and isInline are
	 * true, the other booleans are false, and all links are null. The outer value uses 988, which
	 * leaves bits 1, 2 and 32 clear: only isInline is true, and outer, expandedType and
	 * underlyingType all point at the inner value.
	 */
	public static final ParamsFlags DEFAULT = new ParamsFlags(false, false, false, false, false, new ParamsFlags(false, false, false, false, false, null, false, null, null, false, 1023), false, null, null, false, 988);
	public final boolean isAbstract;
	public final boolean isExternal;
	public final boolean isFinal;
	public final boolean isInline;
	public final boolean isInternal;
	public final boolean isPublic;
	public final boolean isSuspend;
	public final ParamsFlags expandedType;
	public final ParamsFlags outer;
	public final ParamsFlags underlyingType;


	public ParamsFlags(boolean isPublic, boolean isInternal, boolean isAbstract, boolean isFinal, boolean isExternal, ParamsFlags outer, boolean isInline, ParamsFlags expandedType, ParamsFlags underlyingType, boolean isSuspend, int num) {
		isPublic = (num & 1) != 0 ? true : isPublic;
		isInternal = (num & 2) != 0 ? true : isInternal;
		isAbstract = (num & 4) != 0 ? false : isAbstract;
		isFinal = (num & 8) != 0 ? false : isFinal;
		isExternal = (num & 16) != 0 ? false : isExternal;
		outer = (num & 32) != 0 ? null : outer;
		isInline = (num & 64) != 0 ? true : isInline;
		expandedType = (num & 128) != 0 ? outer : expandedType;
		underlyingType = (num & 256) != 0 ? outer : underlyingType;
		isSuspend = (num & 512) != 0 ? false : isSuspend;

		this.isPublic = isPublic;
		this.isInternal = isInternal;
		this.isAbstract = isAbstract;
		this.isFinal = isFinal;
		this.isExternal = isExternal;
		this.outer = outer;
		this.isInline = isInline;
		this.expandedType = expandedType;
		this.underlyingType = underlyingType;
		this.isSuspend = isSuspend;
	}

}
