/*
 * Loads the studies list once, when the view model is created, and exposes it through two LiveData
 * values: one for the list and one for the screen state, which starts at LOADING. Creation also
 * logs one open event to two analytics systems, tagged with whether the screen was reached after a
 * push.
 */
package ru.evlarex.dorretro.presentation.studies

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.QuestionsAboutDorretroAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.stories.GetStoriesStudiesUseCase
import ru.evlarex.domain.stories.model.Story
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

@Suppress("ParameterWrapping")
class StudiesViewModel (
    afterPush: Boolean,
    private val storiesUseCase: GetStoriesStudiesUseCase,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    val studiesLiveData = MutableLiveData<List<Story>>()
    val stateLiveData = MutableLiveData(ContentState.LOADING)

    init {
        // The flow is collected in viewModelScope, so collection stops when the view model is
        // cleared; each emitted Result either sets the list before switching state to CONTENT, or
        // logs the error and switches to ERROR.
        storiesUseCase(Unit).onEach {
            it.fold(
                onSuccess = { studies ->
                    studiesLiveData.value = studies
                    stateLiveData.value = ContentState.CONTENT
                },
                onFailure = {
                    Timber.d(it)
                    stateLiveData.value = ContentState.ERROR
                }
            )
        }.launchIn(viewModelScope)

        analyticsLogger.logEvent(
            QuestionsAboutDorretroAnalytics(
                "questions_about_dorretro",
                listOf(AnalyticsSystemType.AMPLITUDE, AnalyticsSystemType.FIREBASE),
                mapOf("eventaction" to "open", "after_push" to afterPush)
            )
        )
    }
}
