/*
 * Runtime-retained field annotation giving the column name a field maps to, as District does.
 */
package com.zaldavan.volunteer.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
	public String value();
}
