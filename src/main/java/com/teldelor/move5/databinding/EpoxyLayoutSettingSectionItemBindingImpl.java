/*
 * Binds one setting row's ten values onto its views and routes taps on the row to a listener. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and touches only the views whose inputs changed, while the
 * 1024 bit set by invalidateAll refreshes every view. Text values show their view when non-null
 * and hide it when null, and Boolean flags are unboxed with null read as false. The tap path reads
 * viewItemIdentity and itemClickListener at tap time, not during binding.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.teldelor.move.R;
import com.teldelor.move5.generated.callback.OnClickListener;
import com.teldelor.newmove.fragment.setting.SettingSectionItemClickListener;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

/**
 * Acts as the Listener of the clickListener built in the constructor, so a tap on the row ends up
 * in handleClick.
 */
public class EpoxyLayoutSettingSectionItemBindingImpl extends EpoxyLayoutSettingSectionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views held only by this subclass, taken from slots 0, 7 and 9 of the mapped array; the rest
     * live in the base class.
     */
    @NonNull
    private final ConstraintLayout rootLayout4;
    @NonNull
    private final SwitchMaterial switchView2;
    @NonNull
    private final View bottomDividerView;
    /**
     * Created once in the constructor and attached to the root layout only on a full refresh.
     */
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The content container is registered by id into slot 10; no binding in executeBindings
        // writes to it, so it is only handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingSectionContentContainer, 10);
    }

    public EpoxyLayoutSettingSectionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (indexes 0 to 10), and each index must match the cast
        // the private constructor applies to it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EpoxyLayoutSettingSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 10, 4, 8, 1, 2, 6, 5 and 3 in the order the base constructor declares its
        // views. The localFieldCount of 0 means no observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (TextView) bindings[4], (View) bindings[8], (ImageView) bindings[1], (Space) bindings[2], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view sits in its slot, so lookup tags are not
        // left on the views.
        this.rootLayout4.setTag(null);
        this.switchView2 = (SwitchMaterial) bindings[7];
        this.switchView2.setTag(null);
        this.bottomDividerView = (View) bindings[9];
        this.bottomDividerView.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        this.navArrowIcon.setTag(null);
        this.switchSpace.setTag(null);
        this.switchView.setTag(null);
        this.descView.setTag(null);
        this.selectedOptionView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        // Calling invalidateAll last ensures the first pass sets every view and attaches the row
        // listener, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is the bit above the ten variable bits: 1 sectionTitle, 2 iconResId, 4
            // sectionDesc, 8 isShowNavArrow, 16 viewItemIdentity, 32 isSwitchChecked, 64
            // isShowSwitch, 128 isShowInViewBottomDivider, 256 itemClickListener and 512
            // sectionSelectedOption. Every mask in executeBindings includes 1024.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter and returns false for an id this layout does
        // not use. A value of the wrong type throws ClassCastException at the cast.
        boolean handled = true;
        if (71 == variableId) {
            setSectionTitle((String) variable);
        } else if (35 == variableId) {
            setIconResId((Integer) variable);
        } else if (69 == variableId) {
            setSectionDesc((String) variable);
        } else if (43 == variableId) {
            setIsShowNavArrow((Boolean) variable);
        } else if (83 == variableId) {
            setViewItemIdentity((String) variable);
        } else if (47 == variableId) {
            setIsSwitchChecked((Boolean) variable);
        } else if (45 == variableId) {
            setIsShowSwitch((Boolean) variable);
        } else if (41 == variableId) {
            setIsShowInViewBottomDivider((Boolean) variable);
        } else if (49 == variableId) {
            setItemClickListener((SettingSectionItemClickListener) variable);
        } else if (70 == variableId) {
            setSectionSelectedOption((String) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void handleClick(int position, View view) {
        // Both values are read when the tap happens, so an identity or listener set after the last
        // bind still applies. A null listener turns the tap into a no-op, and a null identity is
        // passed on unchanged.
        String viewItemIdentity = this.viewItemIdentity;
        SettingSectionItemClickListener settingSectionItemClickListener = this.itemClickListener;
        if (settingSectionItemClickListener != null) {
            settingSectionItemClickListener.onItemClick(viewItemIdentity);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int titleViewenabled;
        int titleViewiconResIdViewVISIBLE;
        int titleViewiconResIdViewVISIBLE1;
        int bottomDividerViewiconResIdViewVISIBLE;
        int navArrowIconMem;
        int selectedOptionViewMem;
        int dividerViewMem;
        int navArrowIcon;
        // The flags are copied and cleared under the lock. A setter that runs while views are
        // being written sets its bit in the now-cleared field, so its change is taken up by the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String sectionTitle = this.sectionTitle;
        Integer iconResId = this.iconResId;
        String sectionDesc = this.sectionDesc;
        Boolean isShowNavArrow = this.isShowNavArrow;
        boolean isSwitchChecked;
        Boolean switchChecked = this.isSwitchChecked;
        Boolean isShowSwitch = this.isShowSwitch;
        Boolean isShowInViewBottomDivider = this.isShowInViewBottomDivider;
        String sectionSelectedOption = this.sectionSelectedOption;
        // Each block tests its variable's bit together with 1024. For example, after only
        // setSectionTitle, dirtyFlags is 1, and 1 & 1025 is nonzero while 1 & 1026 is zero, so
        // only the title values are computed and written. 0 is View.VISIBLE, 4 is View.INVISIBLE
        // and 8 is View.GONE.
        if ((dirtyFlags & 1025) != 0) {
            boolean hasTitle = sectionTitle != null;
            if ((dirtyFlags & 1025) != 0) {
                if (hasTitle) {
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }
            }
            // A null title gives 8, so its view is removed from layout. An empty string is still
            // non-null and stays visible.
            titleViewenabled = hasTitle ? 0 : 8;
        } else {
            titleViewenabled = 0;
        }
        if ((dirtyFlags & 1026) != 0) {
            boolean hasIcon = iconResId != null;
            // safeUnbox turns a null id into 0, but hasIcon is then false, so the views that
            // receive the 0 are hidden.
            int iconRes = ViewDataBinding.safeUnbox(iconResId);
            if ((dirtyFlags & 1026) != 0) {
                if (hasIcon) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            // One visibility value is used for both navArrowIcon and switchSpace.
            titleViewiconResIdViewVISIBLE = hasIcon ? 0 : 8;
            titleViewiconResIdViewVISIBLE1 = iconRes;
        } else {
            titleViewiconResIdViewVISIBLE1 = 0;
            titleViewiconResIdViewVISIBLE = 0;
        }
        if ((dirtyFlags & 1028) != 0) {
            boolean hasDesc = sectionDesc != null;
            if ((dirtyFlags & 1028) != 0) {
                if (hasDesc) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            bottomDividerViewiconResIdViewVISIBLE = hasDesc ? 0 : 8;
        } else {
            bottomDividerViewiconResIdViewVISIBLE = 0;
        }
        if ((dirtyFlags & 1032) != 0) {
            // A null or false isShowNavArrow gives 4 (INVISIBLE), which keeps the view's space in
            // the layout, unlike the GONE used for missing text.
            boolean showNavArrow = ViewDataBinding.safeUnbox(isShowNavArrow);
            if ((dirtyFlags & 1032) != 0) {
                if (showNavArrow) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            navArrowIconMem = showNavArrow ? 0 : 4;
        } else {
            navArrowIconMem = 0;
        }
        if ((dirtyFlags & 1056) != 0) {
            // A null isSwitchChecked unboxes to false, so the switch is shown unchecked.
            isSwitchChecked = ViewDataBinding.safeUnbox(switchChecked);
        } else {
            isSwitchChecked = false;
        }
        if ((dirtyFlags & 1088) != 0) {
            boolean showSwitch = ViewDataBinding.safeUnbox(isShowSwitch);
            if ((dirtyFlags & 1088) != 0) {
                if (showSwitch) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            selectedOptionViewMem = showSwitch ? 0 : 4;
        } else {
            selectedOptionViewMem = 0;
        }
        if ((dirtyFlags & 1152) != 0) {
            boolean showBottomDivider = ViewDataBinding.safeUnbox(isShowInViewBottomDivider);
            if ((dirtyFlags & 1152) != 0) {
                if (showBottomDivider) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            dividerViewMem = showBottomDivider ? 0 : 8;
        } else {
            dividerViewMem = 0;
        }
        if ((dirtyFlags & 1536) != 0) {
            boolean hasSelectedOption = sectionSelectedOption != null;
            if ((dirtyFlags & 1536) != 0) {
                if (hasSelectedOption) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }
            }
            navArrowIcon = hasSelectedOption ? 0 : 8;
        } else {
            navArrowIcon = 0;
        }
        // Views are written only after every value is computed, and each write is guarded by the
        // same mask as the value it uses.
        if ((dirtyFlags & 1088) != 0) {
            this.switchView2.setVisibility(selectedOptionViewMem);
        }
        if ((dirtyFlags & 1056) != 0) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so rebinding the same value does not fire a checked-change listener again.
            CompoundButtonBindingAdapter.setChecked(this.switchView2, isSwitchChecked);
        }
        if ((dirtyFlags & 1152) != 0) {
            this.bottomDividerView.setVisibility(dividerViewMem);
        }
        if ((dirtyFlags & 1028) != 0) {
            // The view held in titleView takes sectionDesc as its text and visibility, both under
            // bit 4.
            TextViewBindingAdapter.setText(this.titleView, sectionDesc);
            this.titleView.setVisibility(bottomDividerViewiconResIdViewVISIBLE);
        }
        if ((dirtyFlags & 1024) != 0) {
            // The listener never changes, so it is set only on a full refresh.
            this.rootLayout4.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 1026) != 0) {
            // The project adapter receives the unboxed id, which is 0 when iconResId is null.
            BindingAdaptersKt.setImageResId(this.navArrowIcon, titleViewiconResIdViewVISIBLE1);
            this.navArrowIcon.setVisibility(titleViewiconResIdViewVISIBLE);
            this.switchSpace.setVisibility(titleViewiconResIdViewVISIBLE);
        }
        if ((dirtyFlags & 1032) != 0) {
            // switchView's visibility follows isShowNavArrow.
            this.switchView.setVisibility(navArrowIconMem);
        }
        if ((dirtyFlags & 1536) != 0) {
            // descView shows sectionSelectedOption and is gone when that value is null.
            TextViewBindingAdapter.setText(this.descView, sectionSelectedOption);
            this.descView.setVisibility(navArrowIcon);
        }
        if ((dirtyFlags & 1025) != 0) {
            // selectedOptionView shows sectionTitle and is gone when that value is null.
            TextViewBindingAdapter.setText(this.selectedOptionView, sectionTitle);
            this.selectedOptionView.setVisibility(titleViewenabled);
        }
    }

    @Override
    public void setIconResId(@Nullable Integer iconResId) {
        // Every setter keeps the same order: store the field, set its bit under the lock, notify
        // the variable id, then request a rebind. Storing first means the pass that sees the bit
        // reads the new value.
        this.iconResId = iconResId;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setIsShowInViewBottomDivider(@Nullable Boolean isShowInViewBottomDivider) {
        this.isShowInViewBottomDivider = isShowInViewBottomDivider;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setIsShowNavArrow(@Nullable Boolean isShowNavArrow) {
        this.isShowNavArrow = isShowNavArrow;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setIsShowSwitch(@Nullable Boolean isShowSwitch) {
        this.isShowSwitch = isShowSwitch;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setIsSwitchChecked(@Nullable Boolean isSwitchChecked) {
        this.isSwitchChecked = isSwitchChecked;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable SettingSectionItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized (this) {
            // No block in executeBindings tests bit 256. The listener is read only in handleClick,
            // so this rebind writes no view.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setSectionDesc(@Nullable String sectionDesc) {
        this.sectionDesc = sectionDesc;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setSectionSelectedOption(@Nullable String sectionSelectedOption) {
        this.sectionSelectedOption = sectionSelectedOption;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setSectionTitle(@Nullable String sectionTitle) {
        this.sectionTitle = sectionTitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setViewItemIdentity(@Nullable String viewItemIdentity) {
        this.viewItemIdentity = viewItemIdentity;
        synchronized (this) {
            // Bit 16 likewise has no block in executeBindings. The identity only matters when
            // handleClick passes it on.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, because invalidateAll has set 1024 before any pass
            // runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
