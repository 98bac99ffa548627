/*
 * Loads a public profile and exposes it to the screen as LiveData. The user id is kept in the
 * SavedStateHandle, so a recreated view model with a null userId reuses the saved one. The init
 * block first gives the id to the paging factory and then starts the profile load. That load
 * drives contentState and profileData, and failures go to errorEvent. contentStateLazy combines
 * contentState with the factory's paging state into one screen state.
 */
package ru.evlarex.dorretro.presentation.publicprofile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import androidx.lifecycle.viewModelScope
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.data.net.profiles.ProfileResponsesFactory
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.profiles.GetPublicProfileUseCase
import ru.evlarex.domain.response.ToggleResponseLikeUseCase
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.utils.PagerCreator
import ru.dorretro.core.ui.extensions.getFormattedString
import ru.dorretro.core.ui.model.ContentState
import ru.evlarex.dorretro.R

class PublicProfileViewModel (
    app: Application,
    userId: Int?,
    val state: SavedStateHandle,
    val getPublicProfileUseCase: GetPublicProfileUseCase,
    val profileResponsesFactory: ProfileResponsesFactory,
    val toggleResponseLikeUseCase: ToggleResponseLikeUseCase,
    val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(app) {

    /**
     * Written both by failed profile loads and by paging errors in the merge closure, so one
     * observer sees both.
     */
    val errorEvent = MutableLiveData<Event<Throwable>>()

    /**
     * Starts as LOADING so the screen shows progress before the first result arrives.
     */
    val contentState = MutableLiveData(ContentState.LOADING)
    /**
     * Built on the first read of value only; with LazyThreadSafetyMode.NONE that first read is
     * unsynchronized and must come from a single thread.
     */
    val commonContentState = lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        (PagerCreator.createDefaultPagerFlow(profileResponsesFactory, viewModelScope) as Flow<PagingData<Response>>)
    }

    /**
     * The screen state merges the first page of the responses with the profile's own state.
     */
    val contentStateLazy = lazy {
        // combine emits only once both the paging state and contentState have a value, and
        // distinctUntilChanged drops repeats so observers are not re-run for the same merged
        // state.
        profileResponsesFactory.state
            .combine(contentState.asFlow(), PublicProfileViewModelCommonContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1(this))
            .distinctUntilChanged()
            .asLiveData()
    }
    /**
     * Stays null until the first successful load.
     */
    val profileData = MutableLiveData<PublicProfileData?>(null)

    init {
        // If the id is null and nothing was saved earlier, the !! below throws
        // NullPointerException.
        if (userId != null) {
            state[USER_ID_KEY] = userId
        }
        // Set before the load starts and before the lazy pager is first read, so the factory
        // already holds the id.
        profileResponsesFactory.params = state.get<Int>(USER_ID_KEY)!!
        loadProfileInfo()
    }

    fun loadProfileInfo() {
        // Each call starts a new collection in viewModelScope without cancelling an earlier one,
        // so a retry runs alongside any load still in progress.
        getPublicProfileUseCase(requestValues = state.get<Int>(USER_ID_KEY)!!)
            .onStart { contentState.value = ContentState.LOADING }
            .onEach { result ->
                result.onSuccess { user ->
                    val qualityText = when {
                        // Example: responsesTotal 3 and scoresTotal 0 give only the responses
                        // plural; both positive give the two plurals joined by one space; both
                        // zero give an empty string.
                        user.responsesTotal > 0 || user.scoresTotal > 0 -> {
                            listOfNotNull(
                                if (user.responsesTotal > 0) {
                                    // The count both picks the plural form and fills the format
                                    // argument.
                                    getApplication<Application>().resources.getQuantityString(
                                        R.plurals.responses_count,
                                        user.responsesTotal,
                                        user.responsesTotal,
                                    )
                                } else {
                                    null
                                },
                                if (user.scoresTotal > 0) {
                                    getApplication<Application>().resources.getQuantityString(
                                        R.plurals.scores_count,
                                        user.scoresTotal,
                                        user.scoresTotal,
                                    )
                                } else {
                                    null
                                },
                            ).joinToString(" ")
                        }

                        else -> {
                            ""
                        }
                    }

                    // LiveData.value must be set on the main thread, which viewModelScope's
                    // default dispatcher provides.
                    profileData.value = PublicProfileData(
                        userName = user.userName,
                        responsesTotal = qualityText,
                        likesTotal = getFormattedString(R.string.likes_total, user.likesTotal),
                        photo = user.userPhoto,
                    )
                    // Set after profileData, so the header is filled before the screen switches to
                    // content.
                    contentState.value = ContentState.CONTENT
                }
                // A failure sets ERROR and also posts the throwable as a one-shot event for the
                // error view.
                result.onFailure { e ->
                    contentState.value = ContentState.ERROR
                    postErrorEvent(e, errorEvent)
                }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        private const val USER_ID_KEY = "user_id"
    }
}
