/*
 * Runtime class annotation naming a type's table; District maps to ADDR_DISTRICT, created by
 * DBHelper.
 */
package com.zaldavan.volunteer.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TableName {
    String value();
}
