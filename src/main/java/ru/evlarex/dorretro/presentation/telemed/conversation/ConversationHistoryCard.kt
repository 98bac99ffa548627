/*
 * Draws one past conversation as a rounded, bordered card, and supplies the smaller composables it
 * is built from. ConversationHistoryCard reads a ConversationUiModel from top to bottom: optional
 * time, then a summary of title and symptoms, then the operator row, then two rows that can anchor
 * tutorial tooltips, then a rating row. The rows share ConversationHistoryItem, which sets
 * LocalContentColor so its nested content takes the enabled or disabled icon colour.
 * ConversationConclusionStatus is a separate badge that picks its text and colours from the
 * conversation status.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.telemed.model.ConversationStatus
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationOperatorRatingUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationOperatorUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusAllTutorialsState
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusPointerTooltipPopup
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusTutorialTypeUiModel
import ru.dorretro.core.compose.theme.NpTheme

/**
 * RoundedCornerShape with an Int argument takes a percentage, so each corner radius is 20 percent
 * of the shorter side. Both the card and the conclusion badge use this shape.
 */
@JvmField
internal val cardShape = RoundedCornerShape(20)
private val avatarShape = RoundedCornerShape(16)

@Composable
fun ConversationHistoryCard(
    conversation: ConversationUiModel,
    onDoctorClick: () -> Unit,
    onConclusionClick: () -> Unit,
    onChatHistoryClick: () -> Unit,
    onRateConsultationClick: () -> Unit,
    modifier: Modifier,
    tutorialState: PlusAllTutorialsState? = null,
    showConclusion: Boolean = false
) {
    // The clip comes before the background and border, so the ripples from clickable rows inside
    // the card stay within the rounded corners.
    Column(
        modifier = modifier
            .testTag("ConversationHistoryCard")
            .clip(cardShape)
            .background(color = NpTheme.colors.surface, shape = cardShape)
            .border(width = 1.dp, color = NpTheme.colors.border, shape = cardShape)
    ) {
        // The time line is drawn only when createdAt is non-null. In conclusion mode it is cut to
        // one line with an ellipsis.
        conversation.createdAt?.let { timeString ->
            Text(
                style = NpTheme.typography.caption,
                modifier = Modifier
                    .testTag("CrearedAt")
                    .padding(top = 16.dp, start = 16.dp),
                text = timeString,
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (showConclusion) 1 else Int.MAX_VALUE
            )
        }
        // The summary may draw nothing at all when both the title and the symptoms are blank.
        ConversationSummary(model = conversation, showConclusion = showConclusion)

        // showConclusion is passed as showAvatar. This only caps the operator name at two lines;
        // the avatar is drawn in every case.
        ConversationOperator(
            modifier = Modifier
                .testTag("Operator")
                .padding(top = 8.dp),
            model = conversation.operator,
            contentPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
            onClick = onDoctorClick,
            showAvatar = showConclusion
        )

        // When no tutorialState is given, this stays null and the popup receives a null state.
        val conclusionTutorialState =
            tutorialState?.findTutorialState(PlusTutorialTypeUiModel.CONCLUSION)
        // The -16dp y offset lifts the pointer popup above its requester row. The row content is
        // built from the conversation, the conclusion flag and the conclusion click.
        PlusPointerTooltipPopup(
            state = conclusionTutorialState,
            offset = DpOffset(x = 0.dp, y = (-16).dp),
            requesterView = ConversationHistoryCardConversationHistoryCardClosure1x1(
                conversation,
                showConclusion,
                onConclusionClick
            )
        )
        // Each tutorial-anchored row is followed by an inset divider, giving two dividers before
        // the rating row.
        HorizontalDivider(color = NpTheme.colors.divider, modifier = Modifier.padding(horizontal = 16.dp))

        val chatTutorialState =
            tutorialState?.findTutorialState(PlusTutorialTypeUiModel.CHAT_HISTORY)
        PlusPointerTooltipPopup(
            state = chatTutorialState,
            offset = DpOffset(x = 0.dp, y = (-16).dp),
            requesterView = ConversationHistoryCardConversationHistoryCardClosure1x2(onChatHistoryClick)
        )
        HorizontalDivider(color = NpTheme.colors.divider, modifier = Modifier.padding(horizontal = 16.dp))

        // A rated conversation shows a row that cannot be clicked, with the rating as trailing
        // content. Otherwise the row invites the user to rate the consultation.
        if (conversation.isRated) {
            // clickable = false keeps the empty onClick from ever firing.
            ConversationHistoryItem(
                modifier = Modifier.testTag("ConversationRatingItem"),
                painter = painterResource(id = R.drawable.ic_np_star_24),
                text = stringResource(R.string.conversations_rate_operator),
                onClick = {},
                clickable = false,
                trailingContent = ConversationHistoryCardConversationHistoryCardClosure1x4(conversation)
            )
        } else {
            // The arrow, and therefore the enabled colouring, appears only when an operator
            // exists. With no operator the row is drawn in iconDisabled.
            ConversationHistoryArrowItem(
                painter = painterResource(id = R.drawable.ic_np_star_24),
                text = stringResource(R.string.conversations_rate_consultation),
                onClick = onRateConsultationClick,
                showArrow = conversation.operator != null,
                modifier = Modifier.testTag("ConversationRateItem"),
            )
        }
        // Bottom spacing so the last row does not touch the card's lower border.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
internal fun ConversationHistoryArrowItem(
    painter: Painter,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    showArrow: Boolean = true,
    enabled: Boolean = true
) {
    // The item's enabled state comes from showArrow, not from the enabled parameter. A row without
    // an arrow is therefore tinted as disabled, even though clickable stays true.
    ConversationHistoryItem(
        painter = painter,
        text = text,
        onClick = onClick,
        enabled = showArrow,
        modifier = modifier,
        clickable = true,
        trailingContent = ConversationHistoryCardConversationHistoryArrowItemClosure(showArrow),
    )
}

@Composable
internal fun ConversationHistoryItem(
    painter: Painter,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    clickable: Boolean,
    trailingContent: (@Composable () -> Unit),
) {
    // Nested Icon and Text read this colour through LocalContentColor unless they set their own.
    val contentColor = if (enabled) {
        NpTheme.colors.iconPrimary
    } else {
        NpTheme.colors.iconDisabled
    }
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        content = ConversationHistoryCardConversationHistoryItemClosure(
            modifier,
            clickable,
            enabled,
            onClick,
            painter,
            text,
            trailingContent
        )
    )
}

@Composable
internal fun ConversationOperator(
    model: ConversationOperatorUiModel?,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    onClick: (() -> Unit)? = null,
    showAvatar: Boolean = false
) {
    // A name made only of spaces counts as missing. In that case the home_no_doctor text is shown
    // in the secondary colour.
    val hasTextOperator = model?.name?.isNotBlank() == true
    // The row is clickable, and shows its arrow, only when there is both a doctorId and a handler.
    // For example, an operator with a name but a null doctorId is shown but is not tappable.
    val enabled = model?.doctorId != null && onClick != null
    // The clickable modifier is added before padding, so the padded area is part of the touch
    // target.
    Row(
        modifier = modifier
            .then(
                if (onClick != null && model?.doctorId != null) {
                    Modifier.clickable(enabled = enabled, onClick = onClick)
                } else {
                    Modifier
                }
            )
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // While the image loads, or when model or image is null, the placeholder painter fills the
        // 56dp clipped box.
        AsyncImage(
            model = model?.image,
            placeholder = painterResource(R.drawable.image_placeholder),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .testTag("OperatorAvatar")
                .clip(avatarShape)
                .size(56.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) lets the text column take the width left over by the avatar, the spacer and
        // the optional arrow, so a long name wraps instead of pushing the arrow off the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = if (hasTextOperator) model?.name ?: "" else stringResource(R.string.home_no_doctor),
                color = if (hasTextOperator) NpTheme.colors.textPrimary else NpTheme.colors.textSecondary,
                style = NpTheme.typography.subtitle,
                maxLines = if (showAvatar) 2 else Int.MAX_VALUE,
                modifier = Modifier.testTag("OperatorName")
            )
            // The smart cast on model.speciality works because the check above proved it non-null
            // and not blank.
            if (model?.speciality?.isNotBlank() == true) {
                ConversationOperatorSpeciality(model.speciality, model.rating)
            }
        }
        if (enabled) {
            Icon(
                painter = painterResource(id = R.drawable.ic_np_arrow_24),
                tint = NpTheme.colors.iconSecondary,
                contentDescription = null,
                modifier = Modifier.testTag("ArrowIcon")
            )
        }
    }
}

@Composable
private fun ConversationOperatorSpeciality(
    specialityName: String,
    specialityRating: ConversationOperatorRatingUiModel?,
) {
    // Speciality and rating content inherit textSecondary as their default colour. The rating may
    // be null.
    CompositionLocalProvider(
        value = LocalContentColor provides NpTheme.colors.textSecondary,
        content = ConversationHistoryCardConversationOperatorSpecialityClosure(specialityRating, specialityName)
    )
}

@Composable
private fun ConversationSummary(model: ConversationUiModel, showConclusion: Boolean) {
    // Symptom names come first, followed by the additional symptoms. Every entry after the first
    // is lowercased and all are joined with ", ". For example, Headache and Fever plus Cough give
    // "Headache, fever, cough". A null profile gives an empty string.
    val symptoms =
        model.symptomatorProfile?.symptoms?.map { it.name }
            ?.plus(model.symptomatorProfile.additionalSymptoms)
            ?.mapIndexed { index, s -> if (index == 0) s else s.lowercase() }
            ?.joinToString().orEmpty()
    // The category title is only shown when symptoms are present; otherwise the conversation title is used
    val conclusionTitle = model.navigatorCategory?.title
        ?.takeIf { it.isNotBlank() && symptoms.isNotBlank() }
        .orEmpty()
    // If the category title is rejected, model.title is used, and it may be null or blank.
    val title = conclusionTitle.ifBlank { model.title }

    // In conclusion mode the summary keeps at least 50dp of height, so cards line up even when the
    // text is short.
    Column(
        modifier = Modifier.heightIn(
            min = if (showConclusion) 50.dp else Dp.Unspecified
        )
    ) {
        // The title is skipped entirely when it is null or blank, so no top padding is left
        // behind.
        if (!title.isNullOrBlank()) {
            // In conclusion mode the title gets two lines when there are no symptoms and one line
            // when there are; outside conclusion mode it has no line limit.
            Text(
                style = NpTheme.typography.title,
                modifier = Modifier
                    .testTag("ConversationTitle")
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                text = title,
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (showConclusion && symptoms.isBlank()) 2 else if (showConclusion) 1 else Int.MAX_VALUE
            )
        }
        if (symptoms.isNotBlank()) {
            Text(
                style = NpTheme.typography.caption,
                modifier = Modifier
                    .testTag("ConversationSymptoms")
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp),
                text = symptoms,
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (showConclusion) 1 else Int.MAX_VALUE
            )
        }
    }
}

@Composable
internal fun ConversationConclusionStatus(model: ConversationUiModel, modifier: Modifier) {
    // WAITING_FOR_CONCLUSION is checked first. Any other status, including CLOSED with a paid
    // conclusion, falls through to "ready".
    val status =
        if (model.status == ConversationStatus.WAITING_FOR_CONCLUSION) {
            stringResource(R.string.conversations_conclusion_status_processing)
        } else if (model.status == ConversationStatus.CLOSED && model.isConclusionUnpaid) {
            stringResource(R.string.conversations_conclusion_status_unpaid)
        } else {
            stringResource(R.string.conversations_conclusion_status_ready)
        }
    val backgroundColor: Color
    val textColor: Color
    // The branches here repeat the order of the status text above, so the label and its colours
    // always describe the same case.
    when {
        model.status == ConversationStatus.WAITING_FOR_CONCLUSION -> {
            textColor = NpTheme.colors.textWarning
            // In dark theme the dedicated warning background is used; in light theme the warning
            // colour is drawn at 40 percent opacity.
            backgroundColor = if (NpTheme.colors.isDark) {
                NpTheme.colors.backgroundWarning
            } else {
                NpTheme.colors.warning.copy(alpha = 0.4f)
            }
        }

        model.status == ConversationStatus.CLOSED && model.isConclusionUnpaid -> {
            // The surface colour is used as the text colour so the label contrasts with the
            // negative background.
            textColor = NpTheme.colors.surface
            backgroundColor = NpTheme.colors.backgroundNegative
        }

        else -> {
            textColor = NpTheme.colors.textAccent
            backgroundColor = if (NpTheme.colors.isDark) {
                NpTheme.colors.backgroundAccent
            } else {
                NpTheme.colors.border
            }
        }
    }

    // The background is applied before the padding, so the coloured shape covers the 8 by 4 dp
    // inset around the label.
    Text(
        style = NpTheme.typography.label,
        modifier = Modifier
            .testTag("ConclusionStatus")
            .background(color = backgroundColor, shape = cardShape)
            .then(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)),
        text = status,
        color = textColor
    )
}
