/*
 * Empty interface marked @EpoxyBuildScope; it declares no methods.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChallengeUpcomingBottomSpaceBindingModelBuilder {
}
