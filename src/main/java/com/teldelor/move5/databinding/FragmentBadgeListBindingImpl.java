/*
 * Binds the badge list fragment layout. The constructor maps the layout's views and the nested FAQ
 * include into a ten-slot array, hands them to the base class, then marks the binding dirty.
 * Setting the view model, or a full change reported by the FAQ include, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock, then
 * pushes the view model's FAQ description and fixed localisation keys into the views.
 * Invalidation, pending checks and the lifecycle owner are also passed on to the FAQ include.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.move.R;

public class FragmentBadgeListBindingImpl extends FragmentBadgeListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 10 slots: 0 to 4 are tagged views, 5 is the FAQ include nested in
        // slot 1, and 6 to 9 are found by id below.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"layout_faq"},
            new int[] {5},
            new int[] {R.layout.layout_faq});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must stay in step with the bindings[6] to [9] casts in the private
        // constructor.
        sViewsWithIds.put(R.id.rcvBadges, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.iconImageView, 8);
        sViewsWithIds.put(R.id.emptyStateView, 9);
    }

    public FragmentBadgeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point: mapBindings walks the root once and fills the 10 slots from
        // sIncludes and sViewsWithIds before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBadgeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local field ids; id 0, the FAQ include, is the only case
        // onFieldChange handles. The casts must follow the base class constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.teldelor.move5.databinding.LayoutFaqBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the views that were found by tag rather than by id, so those tags no
        // longer sit on the live views.
        this.rootLayout.setTag(null);
        // Registers this binding as the container of the FAQ include, whose changes then reach
        // onFieldChange under local id 0.
        setContainedBinding(this.faqLayout);
        this.mainActionTextView.setTag(null);
        this.exploreMessageText.setTag(null);
        this.swipeRefresh.setTag(null);
        this.exploreTitleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass, so the fixed text keys are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x4 passes both masks in executeBindings (0x6 and 0x4),
            // so a full pass runs regardless of earlier bits.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its own expressions also rerun on the next pass.
        faqLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the FAQ include counts as pending for this binding too.
        if (faqLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        faqLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFaqBindingChanged((com.teldelor.move5.databinding.LayoutFaqBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFaqBindingChanged(LayoutFaqBinding FaqBinding, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only marks the binding dirty. executeBindings has no branch on it,
                    // but its pass still ends with executeBindingsOn for the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 84 is accepted. Any other id returns false, so the caller can tell the
        // variable was not set here.
        if (84 == variableId) {
            setViewModel((com.teldelor.newmove.fragment.badge_list.BadgeListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldelor.newmove.fragment.badge_list.BadgeListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask but not 0x4, so the next pass rereads the FAQ
            // description but skips the constant keys.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldelor.newmove.fragment.badge_list.BadgeListModel viewModel = mViewModel;
        java.lang.String androidxDatabindingObservableFieldOfBadgeFAQDesc = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // With no view model the description stays null and null is passed to the
                    // include. For example, on the first pass after construction only 0x4 is set
                    // and mViewModel is still null.
                    androidxDatabindingObservableFieldOfBadgeFAQDesc = viewModel.getBadgeFAQDesc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.faqLayout.setFaqDescKey(androidxDatabindingObservableFieldOfBadgeFAQDesc);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: after setViewModel alone, dirtyFlags is 0x2 and 0x2 & 0x4 is 0, so these
            // four keys are not set again.
            this.faqLayout.setFaqTitleKey(com.teldelor.newmove.tool.localisation.LocalizationKey.BadgeFAQ);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.mainActionTextView, com.teldelor.newmove.tool.localisation.LocalizationKey.NoBadgesButton);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.exploreMessageText, com.teldelor.newmove.tool.localisation.LocalizationKey.BadgeExploreMessage);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.exploreTitleText, com.teldelor.newmove.tool.localisation.LocalizationKey.BadgeExploreTitle);
        }
        // Runs the include's pending bindings in the same pass, after its keys were set above.
        executeBindingsOn(faqLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faq
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
