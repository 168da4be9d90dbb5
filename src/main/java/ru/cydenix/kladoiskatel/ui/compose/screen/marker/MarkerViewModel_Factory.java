/*
 * Builds MarkerViewModel instances for the dependency graph. Each call to get pulls a fresh
 * SavedStateHandle from the stored provider and passes it to newInstance, so every request yields
 * a new view model bound to the current saved state.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.marker;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkerViewModel_Factory implements Factory<MarkerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MarkerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MarkerViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static MarkerViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MarkerViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds a SavedStateHandle can construct the view model without
   * a provider.
   */
  public static MarkerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MarkerViewModel(savedStateHandle);
  }
}
