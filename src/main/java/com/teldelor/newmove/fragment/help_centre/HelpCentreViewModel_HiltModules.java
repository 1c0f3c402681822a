package com.teldelor.newmove.fragment.help_centre;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class HelpCentreViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        /**
         * The literal is the view model's fully qualified class name, and renaming or moving the
         * class does not update it.
         */
        public static String getKey() {
            return "com.teldelor.newmove.fragment.help_centre.HelpCentreViewModel";
        }
    }
}
