/*
 * Binds the streak-complete dialog: the confirm button, the title and message texts and an
 * included title bar, which receives the close listener. Setters store a value, set one dirty bit
 * and request a rebind. executeBindings() takes and clears the flags under the lock, hides the
 * title or message when its text is empty and writes only the views whose mask overlaps the flags.
 * It then runs the title bar's own pending bindings. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() each pass through to the title bar as well.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.move.R;

public class LayoutStreakCompleteDialogBindingImpl extends LayoutStreakCompleteDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots; the root (index 0) includes dialog_title_bar, whose binding lands in slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"dialog_title_bar"}, new int[] {4}, new int[] {R.layout.dialog_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by id; these are the icon image and its space, which no binding
        // pass writes.
        sViewsWithIds.put(com.appsflyer.R.id.icon, 5);
        sViewsWithIds.put(R.id.iconSpace, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public LayoutStreakCompleteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots match the bindings[] indices 0 to 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutStreakCompleteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the title bar is field 0, which onFieldChange() routes to
        // onChangeTitleBar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.teldelor.move5.databinding.DialogTitleBarBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        // Registers the title bar as a child of this binding; its pending work is run from the end
        // of executeBindings().
        setContainedBinding(this.titleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and is part of every mask in executeBindings().
                dirtyFlags = 0x40L;
        }
        // The title bar is reset too, so its own views are rewritten on the next pass.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The dialog also counts as pending while its title bar has unwritten bindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids must match each setter's notifyPropertyChanged() argument, for example 14 for
        // setConfirmListener. Unknown ids return false.
        boolean variableSet = true;
        if (14 == variableId) {
            setConfirmListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setCloseListener((android.view.View.OnClickListener) variable);
        }
        else if (80 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setConfirmText((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setMessageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseListener(@Nullable android.view.View.OnClickListener CloseListener) {
        this.closeListener = CloseListener;
        synchronized(this) {
            // Bit 0x4 is read in mask 0x44, which forwards the listener to the title bar.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setConfirmListener(@Nullable android.view.View.OnClickListener ConfirmListener) {
        this.confirmListener = ConfirmListener;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x42, which sets the confirm button's click listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setConfirmText(@Nullable java.lang.String ConfirmText) {
        this.confirmText = ConfirmText;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x50, the confirm button's text.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMessageText(@Nullable java.lang.String MessageText) {
        this.messageText = MessageText;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x60, the message text and its visibility.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x48, the title text and its visibility.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.teldelor.move5.databinding.DialogTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(DialogTitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 marks the title bar as changed. Bit 0x1 is in no mask of
        // executeBindings(), so the resulting pass writes none of this dialog's views and only
        // runs the title bar's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets a
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener confirmListener = this.confirmListener;
        android.view.View.OnClickListener closeListener = this.closeListener;
        java.lang.String titleText = this.titleText;
        java.lang.String confirmText = this.confirmText;
        java.lang.String messageText = this.messageText;
        boolean titleTextIsEmpty = false;
        boolean messageTextIsEmpty = false;
        int titleTextIsEmptyConstraintViewGONEConstraintViewVISIBLE = 0;
        int messageTextIsEmptyConstraintViewGoneConstraintViewVisible = 0;

        if (((dirtyFlags & 0x48L) != 0)) {

            // Example: a null or empty title gives branch bit 0x100 and GONE; "Done" gives 0x80
            // and VISIBLE.
            titleTextIsEmpty = android.text.TextUtils.isEmpty(titleText);
        if((dirtyFlags & 0x48L) != 0) {
            if(titleTextIsEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

                titleTextIsEmptyConstraintViewGONEConstraintViewVISIBLE = titleTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if (((dirtyFlags & 0x60L) != 0)) {

            // The same rule applies to the message: null or empty hides it with GONE (bit 0x400),
            // anything else shows it (bit 0x200).
            messageTextIsEmpty = android.text.TextUtils.isEmpty(messageText);
        if((dirtyFlags & 0x60L) != 0) {
            if(messageTextIsEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

                messageTextIsEmptyConstraintViewGoneConstraintViewVisible = messageTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x42L) != 0) {
            this.confirmButton.setOnClickListener(((android.view.View.OnClickListener)(confirmListener)));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, ((String)(confirmText)));
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.titleBar.setCloseListener((android.view.View.OnClickListener)(closeListener));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, ((String)(messageText)));
            // Text and visibility are written together, so a cleared message both empties and
            // hides the view.
            this.messageView.setVisibility(messageTextIsEmptyConstraintViewGoneConstraintViewVisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ((String)(titleText)));
            this.titleView.setVisibility(titleTextIsEmptyConstraintViewGONEConstraintViewVISIBLE);
        }
        // Runs last, after this pass has set the title bar's close listener, so the child writes
        // its views with the new value within the same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
