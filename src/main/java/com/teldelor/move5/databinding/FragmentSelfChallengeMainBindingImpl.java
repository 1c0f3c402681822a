/*
 * Binds a SelfChallengeMainViewModel to the views of the self-challenge main screen. The
 * constructor takes each view from the array that mapBindings fills, clears the tags used to find
 * them, and calls invalidateAll. setViewModel and invalidateAll only record bits in dirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the same lock and
 * pushes values to the views. View-model values are read once per pass, turned into strings and
 * visibility flags, then applied in one block, while fixed localization keys are applied only on a
 * full rebind.
 */
package com.teldelor.move5.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appsflyer.R;
import com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeMainViewModel;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public class FragmentSelfChallengeMainBindingImpl extends FragmentSelfChallengeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit mask of pending work, guarded by synchronized(this) after construction. Bit 1 comes from
     * setViewModel and bit 2 from invalidateAll. executeBindings adds higher bits that last only
     * for the current pass.
     */
    private long dirtyFlags;
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Slot 19; in this class it only receives its fixed localization key, on a full rebind.
     */
    private final TextView addReminderText;

    static {
        sIncludes = null;
        // These are views with an id but no bound expression. Each one maps to a fixed slot from
        // 30 to 42 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 30);
        sViewsWithIds.put(com.teldelor.move.R.id.scrollingArea, 31);
        sViewsWithIds.put(com.teldelor.move.R.id.greenBackground, 32);
        sViewsWithIds.put(com.teldelor.move.R.id.progressContainer, 33);
        sViewsWithIds.put(com.teldelor.move.R.id.greenPadding, 34);
        sViewsWithIds.put(com.teldelor.move.R.id.maxBackground, 35);
        sViewsWithIds.put(com.teldelor.move.R.id.maxImage, 36);
        sViewsWithIds.put(com.teldelor.move.R.id.maxStreakAreaSpace, 37);
        sViewsWithIds.put(com.teldelor.move.R.id.calendarRowIcon, 38);
        sViewsWithIds.put(com.teldelor.move.R.id.topBarrier, 39);
        sViewsWithIds.put(com.teldelor.move.R.id.bottomArea, 40);
        sViewsWithIds.put(com.teldelor.move.R.id.arrow, 41);
        sViewsWithIds.put(com.teldelor.move.R.id.contentLayout, 42);
    }

    public FragmentSelfChallengeMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 43 is the bindings array length, so it must stay above the highest slot, 42. Slots 0 to
        // 29 come from the layout's binding tags, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the matching base-class argument expects. If a layout put a view
     * of another type at a slot, this would throw ClassCastException.
     */
    private FragmentSelfChallengeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[41]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[42]
                , (ConstraintLayout) bindings[18]
                , (View) bindings[20]
                , (ImageView) bindings[38]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[27]
                , (View) bindings[32]
                , (Space) bindings[34]
                , (ImageView) bindings[22]
                , (View) bindings[35]
                , (TextView) bindings[15]
                , (ImageView) bindings[36]
                , (ConstraintLayout) bindings[13]
                , (Space) bindings[37]
                , (TextView) bindings[14]
                , (LocalizationHTMLTextView) bindings[29]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[28]
                , (ProgressBar) bindings[21]
                , (LinearLayout) bindings[33]
                , (ScrollView) bindings[30]
                , (ConstraintLayout) bindings[31]
                , (TextView) bindings[17]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[26]
                , (Barrier) bindings[39]
                , (ImageView) bindings[2]
                , (TextView) bindings[25]
                , (ConstraintLayout) bindings[40]
        );
        // Marks everything dirty while the fields are being assigned. invalidateAll at the end
        // replaces this with 2, so the first executeBindings runs both the view-model block and
        // the fixed-key block.
        this.dirtyFlags = -1L;
        // Each bound view carried a tag in the layout that mapBindings used to place it in its
        // slot; that tag is cleared here.
        this.secondaryIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.headerDivider.setTag(null);
        this.titleText.setTag(null);
        this.progressLayout.setTag(null);
        this.exploreReward.setTag(null);
        this.chevronIcon.setTag(null);
        this.sectionTitle.setTag(null);
        this.rewardLayout.setTag(null);
        this.rewardText.setTag(null);
        // rootLayout and addReminderText are assigned after super returns, because slots 0 and 19
        // are not passed to the base constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addReminderText = (TextView) bindings[19];
        this.addReminderText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerLayout.setTag(null);
        this.statText1.setTag(null);
        this.statText2.setTag(null);
        this.statText3.setTag(null);
        this.statText4.setTag(null);
        this.statText5.setTag(null);
        this.statText6.setTag(null);
        this.statText7.setTag(null);
        this.summaryList.setTag(null);
        this.pickRewardBtn.setTag(null);
        this.loadingBar.setTag(null);
        this.pendingStateSetYourTargetBtn.setTag(null);
        this.detailValueText.setTag(null);
        this.detailLabelText.setTag(null);
        this.detailNoteText.setTag(null);
        this.closeIcon.setTag(null);
        this.footerText.setTag(null);
        // setRootTag links root to this binding before invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so a pending bit 1 is dropped. Nothing is lost, because
        // executeBindings treats bit 2 like bit 1 for the view-model block and also reapplies the
        // fixed keys.
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work to do. The mask returns to 0 only
            // when executeBindings takes it.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gets a local field count of 0, so no observable fields are tracked and no field
        // change ever causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 84 is recognised, and it goes through setViewModel so the dirty bit and
        // rebind happen as with a direct call. A value for id 84 that is not a
        // SelfChallengeMainViewModel throws ClassCastException. Any other id returns false and
        // changes nothing.
        if (84 == variableId) {
            this.setViewModel((SelfChallengeMainViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelfChallengeMainViewModel viewModel) {
        // The reference is stored before the lock is taken; the lock guards only dirtyFlags.
        this.mViewModel = viewModel;
        long changeTo;
        synchronized(this) {
            // ORs in bit 1 so that bits already pending, such as bit 2 from invalidateAll,
            // survive.
            changeTo = this.dirtyFlags | 1L;
            this.dirtyFlags = changeTo;
        }
        // Notifies listeners of id 84, the same id setVariable accepts, then schedules a rebind
        // instead of binding at once.
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the mask and resets it to 0 in one locked step. A setViewModel call during the
        // pass therefore sets bit 1 again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bits 1 and 2 mark a view model change or a full rebind; higher bits record which expression branches are needed.
        SelfChallengeMainViewModel viewModel = this.mViewModel;
        // Nonzero on the first pass and after either setViewModel or invalidateAll.
        long viewModelDirty = dirtyFlags & 3L;
        boolean eligibleToSetReward;
        boolean isShowReachedRewardLimitText;
        String formattedPointNPH;
        // These defaults stand when the view model is null: counts 0, strings null, flags false,
        // visual state null.
        boolean allRedeemed = false;
        String ongoingTitle = null;
        String targetActText = null;
        String ongoingPeriodString = null;
        boolean eligibleSetNew = false;
        boolean isSeeDetails = false;
        int userUnlockDay = 0;
        String streakCountText = null;
        String targetRewardTitle = null;
        String tierCountName = null;
        int pointNPH = 0;
        SelfChallengeDashboardBanner.STATE visualState = null;
        String formattedStepNumber = null;
        int streakCount = 0;
        String targetStep2 = null;
        LocalizationKey successText1Id = null;
        String greenBannerDesc = null;
        String errorMsg = null;
        boolean isPending = false;
        boolean isNotPending;
        String pendingStreakText = null;
        int pendingIcon = 0;
        Drawable closeIconDrawable = null;
        if (viewModelDirty != 0) {
            if (viewModel != null) {
                streakCount = viewModel.getStreakCount();
                formattedStepNumber = viewModel.getFormattedStepNumber();
                successText1Id = viewModel.getGreenBannerTitle();
                eligibleSetNew = viewModel.isEligibleSetNewTarget();
                allRedeemed = viewModel.isAllRewardRedeemed();
                userUnlockDay = viewModel.getUserTierStreakLimit();
                ongoingTitle = viewModel.getOngoingTitle();
                targetActText = viewModel.getOngoingDayString();
                targetStep2 = viewModel.getFormattedTargetStep();

                targetRewardTitle = viewModel.getTierNumberString();

                isShowReachedRewardLimitText = viewModel.isShowReachedRewardLimitText();
                greenBannerDesc = viewModel.getGreenBannerDesc();
                pointNPH = viewModel.rewardsRedemptionLimit();
                ongoingPeriodString = viewModel.getOngoingPeriodString();
                isSeeDetails = viewModel.isHideBanner();

                visualState = viewModel.getVisualState();
                tierCountName = viewModel.getTierName();

                errorMsg = viewModel.getErrorMessage();

                pendingIcon = viewModel.getTargetTierIcon();
            } else {
                // With a null view model every read value keeps its default. The views then get
                // "0" for the streak, null texts and a null visual state, which counts as not
                // pending.
                isShowReachedRewardLimitText = false;
            }

            // Counts become decimal strings for text views; for example, a streakCount of 5 gives
            // the footer text "5".
            streakCountText = String.valueOf(streakCount);
            // eligibleToSetReward is the negation of allRedeemed, so exploreReward and
            // pickRewardBtn always get opposite visibility flags.
            eligibleToSetReward = !allRedeemed;
            pendingStreakText = String.valueOf(userUnlockDay);
            formattedPointNPH = String.valueOf(pointNPH);
            // Only STATE.PENDING counts as pending; a null state or any other state gives
            // isPending false.
            isPending = visualState == SelfChallengeDashboardBanner.STATE.PENDING;
            isNotPending = !isPending;
            if (viewModelDirty != 0) {
                if (isPending) {
                    // 136 adds bits 8 and 128 for a pending state; 68 adds bits 4 and 64
                    // otherwise. Bit 4 later lets a FULL state set fullStateHiddenSection.
                    dirtyFlags |= 136L;
                } else {
                    dirtyFlags |= 68L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                // Bit 32 marks not pending and gates nonFullStateUnlockedDay; bit 16 marks
                // pending.
                if (isNotPending) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // ic_active_2 is chosen when pending and ic_sad otherwise, resolved with closeIcon's
            // own context.
            closeIconDrawable = AppCompatResources.getDrawable(
                this.closeIcon.getContext(), 
                isPending ? com.teldelor.move.R.drawable.ic_active_2 : com.teldelor.move.R.drawable.ic_sad
            );
        } else {
            // Without bit 1 or 2 no view is touched below, so these values are never applied.
            isShowReachedRewardLimitText = false;
            eligibleToSetReward = false;
            formattedPointNPH = null;
            isNotPending = false;
        }
        // After the adjustments below, fullStateHiddenSection means pending or FULL, and
        // nonFullStateUnlockedDay means neither. For example, FULL sets bits 4 and 32, giving
        // nonFullStateUnlockedDay false and fullStateHiddenSection true. PENDING sets bit 16 but
        // not 4 or 32, so both start false and fullStateHiddenSection is then forced to true.
        boolean nonFullStateUnlockedDay = (dirtyFlags & 32L) != 0 && visualState != SelfChallengeDashboardBanner.STATE.FULL;
        boolean fullStateHiddenSection = (dirtyFlags & 4L) != 0 && visualState == SelfChallengeDashboardBanner.STATE.FULL;
        if ((dirtyFlags & 3L) != 0) {
            if (isPending) {
                fullStateHiddenSection = true;
            }
            if (!isNotPending) {
                nonFullStateUnlockedDay = false;
            }
            if ((dirtyFlags & 3L) != 0) {
                // Bit 256 means fullStateHiddenSection is false and enables the reminder check
                // below; bit 512 means it is true.
                if (fullStateHiddenSection) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        } else {
            nonFullStateUnlockedDay = false;
            fullStateHiddenSection = false;
        }
        boolean nonFullStateAndReminderEnabled = false;
        // Runs only for a state that is neither pending nor FULL. A null view model counts as
        // reminder not enabled, so the result is true; with reminders enabled it stays false.
        if ((dirtyFlags & 256L) != 0) {
            boolean isSelfSetReminderEnabled = viewModel != null && viewModel.isSelfSetReminderEnabled();
            if (!isSelfSetReminderEnabled) {
                nonFullStateAndReminderEnabled = true;
            }
        }
        if ((3L & dirtyFlags) != 0) {
            // Pending or FULL always passes true for contentLayout and headerDivider, whatever the
            // reminder setting.
            if (fullStateHiddenSection) {
                nonFullStateAndReminderEnabled = true;
            }
            // secondaryIcon follows isNotPending, so it gets false only for PENDING.
            BindingAdaptersKt.setVisibleIfNotFalse(this.secondaryIcon, isNotPending);
            BindingAdaptersKt.setVisibleIfNotFalse(this.contentLayout, nonFullStateAndReminderEnabled);
            BindingAdaptersKt.setVisibleIfNotFalse(this.headerDivider, nonFullStateAndReminderEnabled);
            BindingAdaptersKt.setHtmlText(this.titleText, errorMsg);
            // progressLayout's flag is the value of isHideBanner, as read into isSeeDetails.
            BindingAdaptersKt.setVisibleIfNotFalse(this.progressLayout, isSeeDetails);
            BindingAdaptersKt.setVisibleIfNotFalse(this.exploreReward, eligibleToSetReward);
            // chevronIcon gets the target tier icon resource id, or 0 when there is no view model.
            BindingAdaptersKt.setImageResId(this.chevronIcon, pendingIcon);
            TextViewBindingAdapter.setText(this.sectionTitle, greenBannerDesc);
            // rewardLayout gets true only for a state that is neither pending nor FULL;
            // footerLayout below always gets the opposite flag.
            BindingAdaptersKt.setVisibleIfNotFalse(this.rewardLayout, nonFullStateUnlockedDay);
            BindingAdaptersKt.setTextKey(this.rewardText, successText1Id);
            // descriptionText receives both its visibility flag and its formatted text, and the
            // text is set even when the flag is false.
            BindingAdaptersKt.setVisibleIfTrue(this.descriptionText, isShowReachedRewardLimitText);
            // The reward redemption limit goes into the SelfSetChallengeMainNPHInfoText key as a
            // decimal string, for example 120 becomes "120".
            BindingAdaptersKt.setFormattedText(this.descriptionText, LocalizationKey.SelfSetChallengeMainNPHInfoText, formattedPointNPH);
            BindingAdaptersKt.setVisibleIfNotFalse(this.footerLayout, fullStateHiddenSection);
            TextViewBindingAdapter.setText(this.statText1, targetActText);
            TextViewBindingAdapter.setText(this.statText3, formattedStepNumber);
            TextViewBindingAdapter.setText(this.statText4, targetStep2);
            TextViewBindingAdapter.setText(this.statText6, ongoingTitle);
            TextViewBindingAdapter.setText(this.statText7, ongoingPeriodString);
            BindingAdaptersKt.setVisibleIfTrue(this.summaryList, eligibleSetNew);
            BindingAdaptersKt.setVisibleIfNotFalse(this.pickRewardBtn, allRedeemed);
            // setMax must run before setProgress because ProgressBar clamps progress to the
            // current max. With an old max of 100 and a new max of 200, setting progress to 150
            // first would store 100.
            this.loadingBar.setMax(userUnlockDay);
            this.loadingBar.setProgress(streakCount);
            TextViewBindingAdapter.setText(this.detailValueText, tierCountName);
            TextViewBindingAdapter.setText(this.detailLabelText, targetRewardTitle);
            // The tier streak limit is placed into SelfSetChallengeTierStreak as a decimal string;
            // for example, 7 becomes "7".
            BindingAdaptersKt.setFormattedText(this.detailNoteText, LocalizationKey.SelfSetChallengeTierStreak, pendingStreakText);
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeIconDrawable);
            TextViewBindingAdapter.setText(this.footerText, streakCountText);
        }
        // These keys depend on no variable, so they are applied only when bit 2 is set, which only
        // invalidateAll does. setViewModel alone never reapplies them.
        if ((dirtyFlags & 2L) != 0) {
            BindingAdaptersKt.setTextKey(this.exploreReward, LocalizationKey.SelfSetChallengeExploreRewards);
            BindingAdaptersKt.setTextKey(this.addReminderText, LocalizationKey.SelfSetChallengeAddReminder);
            BindingAdaptersKt.setTextKey(this.statText2, LocalizationKey.SelfSetChallengeDashboardProgressCardPerDay);
            BindingAdaptersKt.setTextKey(this.statText5, LocalizationKey.SelfSetChallengeDashboardProgressCardTarget);
            BindingAdaptersKt.setTextKey(this.pickRewardBtn, LocalizationKey.SelfSetChallengePickRewards);
            BindingAdaptersKt.setTextKey(this.pendingStateSetYourTargetBtn, LocalizationKey.SelfSetChallengeDashboardPendingSetYourTarget);
        }
    }
}
