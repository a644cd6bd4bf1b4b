/*
 * Marker for fields or methods with no elements, so only its presence matters; runtime retention
 * lets reflection detect it.
 */
package com.github.dorvoza.jackson.module.httpquery.annotations;

import com.fasterxml.jackson.annotation.JacksonAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotation
public @interface HttpQueryNoValue {  	
}
