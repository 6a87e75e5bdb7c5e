// Stand-in for the app-level merged mapper that the Android data-binding build generates (AGP 3.1, not served by
// any registry): it starts from the app's com.dalvotix.csx.businesspurchase.DataBinderMapperImpl, adds every
// module mapper reachable through collectDependencies once, and asks them in turn.
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class AppDataBinderMapper extends DataBinderMapper {
    static final String APP_MAPPER = "com.dalvotix.csx.businesspurchase.DataBinderMapperImpl";

    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final Set<Class<?>> known = new HashSet<>();

    AppDataBinderMapper() {
        DataBinderMapper app;
        try {
            // The app mapper is created by name through reflection, so this stub fails on first
            // use with an IllegalStateException if that class cannot be loaded or instantiated.
            // The generated merged mapper instead creates it with a direct constructor call, so a
            // missing class fails at compile time.
            app = (DataBinderMapper) Class.forName(APP_MAPPER).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the app's data binder mapper " + APP_MAPPER, e);
        }
        add(app);
    }

    private void add(DataBinderMapper mapper) {
        if (mapper == null || !known.add(mapper.getClass())) {
            return;
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
