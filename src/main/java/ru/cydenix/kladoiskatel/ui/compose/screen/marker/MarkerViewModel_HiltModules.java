/*
 * Registers MarkerViewModel with the view model multibindings. BindsModule puts the injected
 * instance into a map keyed by its fully qualified class name, and KeyModule adds that same string
 * to a set of keys.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.marker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarkerViewModel_HiltModules {
  private MarkerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here is the same one KeyModule returns, so both bindings name the view model
     * identically.
     */
    @Binds
    @IntoMap
    @StringKey("ru.cydenix.kladoiskatel.ui.compose.screen.marker.MarkerViewModel")
    public abstract ViewModel binds(MarkerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.cydenix.kladoiskatel.ui.compose.screen.marker.MarkerViewModel";
    }
  }
}
