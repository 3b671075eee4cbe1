package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app module's mapper, which brings every library module's
 * mapper through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valrefen.convergencemeetings.DataBinderMapperImpl());
  }
}
