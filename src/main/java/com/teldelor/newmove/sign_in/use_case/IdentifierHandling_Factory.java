/*
 * Creates IdentifierHandling objects, which need no dependencies; get() delegates to
 * newInstance(), which calls the no-argument constructor.
 */
package com.teldelor.newmove.sign_in.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentifierHandling_Factory implements Factory<IdentifierHandling> {
    /**
     * Class-holder idiom: INSTANCE is built the first time the holder class is used.
     */
    private static final class InstanceHolder {
        private static final IdentifierHandling_Factory INSTANCE = new IdentifierHandling_Factory();
    }

    @Override
    public IdentifierHandling get() {
        return newInstance();
    }

    public static IdentifierHandling newInstance() {
        return new IdentifierHandling();
    }
}
