/*
 * Supplies Koin with a ChangeCityCountryViewModel. Its nine dependencies, among them the
 * Application and a ChangeCityCountryInput, are resolved by type from the scope, and the
 * ParametersHolder is never read.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.city.SearchCitiesPagerFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.placemetns.ChangeCityUseCase
import ru.evlarex.domain.placemetns.ChangeCountryUseCase
import ru.evlarex.domain.search.GetSearchCountriesIndexed
import ru.evlarex.domain.search.SearchCountriesUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.presentation.city.ChangeCityCountryViewModel
import ru.dorretro.core.ui.model.ChangeCityCountryInput

/**
 * Holds no state, and every invoke call constructs a separate view model.
 */
class MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x3 :
  Function2<Scope, ParametersHolder, ChangeCityCountryViewModel> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): ChangeCityCountryViewModel {
    // Named arguments resolve top to bottom, starting with the Application. If any lookup throws,
    // the constructor is never reached, so no partially built view model exists. City search and
    // country search each take their own factory or use case from the same scope.
    return ChangeCityCountryViewModel(
      app = scope.get<Application>(),
      input = scope.get<ChangeCityCountryInput>(),
      analyticsLogger = scope.get<AnalyticsLogger>(),
      getUserUseCase = scope.get<GetUserUseCase>(),
      changeCityUseCase = scope.get<ChangeCityUseCase>(),
      changeCountryUseCase = scope.get<ChangeCountryUseCase>(),
      searchCitiesPagerFactory = scope.get<SearchCitiesPagerFactory>(),
      getSearchCountriesIndexed = scope.get<GetSearchCountriesIndexed>(),
      searchCountriesUseCase = scope.get<SearchCountriesUseCase>(),
    )
  }
}
