/*
 * Binds the key-linking fragment layout to three values: an activate type, an activate hint and an
 * is-move-key flag. The constructor maps the inflated view tree into an array, hands the views to
 * the superclass, clears their binding tags and schedules a first full bind. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits under the object lock and updates only the views whose inputs changed; bit 0x8
 * also forces the fixed localized texts.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class FragmentLinkMoveKeyBindingImpl extends FragmentLinkMoveKeyBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 13 to 19 of the 20-slot
     * bindings array; the lower slots are filled from the views' binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.linkMoveKeyMainLayout, 13);
        viewIdMap.put(R.id.linkMoveKeyIconImageView, 14);
        viewIdMap.put(R.id.linkMoveKeyErrorTextView, 15);
        viewIdMap.put(R.id.errorInfoArea, 16);
        viewIdMap.put(R.id.linkMoveKeyTermCheckbox1, 17);
        viewIdMap.put(R.id.linkMoveKeyTermCheckbox2, 18);
        viewIdMap.put(R.id.linkMoveKeyActivateLaterButton, 19);
    }

    public FragmentLinkMoveKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }
    private FragmentLinkMoveKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.teldelor.newmove.widget.TeldelorScrollView) bindings[0]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[9]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags once the views have been mapped. setRootTag then marks the root
        // so the binding can be found from that view.
        this.descriptionTextView.setTag(null);
        this.hintTextView.setTag(null);
        this.introTextView.setTag(null);
        this.keyEditText.setTag(null);
        this.labelTextView.setTag(null);
        this.scrollView.setTag(null);
        this.statusTextView.setTag(null);
        this.captionTextView.setTag(null);
        this.linkTextView.setTag(null);
        this.termsTextView.setTag(null);
        this.privacyTextView.setTag(null);
        this.actionTextView.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x8 set, which is enough for the first pass to set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. The masks 0x9, 0xa and 0xc each contain
        // 0x8, so this one bit rebinds every view.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivateType((String) variable);
        }
        else if (1 == variableId) {
            setActivateHint((String) variable);
        }
        else if (39 == variableId) {
            setIsMoveKey((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then marks bit 0x1 under the lock. notifyPropertyChanged(2) informs
     * listeners of id 2, and requestRebind schedules executeBindings. The other two setters follow
     * the same steps with their own bit and id.
     */
    @Override
    public void setActivateType(@Nullable String Variable) {
        this.mActivateType = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivateHint(@Nullable String Variable) {
        this.mActivateHint = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsMoveKey(@Nullable Boolean Variable) {
        this.mIsMoveKey = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter called while the views are
        // being updated therefore marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activateType = mActivateType;
        java.lang.String activateHint = mActivateHint;
        java.lang.Boolean isMoveKey = mIsMoveKey;
        boolean isNotMoveKey = false;

        if ((dirtyFlags & 0xcL) != 0) {

            // safeUnbox turns a null flag into false, so an unset flag makes isNotMoveKey true.
            // For example, flags 0x4 with isMoveKey true gives false.
            isNotMoveKey = !ViewDataBinding.safeUnbox(isMoveKey);
        }
        // Only a pass after invalidateAll reaches this block, because the setters never set 0x8
        // and the keys are constants.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.setTextKey(this.descriptionTextView, LocalizationKey.CreateAccountCustomerCta);
            BindingAdaptersKt.setTextKey(this.introTextView, LocalizationKey.ActivateMoveErrorInfo);
            BindingAdaptersKt.setTextKey(this.linkTextView, LocalizationKey.CreateAccountCustomerVerifyLater);
            BindingAdaptersKt.setHintKey(this.statusTextView, LocalizationKey.LinkMoveKeyDateOfBirthInputHint);
            BindingAdaptersKt.setTextKey(this.hintTextView, LocalizationKey.LinkMoveKeyDateOfBirthLabel);
            BindingAdaptersKt.setTextKey(this.captionTextView, LocalizationKey.ActivateMoveSelectTypeTitle);
            BindingAdaptersKt.setTextKey(this.termsTextView, LocalizationKey.LinkMoveKeyTerms1);
            BindingAdaptersKt.setTextKey(this.privacyTextView, LocalizationKey.LinkMoveKeyTerms2);
            BindingAdaptersKt.setTextKey(this.actionTextView, LocalizationKey.ActivateMoveWhereMyMoveKey);
        }
        // Mask 0x9 runs this block when the type changed (0x1) or everything was invalidated
        // (0x8). For example, flags 0x2 give 0x2 & 0x9 = 0, so the label is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, activateType);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.keyEditText.setHint(activateHint);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the negated flag, so the footer gets true exactly when isMoveKey is false or
            // null.
            BindingAdaptersKt.setVisibleIfTrue(this.footerLayout, isNotMoveKey);
        }
    }
    // dirty flags: 0x1 activateType, 0x2 activateHint, 0x4 isMoveKey, 0x8 static localized texts
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
