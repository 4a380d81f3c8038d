/*
 * Runtime field annotation marking the primary-key field and whether the database generates its
 * value.
 */
package com.zaldavan.volunteer.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKey {
	public boolean autoincrement();
}
