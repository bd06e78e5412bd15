/*
 * Stand-in written for this project: the marker annotation that UseCase puts on getObservable.
 * It only marks the method; nothing here weaves logging into it.
 */
package com.fernandocejas.frodo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface RxLogObservable {
}
