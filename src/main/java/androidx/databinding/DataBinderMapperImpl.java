package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the modules' mappers merged. The app module's mapper is added
 * by name, as a feature module's is, and found on the first look-up it is needed for; the others
 * are added directly.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.valrefen.convergencemeetings");
    addMapper(new com.valrefen.logging.DataBinderMapperImpl());
    addMapper(new com.valrefen.network.DataBinderMapperImpl());
  }
}
