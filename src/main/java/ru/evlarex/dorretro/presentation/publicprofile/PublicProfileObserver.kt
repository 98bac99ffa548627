/*
 * Routes values from the public profile screen's observed streams into that screen's views. The
 * integer observerType is fixed at construction and picks both how the untyped value is cast and
 * which views change. Type 0 handles one-shot error events, type 1 handles the merged content
 * state, and any other type fills in the profile header.
 */
package ru.evlarex.dorretro.presentation.publicprofile

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.model.ContentState

/**
 * Each instance serves exactly one stream, so the value passed in must match what its observerType
 * expects; a mismatch fails the cast with ClassCastException.
 */
class PublicProfileObserver(
    val activity: PublicProfileActivity,
    val observerType: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (observerType) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val errorEvent = value as Event<Throwable>
                // The state view shows the error once per event; its retry reloads the profile info.
                errorEvent.getContentIfNotHandled()?.let {
                    activity.binding.stateView.showState(
                        ContentState.ERROR,
                        PublicProfileActivitySetObserversClosure1x4x1(activity.viewModel),
                    )
                }
            }
            1 -> {
                val state = value as ContentState
                activity.binding.appBarLayout.isVisible = state.isContent
                // isInvisible keeps the list laid out but hidden outside the content state, while
                // the other views use isVisible and are removed from layout when false.
                activity.binding.responsesRecycler.isInvisible = !state.isContent
                activity.binding.progressBar.isVisible = state.isLoading
                activity.binding.stateView.isVisible = state.isError
            }
            else -> {
                // A null profile returns without touching the views, for example the initial null
                // held by the view model before the first successful load.
                val data = value as PublicProfileData? ?: return
                activity.binding.toolbar.title = data.userName
                activity.binding.userImage.loadImageWithDefaults(data.photo)
                activity.binding.tvUserResponses.text = data.responsesTotal
                activity.binding.tvUserLikes.text = data.likesTotal
            }
        }
    }
}
