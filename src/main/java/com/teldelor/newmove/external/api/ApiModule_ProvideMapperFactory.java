/*
 * Supplies the ObjectMapper binding by calling the module's createObjectMapper, which takes no
 * other dependencies.
 */
package com.teldelor.newmove.external.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideMapperFactory implements Factory<ObjectMapper> {
    private ApiModule module;

    public ApiModule_ProvideMapperFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public ObjectMapper get() {
        // Each call goes back to the module; nothing is cached here.
        return provideMapper(module);
    }

    public static ObjectMapper provideMapper(ApiModule instance) {
        // A null return from createObjectMapper becomes a NullPointerException instead of being
        // handed to consumers.
        return Preconditions.checkNotNullFromProvides(instance.createObjectMapper());
    }
}
