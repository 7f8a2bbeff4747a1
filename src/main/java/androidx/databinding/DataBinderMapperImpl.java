package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates; it joins the app's own mapper, app.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.DataBinderMapperImpl());
  }
}
