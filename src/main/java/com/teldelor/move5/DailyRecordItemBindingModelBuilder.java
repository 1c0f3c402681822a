package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Marks the builder for Epoxy's Kotlin build scope, limiting implicit outer receivers.
 */
@EpoxyBuildScope
public interface DailyRecordItemBindingModelBuilder {

  DailyRecordItemBindingModelBuilder setActivityType(String activityType);

  DailyRecordItemBindingModelBuilder setDeviceName(String deviceName);

  DailyRecordItemBindingModelBuilder setNote(String note);

  /**
   * Takes a primitive long, so unlike the String setters it cannot be set to null.
   */
  DailyRecordItemBindingModelBuilder setTimestamp(long timestamp);

  DailyRecordItemBindingModelBuilder setStatus(String status);
}
