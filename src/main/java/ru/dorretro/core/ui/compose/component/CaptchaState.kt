/*
 * Holds the captcha's observable state: a one-shot reload event, the content phase, an error slot
 * and the received token. Each is kept in Compose snapshot state, so readers recompose when it
 * changes. The saver writes only the token, so after restoration the phase starts again at
 * LOADING, and event and error are null.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import ru.evlarex.domain.common.model.CaptchaToken
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.UiEvent

class CaptchaState constructor(
    token: String?
) {

    val event = mutableStateOf<UiEvent<Unit>?>(null)

    val contentState = mutableStateOf<ContentState>(ContentState.LOADING)

    val error = mutableStateOf<Any?>(null)

    val token = mutableStateOf<CaptchaToken?>(
        token?.let {
            CaptchaToken(it)
        }
    )

    companion object {
        // Only the token survives saving; the rest of the state starts fresh.
        val saver: Saver<CaptchaState, Any> = listSaver(
            save = {
                listOf(it.token.value?.value)
            },
            restore = {
                CaptchaState(
                    token = it[0] as String?
                )
            }
        )
    }
}
