/*
 * Supplies a single app-wide PageInterfaceManager through Hilt, because that class has no
 * injectable constructor.
 */
package com.teldelor.newmove.tool.base

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(
    SingletonComponent::class
)
class PageInterfaceModule {
    @Singleton
    @Provides
    fun providePageInterfaceManager(): PageInterfaceManager {
        return PageInterfaceManager()
    }
}
