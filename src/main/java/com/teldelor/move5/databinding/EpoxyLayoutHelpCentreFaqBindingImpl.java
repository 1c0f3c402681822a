/*
 * Binds a help-centre FAQ row: two fixed localized texts and a click handler on an inner layout.
 * The constructor builds an OnClickListener with source id 1 that calls back into handleClick.
 * executeBindings applies the texts and attaches that listener only on a full rebind (bit 1).
 * setViewModel just stores the model and sets bit 0. Because the model is looked up when a click
 * arrives, a new model takes effect without rebinding the views.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.move5.generated.callback.OnClickListener;
import com.teldelor.newmove.fragment.help_centre.HelpCentreViewModel;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class EpoxyLayoutHelpCentreFaqBindingImpl extends EpoxyLayoutHelpCentreFaqBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card and its icon are found by resource id in slots 4 and 5. They keep their tags
        // and get no binding work.
        sViewsWithIds.put(R.id.helpCentreFAQCard, 4);
        sViewsWithIds.put(R.id.helpCentreFAQCardIcon, 5);
    }

    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * One listener instance is reused on every full rebind, so reattaching allocates nothing.
     */
    private final View.OnClickListener mboundView1androidViewViewOnClickListener;

    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EpoxyLayoutHelpCentreFaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the clickable inner layout, 2 the title and 3 the
        // description, with 4 and 5 coming from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutHelpCentreFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            );
        this.faqDescText.setTag(null);
        this.faqTitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that it exists when the first pass attaches it.
        mboundView1androidViewViewOnClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 84: id of the "viewModel" variable
        if (84 == variableId) {
            setViewModel((HelpCentreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HelpCentreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        // A pass caused only by this call has flags 0x1, and 0x1 & 0x2 is 0, so it changes nothing
        // on screen.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The texts and the listener depend on no variable, so they are applied only when bit 1 is
        // set, as after construction or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setTextKey(this.faqDescText, LocalizationKey.HelpCentreFAQCardDesc);
            BindingAdaptersKt.setTextKey(this.faqTitleText, LocalizationKey.HelpCentreFAQCardTitle);
            this.mboundView1.setOnClickListener(this.mboundView1androidViewViewOnClickListener);
        }
    }

    /**
     * sourceId is not checked because the only listener created, with id 1, routes its clicks
     * here.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Reading into a local means the null check and the call use the same instance; with no
        // view model the click does nothing.
        HelpCentreViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.openHelpCenterUrl();
        }
    }

}
