/*
 * Lays out the review editing screen by handing each scaffold slot to a closure object built from
 * the UI state and callbacks. The form itself is drawn by EditFeedbackContent and its text block
 * by EditFeedbackResponse. Every handler the form passes down is wrapped in remember keyed on the
 * state it captures, so a fresh handler is made exactly when that state changes and the old one,
 * holding stale data, is dropped. Only the load state, the parent callbacks and the state object
 * flow in; the form holds no review data of its own.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.SlideMessageData
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.RatingStar
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.feedback.R
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackEntity
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState

/**
 * The edit-review screen: top bar with back, the form once the review is loaded (error with retry,
 * loading otherwise), the save button below and the one-shot messages of the form on top.
 */
@Composable
internal fun EditFeedbackScreen(
    uiState: UiState<EditFeedbackState>,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onReload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // showBottomBar is fixed to true, so the bar slot is always laid out; its contents come from
    // the closure built with the state and onConfirm.
    NpScaffold(
        modifier = modifier,
        topBar = EditFeedbackScreenEditFeedbackScreenClosure(onCancel),
        snackbarHost = EditFeedbackScreenEditFeedbackScreenClosure2(uiState),
        bottomBar = EditFeedbackScreenEditFeedbackScreenClosure3(uiState, onConfirm),
        showBottomBar = true,
        content = EditFeedbackScreenEditFeedbackScreenClosure4(uiState, onReload),
    )
}

/**
 * A slide message of the form (e.g. "text appended") inside the given paddings.
 */
@Composable
internal fun EditFeedbackSlideMessage(
    slideMessage: SlideMessageData,
    contentPaddings: PaddingValues,
) {
    // The Box applies the given content paddings, so the message is placed inside that area rather
    // than at the scaffold's edges.
    Box(modifier = Modifier.padding(contentPaddings)) {
        EditFeedbackScreenEditFeedbackSlideMessageClosure(slideMessage).invoke()
    }
}

/**
 * The form: who the review is about, its date, the service (removable), the rating and the text.
 */
@Composable
internal fun EditFeedbackContent(
    state: EditFeedbackState,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // verticalScroll sits before both paddings, so the scaffold paddings and the 16dp side margins
    // are applied inside the scrolling content and scroll with it, while fillMaxSize sizes the
    // viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding)
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The entity name is always shown; the address line below appears only for a clinic entity
        // whose address is not null.
        Text(
            text = state.entity.name,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.titleSmall,
        )
        (state.entity as? EditFeedbackEntity.Clinic)?.address?.let { address ->
            Text(
                text = address,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.bodyMedium,
            )
        }
        Text(
            text = state.dateText,
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.caption,
        )
        // With no service, the whole row and its 12dp spacer are skipped, so the rating follows
        // the date directly after the 16dp gap.
        state.service?.let { service ->
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // weight(1f) gives the name all the width left after the button, so a long name
                // wraps instead of pushing the button off the row.
                Text(
                    text = service.name,
                    modifier = Modifier.weight(1f),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.bodyMedium,
                )
                // The handler captures the whole state, so it is remembered keyed on that state
                // and rebuilt whenever a new state object arrives.
                NpButton(
                    onClick = remember(state) { EditFeedbackScreenEditFeedbackContentClosure1x1x1(state) },
                    colors = NpButtonDefaults.textButtonColors(),
                    content = ComposableSingletons.smallButtonLambda,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        RatingStar(
            rating = state.rating,
            onRatingChange = remember(state) { EditFeedbackScreenEditFeedbackContentClosure1x2x1(state) },
            starSize = 32.dp,
            spacing = 8.dp,
        )
        Spacer(modifier = Modifier.height(24.dp))
        EditFeedbackResponse(state = state)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The review text: its header, the text the app offers to add (append or drop it), the field with
 * its hint while the text is not valid, and the field's error.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun EditFeedbackResponse(
    state: EditFeedbackState,
    modifier: Modifier = Modifier,
) {
    val responseState = state.responseState
    Column(modifier = modifier.fillMaxWidth()) {
        // A non-null length limit replaces the plain header with a wrapping row built from that
        // limit; with a null limit only the header text is shown.
        val limit = responseState.limitResponseLength
        if (limit != null) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = EditFeedbackScreenEditFeedbackResponseClosure1x1x1(limit),
            )
        } else {
            Text(
                text = stringResource(R.string.feedback_response),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.titleSmall,
            )
        }
        // The offered text block, with its two buttons, is drawn only while newTextRaw is not
        // null; each button's handler is keyed on the state it captures.
        responseState.newTextRaw?.let { newText ->
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = newText,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.bodyMedium,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                NpButton(
                    onClick = remember(state) { EditFeedbackScreenEditFeedbackResponseClosure1x2x1(state) },
                    colors = NpButtonDefaults.secondaryButtonColors(),
                    content = ComposableSingletons.responseLambda,
                )
                NpButton(
                    onClick = remember(state) { EditFeedbackScreenEditFeedbackResponseClosure1x3x1(state) },
                    colors = NpButtonDefaults.textButtonColors(),
                    content = ComposableSingletons.smallButtonLambda,
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // onValueChange is keyed on responseState rather than the whole state, so changes
        // elsewhere in the form do not rebuild the typing handler.
        NpOutlinedTextFieldText(
            value = responseState.responseRaw,
            onValueChange = remember(responseState) { EditFeedbackScreenEditFeedbackResponseClosure1x4x1x1(responseState) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = EditFeedbackScreenEditFeedbackResponseClosure1x4x2(state),
            isError = responseState.text.isNotBlank(),
            minLines = 5,
        )
        // The message below uses the same non-blank check as isError, so the field's error look
        // and the animated message appear and vanish together.
        AnimatedVisibility(
            visible = responseState.text.isNotBlank(),
            content = EditFeedbackScreenEditFeedbackResponseClosure1x4x3(state),
        )
    }
}
