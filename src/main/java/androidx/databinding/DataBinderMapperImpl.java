package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates in its static initializer. addMapper also
 * adds every mapper that the given one lists in collectDependencies, each class once, so the app
 * mapper brings in the main, library_net, base, BRVAH and base-adapters mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fd.spice.android.DataBinderMapperImpl());
  }
}
