package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

// Shared body of several small lambdas of the screen; [kind] selects which one runs.
internal class ResponseDetailsLambdaDispatcher(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? =
        when (kind) {
            0 -> ResponseDetailsContentType.Comment
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            5 -> {}
            6 -> {}
            else -> fadeIn() togetherWith fadeOut()
        }
}
