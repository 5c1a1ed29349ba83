/*
 * Marks a class as an admin interface; its value is the name registered at startup, hence runtime
 * retention.
 */
package com.h13.slg.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 运营管理中会使用到的各个接口, 都必须制定这个注解, 供后台查询相关的权限
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ForAdmin {

    String value() default "";

}
