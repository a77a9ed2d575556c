package com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter;

import android.view.View;

import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;

import java.lang.reflect.Constructor;

/**
 * Reads the layout of a view holder class from its @LayoutId and creates holders through their
 * (View) constructor.
 */
public final class EasyAdapterUtil {

    private EasyAdapterUtil() {
    }

    /**
     * @return the layout id given by @LayoutId on the holder class or one of its superclasses
     * @throws IllegalArgumentException when the class has no @LayoutId
     */
    public static Integer parseItemLayoutId(Class viewHolderClass) {
        LayoutId layoutId = (LayoutId) viewHolderClass.getAnnotation(LayoutId.class);
        if (layoutId == null) {
            throw new IllegalArgumentException(viewHolderClass.getSimpleName() + " must be annotated with @LayoutId");
        }
        return layoutId.value();
    }

    /**
     * Creates the holder through its public (View) constructor; the constructor of ViewHolder sets
     * the fields annotated with ViewId to the views of itemView.
     */
    public static <T> ItemViewHolder<T> createViewHolder(View itemView, Class viewHolderClass) {
        try {
            Constructor constructor = viewHolderClass.getConstructor(View.class);
            ItemViewHolder<T> itemViewHolder = (ItemViewHolder<T>) constructor.newInstance(itemView);
            return itemViewHolder;
        } catch (Exception e) {
            throw new RuntimeException("Could not create " + viewHolderClass.getSimpleName() + " with a (View) constructor", e);
        }
    }
}
