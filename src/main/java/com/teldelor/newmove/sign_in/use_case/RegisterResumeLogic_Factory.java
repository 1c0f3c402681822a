/*
 * Creates RegisterResumeLogic objects whose only dependency is the Android Application. get()
 * resolves the stored provider and passes the result to newInstance(), which calls the
 * constructor.
 */
package com.teldelor.newmove.sign_in.use_case;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterResumeLogic_Factory implements Factory<RegisterResumeLogic> {
    private Provider<Application> applicationProvider;

    public RegisterResumeLogic_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RegisterResumeLogic get() {
        // A new RegisterResumeLogic is returned on each call.
        return newInstance(applicationProvider.get());
    }

    public static RegisterResumeLogic newInstance(Application application) {
        return new RegisterResumeLogic(application);
    }
}
