package com.tallano.bcb.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 指定baseUrl的限定注解
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface TrailerUrl {

}
