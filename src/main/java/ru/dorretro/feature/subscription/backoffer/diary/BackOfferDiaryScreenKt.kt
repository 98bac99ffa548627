/*
 * Builds the diary back-offer screen: a top bar with back navigation over a body that, for loaded
 * data, shows an illustration, a title with one phrase highlighted, a wrapped set of diary cards
 * and two action buttons. BackOfferDiaryScreen reads the view model's current state and wraps its
 * four handlers in remembered callback objects. It hands all of them to BackOfferDiaryScaffold,
 * whose scaffold content picks the view for the state. Diaries lays the cards out in at most three
 * rows and shows an InfoCard with the add icon when more do not fit. InfoCard is the shared
 * pill-shaped chip.
 */
package ru.dorretro.feature.subscription.backoffer.diary

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.domain.payments.model.BackOfferData
import ru.evlarex.domain.payments.model.BackOfferDiary
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.R

/**
 * Lays out the loaded offer from top to bottom in one vertically scrolling column. Keep-diaries is
 * the primary button and continue-suspend is the muted one.
 */
@Composable
fun BackOfferContent(
    diaries: List<BackOfferDiary>,
    onKeepDiariesClick: () -> Unit,
    onContinueSuspendClick: () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {

    // verticalScroll comes before padding, so contentPadding becomes part of the scrolled content
    // rather than a fixed inset, while fillMaxSize makes the scroll viewport take the whole
    // available area.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(contentPadding),
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        AsyncImage(
            modifier = Modifier
                .height(240.dp)
                .fillMaxWidth(),
            model = R.drawable.ill_background_offer,
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The title and its highlighted phrase come from two separate string resources, and the
        // phrase is located inside the title at runtime.
        val titleText = stringResource(R.string.custom_diary_banner_large_title)
        val boldTitleText = stringResource(R.string.custom_diary_banner_large_bold_title)
        // Only the first occurrence of the bold phrase is coloured. Example: for the title "Keep
        // all your diaries" and the bold phrase "your diaries", index is 9 and length is 12, so
        // the red span covers characters 9 to 21, the end of the title.
        val index = titleText.indexOf(boldTitleText)
        val length = boldTitleText.length
        val newAnnotatedString = buildAnnotatedString {
            append(titleText)
            addStyle(
                style = SpanStyle(color = NpTheme.colors.accentRed),
                start = index,
                end = index + length
            )
        }

        // The span colour overrides contentSecondary only within its range, and the rest of the
        // title keeps contentSecondary.
        Text(
            text = newAnnotatedString,
            style = NpTheme.typography.h1,
            color = NpTheme.colors.contentSecondary,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.custom_diary_banner_large_subtitle),
            style = NpTheme.typography.body,
            color = NpTheme.colors.contentSecondary,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Diaries gets a padding-only modifier, and its own FlowRow decides how the cards wrap.
        Diaries(
            diaries = diaries,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        Spacer(modifier = modifier.weight(1f, true))

        // The 32dp top padding separates the primary button from the cards above it, and the muted
        // button follows 16dp below.
        NpButton(
            onClick = onKeepDiariesClick,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 32.dp)
                .fillMaxWidth(),
            content = { Text(text = stringResource(R.string.button_large_label_offer)) }
        )

        NpButton(
            onClick = onContinueSuspendClick,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.mutedButtonColors(),
            content = { Text(text = stringResource(R.string.button_large_secondary_label)) },
        )

        // Keeps 32dp of space after the last button inside the scrolled content.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Wraps the body in NpScaffold with a titled top bar whose back button calls onBack. The state and
 * the other three callbacks go into the scaffold content object, which picks the loading, content
 * or error view.
 */
@Composable
fun BackOfferDiaryScaffold(
    state: UiState<BackOfferData.Diary>,
    onBack: () -> Unit,
    onKeepDiaries: () -> Unit,
    onContinueSuspend: () -> Unit,
    onRetry: () -> Unit,
) {
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.single_diary)) },
                navigationIcon = {
                    TopAppBarBackButton(onClick = onBack)
                }
            )
        },
        content = BackOfferDiaryScreenBackOfferDiaryScaffoldClosure2(state, onKeepDiaries, onContinueSuspend, onRetry),
    )
}

@Composable
internal fun BackOfferDiaryScreen(
    viewModel: BackOfferDiaryViewModel
) {
    // The state is read from uiState.value while this function composes, so the scaffold receives
    // the value current at that moment.
    BackOfferDiaryScaffold(
        state = viewModel.uiState.value,
        onBack = remember(viewModel) {
            BackOfferDiaryScreenBackOfferDiaryScreenClosure1x1(
                0, viewModel, BackOfferDiaryViewModel::class.java, "onBackClick", "onBackClick()V", 0
            )
        },
        onKeepDiaries = remember(viewModel) {
            BackOfferDiaryScreenBackOfferDiaryScreenClosure2x1(
                0, viewModel, BackOfferDiaryViewModel::class.java, "onKeepDiariesClick", "onKeepDiariesClick()V", 0
            )
        },
        onContinueSuspend = remember(viewModel) {
            BackOfferDiaryScreenBackOfferDiaryScreenClosure3x1(
                0, viewModel, BackOfferDiaryViewModel::class.java, "onContinueSuspendClick",
                "onContinueSuspendClick()V", 0
            )
        },
        onRetry = remember(viewModel) {
            BackOfferDiaryScreenBackOfferDiaryScreenClosure4x1(
                0, viewModel, BackOfferDiaryViewModel::class.java, "onRetryClick", "onRetryClick()V", 0
            )
        },
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Diaries(
    diaries: List<BackOfferDiary>,
    modifier: Modifier
) {
    // Cards are placed in rows with 8dp gaps in both directions, wrapping onto new rows. At most
    // three rows are shown. When the diaries need more, expandIndicator places a
    // BackOfferDiaryPreview card in place of the overflow. Example: if the diaries would fill five
    // rows, only three appear, and the last of them ends with the indicator card.
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        maxLines = 3,
        overflow = FlowRowOverflow.Companion.expandIndicator { BackOfferDiaryPreview() },
        content = BackOfferDiaryScreenDiariesClosure(diaries),
    )
}

/**
 * A pill-shaped chip with leading content and an optional single-line label.
 */
@Composable
fun InfoCard(
    content: @Composable () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(
        start = 5.dp,
        top = 4.dp,
        end = 8.dp,
        bottom = 4.dp
    ),
) {
    // clip and background use the same 20dp rounded shape. Padding comes after background, so the
    // coloured pill includes the inner spacing. The default padding is tighter on the start side
    // (5dp) than on the end side (8dp).
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(20.dp))
            .background(
                color = NpTheme.colors.backgroundSecondary,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(paddingValues),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        content()
        // Blank or whitespace-only text hides the label entirely, leaving only the content.
        // Otherwise a long label is cut to one line with an ellipsis.
        if (text.isNotBlank()) {
            Text(
                text = text,
                style = NpTheme.typography.bodySmall,
                color = NpTheme.colors.contentSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
internal fun BackOfferDiaryPreview(modifier: Modifier = Modifier) {
    // Serves as the FlowRow overflow indicator: an add icon with no content description, next to
    // the offer text.
    InfoCard(
        content = { Icon(painter = painterResource(R.drawable.ic_add), contentDescription = null) },
        modifier = modifier,
        text = stringResource(R.string.custom_diary_banner_large_offer_text),
    )
}
