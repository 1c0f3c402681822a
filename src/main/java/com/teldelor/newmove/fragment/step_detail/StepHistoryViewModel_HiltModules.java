/*
 * Holds the modules that register StepHistoryViewModel: an empty module for the activity-retained
 * component and a key module for the singleton component.
 */
package com.teldelor.newmove.fragment.step_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = StepHistoryViewModel.class
)
public final class StepHistoryViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        // Adds the view model's fully qualified class name, as a literal, to the string set marked
        // as view model keys, so moving or renaming the class needs this string changed too.
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String getKey() {
            return "com.teldelor.newmove.fragment.step_detail.StepHistoryViewModel";
        }
    }
}
