/*
 * Binds text from SelfChallengeCustomizeViewModel to the customize dialog's views and sets two
 * localized labels. The public constructor has mapBindings collect the views into a thirteen-slot
 * array, and the private one casts the slots into the base class fields. invalidateAll then queues
 * the first pass. setViewModel and invalidateAll each record a dirty bit and call requestRebind,
 * and executeBindings later reads and clears the bits under the object's lock and updates only the
 * views those bits cover.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

/**
 * Uses two dirty bits. 0x1 is set when the view model changes, and 0x2 is set by invalidateAll() to
 * request the localized labels. After construction the flags are 0x2, and a setViewModel then makes
 * them 0x3.
 */
public class DialogSelfChallengeCustomizeBindingImpl extends DialogSelfChallengeCustomizeBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps views that have an id but no binding expression to their slots; divider1 lands in slot
     * 8 (dividerTop) and divider2 in slot 12 (dividerBottom).
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.scrollView, 7);
        viewsWithIds.put(R.id.divider1, 8);
        viewsWithIds.put(R.id.inputArea, 9);
        viewsWithIds.put(R.id.icon, 10);
        viewsWithIds.put(R.id.errorIcon, 11);
        viewsWithIds.put(R.id.divider2, 12);
    }

    public DialogSelfChallengeCustomizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root in slot 0, the five views with binding expressions in slots 1 to 5,
        // and the seven ids listed above in slots 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private DialogSelfChallengeCustomizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                    View root,
                                                    Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views,
        // leaving the tag free for other code.
        this.targetEditText.setTag(null);
        this.errorText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitBtn.setTag(null);
        this.targetStepsLabel.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of the
            // field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 84 is the binding id of the viewModel variable
        if (84 == variableId) {
            setViewModel((com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeCustomizeViewModel) variable);
        }
        else {
            // Returning false tells the caller the id matches no variable of this layout, so the
            // value was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeCustomizeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets listeners on this binding observe the new model, and
        // requestRebind schedules executeBindings instead of updating views immediately.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setViewModel that runs while
            // views are being updated sets a fresh bit and causes another pass, so the change is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeCustomizeViewModel viewModel = this.viewModel;
        java.lang.String minTargetStringValue = null;
        java.lang.String errorTextValue = null;
        java.lang.String viewModelGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, so the hint, error text and title
                // are cleared rather than left as they were. For example, after construction with
                // no model the flags are 0x2: this block leaves all three null, the views are
                // emptied, and the labels below are still set.
                if (viewModel != null) {
                    // read viewModel.minTargetString
                    minTargetStringValue = viewModel.getMinTargetString();
                    // read viewModel.errorText
                    errorTextValue = viewModel.getErrorText();
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.targetEditText.setHint(minTargetStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, errorTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetTitle);
        }
        // This runs only after invalidateAll(). A later setViewModel alone (flags 0x1) leaves these
        // labels as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            // setTextKey takes a LocalizationKey rather than a string, so these labels come from
            // the key lookup and not from the view model.
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.submitBtn, com.teldelor.newmove.tool.localisation.LocalizationKey.SelfSetChallengeStartNow);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.targetStepsLabel, com.teldelor.newmove.tool.localisation.LocalizationKey.SelfSetChallengeCustiomizeTargetSteps);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
