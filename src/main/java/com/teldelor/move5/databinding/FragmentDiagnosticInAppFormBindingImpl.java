/*
 * Fills the diagnostic form with localized strings. Seven text views get text keys, the message
 * input gets a hint key and the toolbar a title key. The constructor locates fourteen view slots,
 * passes twelve views to the parent class, keeps the root and a file-label text view privately,
 * clears the binding tags of views that receive values, and calls invalidateAll. executeBindings
 * snapshots and clears the dirty flags under the lock. When bit 0x1 was set, it applies all nine
 * keys together.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.teldelor.newmove.tool.localisation.LocalizationKey;

public class FragmentDiagnosticInAppFormBindingImpl extends FragmentDiagnosticInAppFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 10 to 13 come from these ids, and slots 1 to 9 are found by binding tag. Slot 0 is
        // the root, which gives the 14 passed to mapBindings.
        viewIds.put(R.id.scrollView, 10);
        viewIds.put(com.teldelor.move.R.id.nameET, 11);
        viewIds.put(com.teldelor.move.R.id.contactET, 12);
        viewIds.put(R.id.checkbox, 13);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        /**
         * Held only in this class; its sole use is receiving a text key in executeBindings.
         */
        private final TextView fileLabelTextView;

    public FragmentDiagnosticInAppFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }
    private FragmentDiagnosticInAppFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[13]
            , (EditText) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[8]
            , (EditText) bindings[6]
            , (TextView) bindings[5]
            , (EditText) bindings[11]
            , (TextView) bindings[3]
            , (android.widget.ScrollView) bindings[10]
            , (TextView) bindings[9]
            , (com.teldelor.newmove.widget.MoveToolBar) bindings[1]
            );
        // Each view that receives a value in executeBindings has its binding tag reset to null.
        // The id-mapped name input, contact input and checkbox are not touched.
        this.contactQuestionTextView.setTag(null);
        this.headerTextView.setTag(null);
        this.termsTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fileLabelTextView = (TextView) bindings[7];
        this.fileLabelTextView.setTag(null);
        // The message input is reset here as well because it receives a hint key, unlike the name
        // and contact inputs.
        this.messageET.setTag(null);
        this.messageQuestionTextView.setTag(null);
        this.nameQuestionTextView.setTag(null);
        this.submitTextView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means an invalidateAll arriving
            // mid-pass sets the bit again and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag this binding sets. Every pass after an invalidateAll therefore
        // applies all nine keys, and a pass with the flags at 0 applies none. Example: the
        // constructor leaves 0x1, so the first pass fills every label, the hint and the toolbar
        // title.
        if ((dirtyFlags & 0x1L) != 0) {
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.contactQuestionTextView, LocalizationKey.DiagnosticSubmissionQuestionContact);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.headerTextView, LocalizationKey.DiagnosticSubmissionHeader);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.termsTextView, LocalizationKey.DiagnosticSubmissionTNC);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.fileLabelTextView, LocalizationKey.DiagnosticSubmissionFileLabel);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setEditTextHint(this.messageET, LocalizationKey.DiagnosticSubmissionMessagePlaceholder);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.messageQuestionTextView, LocalizationKey.DiagnosticSubmissionQuestionMessage);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.nameQuestionTextView, LocalizationKey.DiagnosticSubmissionQuestionName);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.submitTextView, LocalizationKey.DiagnosticSubmissionSubmit);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setToolBarTitle(this.toolBar, LocalizationKey.DiagnosticSubmissionPageTitle);
        }
    }
}
