/*
 * Exposes a Compose state flag that is filled from the current-user stream.
 */
package ru.dorretro.feature.settings.about

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.user.GetActualUserUseCase

class AboutApplicationViewModel(private val getActualUserUseCase: GetActualUserUseCase) : ViewModel() {
    /**
     * Starts false, then takes the isNotBanned value of each user that passes mapResultOrSkip; the
     * latest value is the one kept.
     */
    var isBanned by mutableStateOf(false)
        private set

    /**
     * Collection starts in viewModelScope as soon as the ViewModel is built, so it ends when the
     * ViewModel is cleared and the screen never has to start it.
     */
    init {
        getActualUserUseCase(Unit)
            .mapResultOrSkip()
            .onEach { isBanned = it.isNotBanned }
            .launchIn(viewModelScope)
    }
}
