/*
 * Pushes five plain values, an icon resource, a logic object, a state, a description and a title,
 * onto the self-challenge banner's views. Each setter stores its value, sets its own dirty bit,
 * notifies its property id and requests a rebind. executeBindings() then takes and clears the
 * flags under the lock and writes only the views whose mask overlaps them. The container's
 * visibility is the one derived value: it combines the state with the logic object, so a change to
 * either recomputes it. The constructor ends with invalidateAll(), so the first pass writes every
 * bound view.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

/**
 * Binds the self-challenge banner. The variables are plain values, none observed, so views change
 * only when a setter marks a dirty bit and executeBindings() runs.
 */
public class LayoutSelfChallengeDashboardBannerBindingImpl extends LayoutSelfChallengeDashboardBannerBinding {

    /**
     * No other layouts are included, so mapBindings() gets null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 5 of the array from mapBindings() is filled by looking up R.id.lottieView; the
        // constructor casts that slot to LottieAnimationView, and no binding pass writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieView, 5);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to the
     * full-rebind bit 0x20.
     */
    private long dirtyFlags = -1L;

    public LayoutSelfChallengeDashboardBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, match the bindings[] indices the private constructor reads; slot 0 is
        // cast to the CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSelfChallengeDashboardBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange() has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that executeBindings() writes to have their tags cleared; the Lottie view is
        // left alone.
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.containerLayout.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-rebind bit and is part of every mask in executeBindings(), so all views
        // are rewritten on the next pass.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, including the branch bits executeBindings() adds.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each variable id to its typed setter; each id equals the one that setter passes
        // to notifyPropertyChanged(). A value of the wrong type fails the cast, and an unknown id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (34 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (54 == variableId) {
            setLogic((com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic) variable);
        }
        else if (75 == variableId) {
            setState((com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner.STATE) variable);
        }
        else if (20 == variableId) {
            setDesc((String) variable);
        }
        else if (78 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconRes(@Nullable Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            // Bit 0x1 is the icon bit; executeBindings() reads it in mask 0x21.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLogic(@Nullable com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic Logic) {
        this.mLogic = Logic;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x26, so a new logic object reruns just the container
            // visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner.STATE State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 also feeds mask 0x26: state and logic together decide the container's
            // visibility.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            // Bit 0x8 is read in mask 0x28 and rewrites only the description.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x10 is read in mask 0x30 and rewrites only the title.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer iconRes = this.mIconRes;
        com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic logic = this.mLogic;
        com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner.STATE state = this.mState;
        java.lang.String desc = this.mDesc;
        java.lang.String title = this.mTitle;
        int iconViewIntegerZero = 0;
        boolean logicIsOngoingTargetError = false;
        boolean stateTargetErrorViewVisible = false;

        // A null icon resource unboxes to 0; when neither bit 0x1 nor 0x20 is set the value stays
        // 0 and is not used.
        iconViewIntegerZero = (long)0 != (dirtyFlags & 0x21L) ? safeUnbox(iconRes) : 0;

        if (((dirtyFlags & 0x26L) != (long)0)) {

                // Any state other than IN_PROGRESS, null included, makes the container visible
                // without asking the logic object.
                stateTargetErrorViewVisible = !(state == com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner.STATE.IN_PROGRESS);
            if ((dirtyFlags & 0x26L) != 0) {
                // Branch bit 0x80 marks the visible-by-state case; 0x40 marks IN_PROGRESS, where
                // the logic object must be asked.
                if(stateTargetErrorViewVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // Asked only in the IN_PROGRESS branch; a null logic object counts as no error.
                logicIsOngoingTargetError = (logic != null) ? logic.isOngoingTargetError() : false;
        }
        if (((dirtyFlags & 0x26L) != (long)0)) {

                // Visible unless in progress; while in progress only on an ongoing target error.
                stateTargetErrorViewVisible = stateTargetErrorViewVisible ? true : logicIsOngoingTargetError;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setImageResId(this.iconView, (iconViewIntegerZero));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The description goes through the HTML adapter; the title, below, is set as plain
            // text.
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setHtmlText(this.descView, desc);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Example: state IN_PROGRESS with isOngoingTargetError() true gives true; IN_PROGRESS
            // with null logic gives false; any other state gives true.
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setVisibleIfNotFalse(this.containerLayout, stateTargetErrorViewVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
