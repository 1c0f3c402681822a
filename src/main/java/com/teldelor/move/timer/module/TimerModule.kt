/*
 * Hilt singleton-component module that builds a new GoalTimeManager from the injected
 * PolicyTimeManager on each request, since the provider has no scope annotation.
 */
package com.teldelor.move.timer.module

import com.teldelor.newmove.tool.goal.GoalTimeManager
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TimerModule {

    @Provides
    fun createGoalTimeManager(policyTimeManager: PolicyTimeManager): GoalTimeManager {
        return GoalTimeManager(policyTimeManager)
    }

}
