/*
 * Dagger members injector that fills SplashActivity's apiService field. The constructor or create
 * keeps the ApiService provider, and each injectMembers call takes an instance from it and hands
 * it to the static injectApiService, which assigns the field directly.
 */
package ru.cydenix.kladoiskatel.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cydenix.kladoiskatel.remote.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public SplashActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<ApiService> apiServiceProvider) {
    return new SplashActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get() runs on every injection, so whether activities share one ApiService depends on how the
    // provider is bound.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(SplashActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
