/*
 * Fills the contact-agent dialog's three text views with localized strings chosen by fixed keys.
 * The constructor locates the views, clears their binding tags and calls invalidateAll, which sets
 * bit 0x1 and requests a rebind. executeBindings later snapshots and clears the flags under the
 * lock. Only when that bit was set does it apply the three text keys, outside the lock.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.tool.localisation.LocalizationKey;

public class FragmentContactAgentBindingImpl extends FragmentContactAgentBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Only the icon is mapped by id. Slots 1 to 3 are the text views, which mapBindings fills
        // from their binding tags, and slot 0 is the root; together that makes the five slots
        // requested below.
        viewIds.put(R.id.happyIcon, 4);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentContactAgentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private FragmentContactAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Once a tagged view is stored in its field its binding tag has served its purpose, so
        // each one is reset to null.
        this.ctaTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means an invalidateAll that arrives
            // while the texts are being set raises a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so the first pass sets all three texts
        // and leaves 0. A second pass with no invalidation in between sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.ctaTextView, LocalizationKey.ContactAgentDialogCta);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.descriptionTextView, LocalizationKey.ContactAgentDialogDesc);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.titleTextView, LocalizationKey.ContactAgentDialogTitle);
        }
    }
}
