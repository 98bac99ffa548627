/*
 * Turns a flow of like-toggle results into a flow of success flags. On failure it writes the
 * constructor's liked flag and count back into the response object before emitting false.
 */
package ru.evlarex.dorretro.presentation.publicprofile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.response.clinicordoctor.model.Response

class PublicProfileViewModelToggleLikeInlinedMapClosure(
    val upstream: Flow<Result<Boolean>>,
    val response: Response,
    val liked: Boolean,
    val likesCount: Int,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(
                if (it.isSuccess) {
                    true
                } else {
                    // The response is changed in place, so every holder of this object sees the
                    // written values.
                    response.apply {
                        isLiked = liked
                        likesCount = this@PublicProfileViewModelToggleLikeInlinedMapClosure.likesCount
                    }
                    false
                }
            )
        }
    }
}
