package androidx.databinding;

/**
 * Loaded by DataBindingUtil by name; it hands every layout lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quavera.DataBinderMapperImpl());
  }
}
