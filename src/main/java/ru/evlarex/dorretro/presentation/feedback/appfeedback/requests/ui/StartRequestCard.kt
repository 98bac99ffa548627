/*
 * Draws a clickable, elevated card that invites the user to start a new feedback request, with a
 * title, subtitle, button and illustration. Tapping the card and tapping the button both call
 * onNewRequestClick. BoxWithConstraints reads the available width, so the text column and the
 * image are sized as fractions of it and overlap at their shared edge. Each node carries a tag
 * from StartRequestsCardTestTags.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpRoundedButton
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R.drawable as RDrawable
import ru.evlarex.dorretro.R.string as RStrings

@Composable
internal fun StartRequestCard(
    onNewRequestClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the whole card, including its top padding, responds to
    // taps.
    Column(
        modifier = modifier
            .testTag(StartRequestsCardTestTags.START_REQUEST_CARD)
            .clickable(onClick = onNewRequestClick)
            .fillMaxWidth()
            .surfaceWithColors(
                elevation = 8.dp,
                shape = CardShape,
                border = BorderStroke(1.dp, NpTheme.colors.borderColor),
            )
            .padding(top = 16.dp)
    ) {
        Text(
            text = stringResource(RStrings.feedback_requests_title),
            modifier = Modifier
                .testTag(StartRequestsCardTestTags.TITLE_TEXT)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 6.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title,
        )

        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // With 360.dp available, the text column gets 226.8.dp and the image 158.4.dp;
            // together they take 107%, so they overlap by 25.2.dp.
            val width = maxWidth

            Column(
                Modifier
                    .padding(bottom = 20.dp)
                    .width(width * 0.63f),
            ) {
                Text(
                    text = stringResource(RStrings.feedback_requests_subtitle),
                    modifier = Modifier
                        .testTag(StartRequestsCardTestTags.SUBTITLE_TEXT)
                        .padding(start = 16.dp, bottom = 12.dp),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.body,
                )
                // The inner clickable consumes the tap, so pressing the button calls
                // onNewRequestClick once and not also through the card.
                NpRoundedButton(
                    onClick = onNewRequestClick,
                    modifier = Modifier
                        .testTag(StartRequestsCardTestTags.CHAT_BTN)
                        .padding(start = 16.dp),
                ) {
                    ChatIconLabel(stringResource(RStrings.feedback_requests_create_issue))
                }
            }

            // Drawn after the column, so it sits on top where they overlap; Crop with BottomEnd
            // keeps the bottom-right of the picture when it is cut.
            Image(
                painter = painterResource(RDrawable.np_pic_man_4),
                contentDescription = null,
                alignment = Alignment.BottomEnd,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .testTag(StartRequestsCardTestTags.MAN_IMAGE)
                    .align(Alignment.BottomEnd)
                    .width(width * 0.44f),
            )
        }
    }
}

/**
 * Shared by the card's surface and border.
 */
private val CardShape = RoundedCornerShape(18.dp)

/**
 * Label of the start button: the chat icon followed by the text.
 */
@Composable
private fun ChatIconLabel(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(RDrawable.ic_feedback_chat),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        // Fixed gap between the 20.dp icon and the label text.
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text)
    }
}
