/*
 * Supplies the MarkerViewModel key string to the graph through one shared factory instance.
 * provide delegates to KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.marker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarkerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MarkerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is created only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final MarkerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarkerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
