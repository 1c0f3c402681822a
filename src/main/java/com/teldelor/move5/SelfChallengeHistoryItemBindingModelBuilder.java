/*
 * Empty EpoxyBuildScope builder interface that the history-item model implements.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SelfChallengeHistoryItemBindingModelBuilder {
}
