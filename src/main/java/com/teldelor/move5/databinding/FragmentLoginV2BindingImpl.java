/*
 * Builds the login binding from an inflated view tree. Each of the twelve child views is found by
 * its id and placed in slots 1 to 12, and the root scroll view is taken from slot 0. The layout
 * has no binding expressions or variables, so the dirty flag only records whether a pass is
 * pending, and executeBindings just clears it.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.move.R;

public class FragmentLoginV2BindingImpl extends FragmentLoginV2Binding {

    @Nullable
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id maps to a fixed slot in the 13-slot array. The constructor reads those slots
        // back by number, so changing a slot here means changing the matching index below.
        viewIdMap.put(R.id.backImageView, 1);
        viewIdMap.put(R.id.welcomeTextView, 2);
        viewIdMap.put(R.id.usernameLabel, 3);
        viewIdMap.put(R.id.usernameEditText, 4);
        viewIdMap.put(R.id.passwordLabel, 5);
        viewIdMap.put(R.id.passwordEditText, 6);
        viewIdMap.put(R.id.showHidePasswordImageView, 7);
        viewIdMap.put(R.id.errorMessageTextView, 8);
        viewIdMap.put(R.id.forgotPasswordTextView, 9);
        viewIdMap.put(R.id.helpingContainer, 10);
        viewIdMap.put(R.id.loginButton, 11);
        viewIdMap.put(R.id.supportTextView, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentLoginV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }
    private FragmentLoginV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared here, because the child views were found by id.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This one bit marks a pass as pending; nothing else in the class sets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a pass only clears the pending bit, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
