package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, which the data-binding compiler generates into
 * the app: it merges the app's own mapper (and, through it, the library mappers it collects).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ir.solveno.asrclient.DataBinderMapperImpl());
    }
}
