/*
 * Empty Epoxy build-scope interface implemented by SettingUserProfileInfoModel_; it has no builder
 * methods.
 */
package com.teldelor.newmove.fragment.setting;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SettingUserProfileInfoModelBuilder {
}
