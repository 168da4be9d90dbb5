/*
 * Dagger module giving one shared default Gson per singleton-scoped component.
 */
package ru.cydenix.kladoiskatel.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataModule {

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

}
