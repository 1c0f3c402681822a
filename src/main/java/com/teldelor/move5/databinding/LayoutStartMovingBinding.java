/*
 * Declares the four views of the start-moving layout as final fields that a subclass hands to the
 * constructor: an avatar image, an OK button, an inner container and a message text.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move5.application.ui.view.CircleImageView;

public abstract class LayoutStartMovingBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView okButton;
    @NonNull
    public final LinearLayout tempLayout;
    @NonNull
    public final TextView messageText;

    /**
     * Argument order must match the subclass's super call; LayoutStartMovingBindingImpl passes
     * bindings[1], [4], [2] and [3] in this order.
     */
    protected LayoutStartMovingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatar
            , TextView okButton
            , LinearLayout tempLayout
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.okButton = okButton;
        this.tempLayout = tempLayout;
        this.messageText = messageText;
    }

}
