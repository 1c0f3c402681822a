/*
 * Declares the handle to a description TextView and the description string it shows.
 * setDescription is left to a subclass, which must store into mDescription for getDescription to
 * report it; until then getDescription returns null.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutChallengeDescriptionRowBinding extends ViewDataBinding {

    public final TextView descriptionView;
    protected String mDescription;

    protected EpoxyLayoutChallengeDescriptionRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
    }

    public abstract void setDescription(@Nullable String Description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }
}
