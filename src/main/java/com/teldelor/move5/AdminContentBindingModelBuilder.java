package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.teldelor.newmove.fragment.admin.AdminContentClickListener;

/**
 * Builder for the admin content row. text accepts any CharSequence; the row shows its string
 * form.
 */
@EpoxyBuildScope
public interface AdminContentBindingModelBuilder {

    AdminContentBindingModelBuilder label(String label);

    AdminContentBindingModelBuilder text(CharSequence text);

    AdminContentBindingModelBuilder contentClickListener(AdminContentClickListener listener);
}
