/*
 * Abstract binding for a "read details" row that holds its arrow icon and container views plus two
 * bindable variables, a click listener and the challenge detail view model. The setters are
 * abstract, so an implementation must store the value and schedule a rebind. The getters here just
 * return the last value stored.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutChallengeOnGoingReadDetailsBinding extends ViewDataBinding {

    public final android.widget.ImageView arrowIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout readDetailsContainer;

    /**
     * Protected so the implementing subclass can write them from its setters.
     */
    protected android.view.View.OnClickListener mReadDetailsListener;
    protected com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel mViewModel;


    /**
     * The views are found by the subclass and passed in already cast, in this parameter order.
     */
    protected EpoxyLayoutChallengeOnGoingReadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView arrowIcon
        , androidx.constraintlayout.widget.ConstraintLayout readDetailsContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.readDetailsContainer = readDetailsContainer;
    }
    public abstract void setReadDetailsListener(@Nullable android.view.View.OnClickListener ReadDetailsListener);
    @Nullable
    public android.view.View.OnClickListener getReadDetailsListener() {
        return mReadDetailsListener;
    }
    public abstract void setViewModel(@Nullable com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel ViewModel);
    @Nullable
    public com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
