/*
 * Creates a DiseasesSelectViewModel per call. It passes the scope-resolved saved state plus the
 * disease listing and disease search use cases.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.patients.GetDiseasesUseCase
import ru.evlarex.domain.search.SearchDiseasesUseCase
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectViewModel

internal class PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x6 :
    Function2<Scope, ParametersHolder, DiseasesSelectViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DiseasesSelectViewModel {
        // savedStateHandle uses an inferred type taken from the matching constructor parameter.
        // The two use cases are requested by class.
        return DiseasesSelectViewModel(
            savedStateHandle = scope.get(),
            getDiseasesUseCase = scope.get(GetDiseasesUseCase::class),
            searchDiseasesUseCase = scope.get(SearchDiseasesUseCase::class)
        )
    }
}
