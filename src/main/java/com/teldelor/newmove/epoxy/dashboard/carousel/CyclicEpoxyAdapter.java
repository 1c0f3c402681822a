package com.teldelor.newmove.epoxy.dashboard.carousel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Presents the wrapped adapter as an endless list by reporting Integer.MAX_VALUE items and
 * reducing every position modulo the wrapped item count.
 */
public class CyclicEpoxyAdapter extends RecyclerView.Adapter {

    private final RecyclerView.Adapter wrappedAdapter;

    /**
     * Change notifications are passed to the wrapped adapter with their start reduced to a real
     * position. Item counts are passed unchanged.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void a() {
            wrappedAdapter.q();
        }

        @Override
        public void b(int positionStart, int itemCount) {
            wrappedAdapter.u(toActualPosition(positionStart), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            wrappedAdapter.notifyItemRangeChanged(toActualPosition(positionStart), itemCount, payload);
        }

        @Override
        public void d(int positionStart, int itemCount) {
            wrappedAdapter.w(toActualPosition(positionStart), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }

        @Override
        public void f(int positionStart, int itemCount) {
            wrappedAdapter.x(toActualPosition(positionStart), itemCount);
        }
    };

    public CyclicEpoxyAdapter(RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
        // Uses the super call directly, not the override below, so the wrapped adapter's own flag
        // is read and not written back.
        super.setHasStableIds(wrappedAdapter.p());
        super.H(dataObserver);
    }

    /**
     * The wrapped adapter must not be empty. A count of 0 makes the modulo throw
     * ArithmeticException.
     */
    private int toActualPosition(int virtualPosition) {
        int actualItemCount = getActualItemCount();
        return virtualPosition % actualItemCount;
    }

    public int getActualItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        // The virtual length; scrolling does not reach an end in practice.
        return Integer.MAX_VALUE;
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(toActualPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(toActualPosition(position));
    }

    /**
     * Keeps the flag the same on this adapter and the wrapped one.
     */
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        wrappedAdapter.setHasStableIds(hasStableIds);
    }

    @Override
    public void C(RecyclerView recyclerView) {
        wrappedAdapter.C(recyclerView);
    }

    @Override
    public void y(RecyclerView recyclerView) {
        wrappedAdapter.y(recyclerView);
    }

    @Override
    public void z(RecyclerView.ViewHolder holder, int virtualPosition) {
        wrappedAdapter.z(holder, toActualPosition(virtualPosition));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int virtualPosition, List payloads) {
        wrappedAdapter.onBindViewHolder(holder, toActualPosition(virtualPosition), payloads);
    }

    @Override
    public RecyclerView.ViewHolder B(ViewGroup parent, int viewType) {
        // View types come from the wrapped adapter, so holder creation is passed through without
        // position mapping.
        return wrappedAdapter.B(parent, viewType);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return wrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public void E(RecyclerView.ViewHolder holder) {
        wrappedAdapter.E(holder);
    }

    @Override
    public void F(RecyclerView.ViewHolder holder) {
        wrappedAdapter.F(holder);
    }

    @Override
    public void G(RecyclerView.ViewHolder holder) {
        wrappedAdapter.G(holder);
    }

    @Override
    public void H(RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.H(observer);
    }

    @Override
    public void I(RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.I(observer);
    }
}
