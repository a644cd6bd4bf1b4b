/*
 * Field or method annotation with a delimiter string that defaults to a comma, plus two flags that
 * default to true, kept at runtime.
 */
package com.github.dorvoza.jackson.module.httpquery.annotations;

import com.fasterxml.jackson.annotation.JacksonAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Accepting both targets lets it sit on a property's field or its accessor.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotation
public @interface HttpQueryDelimited {    	
   String delimiter() default ",";
   boolean encodeValues() default true;
   boolean encodeDelimiter() default true;
}
