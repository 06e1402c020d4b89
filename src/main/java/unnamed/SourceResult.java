/*
 * Holder with final fields that pairs a source with an optional MIME type and a data-source kind,
 * with field-based equality, hashing and a readable toString.
 */
package unnamed;

public final class SourceResult extends SourceBase {

    public final SourceData source;
    public final String mimeType;
    public final DataSourceType dataSource;

    public SourceResult(SourceData source, String str, DataSourceType dataSourceType) {
        super(null);
        this.source = source;
        this.mimeType = str;
        this.dataSource = dataSourceType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceResult)) {
            return false;
        }
        SourceResult sourceResult = (SourceResult) obj;
        // Source and MIME type compare with null-tolerant equality, and dataSource by reference.
        return Intrinsics.areEqual(this.source, sourceResult.source) && Intrinsics.areEqual(this.mimeType, sourceResult.mimeType) && this.dataSource == sourceResult.dataSource;
    }

    @Override
    public int hashCode() {
        // Matches equals: ((hash(source) * 31) + hash(mimeType), or 0 if null) * 31 +
        // hash(dataSource); source and dataSource must be non-null here.
        int hashCode = ((this.source.hashCode() * 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31;
        return hashCode + this.dataSource.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("SourceResult(source=").append(this.source).append(", mimeType=").append(this.mimeType).append(", dataSource=").append(this.dataSource).append(')').toString();
    }
}
