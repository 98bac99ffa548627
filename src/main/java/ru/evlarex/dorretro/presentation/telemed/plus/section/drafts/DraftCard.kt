/*
 * Draws one chat draft as a bordered, elevated card. The title falls back from the subject to the
 * reason, and the reason, speciality and time left appear only when they are non-blank. The
 * predicted connection time reports the draft as shown, then draws only when a loaded prediction
 * exists. The start button reads the draft's progress state to show loading, and its content
 * depends on whether a conversation is already active.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiState

/**
 * Public and exposed as a Java field, so other cards can share the same 20 dp corner shape.
 */
@JvmField
val cardShape = RoundedCornerShape(20.dp)

/**
 * One unfinished chat draft of the drafts pager: its subject, reason and speciality, the predicted
 * connection time and the button that starts the chat. With an active conversation the button
 * leads back to the draft (edit or finish the symptom questions) instead of connecting.
 */
@Composable
fun DraftCard(
    draftUiModel: ChatDraftUiModel,
    hasActiveConversation: Boolean,
    onClick: (ChatDraftUiModel) -> Unit,
    onDraftAppear: (ChatDraftUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag is applied first so tests find the whole card; padding comes last so it sits
    // inside the border and surface.
    Column(
        modifier = modifier
            .testTag("DraftCard")
            .surfaceWithColors(
                elevation = 8.dp,
                shape = cardShape,
                border = BorderStroke(1.dp, NpTheme.colors.border),
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A blank subject falls back to the analysis reason. For example, subject "" and reason
        // "Cough" gives the title "Cough".
        Text(
            text = draftUiModel.subject.ifBlank { draftUiModel.analysisReason },
            style = NpTheme.typography.title,
            color = NpTheme.colors.text,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // The reason gets its own line only when it was not already used as the title, which is
        // when both values are non-blank.
        if (draftUiModel.subject.isNotBlank() && draftUiModel.analysisReason.isNotBlank()) {
            Text(
                text = draftUiModel.analysisReason,
                style = NpTheme.typography.body,
                color = NpTheme.colors.text,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Null speciality, null name or a blank name all leave the line out.
        draftUiModel.speciality?.name?.takeIf { it.isNotBlank() }?.let { speciality ->
            Text(
                text = speciality,
                style = NpTheme.typography.caption,
                color = NpTheme.colors.textSecondary,
            )
        }
        if (draftUiModel.timeLeft.isNotBlank()) {
            Text(
                text = draftUiModel.timeLeft,
                style = NpTheme.typography.caption,
                color = NpTheme.colors.textSecondary,
            )
        }
        // Comes before the spacer and button, so the appearance report runs whenever the card is
        // composed, even if nothing is drawn.
        ConnectingTimePredict(
            draftUiModel = draftUiModel,
            onAppear = { onDraftAppear(draftUiModel) },
        )
        // Takes the leftover height only when the column is bounded, pushing the button to the
        // bottom. With fill = false it does not force the card to grow.
        Spacer(modifier = Modifier.weight(1f, fill = false))
        // The handler is remembered against both the callback and the draft, so a new one is made
        // only when either changes. Reading isBtnInProgress.value recomposes the button when the
        // progress state flips.
        NpButton(
            onClick = remember(onClick, draftUiModel) { DraftCardClickHandler(onClick, draftUiModel, 0) },
            modifier = Modifier
                .testTag("StartChatButton")
                .fillMaxWidth(),
            loading = draftUiModel.isBtnInProgress.value,
            content = DraftCardDraftCardClosure1x6(
                isCompact = !hasActiveConversation,
                draft = draftUiModel,
            ),
        )
    }
}

/**
 * The predicted time to connect to a doctor, shown when the draft asks for it. Entering the
 * composition reports the draft as shown once (the listener then loads its prediction).
 */
@Composable
private fun ConnectingTimePredict(
    draftUiModel: ChatDraftUiModel,
    onAppear: () -> Unit,
) {
    // Keyed by the draft id, so it runs on entering the composition and again only if the id
    // changes. It sits before the early returns so the report is sent even when no prediction is
    // shown.
    LaunchedEffect(draftUiModel.id, block = DraftCardConnectingTimePredictClosure2x2x1(onAppear))
    if (!draftUiModel.shouldShowPredict) return
    // Only a loaded Content state is drawn; loading, error and other states draw nothing.
    val predict = (draftUiModel.predictState.value as? UiState.Content)?.data ?: return
    // Blank parts are dropped before joining. For example, "A" and "B" give "A · B", "A" and ""
    // give "A", and two blanks give an empty text.
    Text(
        text = listOf(predict.title, predict.interval).filter { it.isNotBlank() }.joinToString(" · "),
        style = NpTheme.typography.caption,
        color = when (predict.type) {
            // Only the LOW type gets the accent colour; every other type stays secondary.
            DraftConnectTimeUiModel.LOW -> NpTheme.colors.accent
            else -> NpTheme.colors.textSecondary
        },
    )
}
