package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder type for the ongoing-progress section model; it declares no methods.
 */
@EpoxyBuildScope
public interface ChallengeOnGoingProgressSectionBindingModelBuilder {
}
