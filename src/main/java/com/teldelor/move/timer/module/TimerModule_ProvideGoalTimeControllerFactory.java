/*
 * Dagger factory that builds a GoalTimeManager on each get() call: it pulls a PolicyTimeManager
 * from its provider, hands it to the module's createGoalTimeManager, and rejects a null result.
 * Generated code that already holds the dependency can call the static method directly.
 */
package com.teldelor.move.timer.module;

import com.teldelor.newmove.tool.goal.GoalTimeManager;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimerModule_ProvideGoalTimeControllerFactory implements Factory<GoalTimeManager> {
  private TimerModule module;

  private Provider policyTimeManagerProvider;

  public TimerModule_ProvideGoalTimeControllerFactory(TimerModule module,
      Provider policyTimeManagerProvider) {
    this.module = module;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
  }

  @Override
  public GoalTimeManager get() {
    // The provider is stored raw, so the cast restores its type.
    return provideGoalTimeController(module, (PolicyTimeManager) policyTimeManagerProvider.get());
  }

  public static GoalTimeManager provideGoalTimeController(TimerModule instance,
      PolicyTimeManager policyTimeManager) {
    return Preconditions.checkNotNullFromProvides(instance.createGoalTimeManager(policyTimeManager));
  }
}
