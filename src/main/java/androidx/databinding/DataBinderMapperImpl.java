/*
 * Adds the app package's own mapper when built, so lookups for this app's layouts resolve through
 * it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's mapper and, through its dependencies,
 * the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dradenia.playroomstb.DataBinderMapperImpl());
  }
}
