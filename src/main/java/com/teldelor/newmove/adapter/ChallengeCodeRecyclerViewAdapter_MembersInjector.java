/*
 * MembersInjector for ChallengeCodeRecyclerViewAdapter whose injectMembers has an empty body, so
 * passing an adapter to it changes nothing.
 */
package com.teldelor.newmove.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChallengeCodeRecyclerViewAdapter_MembersInjector implements MembersInjector<ChallengeCodeRecyclerViewAdapter> {

    @Override
    public void injectMembers(ChallengeCodeRecyclerViewAdapter instance) {
    }

}
