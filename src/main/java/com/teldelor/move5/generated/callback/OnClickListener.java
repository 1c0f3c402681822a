/*
 * Forwards view clicks to a Listener together with a position fixed at construction, so one
 * handler can tell several click sources apart.
 */
package com.teldelor.move5.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;

    final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public interface Listener {
        void handleClick(int position, android.view.View view);
    }

    @Override
    public void onClick(android.view.View view) {
        listener.handleClick(position, view);
    }
}
