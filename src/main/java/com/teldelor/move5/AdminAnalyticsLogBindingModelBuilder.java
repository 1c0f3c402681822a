package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder view of the analytics log model. Each setter returns the builder, so calls can be
 * chained.
 */
@EpoxyBuildScope
public interface AdminAnalyticsLogBindingModelBuilder {

    AdminAnalyticsLogBindingModelBuilder setIds(Number... collectionOfIds);

    AdminAnalyticsLogBindingModelBuilder setHeader1(String header1);

    AdminAnalyticsLogBindingModelBuilder setHeader2(String header2);

    AdminAnalyticsLogBindingModelBuilder setHeader3(String header3);

    AdminAnalyticsLogBindingModelBuilder setContent(String content);
}
