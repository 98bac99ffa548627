/*
 * Renders the confirmation screen shown after feedback is edited: a scaffold with a full-width OK
 * button in the centred floating-action slot, and a scrolling column whose body is one of two
 * content variants picked by withTitle. EditFeedbackCongratsScreen owns the layout and the only
 * callback, onFinish, which the OK button invokes. The two content composables take no parameters
 * and read only resources and theme values. CongratsContent builds its hint line as an annotated
 * string with an inline coin icon, while CongratsContentWithTitle shows plain texts under a
 * different image. Test tags come from EditFeedbackCongratsScreenTestTags, so tests that locate
 * these nodes depend on those constants.
 */
package ru.dorretro.feature.feedback.edit.congratulations

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.compose.utils.appendInlineContentAtMarker
import ru.dorretro.feature.feedback.edit.R

/**
 * In the column, verticalScroll comes before padding(contentPadding), so the scaffold padding
 * scrolls with the content instead of forming a fixed frame around it.
 */
@Composable
public fun EditFeedbackCongratsScreen(
    withTitle: Boolean,
    onFinish: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The OK button sits in the floating-action slot, centred over the content. Its bottom padding
    // of 8dp keeps it clear of the scaffold's bottom edge.
    NpScaffold(
        modifier = modifier.testTag(EditFeedbackCongratsScreenTestTags.SCREEN_CONTENT),
        floatingActionButton = {
            NpButton(
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .testTag(EditFeedbackCongratsScreenTestTags.OK_BTN),
                colors = NpButtonDefaults.buttonColors(),
                onClick = onFinish,
                content = { Text(stringResource(R.string.feature_feedback_edit_feedback_congratulations_btn_ok)) },
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
        ) {
            // A withTitle of true shows CongratsContent, whose title has no TITLE test tag. A
            // value of false shows CongratsContentWithTitle, the only variant tagged TITLE, so a
            // test that finds the TITLE node confirms the false branch.
            if (withTitle) {
                CongratsContent()
            } else {
                CongratsContentWithTitle()
            }
        }
    }
}

/**
 * Stacks an image, a bold title, a subtitle and a hint line, each with 16dp side padding and its
 * own top gap of 40, 22, 16 and 8dp.
 */
@Composable
internal fun CongratsContent() {
    // Coil loads the drawable resource id and draws the placeholder painter until the load
    // completes. A null contentDescription means accessibility services do not announce the image.
    AsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 40.dp,
                end = 16.dp,
                start = 16.dp,
            ),
        model = R.drawable.feature_feedback_edit_ellipse,
        placeholder = previewPainter(R.drawable.feature_feedback_edit_ellipse),
        contentDescription = null,
    )
    Text(
        modifier = Modifier.padding(
            top = 22.dp, end = 16.dp, start = 16.dp,
        ),
        text = stringResource(R.string.feature_feedback_edit_feedback_congratulations_title),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.text16Bold,
    )
    Text(
        modifier = Modifier.padding(
            top = 16.dp, end = 16.dp, start = 16.dp,
        ),
        text = stringResource(R.string.feature_feedback_edit_feedback_congratulations_subtitle),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.text14Regular,
    )
    // Placeholder sizes are TextUnit, so 20dp is converted with the current density. toSp divides
    // by the font scale, so at a font scale of 1.5 this gives about 13.3sp, which still draws as
    // 20dp. The coin therefore stays the same size whatever text size the user picks.
    val iconSize = with(LocalDensity.current) { 20.dp.toSp() }
    val text = stringResource(R.string.feature_feedback_edit_feedback_congratulations_hint_1)
    val iconPlaceholder = "[icon]"
    val coinIconId = "coin_icon"
    // The result is the hint_1 text with its marker turned into the coin slot, followed by hint_2
    // in the coin highlight colour at semi-bold weight.
    val annotatedString = buildAnnotatedString {
        // The icon marker in the text is shown as the inline coin content below
        appendInlineContentAtMarker(
            text = text,
            marker = iconPlaceholder,
            inlineContentId = coinIconId,
        )
        withStyle(
            SpanStyle(
                color = NpTheme.colors.coinHighlight,
                fontWeight = FontWeight.SemiBold,
            ),
        ) {
            // buildAnnotatedString and withStyle are inline, so this lambda runs during
            // composition, and calling the composable stringResource here is allowed.
            append(stringResource(R.string.feature_feedback_edit_feedback_congratulations_hint_2))
        }
    }
    // inlineContent is keyed by coinIconId and must match the id passed to the marker helper. If the
    // key differs, the placeholder gets no content to draw.
    Text(
        modifier = Modifier.padding(
            top = 8.dp, end = 16.dp, start = 16.dp,
        ),
        text = annotatedString,
        color = NpTheme.colors.textPrimary,
        inlineContent = mapOf(
            Pair(
                coinIconId,
                InlineTextContent(
                    Placeholder(
                        width = iconSize,
                        height = iconSize,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                    ),
                ) {
                    // Inline content is laid out at exactly the placeholder size, so the image
                    // fills the 20dp square. TextCenter centres that square on the text of its
                    // line.
                    Image(
                        painter = painterResource(id = R.drawable.feature_feedback_edit_ic_24_coin_bottom_sheet),
                        contentDescription = "np_icon",
                    )
                },
            ),
        ),
        style = NpTheme.typography.text14Regular,
    )
}

/**
 * Same layout as CongratsContent without the inline icon: an image, a title carrying the TITLE
 * tag, then two plain hint texts from the new_* strings.
 */
@Composable
internal fun CongratsContentWithTitle() {
    AsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 40.dp,
                end = 16.dp,
                start = 16.dp,
            ),
        model = R.drawable.feature_feedback_edit_coins_animation,
        placeholder = previewPainter(R.drawable.feature_feedback_edit_coins_animation),
        contentDescription = null,
    )
    Text(
        modifier = Modifier
            .padding(
                top = 22.dp, end = 16.dp, start = 16.dp,
            )
            .testTag(EditFeedbackCongratsScreenTestTags.TITLE),
        text = stringResource(R.string.feature_feedback_edit_feedback_congratulations_new_title),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.text16Bold,
    )
    Text(
        modifier = Modifier.padding(
            top = 16.dp, end = 16.dp, start = 16.dp,
        ),
        text = stringResource(R.string.feature_feedback_edit_feedback_congratulations_new_hint_1),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.text14Regular,
    )
    Text(
        modifier = Modifier.padding(
            top = 8.dp, end = 16.dp, start = 16.dp,
        ),
        text = stringResource(R.string.feature_feedback_edit_feedback_congratulations_new_hint_2),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.text14Regular,
    )
}
