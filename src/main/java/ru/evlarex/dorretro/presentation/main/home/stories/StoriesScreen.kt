/*
 * Draws a full-screen story viewer from a StoriesState. StoriesScreen ties the state to the screen
 * lifecycle, StoriesContent stacks the current frame under a segmented progress bar, and StoryPage
 * draws the frame and turns touches into calls on the state: prev, next, pause, resume,
 * onImageStateChanged and listener.onFrameSelected. All mutable data lives in StoriesState, and
 * these composables only read it and call it. The progress bar is drawn only while progressState
 * is not null.
 */
package ru.evlarex.dorretro.presentation.main.home.stories

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import coil3.compose.AsyncImage

import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.domain.stories.model.StoryShowGradient
import ru.evlarex.dorretro.presentation.common.compose.component.SegmentedProgressIndicator
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoriesState

/**
 * The stories screen: the current frame full screen with the segmented progress over it. The
 * progress runs while the screen is resumed (ActionDispatcher 15 pairs resume with pause).
 */
@Composable
fun StoriesScreen(state: StoriesState, modifier: Modifier = Modifier) {
    // The effect is keyed on state, so passing a different StoriesState instance restarts the
    // effect for it. The effect block must return a LifecyclePauseOrDisposeEffectResult, hence the
    // cast of what the dispatcher returns.
    LifecycleResumeEffect(state) {
        ActionDispatcher(15, state).invoke(this) as LifecyclePauseOrDisposeEffectResult
    }
    // The content is composed whatever the lifecycle state; only the progress pairing depends on
    // it.
    StoriesContent(state, modifier)
}

@Composable
fun StoriesContent(state: StoriesState, modifier: Modifier = Modifier) {
    // Box draws its children in order, so the page goes underneath and the progress bar on top of
    // it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        StoryPage(state)
        // Copying into a local lets the null check below smart-cast progress for use inside the
        // lambda.
        val progress = state.progressState
        if (progress != null) {
            // progressProvider is a lambda, so the value is read when the indicator asks for it
            // rather than at composition. The segment count equals the frame count, e.g. 4 frames
            // give 4 segments. An unspecified controlsColor falls back to white, and the track
            // uses that colour at 30% alpha.
            SegmentedProgressIndicator(
                progressProvider = { SegmentedProgressProvider(progress, 1).invoke() as Float },
                segmentCount = state.storyFrames.size,
                modifier = Modifier
                    .systemBarsPadding()
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = state.controlsColor.takeOrElse { Color.White },
                trackColor = state.controlsColor.takeOrElse { Color.White }.copy(alpha = 0.3f),
            )
        }
    }
}

/**
 * One frame: its image, its gradients, title, text and action button. A tap on the left third goes
 * back, elsewhere forward; a long press holds the progress until release.
 */
@Composable
fun StoryPage(state: StoriesState) {
    // With no current frame the page draws nothing and the black background from StoriesContent
    // shows.
    val frame = state.currentFrame ?: return
    val content = frame.content
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(state) {
                // onPress runs on every touch-down and waits for the finger to lift. A normal
                // release calls resume, which also ends a long press's pause; a cancelled gesture
                // does not resume. A tap's x position picks the direction, e.g. on a 1080 px wide
                // page, x below 360 goes back.
                detectTapGestures(
                    onPress = {
                        val released = tryAwaitRelease()
                        if (released) state.resume()
                    },
                    onLongPress = { state.pause() },
                    onTap = { offset ->
                        if (offset.x < size.width / 3f) state.prev() else state.next()
                    },
                )
            },
    ) {
        // Each change of the image's load state is passed to state.onImageStateChanged.
        AsyncImage(
            model = frame.imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            onState = state::onImageStateChanged,
            modifier = Modifier.fillMaxSize(),
        )
        // The same 60% black shade feeds both gradients: the top one fades downward over 30% of
        // the height, and the bottom one fades upward over 40%.
        val shade = Color.Black.copy(alpha = 0.6f)
        // BOTH satisfies this check and the next one, so both gradients are drawn; any other value
        // draws neither.
        if (content.showGradients == StoryShowGradient.TOP || content.showGradients == StoryShowGradient.BOTH) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.3f)
                    .align(Alignment.TopCenter)
                    .background(Brush.verticalGradient(listOf(shade, Color.Transparent))),
            )
        }
        if (content.showGradients == StoryShowGradient.BOTTOM || content.showGradients == StoryShowGradient.BOTH) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.4f)
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, shade))),
            )
        }
        // A horizontalBias below 0 maps to Start, above 0 to End and exactly 0 to centre, e.g. a
        // bias of -1 gives Start. The column is always at the bottom, whatever the vertical part
        // of the alignment.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .systemBarsPadding()
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = content.alignment.let { if (it.horizontalBias < 0) Alignment.Start else if (it.horizontalBias > 0) Alignment.End else Alignment.CenterHorizontally },
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(text = content.title, color = content.textColor, style = NpTheme.typography.subtitle2Bold)
            Text(text = content.description, color = content.textColor, style = NpTheme.typography.body)
            val action = content.action
            if (action != null) {
                // The button exists only when the frame has an action. Its click hands the whole
                // frame, not the action, to the listener.
                Button(
                    onClick = { state.listener.onFrameSelected(frame) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = action.text)
                }
            }
        }
        // The spinner is drawn over the frame while state.isContentVisible.value is true.
        if (state.isContentVisible.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = Color.White)
        }
    }
}
