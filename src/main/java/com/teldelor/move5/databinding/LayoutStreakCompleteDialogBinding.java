/*
 * Declares the streak-complete dialog's binding: five views and a nested title-bar binding, plus
 * five variables, two click listeners and three texts, each with a getter and an abstract setter.
 * Static inflate() methods build the binding from the layout through inflateInternal(), and a
 * subclass supplies the setters and the binding pass.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public abstract class LayoutStreakCompleteDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmButton;
    /**
     * A child binding, not a view; LayoutStreakCompleteDialogBindingImpl fills it from an included
     * dialog_title_bar layout.
     */
    @NonNull
    public final DialogTitleBarBinding titleBar;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final Space iconSpace;
    @NonNull
    public final LocalizationHTMLTextView messageView;
    @NonNull
    public final TextView titleView;

    /**
     * Argument order must match the subclass's super call, which passes bindings[3], [4], [5],
     * [6], [2] and [1] in this order.
     */
    protected LayoutStreakCompleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView confirmButton
            , DialogTitleBarBinding titleBar
            , ImageView iconView
            , Space iconSpace
            , LocalizationHTMLTextView messageView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleBar = titleBar;
        this.iconView = iconView;
        this.iconSpace = iconSpace;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    //begin of variables
    @Nullable
    protected android.view.View.OnClickListener closeListener;
    /**
     * Getters return the last value a setter stored in the protected field, not anything read back
     * from the views; each is null until set.
     */
    @Nullable
    public android.view.View.OnClickListener getCloseListener() {
        return closeListener;
    }
    /**
     * Subclasses implement each setter; LayoutStreakCompleteDialogBindingImpl stores the value,
     * sets a dirty bit and requests a rebind.
     */
    public abstract void setCloseListener(@Nullable android.view.View.OnClickListener CloseListener);
    @Nullable
    protected android.view.View.OnClickListener confirmListener;
    @Nullable
    public android.view.View.OnClickListener getConfirmListener() {
        return confirmListener;
    }
    public abstract void setConfirmListener(@Nullable android.view.View.OnClickListener ConfirmListener);
    @Nullable
    protected java.lang.String confirmText;
    @Nullable
    public java.lang.String getConfirmText() {
        return confirmText;
    }
    public abstract void setConfirmText(@Nullable java.lang.String ConfirmText);
    @Nullable
    protected java.lang.String messageText;
    @Nullable
    public java.lang.String getMessageText() {
        return messageText;
    }
    public abstract void setMessageText(@Nullable java.lang.String MessageText);
    @Nullable
    protected java.lang.String titleText;
    @Nullable
    public java.lang.String getTitleText() {
        return titleText;
    }
    public abstract void setTitleText(@Nullable java.lang.String TitleText);
    //end of variables

    @NonNull
    public static LayoutStreakCompleteDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutStreakCompleteDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself;
        // the result is cast to this type.
        return (LayoutStreakCompleteDialogBinding)inflateInternal(inflater, R.layout.layout_streak_complete_dialog, null, false, component);
    }

}
