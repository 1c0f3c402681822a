/*
 * Base binding for the remote tracker screen that holds a RelativeLayout container, the
 * CustomWebview within it and a nullable RemoteTrackerViewModel variable. The getter reads the
 * protected field directly. Storing the value is left to the abstract setter, which the subclass's
 * setVariable also calls.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerViewModel;
import com.teldelor.move5.application.ui.view.CustomWebview;

public abstract class FragmentRemoteTrackerBinding extends ViewDataBinding  {

    // getters
    @Nullable
    public RemoteTrackerViewModel getRemoteTrackerViewModel() {
        return remoteTrackerViewModel;
    }
    // setters
    public abstract void setRemoteTrackerViewModel(@Nullable RemoteTrackerViewModel remoteTrackerViewModel);

    /**
     * The subclass fills this from slot 0, the layout's root view.
     */
    @NonNull
    public final RelativeLayout webViewContainer;
    @NonNull
    public final CustomWebview webView;
    // variable values
    @Nullable
    protected RemoteTrackerViewModel remoteTrackerViewModel;
    protected FragmentRemoteTrackerBinding(
            Object bindingComponent, 
            View root, int localFieldCount, RelativeLayout webViewContainer, CustomWebview webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.webViewContainer = webViewContainer;
        this.webView = webView;
    }

}
