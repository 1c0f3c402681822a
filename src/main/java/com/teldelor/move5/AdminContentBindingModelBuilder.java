package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.teldelor.newmove.fragment.admin.AdminContentClickListener;

/**
 * Builder for the admin content row. setText accepts a CharSequence rather than a String, so
 * styled text can be passed.
 */
@EpoxyBuildScope
public interface AdminContentBindingModelBuilder {

    AdminContentBindingModelBuilder setLabel(String label);

    AdminContentBindingModelBuilder setText(CharSequence text);

    AdminContentBindingModelBuilder setContentClickListener(AdminContentClickListener listener);
}
