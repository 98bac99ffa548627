/*
 * Drives a screen where the user ticks rating variants for a chat, some with a comment, and sends
 * them. On creation it loads the variants, rebuilds the list held in variantsState in place and
 * moves uiState from Loading to Content or Error. Sending turns the checked variants into
 * responses, posts them with a fixed service rating and, on success, logs a "submit" analytics
 * event and then ends the conversation, emitting Apologize if that also succeeds. Failures of
 * either call go to errors and clear the submitting flag; a "start" analytics event is logged at
 * most once, on typing or retry.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionChatResultsAnalytics
import ru.evlarex.domain.telemed.EndConversationUseCase
import ru.evlarex.domain.telemed.GetConversationRatingVariantsUseCase
import ru.evlarex.domain.telemed.SendConversationResponseUseCase
import ru.evlarex.domain.telemed.model.ConversationRatingResponse
import ru.evlarex.domain.telemed.model.ConversationResponsePayload
import ru.evlarex.domain.telemed.model.TelemedConsultationRating
import ru.evlarex.domain.telemed.model.toRoleKey
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState

class ExpressRatingVariantsViewModel(
    state: SavedStateHandle,
    private val getConversationRatingVariantsUseCase: GetConversationRatingVariantsUseCase,
    private val sendConversationResponseUseCase: SendConversationResponseUseCase,
    private val endConversationUseCase: EndConversationUseCase,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel(), UiEventHost<ExpressRatingVariantsEvent> by UiEventHostImpl(),
    ExpressRatingVariantsUiListener {

    /**
     * The same params supply the chat id and every analytics field, so both analytics events
     * describe the same chat.
     */
    private val params = ExpressRatingVariantsFragmentArgs.fromSavedStateHandle(state).params
    private val chatUuid = params.chatUUID

    /**
     * Only send and end failures arrive here, each wrapped in a one-shot Event; load failures go
     * to uiState as Error instead.
     */
    val errors = MutableLiveData<Event<Throwable>>()

    // One-shot event so that the "start" analytics is logged only once
    private val problemsEvent = lazy { Event(Unit) }

    val uiState = mutableStateOf<UiState<ExpressRatingVariantsState>>(UiState.Loading)
    /**
     * Built with this view model as its listener and an empty list; contentState is the same
     * instance, so the Content state keeps pointing at the list that later loads refill.
     */
    private val variantsState = ExpressRatingVariantsStateImpl(this, emptyList())
    val contentState: ExpressRatingVariantsStateImpl = variantsState

    init {
        loadData()
    }

    override fun onBack() {
        emit(ExpressRatingVariantsEvent.Back)
    }

    override fun onSendClick() {
        // Only checked variants become responses, and a comment is read only from
        // CheckBoxWithComment, otherwise it is null. Example: if the first and third of three
        // variants are checked and the third holds "late", two responses are sent and only the
        // second has comment "late"; with nothing checked the list is empty.
        val response = contentState.variants
            .filter { it.checkedState.value }
            .map {
                ConversationRatingResponse(
                    text = it.name,
                    comment = (it as? ConversationRatingVariantUiModel.CheckBoxWithComment)
                        ?.commentState
                        ?.value
                )
            }
        // The service rating is always 1f here; the variants carry the actual answer.
        sendConversationResponseUseCase(
            ConversationResponsePayload(
                uuid = chatUuid,
                ratingData = TelemedConsultationRating.ExpressRating(serviceRating = 1f, responses = ArrayList(response))
            )
        ).onStart {
            // Set before the first result arrives; it is reset only on failure, so after a full
            // success it stays true.
            variantsState.isSubmittingState.value = true
        }.onEach { variantsResult ->
            variantsResult.onSuccess {
                analyticsLogger.logEvent(
                    SubscriptionChatResultsAnalytics(
                        mapOf(
                            ANALYTICS_KEY_EVENT_ACTION to ANALYTICS_VALUE_EVENT_ACTION,
                            ANALYTICS_KEY_EVENT_LABEL to ANALYTICS_VALUE_EVENT_LABEL_SUBMIT,
                            ANALYTICS_CHAT_ID to chatUuid,
                            ANALYTICS_KEY_SPECIALITY to params.specialityName,
                            ANALYTICS_KEY_CHAT_TYPE to params.conversationRole.toRoleKey(),
                            ANALYTICS_KEY_NAVIGATOR_SUBSECTION to params.conversationSubject
                        )
                    )
                )
                // Started only inside the send success branch, so the conversation is never ended
                // before the responses are stored.
                endConversationUseCase(
                    chatUuid
                ).onEach {
                    it.onSuccess {
                        emit(ExpressRatingVariantsEvent.Apologize)
                    }
                    it.exceptionOrNull()?.let { throwable ->
                        postErrorEvent(throwable, errors)
                        variantsState.isSubmittingState.value = false
                    }
                }.launchIn(viewModelScope)
            }
            // The result is a Result, so this branch and onSuccess never both run for one
            // emission.
            variantsResult.exceptionOrNull()?.let { throwable ->
                postErrorEvent(throwable, errors)
                variantsState.isSubmittingState.value = false
            }
        }.launchIn(viewModelScope)
    }

    /** The first edit of a variant logs the same "start" event. */
    override fun onStartTyping() {
        logStartEvent()
    }

    /**
     * Reloads the list and tries the one-time start event, which logs nothing if it already fired.
     */
    override fun onRetry() {
        loadData()
        logStartEvent()
    }

    private fun logStartEvent() {
        // Because the Event is created lazily and consumed once, the "start" analytics fires on
        // the first call only; later calls log nothing.
        if (problemsEvent.value.getContentIfNotHandled() != null) {
            analyticsLogger.logEvent(
                SubscriptionChatResultsAnalytics(
                    mapOf(
                        ANALYTICS_KEY_EVENT_ACTION to ANALYTICS_VALUE_EVENT_ACTION,
                        ANALYTICS_KEY_EVENT_LABEL to ANALYTICS_VALUE_EVENT_LABEL_START,
                        ANALYTICS_CHAT_ID to chatUuid,
                        ANALYTICS_KEY_SPECIALITY to params.specialityName,
                        ANALYTICS_KEY_CHAT_TYPE to params.conversationRole.toRoleKey(),
                        ANALYTICS_KEY_NAVIGATOR_SUBSECTION to params.conversationSubject
                    )
                )
            )
        }
    }

    private fun loadData() {
        // Each load, including a retry, first puts the screen back into Loading.
        getConversationRatingVariantsUseCase(Unit).onStart {
            uiState.value = UiState.Loading
        }.onEach {
            it.onSuccess { list ->
                variantsState.variants.clear()
                variantsState.variants.addAll(list.map { item ->
                    if (item.showTextField) {
                        ConversationRatingVariantUiModel.CheckBoxWithComment(
                            name = item.name,
                            needValidation = item.needValidation,
                            placeholder = item.placeholder
                        )
                    } else {
                        ConversationRatingVariantUiModel.CheckBox(item.name)
                    }
                })
                // Content wraps the same contentState, so it is set only when leaving Loading or
                // Error.
                if (uiState.value !is UiState.Content) {
                    uiState.value = UiState.Content(contentState)
                }
            }
            it.exceptionOrNull()?.let { throwable ->
                uiState.value = UiState.Error(throwable)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Keys and values for the analytics maps; the start and submit events share every key and
     * differ only by the event label.
     */
    companion object {
        private const val ANALYTICS_KEY_EVENT_ACTION = "eventaction"
        private const val ANALYTICS_VALUE_EVENT_ACTION = "problems_with_chat_form"
        private const val ANALYTICS_KEY_EVENT_LABEL = "eventlabel"
        private const val ANALYTICS_VALUE_EVENT_LABEL_START = "start"
        private const val ANALYTICS_VALUE_EVENT_LABEL_SUBMIT = "submit"
        private const val ANALYTICS_CHAT_ID = "chat_id"
        private const val ANALYTICS_KEY_SPECIALITY = "speciality_name"
        private const val ANALYTICS_KEY_CHAT_TYPE = "chat_type"
        private const val ANALYTICS_KEY_NAVIGATOR_SUBSECTION = "navigator_subsection"
    }
}
