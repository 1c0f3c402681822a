/*
 * An empty builder interface, marked as an Epoxy build scope, for the challenge benchmark model.
 */
package com.teldelor.newmove.epoxy.challenge;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChallengeBenchmarkModelBuilder {
}
