/*
 * Empty marker class; its AggregatedDeps annotation lists an injector entry for Hilt's
 * ActivityComponent, which Hilt collects when assembling that component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class _com_teldelor_survey_monkey_NPSSurveyActivity_GeneratedInjector {
}
