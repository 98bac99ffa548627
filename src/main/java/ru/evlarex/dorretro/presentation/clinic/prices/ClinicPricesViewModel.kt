/*
 * Backs a clinic's price list by exposing the factory states as LiveData, a derived content state,
 * and paged flows of services and promotions. Init gives both factories clinic-only params before
 * any lazy pager exists. Later search text is filtered, trimmed, debounced and deduplicated, then
 * set as new params on both factories, followed by reset and refresh events.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.evlarex.data.net.clinics.promotions.ClinicPromotionsFactory
import ru.evlarex.data.net.service.ServiceWithPromoFactory
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.PricesServiceModel
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.utils.PagerCreator
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.schedule.GetNearestAppointmentUseCase
import ru.evlarex.domain.services.model.ServiceSearchParams

internal class ClinicPricesViewModel(
    private val clinicId: Int,
    private val clinicPromotionsFactory: ClinicPromotionsFactory,
    private val serviceFactory: ServiceWithPromoFactory,
    internal val getNearestAppointmentUseCase: GetNearestAppointmentUseCase,
    internal val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * NONE mode does no locking, so these properties must first be read from one thread, as
     * main-thread observers do.
     */
    val contentState by lazy(LazyThreadSafetyMode.NONE) {
        ClinicPricesViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure2x1(
            serviceFactory.state
        ).asLiveData()
    }
    val pricesState by lazy(LazyThreadSafetyMode.NONE) { serviceFactory.state.asLiveData() }
    val promoState by lazy(LazyThreadSafetyMode.NONE) { clinicPromotionsFactory.state.asLiveData() }

    /** The price rows of this clinic, paged (services with their promotions). */
    @Suppress("UNCHECKED_CAST")
    val prices by lazy(LazyThreadSafetyMode.NONE) {
        // The pager is built on first read and runs in viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        PagerCreator.createDefaultPagerFlow(serviceFactory, viewModelScope) as Flow<PagingData<PricesServiceModel>>
    }

    /** The clinic's promotions, paged, for the carousel row of the price list. */
    @Suppress("UNCHECKED_CAST")
    val promotions by lazy(LazyThreadSafetyMode.NONE) {
        PagerCreator.createDefaultPagerFlow(clinicPromotionsFactory, viewModelScope) as Flow<PagingData<PromotionResult>>
    }

    val resetEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()

    /**
     * It starts as null, which the filter drops, so no search runs until the screen sets a value.
     */
    val searchQuery = MutableStateFlow<String?>(null)

    init {
        clinicPromotionsFactory.params = ServiceSearchParams(clinicId)
        serviceFactory.params = ServiceSearchParams(clinicId)

        viewModelScope.launch {
            // The length check runs before trimming, so "a" is dropped, "" passes and clears the
            // search, and " a" passes as length two, then trims to "a". Only a query held for 400
            // ms that differs from the last one reaches collect.
            searchQuery
                // single-character queries are ignored
                .filter { it != null && (it.isEmpty() || it.length > 1) }
                .map { it.orEmpty().trim() }
                .debounce(400L)
                .distinctUntilChanged()
                .collect { query ->
                    val newParams = ServiceSearchParams(clinicId, null, query)
                    serviceFactory.params = newParams
                    clinicPromotionsFactory.params = newParams
                    // Reset is set before refresh, and viewModelScope runs on the main dispatcher,
                    // so assigning value directly is allowed.
                    resetEvent.value = Event(Unit)
                    refreshEvent.value = Event(Unit)
                }
        }
    }
}
