package com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * LayoutId annotation is used to define view xml id of each row
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LayoutId {
    /**
     * @return Xml resource id
     */
    int value();
}
