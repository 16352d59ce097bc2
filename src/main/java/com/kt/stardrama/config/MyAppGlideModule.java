package com.kt.stardrama.config;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; Glide's annotation processor builds GlideApp / GlideRequests from it.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
