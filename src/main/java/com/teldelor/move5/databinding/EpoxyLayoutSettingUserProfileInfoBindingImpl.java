/*
 * Shows a user's email, avatar bitmap and region from a SettingViewModel and passes avatar taps
 * back to it. executeBindings does not copy the values once; it registers observers on three
 * LiveData objects from the model, in slot 0 for region, 1 for avatar and 2 for email. When one
 * emits, onFieldChange sets that slot's bit (1, 2 or 4) so the next pass rereads only that value.
 * setViewModel sets bit 8 and invalidateAll sets bit 16, and either one rereads all three values
 * and re-registers the observers on the current model.
 */
package com.teldelor.move5.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.teldelor.move.R;
import com.teldelor.move5.application.ui.view.CircleImageView;
import com.teldelor.move5.generated.callback.OnClickListener;
import com.teldelor.newmove.fragment.setting.SettingViewModel;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class EpoxyLayoutSettingUserProfileInfoBindingImpl extends EpoxyLayoutSettingUserProfileInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container is registered by id into slot 4 and receives no bound value.
        sViewsWithIds.put(R.id.settingUserInfoContainer, 4);
    }

    public EpoxyLayoutSettingUserProfileInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 avatar, 2 email, 3 region, 4 container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EpoxyLayoutSettingUserProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 3 reserves the three observer slots that updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[4], (TextView) bindings[2], (CircleImageView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailView.setTag(null);
        this.avatarView.setTag(null);
        this.regionView.setTag(null);
        setRootTag(root);
        // Attached to avatarView only when bit 16 is set, so only the avatar reacts to taps.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so these cases must match
        // slots 0, 1 and 2. Returning true asks the binding to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserRegion((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelUserAvatar((MutableLiveData<Bitmap>) object, fieldId);
            case 2:
                return onChangeViewModelUserEmail((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUserRegion(MutableLiveData<String> data, int fieldId) {
        // fieldId 0 means the LiveData emitted a new value. Any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserAvatar(MutableLiveData<Bitmap> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserEmail(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 84 is handled; any other id returns false and leaves the model unchanged.
        if (84 != variableId) {
            return false;
        }
        setViewModel( (SettingViewModel) variable);
        return true;
    }

    @Override
    public final void handleClick(int position, View view) {
        // The model is read at tap time, so a model replaced since the last bind still gets the
        // tap; a null model ignores it.
        SettingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.emitUserAvatarClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelUserRegionGetValue;
        Bitmap viewModelUserAvatarBitmapLiveDataGetValue;
        String viewModelUserEmailLiveDataGetValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingViewModel viewModel = this.viewModel;
        // Mask 31 covers every bit. Each inner mask joins one LiveData bit with 8 and 16, so 25 =
        // 16 + 8 + 1 for region, 26 for avatar and 28 for email. For example, an email emission
        // sets 4, which reaches only the email block.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<String> viewModelUserRegionLiveData = null;
                if (viewModel != null) {
                    // With a null model, null is passed to updateLiveDataRegistration, which drops
                    // whatever observer slot 0 held, and the region text becomes null.
                    viewModelUserRegionLiveData = viewModel.getUserRegionLiveData();
                }
                updateLiveDataRegistration(0, viewModelUserRegionLiveData);
                if (viewModelUserRegionLiveData != null) {
                    // getValue can be null before the LiveData holds a value, and that null goes
                    // straight to the view.
                    viewModelUserRegionGetValue = viewModelUserRegionLiveData.getValue();
                } else {
                    viewModelUserRegionGetValue = null;
                }
            } else {
                viewModelUserRegionGetValue = null;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Bitmap> viewModelUserAvatarBitmapLiveData = null;
                if (viewModel != null) {
                    viewModelUserAvatarBitmapLiveData = viewModel.getUserAvatarBitmapLiveData();
                }
                updateLiveDataRegistration(1, viewModelUserAvatarBitmapLiveData);
                if (viewModelUserAvatarBitmapLiveData != null) {
                    viewModelUserAvatarBitmapLiveDataGetValue = viewModelUserAvatarBitmapLiveData.getValue();
                } else {
                    viewModelUserAvatarBitmapLiveDataGetValue = null;
                }
            } else {
                viewModelUserAvatarBitmapLiveDataGetValue = null;
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<String> viewModelUserEmailLiveData = null;
                if (viewModel != null) {
                    viewModelUserEmailLiveData = viewModel.getUserEmailLiveData();
                }
                updateLiveDataRegistration(2, viewModelUserEmailLiveData);
                if (viewModelUserEmailLiveData != null) {
                    viewModelUserEmailLiveDataGetValue = viewModelUserEmailLiveData.getValue();
                } else {
                    viewModelUserEmailLiveDataGetValue = null;
                }
            } else {
                viewModelUserEmailLiveDataGetValue = null;
            }
        } else {
            viewModelUserRegionGetValue = null;
            viewModelUserAvatarBitmapLiveDataGetValue = null;
            viewModelUserEmailLiveDataGetValue = null;
        }
        // The email text is written only when its own bit, the model bit or the full-refresh bit
        // is set.
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.emailView, viewModelUserEmailLiveDataGetValue);
        }
        if ((dirtyFlags & 16) != 0) {
            this.avatarView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            // The project adapter receives null when there is no model or no bitmap yet.
            BindingAdaptersKt.setImageBitmapValue(this.avatarView, viewModelUserAvatarBitmapLiveDataGetValue);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.regionView, viewModelUserRegionGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any LiveData emission, model change or full refresh is still waiting for
            // a pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
