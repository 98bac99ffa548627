/*
 * Assembles a GetSelectionTutorialResultUseCaseImpl from two Koin-resolved dependencies,
 * AppDataSourcePrefs and AnalyticsLogger, creating a new instance on every invoke call.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.tutorial.GetSelectionTutorialResultUseCaseImpl

public class TutorialModuleTutorialModuleLambdaInlinedFactoryOfDefaultClosure2x2 :
    Function2<Scope, ParametersHolder, GetSelectionTutorialResultUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSelectionTutorialResultUseCaseImpl {
        // Prefs are resolved before the logger, so if both definitions are missing, the error Koin
        // raises concerns AppDataSourcePrefs.
        val prefs: AppDataSourcePrefs = scope.get(AppDataSourcePrefs::class, null, null)
        val logger: AnalyticsLogger = scope.get(AnalyticsLogger::class, null, null)
        return GetSelectionTutorialResultUseCaseImpl(prefs, logger)
    }
}
