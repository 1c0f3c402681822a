/*
 * Declares the tier-complete dialog's binding: six views and a nested title-bar binding, plus
 * eight variables. The variables are three click listeners, three texts, an icon drawable and a
 * nullable Boolean for whether the cancel button shows. Each variable has a protected field, a
 * getter that returns the stored value and an abstract setter, which a subclass implements along
 * with the binding pass. Static inflate() methods build the binding from the layout through
 * inflateInternal().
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

public abstract class LayoutTierCompleteDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;
    /**
     * A child binding for the title bar rather than a view.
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
     * Arguments arrive in the order of the fields above, and each is stored once in its final
     * field; a subclass must pass its views in this same order.
     */
    protected LayoutTierCompleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView confirmButton
            , TextView cancelButton
            , DialogTitleBarBinding titleBar
            , ImageView iconView
            , Space iconSpace
            , LocalizationHTMLTextView messageView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleBar = titleBar;
        this.iconView = iconView;
        this.iconSpace = iconSpace;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    //begin of variables
    @Nullable
    protected android.view.View.OnClickListener mCancelListener;
    /**
     * Getters return what the matching setter last stored in the m-prefixed field; each is null
     * until set.
     */
    @Nullable
    public android.view.View.OnClickListener getCancelListener() {
        return mCancelListener;
    }
    public abstract void setCancelListener(@Nullable android.view.View.OnClickListener CancelListener);
    @Nullable
    protected android.view.View.OnClickListener mCloseListener;
    @Nullable
    public android.view.View.OnClickListener getCloseListener() {
        return mCloseListener;
    }
    public abstract void setCloseListener(@Nullable android.view.View.OnClickListener CloseListener);
    @Nullable
    protected java.lang.String mConfirmButtonText;
    @Nullable
    public java.lang.String getConfirmButtonText() {
        return mConfirmButtonText;
    }
    public abstract void setConfirmButtonText(@Nullable java.lang.String ConfirmButtonText);
    @Nullable
    protected android.view.View.OnClickListener mConfirmListener;
    @Nullable
    public android.view.View.OnClickListener getConfirmListener() {
        return mConfirmListener;
    }
    public abstract void setConfirmListener(@Nullable android.view.View.OnClickListener ConfirmListener);
    @Nullable
    protected android.graphics.drawable.Drawable mIconImage;
    @Nullable
    public android.graphics.drawable.Drawable getIconImage() {
        return mIconImage;
    }
    /**
     * The icon is held as a Drawable, not a resource id, so a caller must supply the Drawable
     * itself.
     */
    public abstract void setIconImage(@Nullable android.graphics.drawable.Drawable IconImage);
    @Nullable
    protected java.lang.Boolean mIsCancelBtnShow;
    /**
     * Boxed and nullable, so a caller reading it must allow for null, not just true or false.
     */
    @Nullable
    public java.lang.Boolean getIsCancelBtnShow() {
        return mIsCancelBtnShow;
    }
    public abstract void setIsCancelBtnShow(@Nullable java.lang.Boolean IsCancelBtnShow);
    @Nullable
    protected java.lang.String mMessageText;
    @Nullable
    public java.lang.String getMessageText() {
        return mMessageText;
    }
    public abstract void setMessageText(@Nullable java.lang.String MessageText);
    @Nullable
    protected java.lang.String mTitleText;
    @Nullable
    public java.lang.String getTitleText() {
        return mTitleText;
    }
    public abstract void setTitleText(@Nullable java.lang.String TitleText);
    //end of variables

    @NonNull
    public static LayoutTierCompleteDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTierCompleteDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view and gets
        // the result cast to this type.
        return (LayoutTierCompleteDialogBinding)inflateInternal(inflater, R.layout.layout_tier_complete_dialog, null, false, component);
    }

}
