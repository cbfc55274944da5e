/*
 * Working replacement of the data-binding runtime (androidx.databinding:databinding-runtime),
 * written for this project because no registry serves it. Only what the generated binding
 * classes and the app use.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app's mapper and, through its collectDependencies, the
 * base adapters' mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanvaza.app.DataBinderMapperImpl());
    }
}
