/*
 * Composes a notification card inside a ConstraintLayout, with the title and description stacked
 * from the top, a forward arrow at the top end, a button showing the annotated text, a hint under
 * it and an illustration at the bottom end. All six references are created first, so each
 * constraint block can anchor to elements composed later in the body, such as the button anchoring
 * to the image. Each block is a small class instance kept with remember and keyed on the
 * references or text it captures, so recomposition reuses it unless those inputs change.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiImage

class NotificationCardNotificationCardInlinedConstraintLayoutClosure5(
    val isMultiline: Boolean,
    val title: String,
    val description: String,
    val annotatedText: AnnotatedString,
    val onClick: () -> Unit,
    val buttonText: String?,
    val icon: UiImage.Drawable,
) : @Composable (ConstraintLayoutScope) -> Unit {
    @Composable
    override fun invoke(layoutScope: ConstraintLayoutScope) {
        with(layoutScope) {
            val (imageRef, titleRef, arrowRef, descriptionRef, buttonRef, hintRef) = createRefs()
            // In multiline mode the minimum and maximum are equal, so the title is exactly two
            // lines: longer titles end in an ellipsis and shorter ones are padded, which keeps the
            // text block one height from card to card. Otherwise the line count is unlimited.
            val titleMaxLines = if (isMultiline) 2 else Int.MAX_VALUE
            val titleMinLines = if (isMultiline) 2 else 1
            val titleBlock = remember(arrowRef) { NotificationTitleConstraint(arrowRef) }
            Text(
                text = title,
                modifier = Modifier.constrainAs(titleRef, titleBlock).sentryTag("NotificationCard"),
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = titleMaxLines,
                minLines = titleMinLines,
                style = NpTheme.typography.title,
            )
            // The description follows the same rule with three lines: true gives exactly 3, and
            // false gives 1 up to unlimited.
            val descriptionMaxLines = if (isMultiline) 3 else Int.MAX_VALUE
            val descriptionMinLines = if (isMultiline) 3 else 1
            val descriptionBlock = remember(titleRef) { NotificationDescriptionConstraint(titleRef) }
            Text(
                text = description,
                modifier = Modifier.constrainAs(descriptionRef, descriptionBlock).sentryTag("NotificationCard"),
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = descriptionMaxLines,
                minLines = descriptionMinLines,
                style = NpTheme.typography.body,
            )
            // The back-arrow drawable turned 180 degrees serves as a forward arrow at 24 by 24.
            // The arrow constraint captures nothing, so the block is built only once.
            val arrowBlock = remember { NotificationIconConstraint() }
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = null,
                modifier = Modifier.size(24.dp).rotate(180f).constrainAs(arrowRef, arrowBlock).sentryTag("NotificationCard"),
                tint = NpTheme.colors.icon,
            )
            // annotatedText is part of the key because the constraint reads it to decide
            // visibility; without it, a card whose text became blank would keep showing the
            // button.
            val buttonBlock = remember(imageRef, descriptionRef, annotatedText) {
                NotificationAnnotatedTextConstraint(imageRef, descriptionRef, annotatedText)
            }
            NpButton(
                onClick = onClick,
                modifier = Modifier.constrainAs(buttonRef, buttonBlock).sentryTag("NotificationCard"),
                shape = RoundedCornerShape(12.dp),
                colors = NpButtonDefaults.buttonColors(
                    containerColor = NpTheme.colors.cardBackground,
                    contentColor = NpTheme.colors.cardText,
                ),
                contentPadding = NpButtonDefaults.contentPadding,
                content = NotificationAnnotatedContent(annotatedText),
            )
            // A null buttonText is shown as an empty hint rather than removing the Text.
            val hint = buttonText ?: ""
            val hintBlock = remember(buttonRef, imageRef) { NotificationButtonTextConstraint(buttonRef, imageRef) }
            Text(
                text = hint,
                modifier = Modifier.constrainAs(hintRef, hintBlock).sentryTag("NotificationCard"),
                color = NpTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                style = NpTheme.typography.caption,
            )
            // The illustration is fixed at 110 by 84 dp, and its block anchors to the description
            // so the image's top stays at least 40 dp below where the description starts.
            val imageBlock = remember(descriptionRef) { NotificationImageConstraint(descriptionRef) }
            Image(
                painter = painterResource(icon.res),
                contentDescription = null,
                modifier = Modifier.size(110.dp, 84.dp).constrainAs(imageRef, imageBlock).sentryTag("NotificationCard"),
            )
        }
    }
}
