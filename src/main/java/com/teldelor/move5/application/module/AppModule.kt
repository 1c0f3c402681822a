/*
 * Provides Hilt bindings in the singleton component for a redirect manager, a string beautifier,
 * the system clipboard service and a logging manager, each built from dependencies that Dagger
 * resolves elsewhere. None of the provider methods has a scope annotation, so Dagger runs the
 * provider again for every injection point.
 */
package com.teldelor.move5.application.module

import android.content.ClipboardManager
import android.content.Context

import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.tool.analytics.NewRelicLogManager
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.utility.beautifystring.BeautifyStringManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    fun provideRedirectManager(
        cache: AppCache,
        configRepository: ConfigRepository
    ): RedirectManager = RedirectManager(cache, configRepository)

    @Provides
    fun provideBeautifyStringManager(policyTimeManager: PolicyTimeManager): BeautifyStringManager {
        return BeautifyStringManager(policyTimeManager)
    }

    @Provides
    fun provideClipboardManager(
        @ApplicationContext context: Context,
    ): ClipboardManager {
        // The cast throws if the service lookup returns null, so injection fails at once instead
        // of handing out a null manager.
        return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * The beautifier parameter is resolved through provideBeautifyStringManager, which in turn
     * needs a PolicyTimeManager binding.
     */
    @Provides
    fun provideNewRelicLogManager(
        cache: AppCache,
        beautyStringMnr: BeautifyStringManager
    ): NewRelicLogManager {
        return NewRelicLogManager(cache, beautyStringMnr)
    }
}
