/*
 * Backs the Web2App bottom sheet by turning the incoming Web2AppResponse into a display state
 * once, at construction. On creation it also resets the in-app session state, marks the response
 * as viewed and logs a "show" event. A button click logs "submit" or "ok", depending on whether
 * the response carries a button action. It then emits OpenSearch or Dismiss through the event host
 * for the fragment to act on. The click also clears closeAnalyticsEnabled, which the fragment
 * checks on dismissal.
 */
package ru.evlarex.dorretro.presentation.main.home.web2app

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.ResponseWeb2AppAnalytics
import ru.evlarex.domain.web2app.MarkWeb2AppResponseViewedUseCase
import ru.evlarex.domain.web2app.model.Web2AppResponse
import ru.evlarex.domain.web2app.model.Web2AppResponseState
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppUiEvent
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.inapp.InAppSessionStateManager

/**
 * analyticsLogger is public because the fragment logs the "close" event through it directly.
 */
internal class Web2AppBottomSheetViewModel(
    private val input: Web2AppResponse,
    private val appScope: CoroutineScope,
    private val inAppSessionStateManager: InAppSessionStateManager,
    private val markWeb2AppResponseViewedUseCase: MarkWeb2AppResponseViewedUseCase,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel(), UiEventHost<Web2AppUiEvent> {

    private val eventHost = UiEventHostImpl<Web2AppUiEvent>()

    override val eventFlow: SharedFlow<Event<Web2AppUiEvent>>
        get() = eventHost.eventFlow

    override fun emit(event: Web2AppUiEvent) = eventHost.emit(event)

    /**
     * Promo is chosen only when the state is PROMO and content is non-null. For example, a PROMO
     * response with null content falls back to Common, which has no daysLeft, contentTitle or
     * instructions. This property is declared before init, so state.points is already set when
     * init logs it.
     */
    val state: Web2AppState = input.content.let { content ->
        if (input.state == Web2AppResponseState.PROMO && content != null) Web2AppState.Promo(
            title = input.title,
            description = input.text,
            buttonText = input.buttonText,
            points = input.points,
            daysLeft = input.daysLeft,
            contentTitle = content.title,
            instructions = content.messages,
        ) else Web2AppState.Common(
            points = input.points,
            title = input.title,
            buttonText = input.buttonText,
            description = input.text,
        )
    }

    var closeAnalyticsEnabled: Boolean = true

    init {
        inAppSessionStateManager.reset()
        // Launched in appScope rather than viewModelScope, so marking the response as viewed is
        // not cancelled when the sheet closes and the view model is cleared.
        markWeb2AppResponseViewedUseCase(Unit).launchIn(appScope)

        analyticsLogger.logEvent(
            ResponseWeb2AppAnalytics(
                mapOf(
                    "eventaction" to "show",
                    "bonus_type" to state.points,
                ),
            ),
        )
    }

    fun onButtonClick() {
        // Cleared before emitting, so the dismissal that follows either event skips the "close"
        // analytics.
        closeAnalyticsEnabled = false

        if (input.buttonAction != null) {
            analyticsLogger.logEvent(
                ResponseWeb2AppAnalytics(
                    mapOf(
                        "eventaction" to "submit",
                        "bonus_type" to state.points,
                    ),
                ),
            )
            eventHost.emit(Web2AppUiEvent.OpenSearch)
        } else {
            analyticsLogger.logEvent(
                ResponseWeb2AppAnalytics(
                    mapOf(
                        "eventaction" to "ok",
                        "bonus_type" to state.points,
                    ),
                ),
            )
            eventHost.emit(Web2AppUiEvent.Dismiss)
        }
    }
}
