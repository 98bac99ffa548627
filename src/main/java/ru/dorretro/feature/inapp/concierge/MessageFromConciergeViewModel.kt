/*
 * Drives the concierge in-app screen. On creation it reports the impression and logs it. If the
 * content has no messages or no navigator id, it emits a force-close event. Otherwise it appends
 * the messages one at a time, with a fixed pause after each, and then sets the flag that reveals
 * the action button. A tap on that button results in a make-appointment event that carries the
 * navigator id.
 */
package ru.dorretro.feature.inapp.concierge

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.banners.PostInAppShownUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toPostInAppShownPayload
import ru.dorretro.feature.inapp.InAppAnalyticsLogger
import ru.dorretro.feature.inapp.concierge.model.ConciergeMessageUiModel
import ru.dorretro.feature.inapp.concierge.model.MessageFromConciergeUiModel

class MessageFromConciergeViewModel(
    val inApp: InAppUiModel,
    internal val analyticsLogger: InAppAnalyticsLogger,
    private val postInAppShownUseCase: PostInAppShownUseCase,
    internal val postInAppClickUseCase: PostBannerClickUseCase,
) : ViewModel(), UiEventHost<MessageFromConciergeUiEvent> by UiEventHostImpl() {
    /**
     * The UI observes this snapshot list through state, so each add in init shows up as a new
     * bubble.
     */
    private val messages = mutableStateListOf<ConciergeMessageUiModel>()

    private val shouldShowActionButton = mutableStateOf(false)

    /**
     * state is built once, from the live list and flag, so later changes reach the UI through
     * those objects and not by replacing state.
     */
    val state =
        MessageFromConciergeState(
            messages = messages,
            concierge =
                inApp.content.let { content ->
                    if (content != null) {
                        MessageFromConciergeUiModel(
                            name = content.concierge.name,
                            image = content.concierge.image,
                        )
                    } else {
                        // This fallback applies when content is null, which is also a case in
                        // which init emits ForceClose.
                        MessageFromConciergeUiModel(name = "", image = "")
                    }
                },
            buttonText = inApp.buttonText,
            shouldShowActionButton = shouldShowActionButton,
        )

    /**
     * This is set only in onMakeAppointmentFromChatClick, and only after the event has been built.
     */
    var appointmentRequested = false
        private set

    init {
        // take(1) stops collecting after the first emission of the shown report.
        postInAppShownUseCase(inApp.toPostInAppShownPayload())
            .take(1)
            .launchIn(viewModelScope)
        analyticsLogger.logShownWithBonus()
        val messages = inApp.content?.messages
        val navigatorId = inApp.content?.navigatorId

        // The screen closes when either the messages or the navigator id are missing, and an empty
        // list counts as missing.
        if (messages.isNullOrEmpty() || navigatorId == null) {
            emit(MessageFromConciergeUiEvent.ForceClose)
        } else {
            viewModelScope.launch {
                for (message in messages) {
                    this@MessageFromConciergeViewModel.messages.add(
                        ConciergeMessageUiModel(
                            text = message,
                            status = ConciergeMessageStatus.Hidden,
                        ),
                    )
                    // The pause also follows the last message, so three messages show the button
                    // after about 3.9 seconds.
                    delay(MESSAGE_DELAY)
                }
                // This is set only after the loop ends, and the coroutine is cancelled if the view
                // model is cleared first.
                shouldShowActionButton.value = true
            }
        }
    }

    /**
     * This runs for each value the click flow emits, whatever that result holds.
     */
    internal suspend fun onMakeAppointmentFromChatClick(result: Result<Unit>) {
        analyticsLogger.logShown()
        val event =
            MessageFromConciergeUiEvent.MakeAppointmentFromChat(
                navigatorId = checkNotNull(inApp.content?.navigatorId),
            )
        appointmentRequested = true
        emit(event)
    }

    companion object {
        private val MESSAGE_DELAY = 1.3.seconds
    }
}
