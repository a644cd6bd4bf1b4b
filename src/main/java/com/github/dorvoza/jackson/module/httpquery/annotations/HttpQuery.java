/*
 * Class-level annotation with four flags that all default to true; runtime retention and
 * @JacksonAnnotation let Jackson's introspection see it.
 */
package com.github.dorvoza.jackson.module.httpquery.annotations;

import com.fasterxml.jackson.annotation.JacksonAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allowed only on types, so putting it on a field fails to compile.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotation
public @interface HttpQuery {    	
   boolean includeQuestionMark() default true;
   boolean encodeNames() default true;
   boolean encodeValues() default true;
   boolean ignoreUnknown() default true;
}
