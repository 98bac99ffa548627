/*
 * Holds the back-offer diary screen's composable lambdas as fields of one object, so each lambda
 * instance is created once and reused wherever it is passed. The button labels and the caption
 * read string resources. The expand indicator renders BackOfferDiaryPreview. The plus icon is
 * drawn as a bordered yellow circle. diaryContentLambda builds a fixed sample Content state and
 * hands it to BackOfferDiaryScaffold with empty callbacks. The object keeps no mutable state of
 * its own; only the remembered sample data and callbacks live in composition.
 */
package ru.dorretro.feature.subscription.backoffer.diary

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowOverflowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.payments.model.BackOfferData
import ru.evlarex.domain.payments.model.BackOfferDiary
import ru.dorretro.core.compose.icons.outlined.plus
import ru.dorretro.core.compose.theme.mutedText
import ru.dorretro.core.compose.theme.softYellow
import ru.dorretro.core.ui.model.UiState

/**
 * Fields are vals on a singleton object, so callers that share a lambda get the same instance on
 * every recomposition.
 */
internal object ComposableSingletonsBackOfferDiaryScreenKt {

    //region SingletonLambda
    val largeButtonLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.backOfferDiaryLargeButtonLabel)
        )
    }

    /**
     * The RowScope receiver lets this fill a row-based content slot, the same shape as the primary
     * label above.
     */
    val largeButtonSecondaryLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.backOfferDiaryLargeButtonSecondaryLabel)
        )
    }

    /**
     * Unlike the labels, this one has no receiver, so it fits any plain composable slot.
     */
    val captionLambda: @Composable () -> Unit = {
        Text(
            stringResource(R.string.backOfferDiaryCaption)
        )
    }

    /**
     * FlowRowOverflowScope is an experimental layout API, which is why the opt-in is required. A
     * FlowRow shows this when its items overflow.
     */
    @OptIn(ExperimentalLayoutApi::class)
    val expandIndicatorLambda: @Composable FlowRowOverflowScope.() -> Unit = {
        BackOfferDiaryPreview(Modifier)
    }

    /**
     * The icon is sized to 28dp and clipped to a circle before the border and fill are applied.
     * The final 6dp padding leaves 28 - 2×6 = 16dp for the glyph itself.
     */
    val plusIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = plus,
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .border(
                    width = 1.71.dp,
                    color = Color.White,
                    shape = CircleShape,
                )
                .background(
                    color = softYellow,
                    shape = CircleShape,
                )
                .padding(6.dp),
            tint = mutedText,
        )
    }

    /**
     * The sample state and all four callbacks are remembered, so they keep their identity across
     * recompositions. The callbacks do nothing, so every scaffold action is inert here.
     */
    val diaryContentLambda: @Composable () -> Unit = {
        val backOfferPreview = remember {
            // There are five entries, and the third and fifth share a title, so the list
            // deliberately or not holds a duplicate.
            UiState.Content(
                data = BackOfferData.Diary(
                    diaries = listOf(
                        BackOfferDiary(
                            title = "Давление и пульс",
                            iconUrl = "",
                        ),
                        BackOfferDiary(
                            title = "Пульс",
                            iconUrl = "",
                        ),
                        BackOfferDiary(
                            title = "Кислород в крови (сатурация)",
                            iconUrl = "",
                        ),
                        BackOfferDiary(
                            title = "Температура",
                            iconUrl = "",
                        ),
                        BackOfferDiary(
                            title = "Кислород в крови (сатурация)",
                            iconUrl = "",
                        ),
                    ),
                )
            )
        }
        val goToChat = remember { {} }
        val onBackClick = remember { {} }
        val onRetryClick = remember { {} }
        val onDismissError = remember { {} }
        BackOfferDiaryScaffold(
            state = backOfferPreview,
            onBack = onBackClick,
            onKeepDiaries = goToChat,
            onContinueSuspend = onDismissError,
            onRetry = onRetryClick,
        )
    }
    //endregion
}
