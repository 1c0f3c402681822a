/*
 * Binds AppData to AppSharedPref and AuthData to EncryptedAuthSharedPref, both built on the
 * application context and the injected ObjectMapper. Neither binding is scoped, so each injection
 * point gets its own wrapper object.
 */
package com.teldelor.move.data.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.data.pref.AppSharedPref;
import com.teldelor.move.data.pref.EncryptedAuthSharedPref;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.qualifiers.ApplicationContext;

@Module
@InstallIn(SingletonComponent.class)
public class DataModule {

    @Provides
    AppData createAppData(@ApplicationContext Context context, ObjectMapper mapper) {
        return new AppSharedPref(context, mapper);
    }

    /**
     * AuthData resolves to the encrypted store rather than AuthSharedPref, so values saved through
     * AuthSharedPref's AuthPrefs file are not read back through this binding.
     */
    @Provides
    AuthData createAuthData(@ApplicationContext Context context, ObjectMapper mapper) {
        return new EncryptedAuthSharedPref(context, mapper);
    }
}
