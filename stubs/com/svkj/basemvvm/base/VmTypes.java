// Stand-in helper of the private MVVM library com.svkj.basemvvm: finds the view-model class a page names.
package com.svkj.basemvvm.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class VmTypes {
    private VmTypes() {}

    /** The class given as type argument {@code index} of the generic base, or BaseViewModel if none. */
    @SuppressWarnings("unchecked")
    static <VM> Class<VM> vmClass(Class<?> page, Class<?> base, int index) {
        for (Class<?> c = page; c != null && c != base; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == base) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[index];
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<VM>) arg;
                }
            }
        }
        return (Class<VM>) BaseViewModel.class;
    }
}
