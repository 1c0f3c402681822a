/*
 * Gives the singleton graph a ContentResolver from the application context, which
 * RootCheckingManager injects.
 */
package com.teldelor.newmove.utility.root_checking

import android.content.ContentResolver
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RootCheckingModule {

    /**
     * Unscoped, so each injection reads context.contentResolver again.
     */
    @Provides
    fun provideContentResolver(@ApplicationContext context: Context): ContentResolver = context.contentResolver
}
