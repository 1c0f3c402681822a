/*
 * Adds a Disposable to a CompositeDisposable, either by a named call or by the += operator.
 */
package com.teldelor.newmove.utility.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun CompositeDisposable.addDisposable(disposable: Disposable) {
    this.add(disposable)
}

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
