/*
 * Answers binding lookups by asking a list of mappers in order and returning the first hit. Only
 * an instance whose class is exactly DataBinderMapper fills that list, and it starts with the
 * app's mapper. Each lookup walks mMappers front to back and stops at the first non-null result,
 * or the first non-zero result for layout ids. Because addMapper adds a mapper before its
 * dependencies, the app's mapper is asked first and takes precedence over the modules it depends
 * on.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Root mapper the data binding runtime creates with {@code new DataBinderMapper()}. That instance
 * asks the app's mapper and, through collectDependencies(), every mapper it names, recursively,
 * each once. A module mapper extends this class and overrides the lookups.
 */
public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 21;

    /**
     * Mappers in the order they were added, depth first from the app mapper; the lookups below
     * search them in this order.
     */
    private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();
    /**
     * Classes already added, so a mapper reached through two dependency paths is added only once
     * and a dependency cycle ends.
     */
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<Class<? extends DataBinderMapper>>();

    public DataBinderMapper() {
        // Subclasses run this constructor too; the check keeps a module mapper from adding the app
        // mapper itself, so its own mMappers stays empty and only its overridden lookups answer.
        if (getClass() == DataBinderMapper.class) {
            addMapper(new com.veldalix.superschool.hwmerchant.DataBinderMapperImpl());
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        // Set.add returns false for a class already present, which skips both the mapper and a
        // second walk of its dependencies.
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /**
     * Default for a mapper with no dependencies; overrides return the mappers whose classes
     * addMapper then adds recursively.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            // Zero means not found here, so a layout id of 0 can never be returned as a match.
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
