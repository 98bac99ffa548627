package ru.evlarex.dorretro.presentation.feedback.appfeedback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What [AppFeedbackActivity] opens: the requests list or the navigator, or a chat (an existing
 * request by its uuid, or a new one for a navigator category).
 */
sealed interface AppFeedbackInput : Parcelable {

    /** The requests list when the user has requests, else the navigator. */
    @Parcelize
    data class RequestsOrNavigator(val showRequest: Boolean? = null) : AppFeedbackInput

    /** A chat screen input, the argument of the chat destination. */
    sealed interface Chat : AppFeedbackInput

    @Parcelize
    data class ExistedChat(val uuid: String) : Chat

    @Parcelize
    data class NewChat(val navigatorId: Int) : Chat
}
