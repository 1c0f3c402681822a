/*
 * Declares the abstract binding for a layout whose one exposed child is an included verify-email
 * layout; the subclass supplies that nested binding, which the constructor stores after passing
 * the rest to ViewDataBinding.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentForgotPasswordVerifyEmailBinding extends ViewDataBinding {

    public final com.teldelor.move5.databinding.LayoutVerifyEmailBinding verifyEmailLayout;
    protected FragmentForgotPasswordVerifyEmailBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, com.teldelor.move5.databinding.LayoutVerifyEmailBinding verifyEmailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyEmailLayout = verifyEmailLayout;
    }
}
