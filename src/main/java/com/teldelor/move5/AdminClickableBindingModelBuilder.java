/*
 * Chainable Epoxy builder for an admin clickable row that takes ids, a title and a click listener.
 */
package com.teldelor.move5;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AdminClickableBindingModelBuilder {

    AdminClickableBindingModelBuilder setIds(Number... collectionOfIds);

    AdminClickableBindingModelBuilder setTitle(String title);

    AdminClickableBindingModelBuilder setClickListener(View.OnClickListener listener);
}
