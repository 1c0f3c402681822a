/*
 * Relays config-change signals: emitConfigChange pushes Unit into a PublishSubject that callers
 * get from getConfigChangePublishSubject, and a subscriber receives only the emissions made after
 * it subscribes.
 */
package com.teldelor.newmove.tool.base

import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

@Singleton
class ConfigChangeManager {

    private val configChangeSubject: PublishSubject<Unit> = PublishSubject.create()

    fun emitConfigChange() {
        configChangeSubject.onNext(Unit)
    }

    fun getConfigChangePublishSubject(): PublishSubject<Unit> {
        return configChangeSubject
    }
}
