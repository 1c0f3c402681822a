/*
 * Stores the id of the graph currently shown and relays tab selection requests to subscribers.
 * selectTab pushes a TabSelectEvent into a PublishSubject. That subject delivers only to observers
 * subscribed at that moment, so a request made with no subscriber is lost.
 */
package com.teldelor.newmove.tool.navigation

import android.os.Bundle
import com.teldelor.move.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

@Singleton
class BottomNavigationManager {

    private var graphId: Int? = null

    private val tabSelectSubject: PublishSubject<TabSelectEvent> = PublishSubject.create()

    private fun isDashboardGraph(graphId: Int) = graphId == R.id.main_dashboard

    fun selectTab(tabId: Int, bundle: Bundle? = null) {
        tabSelectSubject.onNext(TabSelectEvent(tabId, bundle))
    }

    fun getTabSelectObservable(): Observable<TabSelectEvent> {
        return tabSelectSubject
    }

    fun getCurrentGraphId(): Int? {
        return graphId
    }

    /**
     * A null id gives false; otherwise the result is true only for R.id.main_dashboard.
     */
    fun isDashboardShowing(): Boolean = graphId?.let { isDashboardGraph(it) } ?: false

    fun setCurrentGraphId(graphId: Int?) {
        this.graphId = graphId
    }

    fun setGraphId(graphId: Int?) {
        this.graphId = graphId
    }
}
