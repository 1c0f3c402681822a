/*
 * Concrete Epoxy model for a challenge reward section row, adding optional lifecycle listeners,
 * value equality and change checks on top of ChallengeRewardSectionModel. Epoxy compares models
 * with equals and hashCode to decide which rows to rebind. Both methods therefore cover
 * rewardItem, onClickListener, selectionCtaVisible and whether each listener is set. Binding is
 * bracketed by handlePreBind and handlePostBind, which check that the model's state has not
 * changed since addTo added it to a controller.
 */
package com.teldelor.newmove.fragment.challenge;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.teldelor.move.R;

public class ChallengeRewardSectionModel_ extends ChallengeRewardSectionModel implements GeneratedModel<ChallengeRewardSectionModel.Holder>, ChallengeRewardSectionModelBuilder {

    /**
     * Each listener is optional: every callback checks for null before calling it. equals and
     * hashCode look only at whether a listener is present, not at which listener it is.
     */
    private OnModelBoundListener<ChallengeRewardSectionModel_, Holder> onBoundListener;
    private OnModelUnboundListener<ChallengeRewardSectionModel_, Holder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<ChallengeRewardSectionModel_, Holder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ChallengeRewardSectionModel_, Holder> onVisibilityChangedListener;

    @Override
    public com.teldelor.newmove.fragment.challenge.ChallengeRewardSectionModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        // The field is copied to a local so the null check and the call use the same reference.
        // The listener runs before the superclass handler.
        OnModelVisibilityChangedListener<ChallengeRewardSectionModel_, Holder> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        // Same pattern as above: the listener sees the new state first, then the superclass
        // handles it.
        OnModelVisibilityStateChangedListener<ChallengeRewardSectionModel_, Holder> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(Holder holder) {
        // The superclass unbinds first, so the unbound listener runs after the holder has been
        // released by the base model.
        super.unbind(holder);
        OnModelUnboundListener<ChallengeRewardSectionModel_, Holder> listener = this.onUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation records the model's hash code after it is added. The pre-bind and
        // post-bind checks later compare against that value when the controller has debug
        // validation turned on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChallengeRewardSectionModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChallengeRewardSectionModel_ that = (ChallengeRewardSectionModel_) o;
        // Two models with different non-null listeners of the same kind still count as equal.
        // Replacing one listener with another therefore does not by itself make Epoxy rebind the
        // row.
        if ((this.onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((this.onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // rewardItem and onClickListener are compared with their own equals. A click listener that
        // is a new object on each build makes the models differ and forces a rebind, unless that
        // object overrides equals.
        if (this.rewardItem != null ? !this.rewardItem.equals(that.rewardItem) : that.rewardItem != null) {
            return false;
        }
        if (this.onClickListener != null ? !this.onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
            return false;
        }
        if (this.selectionCtaVisible != that.selectionCtaVisible) {
            return false;
        }
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout inflated for this row when no other layout is set on the model.
        return R.layout.item_challenge_reward_section;
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal models give equal hashes. With only
        // onBoundListener set and everything else null or false, the result is super.hashCode()
        // times 31^7 plus 31^6, in wrapping int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (rewardItem != null ? rewardItem.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (selectionCtaVisible ? 1 : 0);
        return result;
    }

    /**
     * Returns selectionCtaVisible. toString prints the same field under the label
     * isOnGoingChallenge.
     */
    public boolean isOnGoingChallenge() {
        return this.selectionCtaVisible;
    }

    @Override
    public String toString() {
        // Lists this model's own fields first, then appends the superclass's string.
        return "ChallengeRewardSectionModel_{"
                + "rewardItem=" + rewardItem
                + ", onClickListener=" + onClickListener
                + ", isOnGoingChallenge=" + selectionCtaVisible
                + "}"
                + super.toString();
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        // A new, empty Holder is made for each view. Its views are filled in by Epoxy after
        // creation, not here.
        return new Holder();
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        // The bound listener runs before the check, so a listener that changes the model during
        // bind makes the check below fail.
        OnModelBoundListener<ChallengeRewardSectionModel_, Holder> listener = this.onBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // Compares the current state with the state recorded when the model was added, using the
        // position in the message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Holder object,
            int position) {
        // Runs before binding to catch changes made between addTo and bind. The holder arguments
        // are not used here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
