/*
 * Abstract binding for the self-challenge main screen that holds 41 final view references and a
 * nullable SelfChallengeMainViewModel. A concrete subclass supplies every view through the
 * constructor, which calls the superclass first and then stores each view once. The model lives in
 * the protected mViewModel field. Writing it and any rebinding are left to the subclass's
 * setViewModel, while getViewModel simply returns whatever is stored.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeMainViewModel;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

/**
 * Abstract, so instances come only from a subclass that resolves the views and implements
 * setViewModel.
 */
public abstract class FragmentSelfChallengeMainBinding extends ViewDataBinding {
    /**
     * Every view field is public and final, so callers read the views directly, and the references
     * cannot be replaced after construction.
     */
    public final ImageView chevronIcon;
    public final ImageView closeIcon;
    public final ConstraintLayout contentLayout;
    /**
     * bottomArea is declared here among the layouts but is the constructor's last parameter, so
     * field order and parameter order differ.
     */
    public final ConstraintLayout bottomArea;
    public final ConstraintLayout detailLayout;
    public final View headerDivider;
    public final ImageView primaryIcon;
    public final TextView detailLabelText;
    public final ConstraintLayout footerLayout;
    public final TextView detailNoteText;
    public final View sectionDivider;
    public final Space bottomSpacer;
    public final ImageView secondaryIcon;
    public final View separatorView;
    public final TextView pendingStateSetYourTargetBtn;
    public final ImageView statusIcon;
    public final ConstraintLayout errorPopup;
    public final Space topSpacer;
    public final TextView detailValueText;
    /**
     * descriptionText is the only field of type LocalizationHTMLTextView, so the constructor
     * rejects a plain TextView in that position at compile time.
     */
    public final LocalizationHTMLTextView descriptionText;
    public final ConstraintLayout progressLayout;
    public final TextView statText1;
    public final TextView statText2;
    public final TextView statText3;
    public final TextView statText4;
    public final TextView statText5;
    public final TextView statText6;
    public final TextView statText7;
    public final LinearLayout detailList;
    public final TextView footerText;
    public final ProgressBar loadingBar;
    public final LinearLayout summaryList;
    public final ScrollView scrollContainer;
    public final ConstraintLayout rewardLayout;
    public final TextView sectionTitle;
    public final TextView exploreReward;
    public final TextView pickRewardBtn;
    public final TextView rewardText;
    /**
     * detailBarrier is typed as a ConstraintLayout Barrier, the only field of that type.
     */
    public final Barrier detailBarrier;
    public final ImageView rewardIcon;
    public final TextView titleText;
    /**
     * Protected and not final; this class never writes it, so it stays null until a subclass
     * stores a model.
     */
    protected SelfChallengeMainViewModel mViewModel;

    /**
     * The subclass must pass all 41 views in this exact order. Many share the type TextView or
     * ImageView, so a wrong order still compiles and binds the wrong view to a field.
     * _localFieldCount goes straight to the superclass.
     */
    protected FragmentSelfChallengeMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView chevronIcon
        , ImageView closeIcon
        , ConstraintLayout contentLayout
        , ConstraintLayout detailLayout
        , View headerDivider
        , ImageView primaryIcon
        , TextView detailLabelText
        , ConstraintLayout footerLayout
        , TextView detailNoteText
        , View sectionDivider
        , Space bottomSpacer
        , ImageView secondaryIcon
        , View separatorView
        , TextView pendingStateSetYourTargetBtn
        , ImageView statusIcon
        , ConstraintLayout errorPopup
        , Space topSpacer
        , TextView detailValueText
        , LocalizationHTMLTextView descriptionText
        , ConstraintLayout progressLayout
        , TextView statText1
        , TextView statText2
        , TextView statText3
        , TextView statText4
        , TextView statText5
        , TextView statText6
        , TextView statText7
        , LinearLayout detailList
        , TextView footerText
        , ProgressBar loadingBar
        , LinearLayout summaryList
        , ScrollView scrollContainer
        , ConstraintLayout rewardLayout
        , TextView sectionTitle
        , TextView exploreReward
        , TextView pickRewardBtn
        , TextView rewardText
        , Barrier detailBarrier
        , ImageView rewardIcon
        , TextView titleText
        , ConstraintLayout bottomArea
    ) {
        // The superclass is built before any field below is assigned, so code run from the
        // superclass constructor would still see these fields as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.chevronIcon = chevronIcon;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.headerDivider = headerDivider;
        this.primaryIcon = primaryIcon;
        this.detailLabelText = detailLabelText;
        this.footerLayout = footerLayout;
        this.detailNoteText = detailNoteText;
        this.sectionDivider = sectionDivider;
        this.bottomSpacer = bottomSpacer;
        this.secondaryIcon = secondaryIcon;
        this.separatorView = separatorView;
        this.pendingStateSetYourTargetBtn = pendingStateSetYourTargetBtn;
        this.statusIcon = statusIcon;
        this.errorPopup = errorPopup;
        this.topSpacer = topSpacer;
        this.detailValueText = detailValueText;
        this.descriptionText = descriptionText;
        this.progressLayout = progressLayout;
        this.statText1 = statText1;
        this.statText2 = statText2;
        this.statText3 = statText3;
        this.statText4 = statText4;
        this.statText5 = statText5;
        this.statText6 = statText6;
        this.statText7 = statText7;
        this.detailList = detailList;
        this.footerText = footerText;
        this.loadingBar = loadingBar;
        this.summaryList = summaryList;
        this.scrollContainer = scrollContainer;
        this.rewardLayout = rewardLayout;
        this.sectionTitle = sectionTitle;
        this.exploreReward = exploreReward;
        this.pickRewardBtn = pickRewardBtn;
        this.rewardText = rewardText;
        this.detailBarrier = detailBarrier;
        this.rewardIcon = rewardIcon;
        this.titleText = titleText;
        // bottomArea is assigned last, from the last parameter, even though its field is declared
        // fourth.
        this.bottomArea = bottomArea;
    }

    /**
     * Abstract: storing the model in mViewModel and scheduling a rebind are left to the subclass.
     */
    public abstract void setViewModel(@Nullable SelfChallengeMainViewModel viewModel);
    @Nullable
    public SelfChallengeMainViewModel getViewModel() {
        // Returns null until a subclass has stored a model.
        return mViewModel;
    }
}
