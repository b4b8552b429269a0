/*
 * Declares an empty public class; it has no fields, methods or constructors.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideModule_com_melreto_preview_glide_progress_ProgressLibraryGlideModule {
}
