/*
 * Holds the state of the post-chat feedback screen: its navigation arguments, comment field,
 * rating, and the flags and live data that the send-response closure classes read and write. Those
 * closures take this view model as a constructor argument. One sets loading at start, one reports
 * analytics and picks the next event on a result, and one clears sending and loading on
 * completion. Events reach the screen through the delegated UiEventHost.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import java.util.concurrent.atomic.AtomicBoolean
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.ResponseAfterChatAnalytics
import ru.evlarex.domain.telemed.GetAddToFavoriteSuggestUseCase
import ru.evlarex.domain.telemed.SendConversationResponseUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.ValidatorWrapper

class TelemedCreateFeedbackViewModel(
    application: Application,
    validatorWrapper: ValidatorWrapper,
    val savedStateHandle: SavedStateHandle,
    val analyticsLogger: AnalyticsLogger,
    val getUserUseCase: GetUserUseCase,
    val sendConversationResponseUseCase: SendConversationResponseUseCase,
    val getAddToFavoriteSuggestUseCase: GetAddToFavoriteSuggestUseCase,
) : AndroidViewModel(application),
    UiEventHost<TelemedCreateFeedbackEvent> by UiEventHostImpl() {

    private val args = TelemedCreateFeedbackFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val conversationRole = args.conversationRole
    val uuid: String = args.uuid

    val commentState = TextFieldState(
        validatorWrapper = validatorWrapper,
    )
    /**
     * The response's "start" analytics event, handed out once: the first comment change logs it.
     */
    @Suppress("UNCHECKED_CAST")
    internal val responseAfterChatEvent by lazy {
        // At runtime the unchecked cast checks only for Event, because the type argument is
        // erased.
        TelemedCreateFeedbackFunction(1, this).invoke() as Event<ResponseAfterChatAnalytics>
    }
    val errorEvent = MutableLiveData<Event<String>>()
    /**
     * The completion closure resets this to false, whatever the outcome.
     */
    val sending = AtomicBoolean()
    val loading = MutableLiveData(false)

    private val sendResponseFlow by lazy(FeedbackLazyInitializer(1, this))

    // A rating saved under KEY_RATING takes precedence over the navigation argument
    val rating: Int
        get() = savedStateHandle[KEY_RATING] ?: args.rating

    companion object {
        /**
         * For example, with 4 stored under this key and 5 in the arguments, rating reads 4.
         */
        private const val KEY_RATING = "key_rating"
    }
}
