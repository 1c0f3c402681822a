package com.teldelor.newmove.fragment.help_centre;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_HelpCentreFragment casts o() to this type to inject itself.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface HelpCentreFragment_GeneratedInjector {
    void injectHelpCentreFragment(HelpCentreFragment helpCentreFragment);
}
