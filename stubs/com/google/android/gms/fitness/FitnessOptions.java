/*
 * Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which the registry does
 * not serve. Google Fit is a device service, so this is a plain stand-in: the history it answers
 * with is the health data a test or the start command gives it (see HistoryClient).
 */
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The data types and access an app asks for; handed to Google sign-in as an extension. */
public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<String> scopes;

    private FitnessOptions(Set<String> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("scopes", new ArrayList<>(scopes));
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        List<Scope> list = new ArrayList<>();
        for (String scope : scopes) {
            list.add(new Scope(scope));
        }
        return list;
    }

    public static final class Builder {
        private final Set<String> scopes = new LinkedHashSet<>();

        /** The step and calorie types the app reads both fall under the activity scope. */
        public Builder addDataType(DataType dataType, int access) {
            scopes.add("https://www.googleapis.com/auth/fitness.activity"
                    + (access == ACCESS_WRITE ? ".write" : ".read"));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new LinkedHashSet<>(scopes));
        }
    }
}
