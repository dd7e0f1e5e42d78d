/*
 * Dagger map key that lets provider methods register map entries keyed by a MyCouponsTypes value.
 */
package com.welvitix.di.annotation;

import com.welvitix.ui.root.profile.MyCouponsTypes;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@MapKey
@Target(ElementType.METHOD)
public @interface MyCouponTypesKey {
    MyCouponsTypes value();
}
