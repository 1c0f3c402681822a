/*
 * LiveData that hands each value set through setValue to an observer at most once. setValue raises
 * a pending flag, and every observer is wrapped so it is called only if it can clear that flag
 * first.
 */
package com.teldelor.move.app.common;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.concurrent.atomic.AtomicBoolean;

@Instrumented
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // Only one wrapped observer can clear the flag for each value, so any extra observers miss
        // updates; a warning is logged.
        if (hasActiveObservers()) {
          LogInstrumentation.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, t -> dispatchOnce(observer, t));
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // The flag is raised before the base setValue dispatches, so the wrappers see it during
        // that dispatch.
        pending.set(true);
        super.setValue(t);
    }

    private void dispatchOnce(Observer<? super T> observer, T t) {
        // compareAndSet checks and clears the flag in one step, so only the first observer gets
        // the value. A redelivery when an observer becomes active again finds the flag false and
        // is dropped.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
