/*
 * Marker interface with no members, implemented by SettingVipStatusModel_ under @EpoxyBuildScope.
 */
package com.teldelor.newmove.fragment.setting;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SettingVipStatusModelBuilder {
}
