/*
 * Supplies the MarkersViewModel key string to the graph through one shared factory instance.
 * provide delegates to KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.markers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarkersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MarkersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is created only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final MarkersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarkersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
