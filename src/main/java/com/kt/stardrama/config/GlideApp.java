package com.kt.stardrama.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry point for interacting with Glide via the Generated API for this app
 * (written as Glide's annotation processor generates it from {@link MyAppGlideModule}).
 */
public final class GlideApp {
  /**
   * No instances; only the static entry point is used.
   */
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast holds because the generated factory makes every RequestManager a GlideRequests.
    return (GlideRequests) Glide.with(context);
  }
}
