/*
 * Builds a TrackAppVisitObserver around the VisitsInteractor resolved from the requesting Koin
 * scope.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.dorretro.app.TrackAppVisitObserver

class CommonModuleCommonModuleLambdaInlinedSingleOfDefaultClosure16x1 :
    Function2<Scope, ParametersHolder, TrackAppVisitObserver> {
    /**
     * Each call resolves the interactor anew, and the ParametersHolder argument is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackAppVisitObserver = TrackAppVisitObserver(
        scope.get(VisitsInteractor::class, null, null)
    )
}
