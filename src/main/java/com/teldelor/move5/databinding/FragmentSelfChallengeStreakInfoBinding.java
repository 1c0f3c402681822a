/*
 * Exposes the views of the self-challenge streak info layout as public final fields and offers
 * static inflate helpers. Both helpers go through ViewDataBinding.inflateInternal with the
 * fragment_self_challenge_streak_info layout and cast the returned binding to this type.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public abstract class FragmentSelfChallengeStreakInfoBinding extends ViewDataBinding {

    public final ImageView activeDot;

    public final ImageView bigIcon;

    public final ConstraintLayout card;

    public final LocalizationHTMLTextView content1;

    public final LocalizationHTMLTextView content2;

    public final TextView gettingStreaksText;

    public final ScrollView scrollView;

    public final LocalizationHTMLTextView title1Text;

    public final LocalizationHTMLTextView title2Text;

    public final LinearLayout watchTutorialBtn;

    public final ImageView watchTutorialIcon;

    /**
     * Stores each view in its field once; _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected FragmentSelfChallengeStreakInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView activeDot, ImageView bigIcon, ConstraintLayout card, LocalizationHTMLTextView content1, LocalizationHTMLTextView content2, TextView gettingStreaksText, ScrollView scrollView, LocalizationHTMLTextView title1Text, LocalizationHTMLTextView title2Text, LinearLayout watchTutorialBtn, ImageView watchTutorialIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeDot = activeDot;
        this.bigIcon = bigIcon;
        this.card = card;
        this.content1 = content1;
        this.content2 = content2;
        this.gettingStreaksText = gettingStreaksText;
        this.scrollView = scrollView;
        this.title1Text = title1Text;
        this.title2Text = title2Text;
        this.watchTutorialBtn = watchTutorialBtn;
        this.watchTutorialIcon = watchTutorialIcon;
    }

    @NonNull
    public static FragmentSelfChallengeStreakInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelfChallengeStreakInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the root view starts detached
        // and the caller must add it to a view hierarchy.
        return (FragmentSelfChallengeStreakInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_challenge_streak_info, null, false, component);
    }

}
