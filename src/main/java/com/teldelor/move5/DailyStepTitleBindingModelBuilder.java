/*
 * Chainable builder for the daily step title row, taking an id key and a title string.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface DailyStepTitleBindingModelBuilder
{
  DailyStepTitleBindingModelBuilder id(CharSequence key);

  DailyStepTitleBindingModelBuilder titleString(String data);
}
