package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: the app module's mapper, and through its
 * dependencies every library module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valrefen.convergencemeetings.DataBinderMapperImpl());
  }
}
