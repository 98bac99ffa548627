/*
 * Drives a story viewer: it tracks which frame is current, keeps a segmented progress animation in
 * step with that index, and reacts to image load states. next and prev move the index and snap the
 * progress to the new frame's boundary. A collector started in init calls next and then pause when
 * the progress crosses into a later segment, so the timeline waits for the new image. Loading
 * stops the progress and arms a 1.5-second timer that sets isContentVisible; success cancels that
 * timer, clears the flag, restarts the progress if stopped and reports the page to the listener.
 * All asynchronous work runs in the supplied scope.
 */
package ru.evlarex.dorretro.presentation.main.home.stories.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import coil3.compose.AsyncImagePainter
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Stable
class StoriesState(
    val coroutineScope: CoroutineScope,
    val storyFrames: List<StoryFrameUiModel>,
    val listener: StoriesDataListener,
) : StoriesUiListener {

    /**
     * Timer from the latest Loading state; each new Loading or a success cancels it first, so at
     * most one is pending.
     */
    private var job: Job? = null

    /**
     * Starts true, becomes false on a successful load, and returns to true 1.5 seconds after
     * Loading unless success comes first.
     */
    internal val isContentVisible = mutableStateOf(true)

    /**
     * Only next and prev change this, and each only to an index that exists in storyFrames.
     */
    private val currentIndex = mutableIntStateOf(0)

    /**
     * Null only when storyFrames is empty, because currentIndex never leaves the list's range.
     */
    internal val currentFrame by derivedStateOf {
        storyFrames.getOrNull(currentIndex.intValue)
    }

    val controlsColor by derivedStateOf {
        currentFrame?.content?.controlsColor ?: Color.Unspecified
    }

    /**
     * One progress segment per frame, e.g. 5 frames give 5 segments; no frames means no progress.
     */
    val progressState: SegmentedProgressState? =
        if (storyFrames.isEmpty()) null else SegmentedProgressState(storyFrames.size)

    init {
        // Once the progress reaches a later frame, switch to it and wait for its image.
        coroutineScope.launch {
            // Because next updates currentIndex before its snap, the segment that the snap reaches
            // equals the index rather than exceeding it, so the snap does not trigger a second
            // next.
            snapshotFlow { progressState?.currentSegmentIndex }
                .filterNotNull()
                .collectLatest { targetIndex ->
                    if (targetIndex > currentIndex.intValue) {
                        next()
                        pause()
                    }
                }
        }
    }

    /**
     * Past the last frame the index stays put and the listener is told the story paused.
     */
    fun next() {
        val nextIndex = currentIndex.intValue + 1
        val frame = storyFrames.getOrNull(nextIndex) ?: run {
            listener.onStoryPaused()
            return
        }

        currentIndex.intValue = nextIndex
        coroutineScope.launch {
            val state = progressState ?: return@launch
            val result = nextIndex
            // The seek point is the new frame's index times one frame's share, capped at 1; for
            // example, frame 3 with a share of 0.25 gives 0.75.
            val seekPoint = (result * (1f / storyFrames.size)).let {
                if (it > 1f) 1f else it
            }

            state.progressAnimatable.snapTo(seekPoint)
        }
    }

    fun prev() {
        val prevIndex = currentIndex.intValue - 1
        val frame = storyFrames.getOrNull(prevIndex)
        frame?.let {
            currentIndex.intValue = prevIndex
            coroutineScope.launch {
                val state = progressState ?: return@launch
                val result = state.currentSegmentIndex - 1
                // The seek point is (currentSegment - 1) times one frame's share, floored at 0.
                val seekPoint = (result * (1f / storyFrames.size)).let {
                    if (it < 0f) 0f else it
                }

                state.progressAnimatable.snapTo(seekPoint)
            }
        } ?: coroutineScope.launch {
            progressState?.reverse()
        }
    }

    /**
     * Does nothing when there are no frames or the animation is already stopped.
     */
    fun pause() {
        val state = progressState ?: return
        if (state.progressAnimatable.isRunning)
            coroutineScope.launch {
                progressState?.progressAnimatable?.stop()
            }
    }

    /**
     * Launches animateToEnd only while stopped, so repeated calls do not start it again.
     */
    fun resume() {
        val state = progressState ?: return
        if (!state.progressAnimatable.isRunning) {
            coroutineScope.launch {
                progressState?.animateToEnd()
            }
        }
    }

    fun onImageStateChanged(state: AsyncImagePainter.State) {
        when (state) {
            // Empty and Error are ignored, so after a failed load the progress stays stopped and
            // the Loading timer still fires.
            AsyncImagePainter.State.Empty -> Unit
            is AsyncImagePainter.State.Loading -> {
                job?.cancel()
                job = coroutineScope.launch {
                    delay(1.5.seconds)
                    isContentVisible.value = true
                }
                // Returning here skips only the stop; the timer above is already running.
                val animationState = progressState ?: return
                if (animationState.progressAnimatable.isRunning) {
                    coroutineScope.launch { progressState?.progressAnimatable?.stop() }
                }
            }
            is AsyncImagePainter.State.Error -> Unit
            is AsyncImagePainter.State.Success -> {
                onLoadSuccess()
            }
        }
    }

    /**
     * Reports the current index on every success, including repeated loads of the same frame.
     */
    fun onLoadSuccess() {
        job?.cancel()
        isContentVisible.value = false
        progressState?.let {
            if (!it.progressAnimatable.isRunning)
                coroutineScope.launch(block = StoriesStateOnSuccessClosure(this))
        }
        listener.onPageChanged(currentIndex.intValue)
    }
}
