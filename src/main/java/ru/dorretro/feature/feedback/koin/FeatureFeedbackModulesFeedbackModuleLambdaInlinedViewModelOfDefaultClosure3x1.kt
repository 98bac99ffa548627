/*
 * Builds an EditFeedbackCongratsViewModel when Koin invokes this factory with a scope and
 * parameters. Both constructor arguments are resolved from the scope by type, and the passed
 * parameters are not read.
 */
package ru.dorretro.feature.feedback.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.feedback.edit.congratulations.EditFeedbackCongratsViewModel

class FeatureFeedbackModulesFeedbackModuleLambdaInlinedViewModelOfDefaultClosure3x1 :
    (Scope, ParametersHolder) -> EditFeedbackCongratsViewModel {

    override fun invoke(scope: Scope, it: ParametersHolder): EditFeedbackCongratsViewModel {
        // The Boolean is looked up by type with no qualifier, so one Boolean definition must be
        // reachable from the scope. Otherwise Koin's get throws.
        val isAdultProfile = scope.get<Boolean>(Boolean::class, null, null)
        val analyticsLogger = scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null)
        return EditFeedbackCongratsViewModel(isAdultProfile, analyticsLogger)
    }
}
