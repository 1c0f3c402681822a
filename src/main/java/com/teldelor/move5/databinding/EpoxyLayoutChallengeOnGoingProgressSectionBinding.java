/*
 * Declares the views and the seven values behind a challenge progress section. There are thirteen
 * view handles, among them a ProgressBar, a Barrier and two LocalizationHTMLTextView instances.
 * The values are nullable strings for current, target and completed progress, the remaining time
 * and the start and end dates, plus an Integer percentage. Each value has an abstract setter left
 * to a subclass and a getter that only returns the protected field, so a getter reports what the
 * subclass stored, or null before any setter runs. The constructor just records the views it is
 * given and binds nothing.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public abstract class EpoxyLayoutChallengeOnGoingProgressSectionBinding extends ViewDataBinding {

    public final TextView labelView;
    public final LocalizationHTMLTextView descriptionHtmlView;
    public final ConstraintLayout contentLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ProgressBar progressBar;
    /**
     * A ConstraintLayout Barrier, a layout helper that positions other views rather than showing
     * content.
     */
    public final Barrier progressBarrier;
    public final LocalizationHTMLTextView secondHtmlView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    public final TextView seventhTextView;
    /**
     * Progress values are held as strings; nothing here parses or converts them to numbers.
     */
    protected String mCurrentProgress;
    protected String mTargetProgress;
    protected String mProgressCompleted;
    /**
     * Boxed Integer, so null can be held apart from 0; it is the only value that is not a String.
     */
    protected Integer mProgressInPercentage;
    protected String mDateRemaining;
    protected String mStartDate;
    protected String mEndDate;

    protected EpoxyLayoutChallengeOnGoingProgressSectionBinding(Object _bindingComponent,
            View _root, int _localFieldCount, TextView labelView,
            LocalizationHTMLTextView descriptionHtmlView, ConstraintLayout contentLayout,
            TextView firstTextView, TextView secondTextView, ProgressBar progressBar,
            Barrier progressBarrier, LocalizationHTMLTextView secondHtmlView,
            TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
            TextView sixthTextView, TextView seventhTextView) {
        // Passes _localFieldCount through to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.descriptionHtmlView = descriptionHtmlView;
        this.contentLayout = contentLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.progressBar = progressBar;
        this.progressBarrier = progressBarrier;
        this.secondHtmlView = secondHtmlView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }

    public abstract void setCurrentProgress(@Nullable String CurrentProgress);

    @Nullable
    public String getCurrentProgress() {
        return mCurrentProgress;
    }

    public abstract void setTargetProgress(@Nullable String TargetProgress);

    @Nullable
    public String getTargetProgress() {
        return mTargetProgress;
    }

    public abstract void setProgressCompleted(@Nullable String ProgressCompleted);

    @Nullable
    public String getProgressCompleted() {
        return mProgressCompleted;
    }

    public abstract void setProgressInPercentage(@Nullable Integer ProgressInPercentage);

    @Nullable
    public Integer getProgressInPercentage() {
        return mProgressInPercentage;
    }

    public abstract void setDateRemaining(@Nullable String DateRemaining);

    @Nullable
    public String getDateRemaining() {
        return mDateRemaining;
    }

    public abstract void setStartDate(@Nullable String StartDate);

    @Nullable
    public String getStartDate() {
        return mStartDate;
    }

    public abstract void setEndDate(@Nullable String EndDate);

    @Nullable
    public String getEndDate() {
        return mEndDate;
    }
}
