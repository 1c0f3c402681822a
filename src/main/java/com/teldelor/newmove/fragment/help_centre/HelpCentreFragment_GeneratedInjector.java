/*
 * Declares the method the fragment-scoped Hilt component uses to inject a HelpCentreFragment.
 */
package com.teldelor.newmove.fragment.help_centre;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpCentreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HelpCentreFragment_GeneratedInjector {
    /**
     * Invoked from Hilt_HelpCentreFragment.injectIfNecessary, which guards it to run once per
     * instance.
     */
    void injectHelpCentreFragment(HelpCentreFragment helpCentreFragment);
}
