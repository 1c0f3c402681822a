/*
 * Exposes a Hilt provider in the singleton component that builds a PolicyTimeManager from the
 * injected ConfigRepository, so consumers receive it through dependency injection.
 */
package com.teldelor.newmove.utility.date_converter

import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DateConverterModule {

    @Provides
    fun providePolicyTimeManager(configRepository: ConfigRepository): PolicyTimeManager {
        return PolicyTimeManager(configRepository)
    }

}
