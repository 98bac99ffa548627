/*
 * Returns a new SetSelectionTutorialResultUseCaseImpl per invoke call, wired to the unqualified
 * AppDataSourcePrefs definition found through the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.tutorial.SetSelectionTutorialResultUseCaseImpl

public class TutorialModuleTutorialModuleLambdaInlinedFactoryOfDefaultClosure2x3 :
    Function2<Scope, ParametersHolder, SetSelectionTutorialResultUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetSelectionTutorialResultUseCaseImpl {
        // A lookup failure leaves invoke as the exception Koin throws.
        val prefs: AppDataSourcePrefs = scope.get(AppDataSourcePrefs::class, null, null)
        return SetSelectionTutorialResultUseCaseImpl(prefs)
    }
}
