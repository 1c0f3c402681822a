/*
 * An entry point installed in the fragment component. Hilt_ErrorDialogFragment casts that
 * component to this interface and calls inject to fill an ErrorDialogFragment's fields.
 */
package com.teldelor.newmove.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
@OriginatingElement(
    topLevelClass = ErrorDialogFragment.class
)
public interface ErrorDialogFragment_GeneratedInjector {
  void inject(ErrorDialogFragment errorDialogFragment);
}
