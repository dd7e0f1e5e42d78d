/*
 * Declares an empty public class that has no fields or methods.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideExtension_com_welvitix_core_glide_CoreGlideExtensions { }
