/*
 * Declares chained Epoxy setters for a daily-record row: activity type, device name, note, status
 * strings, and a long timestamp.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface DailyRecordItemBindingModelBuilder {

  DailyRecordItemBindingModelBuilder activityType(String activityType);

  DailyRecordItemBindingModelBuilder deviceName(String deviceName);

  DailyRecordItemBindingModelBuilder note(String note);

  DailyRecordItemBindingModelBuilder timestamp(long timestamp);

  DailyRecordItemBindingModelBuilder status(String status);
}
