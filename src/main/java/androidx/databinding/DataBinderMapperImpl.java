package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it merges each module's mapper, which in turn
 * names the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adding a mapper also adds the mappers from its collectDependencies; a mapper class already
    // added is skipped.
    addMapper(new com.torvato.lib_base.DataBinderMapperImpl());
    addMapper(new com.torvato.module_hp_tool.DataBinderMapperImpl());
    addMapper(new com.example.module_hzd_host.DataBinderMapperImpl());
    addMapper(new com.torvato.module_setting.DataBinderMapperImpl());
    addMapper(new com.torvato.module_home.DataBinderMapperImpl());
  }
}
