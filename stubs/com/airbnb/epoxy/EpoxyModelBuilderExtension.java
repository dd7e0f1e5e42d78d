// Stand-in for the marker annotation that Epoxy's Kotlin extension generator puts on the model
// builder functions it writes; no Epoxy release ships it. It carries no behaviour.
package com.airbnb.epoxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface EpoxyModelBuilderExtension {
}
