/*
 * An entry point installed in the view component. Hilt_LocalizationHTMLTextView casts its
 * component to this interface and calls inject from its constructor to fill the view's fields.
 */
package com.teldelor.newmove.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({
    ViewComponent.class
})
@OriginatingElement(
    topLevelClass = LocalizationHTMLTextView.class
)
public interface LocalizationHTMLTextView_GeneratedInjector {
  void inject(LocalizationHTMLTextView localizationHTMLTextView);
}
