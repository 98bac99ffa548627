/*
 * Constructs an IsScreenshotTutorialCompletedUseCaseImpl for each invoke call, backed by the
 * AppDataSourcePrefs instance Koin resolves, without a qualifier, from the scope passed in.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.tutorial.IsScreenshotTutorialCompletedUseCaseImpl

public class TutorialModuleTutorialModuleLambdaInlinedFactoryOfDefaultClosure2x1 :
    Function2<Scope, ParametersHolder, IsScreenshotTutorialCompletedUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsScreenshotTutorialCompletedUseCaseImpl {
        // Whether this prefs object is shared with other factories depends on how Koin registers
        // AppDataSourcePrefs, not on this code.
        val prefs: AppDataSourcePrefs = scope.get(AppDataSourcePrefs::class, null, null)
        return IsScreenshotTutorialCompletedUseCaseImpl(prefs)
    }
}
