/*
 * Empty marker class; its AggregatedDeps annotation lists an injector entry for Hilt's
 * FragmentComponent, which Hilt collects when assembling that component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_teldelor_survey_monkey_SurveyMessageDialog_GeneratedInjector {
}
