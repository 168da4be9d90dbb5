/*
 * Forwards Glide's option and component hooks and the manifest-parsing choice to one app
 * GlideModule instance. It excludes no modules and supplies the request manager factory.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the older classes' AppGlideModule
 * (ru.cydenix.kladoiskatel.utils.GlideModule): Glide finds this class by name and takes its
 * request managers from {@link GeneratedRequestManagerFactory}.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final ru.cydenix.kladoiskatel.utils.GlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    // One delegate is made per instance here, so all three forwarding methods use the same object.
    appGlideModule = new ru.cydenix.kladoiskatel.utils.GlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Whether manifest modules are read is left wholly to the delegate.
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set excludes no modules from configuration.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A fresh factory is made on each call; nothing is cached here.
    return new GeneratedRequestManagerFactory();
  }
}
