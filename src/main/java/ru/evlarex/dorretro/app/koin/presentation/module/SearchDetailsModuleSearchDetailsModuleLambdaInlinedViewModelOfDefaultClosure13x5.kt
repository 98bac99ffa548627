/*
 * Builds BookingViewModel from eight scope lookups: booking input, a coroutine scope, saved state,
 * listing config and price chart use cases, a completed-booking saver and analytics. It is the
 * only factory here that receives a SearchDetailsBookingContract.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.filters.GetListingConfigUseCase
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.domain.search.SaveCompletedBookingUseCase
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsBookingContract
import ru.evlarex.dorretro.presentation.search.details.booking.BookingViewModel
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput

internal class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x5 :
  Function2<Scope, ParametersHolder, BookingViewModel> {

  /**
   * The Koin scope parameter and the resolved CoroutineScope are unrelated despite the argument
   * name scope. The first is the dependency container; the second is handed to the ViewModel.
   * Params is never read, so BookingInput and the contract must be resolvable from the scope.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): BookingViewModel = BookingViewModel(
    input = scope.get<BookingInput>(),
    scope = scope.get<CoroutineScope>(),
    savedStateHandle = scope.get<SavedStateHandle>(),
    contract = scope.get<SearchDetailsBookingContract>(),
    getListingConfigUseCase = scope.get<GetListingConfigUseCase>(),
    getListingPricesChartUseCase = scope.get<GetListingPricesChartUseCase>(),
    saveCompletedBookingUseCase = scope.get<SaveCompletedBookingUseCase>(),
    analyticsLogger = scope.get<AnalyticsLogger>(),
  )
}
