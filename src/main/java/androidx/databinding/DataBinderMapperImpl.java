package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: it merges the app's own mapper, which in turn brings in
 * the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valmeza.android.DataBinderMapperImpl());
    }
}
