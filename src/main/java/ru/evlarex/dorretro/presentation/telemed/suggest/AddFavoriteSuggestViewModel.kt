/*
 * Backs the screen that offers to add a telemed doctor to favourites. It reads the navigation
 * arguments, reports one app event and one analytics event when created, exposes the favourites
 * result stream as LiveData, and sends the add action through a shared favourite listener. A
 * Compose state flag tracks whether an add request is in progress.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionPopupAnalytics
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toTelemedDoctorUiModel
import ru.dorretro.core.ui.listener.FavoriteListener
import ru.dorretro.core.ui.listener.FavoriteListenerFactory

class AddFavoriteSuggestViewModel(
    savedStateHandle: SavedStateHandle,
    favoriteActions: FavoriteActions,
    private val appEventsUseCase: CreateAppEventsUseCase,
    internal val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    val args = AddFavoriteSuggestFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Converted once at construction, and its id is reused by the analytics event and by
     * addToFavorite.
     */
    val doctor: TelemedDoctorUiModel = args.input.doctor.toTelemedDoctorUiModel()
    val isAddingFavorite: MutableState<Boolean> = mutableStateOf(false)
    /**
     * asLiveData collects the flow only while the LiveData has active observers, so results arrive
     * only while the screen observes them.
     */
    val favorites = favoriteActions.getFavoriteResults().asLiveData()
    val favoriteListener: FavoriteListener = FavoriteListenerFactory.createFavoriteListener(
        scope = viewModelScope,
        favoriteActions = favoriteActions,
        withClinicIds = false
    )

    /**
     * Runs once per ViewModel instance, so a configuration change that keeps the ViewModel does
     * not report the events again. Properties are initialised in declaration order before this
     * block, so args and doctor are already set here.
     */
    init {
        appEventsUseCase.createEvent(AppEvent.SuggestAddToFavoriteShown)
        analyticsLogger.logEvent(
            SubscriptionPopupAnalytics(
                name = "subscription_popup_full",
                parameters = mapOf(
                    "eventaction" to "show",
                    "banner_name" to "add_to_favorite_after_response_chat",
                    "chat_id" to args.input.chatUuid,
                    "doctor_id" to doctor.id
                )
            )
        )
    }

    /**
     * Adds the suggested doctor to favourites; the flag shows progress until the result comes.
     * A result from favoriteActions closes the screen.
     */
    fun addToFavorite() {
        // Set before the call so that a listener reporting back synchronously still leaves the
        // flag false. onChanged is the only place that clears it.
        isAddingFavorite.value = true
        favoriteListener.onFavoriteClicked(
            itemServiceId = doctor.id,
            onChanged = { isAddingFavorite.value = false },
            isFavorite = true,
        )
    }
}
