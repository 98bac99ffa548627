/*
 * Draws the operator line of a conversation history card with ConstraintLayout: the speciality
 * text, then a small round dot, a star icon and a rating text. The class is an object that
 * implements a composable lambda, so it can be passed anywhere a @Composable () -> Unit is
 * expected. Each of the four children gets a reference from one createRefs call and its own
 * constraint-block object. Each block receives the neighbouring references it links to, in the
 * order speciality, dot, star, rating. The blocks for the dot, star and rating also receive the
 * visibility computed from whether a rating exists.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import ru.evlarex.dorretro.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationOperatorRatingUiModel
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Both values are private and read-only and are read on every invoke, so showing other data needs
 * a new instance.
 */
internal class ConversationHistoryCardConversationOperatorSpecialityClosure(
    private val rating: ConversationOperatorRatingUiModel?,
    private val speciality: String,
) : @Composable () -> Unit {

    /**
     * When rating is null, the rating string is still formatted with an empty value and a count of
     * 0, so stringResource always receives both format arguments.
     */
    @Composable
    override fun invoke() {
        // The references must come from createRefs inside this content lambda so that the
        // constraint blocks can point at each other within the same layout.
        ConstraintLayout(content = {
            // Rating-related elements are only shown when the operator has a rating
            val visibility = if (rating != null) {
                Visibility.Visible
            } else {
                // Gone is the value given to the dot, star and rating blocks. Unlike Invisible, a
                // Gone element in ConstraintLayout takes up no space.
                Visibility.Gone
            }
            val (specialityText, ratingStarBadge, starIcon, ratingText) = createRefs()
            NpTheme.typography.bodyText2.let { textStyle ->
                Text(
                    text = speciality,
                    color = NpTheme.colors.textHints,
                    style = textStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .testTag("OperatorSpeciality")
                        .constrainAs(
                            specialityText,
                            ConversationHistoryCardConversationOperatorSpecialityClosure1x1x1x1(ratingStarBadge),
                        ),
                )
            }
            Box(
                modifier = Modifier
                    .padding(3.dp)
                    .size(4.dp)
                    .background(NpTheme.colors.elementLine, CircleShape)
                    .constrainAs(
                        ratingStarBadge,
                        ConversationHistoryCardConversationOperatorSpecialityClosure1x1x2x1(
                            visibility,
                            specialityText,
                            starIcon,
                        ),
                    ),
            )

            Icon(
                painter = painterResource(id = R.drawable.star),
                contentDescription = null,
                tint = NpTheme.colors.icons,
                modifier = Modifier
                    .testTag("StarIcon")
                    .size(16.dp)
                    .constrainAs(
                        starIcon,
                        ConversationHistoryCardConversationOperatorSpecialityClosure1x1x3x1(
                            visibility,
                            ratingStarBadge,
                            ratingText,
                        ),
                    ),
            )

            Text(
                text = stringResource(id = R.string.ratingEndTotal, rating?.value ?: "", rating?.count ?: 0),
                color = NpTheme.colors.textHints,
                style = NpTheme.typography.bodyText2,
                modifier = Modifier
                    .testTag("OperatorRating")
                    .constrainAs(
                        ratingText,
                        ConversationHistoryCardConversationOperatorSpecialityClosure1x1x4x1(visibility, starIcon),
                    ),
            )
        })
    }
}
