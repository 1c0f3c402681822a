/*
 * Empty builder interface marked with EpoxyBuildScope and implemented by
 * ChallengeRewardSectionModel_.
 */
package com.teldelor.newmove.fragment.challenge;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChallengeRewardSectionModelBuilder {
}
