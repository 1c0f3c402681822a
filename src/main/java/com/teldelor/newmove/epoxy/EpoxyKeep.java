/*
 * A marker annotation for types that is kept in class files but is not readable by reflection at
 * run time.
 */
package com.teldelor.newmove.epoxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface EpoxyKeep {
}
