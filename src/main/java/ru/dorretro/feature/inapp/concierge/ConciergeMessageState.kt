/*
 * Holds the display status of one concierge message in Compose state, so any composable reading
 * status recomposes when it changes, and lets only the class itself move that status.
 */
package ru.dorretro.feature.inapp.concierge

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

@Stable
internal class ConciergeMessageState(
    type: ConciergeMessageStatus,
) {
    var status by mutableStateOf(type)
        private set

    /**
     * The status goes from Loading to Content after 500 ms; if the calling coroutine is cancelled
     * during the delay, the status stays Loading.
     */
    suspend fun load() {
        status = ConciergeMessageStatus.Loading
        delay(loadingDelay)
        status = ConciergeMessageStatus.Content
    }

    private companion object {
        val loadingDelay = 500.milliseconds
    }
}
