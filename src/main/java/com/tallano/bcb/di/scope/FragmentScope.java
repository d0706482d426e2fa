package com.tallano.bcb.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * <p>
 * Fragment作用域注解
 * </p>
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {

}
