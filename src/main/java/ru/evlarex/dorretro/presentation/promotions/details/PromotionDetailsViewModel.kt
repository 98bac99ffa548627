/*
 * Loads one promotion together with a points value and exposes both as LiveData, along with a
 * loading, content or error state. Each call to loadData combines the promotion flow with the
 * points flow. Every combined emission stores both values, switches the state to CONTENT and
 * selects the first clinic again. A failure switches the state to ERROR and posts an error event.
 * The other LiveData are mapped from these sources, and all click analytics go through one helper.
 */
package ru.evlarex.dorretro.presentation.promotions.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.PromoCardAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.Event
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.promotions.GetPromotionParams
import ru.evlarex.domain.promotions.GetPromotionUseCase
import ru.dorretro.core.ui.listener.FavoriteListener
import ru.dorretro.core.ui.listener.FavoriteListenerFactory
import ru.dorretro.core.ui.model.ContentState

//Вью-модель для PromotionDetailsFragment.
class PromotionDetailsViewModel(favoriteActions: FavoriteActions, internal val promotionId: Int,
        private val page: Int?,
        private val pageSize: Int?,
        private val cityId: Int?,
        private val filterIds: ArrayList<Int>?,
        private val promotionUseCase: GetPromotionUseCase,
        private val pointsUseCase: GetPointsUseCase,
        private val analyticsLogger: AnalyticsLogger
) : ViewModel() {


    /**
     * The state starts at LOADING, so observers see loading even before the first collection
     * begins.
     */
    private val _contentState = MutableLiveData(ContentState.LOADING)
    val contentState: LiveData<ContentState> = _contentState
    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = _error
    /**
     * This field is public and mutable because other code reads its current value, for example to
     * find the clinic at a snapped list position.
     */
    val _promotionResult = MutableLiveData<PromotionResult>()
    val promotionResult: LiveData<PromotionResult> = _promotionResult

    // Хранение данных о выбранной клинике
    val _selectedClinic = MutableLiveData<Clinic?>(null)
    /**
     * Stays null until a promotion with at least one clinic loads, and becomes null again if a
     * reload brings an empty or null clinic list.
     */
    val selectedClinic: LiveData<Clinic?> = _selectedClinic

    //Поинты и их обработка.
    private val _points = MutableLiveData<Int>()
    /**
     * Not set until the first combined emission arrives.
     */
    val points: LiveData<Int> = _points

    /** What the screen shows, read off the content state and the loaded promotion. */
    val loadingState: LiveData<Boolean> = contentState.map { it.isLoading }
    /**
     * Only ERROR maps to true; LOADING and CONTENT map to false.
     */
    val errorState: LiveData<Boolean> = contentState.map { it == ContentState.ERROR }
    /**
     * A null clinic list becomes an empty list, never null.
     */
    val clinics: LiveData<List<Clinic>> = promotionResult.map { it.clinics.orEmpty() }
    val description: LiveData<String> = promotionResult.map { it.text }

    /** True when the selected clinic takes no sign-up, so only the call button is shown. */
    val buttonsState: LiveData<Boolean> = selectedClinic.map { it?.hasSignBtn == false }
    /**
     * asLiveData collects the favorites flow only while this LiveData has active observers.
     */
    val favoriteState = favoriteActions.getFavoriteResults().asLiveData()

    val favoriteListener: FavoriteListener =
        FavoriteListenerFactory.createFavoriteListener(
            viewModelScope,
            favoriteActions,
            false
        )

    /**
     * Loading starts as soon as the view model is created. Every later loadData call launches its
     * own collection in viewModelScope.
     */
    init {
        loadData()
    }
//Загрузка данных.
    fun loadData() {
        //Старт с 0, то есть 1 страница.
        val currentPage = if (page == null)  null else page+1
        // A page of 2 is requested as 3. Filter ids are sent as strings, so [3, 7] becomes ["3",
        // "7"], and null filters become an empty list.
        val params = GetPromotionParams(promotionId,cityId,currentPage, pageSize, if (filterIds != null) filterIds.map { it.toString() } else emptyList())
        // combine waits until both flows have emitted, then runs again on every new value from
        // either flow. So a new points value alone republishes the promotion and resets the
        // selection to the first clinic.
        combine(
            promotionUseCase.invoke(params).mapResultOrThrow(),
            pointsUseCase.invoke(Unit).takeMappedFlow()
        ) { promotionResult, points ->
            _promotionResult.value = promotionResult
            // Like the other .value writes here, this is a main-thread setValue; viewModelScope
            // runs the collection on the main dispatcher.
            _points.value = points.pointsForAppointment
            _contentState.value = ContentState.CONTENT

//Начальное значение для выбранной клиники
            _selectedClinic.value = _promotionResult.value?.clinics?.getOrNull(0)
        }
            .catch { e ->
                _contentState.value = ContentState.ERROR
                // After catch handles an error the flow completes, so nothing updates again until
                // loadData is called.
                postErrorEvent(e, _error)
            }
            .onStart {
                // onStart runs each time collection begins, so a retry shows LOADING again.
                _contentState.value = ContentState.LOADING
            }
            .launchIn(viewModelScope)
    }

    /**
     * These three loggers differ only in the label they pass to logPromoCardClick.
     */
    fun logBackButtonClickAnalytics() {
        logPromoCardClick("back")
    }

    fun logShareClickAnalytics() {
        logPromoCardClick("share")
    }

    fun logCallClinicByPromotionAnalytics() {
        logPromoCardClick("call")
    }

    // Clicks on the promotion card go under the same event name as its opening.
    private fun logPromoCardClick(eventLabel: String) {
        // The event is sent to every AnalyticsSystemType entry. For example, a share click on
        // promotion 42 logs eventaction click, eventlabel share and promo_card_id 42.
        analyticsLogger.logEvent(
            PromoCardAnalytics(
                "promo_card",
                AnalyticsSystemType.entries,
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to eventLabel,
                    "promo_card_id" to promotionId
                )
            )
        )
    }
}
