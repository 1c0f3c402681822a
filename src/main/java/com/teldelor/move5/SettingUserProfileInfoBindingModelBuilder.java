/*
 * Empty interface tagged @EpoxyBuildScope that declares no methods.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SettingUserProfileInfoBindingModelBuilder {
}
