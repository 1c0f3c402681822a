/*
 * Creates ActivateMove objects from a single MoveServiceManager provider. create() or the
 * constructor stores the provider, and each get() resolves it and passes the result to
 * newInstance(), which calls the ActivateMove constructor.
 */
package com.teldelor.newmove.sign_in.use_case;

import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateMove_Factory implements Factory<ActivateMove> {
    private Provider<MoveServiceManager> moveServiceManagerProvider;

    public ActivateMove_Factory(Provider<MoveServiceManager> moveServiceManagerProvider) {
        this.moveServiceManagerProvider = moveServiceManagerProvider;
    }

    public static ActivateMove_Factory create(Provider<MoveServiceManager> moveServiceManagerProvider) {
        return new ActivateMove_Factory(moveServiceManagerProvider);
    }

    @Override
    public ActivateMove get() {
        // The provider is resolved on every call, and a new ActivateMove is returned each time.
        return newInstance(moveServiceManagerProvider.get());
    }

    public static ActivateMove newInstance(MoveServiceManager moveServiceManager) {
        return new ActivateMove(moveServiceManager);
    }
}
