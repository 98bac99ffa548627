/*
 * Holds the screen's launch input and an event stream; the activity writes to that stream on retry
 * and returns it as its preview state.
 */
package ru.evlarex.dorretro.presentation.recommendation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationsInput

class RecommendationViewModel(
    val input: RecommendationsInput,
) : ViewModel() {
    val events: MutableLiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()
}
