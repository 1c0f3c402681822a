/*
 * Chainable Epoxy builder for an admin analytics log row: an id, three headers and a content
 * string, with each setter returning the builder.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AdminAnalyticsLogBindingModelBuilder {

    AdminAnalyticsLogBindingModelBuilder id(Number... collectionOfIds);

    AdminAnalyticsLogBindingModelBuilder header1(String header1);

    AdminAnalyticsLogBindingModelBuilder header2(String header2);

    AdminAnalyticsLogBindingModelBuilder header3(String header3);

    AdminAnalyticsLogBindingModelBuilder content(String content);
}
