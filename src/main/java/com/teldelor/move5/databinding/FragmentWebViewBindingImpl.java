/*
 * Concrete binding for the web-view layout. A static table maps four view ids to array slots, and
 * the constructor runs mapBindings over five slots. It hands slots 1 to 4 to the base fields and
 * keeps slot 0, the root RelativeLayout, in a private field. A single dirty-flag field tracks
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.teldelor.move.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The value -1 marks all bits dirty until the first executeBindings. The field is read and
     * written only under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.webview, 1);
        FragmentWebViewBindingImpl.sViewsWithIds.put(R.id.loadingCompose, 2);
        FragmentWebViewBindingImpl.sViewsWithIds.put(R.id.llPopup, 3);
        FragmentWebViewBindingImpl.sViewsWithIds.put(R.id.tvOverlayMessage, 4);
    }

    public FragmentWebViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: the root at slot 0 plus the four ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWebViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array) {
        // Slot numbers must match the static map: 1 is webview, 2 is loadingCompose, 3 is
        // popupLayout and 4 is overlayMessage.
        super(bindingComponent, root, 0, (RelativeLayout) array[3], (ComposeView) array[2], (TextView) array[4], (WebView) array[1]);
        (this.mboundView0 = (RelativeLayout) array[0]).setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
