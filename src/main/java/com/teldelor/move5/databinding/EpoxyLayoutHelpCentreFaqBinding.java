/*
 * Declares the card, icon and two text views of a help-centre FAQ row, along with its
 * HelpCentreViewModel variable. A subclass implements setViewModel. getViewModel returns the last
 * value stored, or null until then.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.fragment.help_centre.HelpCentreViewModel;

public abstract class EpoxyLayoutHelpCentreFaqBinding extends ViewDataBinding {
    public final CardView faqCard;
    public final TextView faqDescText;
    public final ImageView faqCardIcon;
    public final TextView faqTitleText;
    /**
     * The subclass reads this at click time, so a new value needs no rebind to take effect.
     */
    protected HelpCentreViewModel mViewModel;
    protected EpoxyLayoutHelpCentreFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView faqCard
        , TextView faqDescText
        , ImageView faqCardIcon
        , TextView faqTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqCard = faqCard;
        this.faqDescText = faqDescText;
        this.faqCardIcon = faqCardIcon;
        this.faqTitleText = faqTitleText;
    }
    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable HelpCentreViewModel viewModel);
    @Nullable
    public HelpCentreViewModel getViewModel() {
        return mViewModel;
    }
}
