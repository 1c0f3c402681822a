/*
 * Wraps another RecyclerView adapter and reports Integer.MAX_VALUE items, folding each virtual
 * position back onto a real one with a modulo, so the list seems to scroll without end. Binding,
 * view types, ids and holder lifecycle calls go to the wrapped adapter with mapped positions.
 * Observer registration is redirected to the wrapped adapter. An internal observer, kept in the
 * wrapper's own registry, relays notifications raised on the wrapper to that adapter.
 */
package com.teldelor.newmove.epoxy.dashboard.carousel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CyclicEpoxyAdapter extends RecyclerView.Adapter {

    private final RecyclerView.Adapter wrappedAdapter;

    /**
     * Notifications raised on this wrapper reach this observer through the base registry. It
     * re-issues them on the wrapped adapter with the start position folded and the count
     * unchanged, so observers registered on the wrapped adapter receive them.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrappedAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrappedAdapter.notifyItemRangeChanged(toActualPosition(positionStart), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            wrappedAdapter.notifyItemRangeChanged(toActualPosition(positionStart), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrappedAdapter.notifyItemRangeInserted(toActualPosition(positionStart), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrappedAdapter.notifyItemRangeRemoved(toActualPosition(positionStart), itemCount);
        }
    };

    public CyclicEpoxyAdapter(RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
        // The base class rejects a stable-ids change while observers are registered, so the flag
        // is copied before the internal observer is added.
        super.setHasStableIds(wrappedAdapter.hasStableIds());
        super.registerAdapterDataObserver(dataObserver);
    }

    private int toActualPosition(int virtualPosition) {
        int actualItemCount = getActualItemCount();
        // Requires at least one real item, since a zero count makes the modulo throw
        // ArithmeticException. Example: with 3 items, virtual 7 maps to 7 % 3 = 1.
        return virtualPosition % actualItemCount;
    }

    public int getActualItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        // Only the reported size; the real size comes from getActualItemCount.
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

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        wrappedAdapter.setHasStableIds(hasStableIds);
        // The base class throws IllegalStateException if the flag changes while it has observers,
        // hence unregister, change, then register again.
        super.unregisterAdapterDataObserver(dataObserver);
        super.setHasStableIds(hasStableIds);
        super.registerAdapterDataObserver(dataObserver);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int virtualPosition) {
        wrappedAdapter.onBindViewHolder(holder, toActualPosition(virtualPosition));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int virtualPosition, List payloads) {
        wrappedAdapter.onBindViewHolder(holder, toActualPosition(virtualPosition), payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType was already taken from the wrapped adapter by getItemViewType, so it can build
        // the holder unchanged.
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return wrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The RecyclerView's observer attaches to the wrapped adapter, so its own notifications
        // reach the view directly.
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }
}
