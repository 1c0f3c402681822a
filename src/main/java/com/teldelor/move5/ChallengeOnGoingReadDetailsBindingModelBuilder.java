/*
 * Empty interface, marked @EpoxyBuildScope, implemented by
 * ChallengeOnGoingReadDetailsBindingModel_.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChallengeOnGoingReadDetailsBindingModelBuilder {
}
