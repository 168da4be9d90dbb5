/*
 * Creates MarkersViewModel instances, which need no dependencies. create hands out one shared
 * factory held in InstanceHolder, while get builds a new view model on each call.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.markers;

import dagger.internal.Factory;

public final class MarkersViewModel_Factory implements Factory<MarkersViewModel> {
  @Override
  public MarkersViewModel get() {
    return newInstance();
  }

  public static MarkersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarkersViewModel newInstance() {
    return new MarkersViewModel();
  }

  private static final class InstanceHolder {
    private static final MarkersViewModel_Factory INSTANCE = new MarkersViewModel_Factory();
  }
}
