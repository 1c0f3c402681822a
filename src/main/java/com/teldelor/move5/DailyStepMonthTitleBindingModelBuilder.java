/*
 * Chainable builder for the month title row, taking an id key and the title string.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface DailyStepMonthTitleBindingModelBuilder
{
  DailyStepMonthTitleBindingModelBuilder id(CharSequence key);

  DailyStepMonthTitleBindingModelBuilder monthlyTitle(String data);
}
