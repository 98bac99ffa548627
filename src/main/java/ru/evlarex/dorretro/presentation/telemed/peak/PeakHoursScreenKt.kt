/*
 * Jetpack Compose UI for the peak-hours screen. PeakHoursScreen casts the view model's state to
 * PeakHoursStateImpl and passes it to PeakHoursScaffold, which assembles a top bar, a centred
 * floating-action area and the content. The content shows an optional image, a title, markdown
 * prediction text, a regular and an extended prediction value, and closing markdown text. The
 * buttons read flags from state.screenInfoValue and send clicks back to state callbacks. One
 * remembered bottom-sheet size state is created in the scaffold and passed to both the
 * floating-button and content closures, so those two share it.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon

/**
 * Renders the scrollable body from the model alone; it calls no callbacks, so it holds no screen
 * logic.
 */
@Composable
fun PeakHoursContent(
    model: LongConnectTimeScreenInfoUiModel,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Remembered once and reused by both MarkdownText calls below, so a single Markwon instance
    // serves the whole body.
    val markwon = rememberMarkwon()

    // Because verticalScroll comes before padding(contentPadding), the scaffold insets scroll
    // together with the content instead of staying fixed. The 16dp horizontal padding is applied
    // after fillMaxWidth, so it narrows the children inside the full width.
    Column(
        modifier = modifier
            .sentryTag("PeakHoursContent")
            .verticalScroll(rememberScrollState())
            .padding(contentPadding)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // A blank or whitespace-only URL skips the image and both spacers around it, which removes
        // 40dp of vertical spacing.
        if (model.imageUrl.isNotBlank()) {
            Spacer(modifier = Modifier.sentryTag("PeakHoursContent").height(8.dp))
            // aspectRatio fixes the height from the available width (height = width / ratio), so
            // space is reserved before loading finishes, and FillWidth scales the image to that
            // width.
            AsyncImage(
                modifier = Modifier
                    .sentryTag("PeakHoursContent")
                    .testTag("QueueImage")
                    .aspectRatio(1.41826928f),
                model = model.imageUrl,
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.sentryTag("PeakHoursContent").height(32.dp))
        }

        Text(
            modifier = Modifier
                .sentryTag("PeakHoursContent")
                .testTag("TitleText")
                .padding(bottom = 16.dp),
            text = model.title,
            style = NpTheme.typography.headline,
            color = NpTheme.colors.textPrimary,
        )

        MarkdownText(
            markwon = markwon,
            text = model.predictText,
            // text appearance style resource
            styleRes = R.style.TextAppearance_App_Body2_Primary_HTML,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier
                .sentryTag("PeakHoursContent").testTag("PredictText")
        )


        // Shows the regular and extended predictions on one line with an 8dp gap.
        Row(modifier = Modifier
            .sentryTag("PeakHoursContent")
            .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The regular value is struck through only when an extended value exists, so the
            // extended value reads as its replacement. Otherwise it is shown plainly.
            Text(
                text = model.regularSubscriptionPredictValue,
                style = NpTheme.typography.body.copy(
                    textDecoration = if (model.extendedSubscriptionPredictValue.isNotBlank()) TextDecoration.LineThrough else null
                ),
                color = NpTheme.colors.textSecondary,
                modifier = Modifier
                    .sentryTag("PeakHoursContent")
                    .testTag("RegularSubscriptionPredictText")
            )
            // The same non-blank check as the strike-through above, so the two always switch
            // together.
            if (model.extendedSubscriptionPredictValue.isNotBlank()) {
                Text(
                    text = model.extendedSubscriptionPredictValue,
                    style = NpTheme.typography.body,
                    color = NpTheme.colors.textAccent,
                    modifier = Modifier
                        .sentryTag("PeakHoursContent")
                        .testTag("ExtendedSubscriptionPredictText")
                )
            }
        }

        MarkdownText(
            markwon = markwon,
            text = model.text,
            // text appearance style resource
            styleRes = R.style.TextAppearance_App_Body2_Primary_HTML,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier
                .sentryTag("PeakHoursContent")
                .testTag("RetryLaterText"),
        )
    }
}

/**
 * Stacks up to three full-width buttons. Only the Continue button is always shown.
 */
@Composable
fun FloatingActionButtons(
    state: PeakHoursStateImpl,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .sentryTag("FloatingActionButtons"),
    ) {
        if (state.screenInfoValue.showExtendedSubscriptionButton) {
            NpButton(
                modifier = Modifier
                    .sentryTag("FloatingActionButtons")
                    .testTag("SpeedUpBtn")
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                onClick = { state.onChatClick() },
                colors = NpButtonDefaults.linkButtonColors(),
                content = { Text(text = stringResource(R.string.result_visit_sub_squeeze_crossed_out)) }
            )
        }
        if (state.screenInfoValue.showConnectLaterButton) {
            // Its colour depends on the extended button. When that button is shown it takes the
            // link style and this one turns subtle. When it is absent, this button takes the link
            // style. Either way, the topmost shown button gets link colours.
            NpButton(
                modifier = Modifier
                    .sentryTag("FloatingActionButtons")
                    .testTag("ConnectLaterBtn")
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                onClick = { state.onLandingClick() },
                colors = if (state.screenInfoValue.showExtendedSubscriptionButton) {
                    NpButtonDefaults.subtleButtonColors()
                } else {
                    NpButtonDefaults.linkButtonColors()
                },
                content = { Text(text = stringResource(R.string.peak_hours_bottom_sheet_connect_later_btn)) }
            )
        }
        // Always rendered, and its loading indicator follows state.isRefreshing. Its
        // outline-or-subtle style pairs with the link style of the button above.
        NpButton(
            modifier = Modifier
                .sentryTag("FloatingActionButtons")
                .testTag("ContinueBtn")
                .fillMaxWidth(),
            onClick = { state.onContinueClick() },
            loading = state.isRefreshing.value,
            colors = if (state.screenInfoValue.showExtendedSubscriptionButton) {
                NpButtonDefaults.outlineButtonColors()
            } else {
                NpButtonDefaults.subtleButtonColors()
            },
            content = { Text(text = stringResource(R.string.continue_text)) },
        )
    }
}

/**
 * Computes a starting bottom-sheet height and hands the shared size state to the FAB and content
 * closures.
 */
@Composable
fun PeakHoursScaffold(state: PeakHoursStateImpl) {
    val density = LocalDensity.current
    // Converts dp to pixels at the current density. For example, 226dp at density 2.0 gives 452
    // pixels, and 170dp gives 340.
    val initialHeight = with(density) {
        if (state.screenInfoValue.showExtendedSubscriptionButton) {
            226.dp
        } else {
            170.dp
        }.roundToPx()
    }
    // remember has no keys, so initialHeight is used only on the first composition. A later change
    // to showExtendedSubscriptionButton does not reset this state. The width starts at 0.
    val bottomSheetHeight = remember {
        mutableStateOf(IntSize(0, initialHeight))
    }
    NpScaffold(
        modifier = Modifier.sentryTag("PeakHoursScaffold").testTag("PeakHoursScreenScaffold"),
        floatingActionButtonPosition = FabPosition.Center,
        topBar = { PeakHoursToolbar { state.onCloseClick() } },
        floatingActionButton = PeakHoursScreenPeakHoursScaffoldClosure2(state, bottomSheetHeight),
        content = PeakHoursScreenPeakHoursScaffoldClosure3(state, bottomSheetHeight),
    )
}

/**
 * Builds the top bar's title slot from a closure that receives onClose.
 */
@Composable
fun PeakHoursToolbar(onClose: () -> Unit) {
    NpTopAppBar(
        title = PeakHoursScreenPeakHoursToolbarClosure(onClose),
    )
}

/**
 * The cast throws ClassCastException if the view model's state is another implementation.
 */
@Composable
fun PeakHoursScreen(viewModel: PeakHoursViewModel) {
    PeakHoursScaffold(viewModel.state as PeakHoursStateImpl)
}
