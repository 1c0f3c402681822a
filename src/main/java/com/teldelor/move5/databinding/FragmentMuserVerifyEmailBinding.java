/*
 * Base binding for the verify-email screen that exposes the included verify-email layout's binding
 * as layoutVerifyEmail; the subclass supplies it from its mapped slots, and the field never
 * changes afterwards.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMuserVerifyEmailBinding extends ViewDataBinding  {

    @NonNull
    public final com.teldelor.move5.databinding.LayoutVerifyEmailBinding layoutVerifyEmail;
    protected FragmentMuserVerifyEmailBinding(
            Object bindingComponent, 
            View root, int localFieldCount, com.teldelor.move5.databinding.LayoutVerifyEmailBinding layoutVerifyEmail
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutVerifyEmail = layoutVerifyEmail;
    }
}
