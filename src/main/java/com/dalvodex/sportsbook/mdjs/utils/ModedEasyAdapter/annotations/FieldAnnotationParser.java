package com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Sets each field annotated with @ViewId to the view of that id found in the given view (null when
 * the layout has no such view).
 */
public class FieldAnnotationParser {

    /**
     * @param object         the object whose fields are set, usually a view holder
     * @param view           the view in which the ids are looked up
     * @param declaredFields true to set the fields declared by the class of object and its
     *                       superclasses whatever their access; false to set its public fields
     *                       only (inherited ones included)
     */
    public static void setViewFields(Object object, View view, boolean declaredFields) {
        if (declaredFields) {
            for (Class c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                setViewFields(object, view, c.getDeclaredFields());
            }
        } else {
            setViewFields(object, view, object.getClass().getFields());
        }
    }

    private static void setViewFields(Object object, View view, Field[] fields) {
        for (Field field : fields) {
            ViewId viewId = field.getAnnotation(ViewId.class);
            if (viewId == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(object, view.findViewById(viewId.value()));
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException("Cannot set field " + field.getName() + " of " + object.getClass().getSimpleName(), e);
            }
        }
    }
}
