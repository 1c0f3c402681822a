/*
 * Exposes the views of the self-challenge reward info layout as public final fields. A subclass
 * resolves the view references and the protected constructor assigns them once, while
 * ViewDataBinding supplies the rebind handling.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public abstract class FragmentSelfChallengeRewardInfoBinding extends ViewDataBinding {

    public final ImageView bigIcon;

    public final ConstraintLayout card;

    public final LocalizationHTMLTextView content2;

    public final ImageView dot1;

    public final ImageView dot2;

    /**
     * The shown subclass takes this from slot 0, the layout root.
     */
    public final ScrollView scrollView;

    public final LocalizationHTMLTextView subTitle1Text;

    public final LocalizationHTMLTextView subTitle2Text;

    public final LinearLayout table;

    public final LocalizationHTMLTextView titleText;

    public final TextView unlockingText;

    public final LinearLayout watchTutorialBtn;

    public final ImageView watchTutorialIcon;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. Each view argument is stored in the
     * field of the same name, and the fields are final, so the references cannot change after
     * construction.
     */
    protected FragmentSelfChallengeRewardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bigIcon, ConstraintLayout card, LocalizationHTMLTextView content2, ImageView dot1, ImageView dot2, ScrollView scrollView, LocalizationHTMLTextView subTitle1Text, LocalizationHTMLTextView subTitle2Text, LinearLayout table, LocalizationHTMLTextView titleText, TextView unlockingText, LinearLayout watchTutorialBtn, ImageView watchTutorialIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigIcon = bigIcon;
        this.card = card;
        this.content2 = content2;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.scrollView = scrollView;
        this.subTitle1Text = subTitle1Text;
        this.subTitle2Text = subTitle2Text;
        this.table = table;
        this.titleText = titleText;
        this.unlockingText = unlockingText;
        this.watchTutorialBtn = watchTutorialBtn;
        this.watchTutorialIcon = watchTutorialIcon;
    }

}
