/*
 * Renders a peak-hours Compose screen: a toolbar with a back action, a centered column of up to
 * three bottom buttons placed in the floating action slot, and a scrollable body with info.
 * PeakHoursScreen passes the view model's screenState to PeakHoursScaffold, and every button click
 * goes back to a handler on that state object. The scaffold keeps one remembered size state. The
 * button column writes its measured size into it, and the content lambda receives it as
 * contentSize. LongConnectTimeInfo draws the body from a UI model and leaves out the image and the
 * discounted value when their strings are blank.
 */
package ru.dorretro.feature.telemed.symptomator.peak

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon
import ru.evlarex.dorretro.R

@Composable
fun PeakHoursScreen(viewModel: SymptomatorPeakHoursViewModel) {
    PeakHoursScaffold(state = viewModel.screenState)
}

@Composable
internal fun PeakHoursScaffold(state: SymptomatorPeakHoursStateImpl) {
    // Initial bottom bar height, replaced once the buttons are measured
    val bottomBarHeight = with(LocalDensity.current) {
        // The starting height depends on whether the extended subscription button is shown. It is
        // converted from dp to pixels with the current density and is only a first estimate.
        val height = (if (state.info.showExtendedSubscriptionButton) 226 else 170).dp.roundToPx()
        // remember has no keys, so this initial size is built once; if
        // showExtendedSubscriptionButton changes later, only onSizeChanged updates the value. The
        // width starts at 0.
        remember { mutableStateOf(IntSize(0, height)) }
    }
    // onSizeChanged on the button column stores the measured size in bottomBarHeight. That write
    // recomposes the content lambda so it receives the measured value instead of the estimate.
    NpScaffold(
        topBar = { PeakHoursToolbar(state::onBackClick) },
        floatingActionButton = {
            FloatingActionButtons(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .onSizeChanged { bottomBarHeight.value = it },
                state = state
            )
        },
        floatingActionButtonPosition = FabPosition.Center
    ) { padding ->
        PeakHoursScaffoldPaddingLambda(
            state = state,
            contentSize = bottomBarHeight
        )(padding)
    }
}

@Composable
private fun PeakHoursToolbar(onBackClick: () -> Unit) {
    // The title slot is empty, so the lambda built from onBackClick in the actions slot provides
    // all of the toolbar content.
    NpTopAppBar(title = {}, actions = { PeakHoursToolbarLambda(onBackClick)() })
}

@Composable
private fun FloatingActionButtons(state: SymptomatorPeakHoursStateImpl, modifier: Modifier) {
    // Buttons stack from top to bottom. The close button is always present, and each of the other
    // two depends on its own flag in state.info.
    Column(modifier = modifier) {
        if (state.info.showExtendedSubscriptionButton) {
            NpButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                onClick = state::onAskQuestionsClick,
                colors = NpButtonDefaults.linkButtonColors()
            ) {
                iconTextRowLambda()
            }
        }
        if (state.info.showConnectLaterButton) {
            NpButton(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                onClick = state::onLandingClick,
                colors = when {
                    // When the extended subscription button is shown, it takes the link colors, so
                    // this button switches to subtle colors with secondary text. When it is not
                    // shown, this button uses the link colors itself.
                    state.info.showExtendedSubscriptionButton -> NpButtonDefaults.subtleButtonColors(
                        contentColor = NpTheme.colors.textSecondary
                    )

                    else -> NpButtonDefaults.linkButtonColors()
                }
            ) {
                peakHoursNoteLambda()
            }
        }
        NpButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = state::onCloseClick,
            colors = when {
                // The close button is outlined when the extended subscription button is present;
                // otherwise it uses subtle colors with secondary text.
                state.info.showExtendedSubscriptionButton -> NpButtonDefaults.outlineButtonColors()
                else -> NpButtonDefaults.subtleButtonColors(contentColor = NpTheme.colors.textSecondary)
            }
        ) {
            primaryLabelLambda()
        }
    }
}

@Composable
internal fun LongConnectTimeInfo(
    model: SymptomatorLongConnectTimeScreenInfoUiModel,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // One remembered Markwon instance is shared by both MarkdownText calls below.
    val markwon = rememberMarkwon()
    // verticalScroll comes before padding, so the scaffold padding sits inside the scrolled
    // content and scrolls with it. The 16dp side padding is applied after fillMaxWidth.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
    ) {
        // A blank imageUrl skips the image and both spacers, so the title becomes the first
        // element.
        if (model.imageUrl.isNotBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            // The image fills the column width and its height follows from the fixed aspect ratio.
            // Crop fills that box and cuts off any overflow.
            AsyncImage(
                modifier = Modifier.aspectRatio(1.4182693f),
                model = model.imageUrl,
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(32.dp))
        }

        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = model.title,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.h
        )
        MarkdownText(
            model.predictText,
            markwon,
            Modifier,
            NpTheme.colors.textPrimary,
            R.style.TextAppearance_App_Body2_Primary_HTML
        )
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val extendedSubscriptionValuePredict = model.extendedSubscriptionPredictValue
            // If the extended value is nonblank, the regular value is struck through and the
            // extended value appears next to it in the accent color. If the extended value is
            // blank, only the regular value is shown, without decoration.
            Text(
                text = model.regularSubscriptionPredictValue,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.title3.copy(
                    textDecoration = if (extendedSubscriptionValuePredict.isNotBlank()) TextDecoration.LineThrough else null
                )
            )
            if (extendedSubscriptionValuePredict.isNotBlank()) {
                Text(
                    text = extendedSubscriptionValuePredict,
                    color = NpTheme.colors.textAccent,
                    style = NpTheme.typography.title3
                )
            }
        }

        // The second markdown block follows the values row and uses the same color and text
        // appearance as predictText.
        MarkdownText(
            model.text,
            markwon,
            Modifier,
            NpTheme.colors.textPrimary,
            R.style.TextAppearance_App_Body2_Primary_HTML
        )
    }
}
