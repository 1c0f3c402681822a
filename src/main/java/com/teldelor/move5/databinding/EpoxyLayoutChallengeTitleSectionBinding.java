/*
 * Abstract binding for a challenge title section that holds its image, subtitle, container and
 * title views and four bindable variables: a back listener, a subtitle, an image URL and a title.
 * The setters are abstract, so an implementation must store the value and schedule a rebind. The
 * getters return the stored field and have no side effects.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutChallengeTitleSectionBinding extends ViewDataBinding {

    public final android.widget.ImageView challengeImage;
    public final com.teldelor.newmove.widget.LocalizationHTMLTextView subtitleView;
    public final androidx.constraintlayout.widget.ConstraintLayout titleContainer;
    public final com.teldelor.newmove.widget.LocalizationHTMLTextView titleView;

    /**
     * Protected so the implementing subclass can store each value before it marks that value
     * dirty.
     */
    protected android.view.View.OnClickListener mBackListener;
    protected java.lang.String mChallengeSubtitle;
    protected java.lang.String mChallengeImageUrl;
    protected java.lang.String mChallengeTitle;


    /**
     * The subclass passes the views already cast and in this order; each final field is assigned
     * once here.
     */
    protected EpoxyLayoutChallengeTitleSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView challengeImage
        , com.teldelor.newmove.widget.LocalizationHTMLTextView subtitleView
        , androidx.constraintlayout.widget.ConstraintLayout titleContainer
        , com.teldelor.newmove.widget.LocalizationHTMLTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeImage = challengeImage;
        this.subtitleView = subtitleView;
        this.titleContainer = titleContainer;
        this.titleView = titleView;
    }
    public abstract void setBackListener(@Nullable android.view.View.OnClickListener BackListener);
    @Nullable
    public android.view.View.OnClickListener getBackListener() {
        return mBackListener;
    }
    public abstract void setChallengeSubtitle(@Nullable java.lang.String ChallengeSubtitle);
    @Nullable
    public java.lang.String getChallengeSubtitle() {
        return mChallengeSubtitle;
    }
    public abstract void setChallengeImageUrl(@Nullable java.lang.String ChallengeImageUrl);
    @Nullable
    public java.lang.String getChallengeImageUrl() {
        return mChallengeImageUrl;
    }
    public abstract void setChallengeTitle(@Nullable java.lang.String ChallengeTitle);
    @Nullable
    public java.lang.String getChallengeTitle() {
        return mChallengeTitle;
    }
}
