package ru.evlarex.dorretro.presentation.publicprofile

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

class PublicProfileObserver(
    val activity: PublicProfileActivity,
    val observerType: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // 0 handles error events, 1 content state, any other value profile data; the type passed
        // must match observerType or the cast throws.
        when (observerType) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val errorEvent = value as Event<Throwable>
                UniversalErrorHandler.showErrorView(
                    viewError = activity.binding.viewError,
                    error = errorEvent,
                    retryAction = PublicProfileActivitySetObserversClosure1x4x1(
                        0,
                        activity.viewModel,
                        PublicProfileViewModel::class.java,
                        "loadProfileInfo",
                        "loadProfileInfo()V",
                        0,
                    ),
                )
            }
            1 -> {
                val state = value as ContentState
                activity.binding.layoutUserInfo.isVisible = state.isContent
                // The list uses isInvisible, not isVisible, so it keeps its layout space while
                // hidden.
                activity.binding.recyclerResponses.isInvisible = !state.isContent
                activity.binding.progressBar.isVisible = state.isLoading
                activity.binding.viewError.isVisible = state.isError
            }
            else -> {
                // A null profile, the initial value, leaves the views unchanged.
                val data = value as PublicProfileData? ?: return
                activity.binding.layoutToolbar.setTitle(data.userName)
                activity.binding.imgUserAvatar.loadImageWithDefaults(data.photo)
                activity.binding.textResponsesCount.text = data.responsesTotal
                activity.binding.textLikesCount.text = data.likesTotal
            }
        }
    }
}
