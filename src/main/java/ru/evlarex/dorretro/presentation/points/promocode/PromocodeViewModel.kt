/*
 * Activates a promotional code and reports the outcome through LiveData that the fragment
 * observes. A successful result becomes the points gained relative to baseCount and is sent as an
 * Event. A failure becomes either a snackbar message or an error on the input field.
 */
package ru.evlarex.dorretro.presentation.points.promocode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.exceptions.ForbiddenFailure
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.domain.Event
import ru.evlarex.domain.points.ActivatePromotionalCodeUseCase
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getStringRes
import timber.log.Timber

class PromocodeViewModel(
    app: Application,
    val baseCount: Int,
    val activatePromotionalCodeUseCase: ActivatePromotionalCodeUseCase
) : AndroidViewModel(app) {
    val bonusCountEvents = MutableLiveData<Event<Int>>()
    /**
     * This is the same object as bonusCountEvents, not a read-only view, so observers get the
     * mutable instance.
     */
    val bonusCount = bonusCountEvents

    val messageEvents = MutableLiveData<Event<String>>()
    val messages = messageEvents

    /**
     * Null means no error, and the fragment resets it to null whenever the text changes.
     */
    val promoCodeError = MutableLiveData<String?>(null)

    fun activatePromotionalCode(promotionalCode: String) {
        viewModelScope.launch {
            // Only the first result is collected because take(1) ends the flow after it. With a
            // baseCount of 120 and a returned score of 150, the event carries 30.
            activatePromotionalCodeUseCase(promotionalCode.trim())
                .take(1)
                .collect { result ->
                    result
                        .onSuccess { score ->
                            // Only the points added by this code are reported
                            bonusCountEvents.value = Event(score - baseCount)
                        }
                        .exceptionOrNull()?.let { e ->

                            Timber.d(e)
                            // The order of the branches matters. A NoInternetFailure gets the
                            // connection message. Any other failure that is neither BackendFailure
                            // nor ForbiddenFailure puts its own message on the field. Those two
                            // types get the try-later message.
                            when {
                                e is NoInternetFailure -> {
                                    messageEvents.value = Event(getStringRes(R.string.connectionNotFound))
                                }
                                e !is BackendFailure &&
                                    e !is ForbiddenFailure -> {
                                    promoCodeError.value = e.message
                                }
                                else -> {
                                    messageEvents.value = Event(getStringRes(R.string.tryLater))
                                }
                            }
                        }
                }
        }
    }
}
