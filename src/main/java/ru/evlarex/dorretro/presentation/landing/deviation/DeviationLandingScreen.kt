/*
 * Builds the deviation landing screen. The public entry passes the view model's state holder to a
 * scaffold whose top bar, centered floating button and body are closure objects built over that
 * same state. The body is a lazy list whose item declarations come from a ChatLambdaHandler
 * created from the state and a remembered Markwon instance. DeviationInfo draws the header block
 * from the state's deviation info.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.noties.markwon.Markwon
import ru.evlarex.data.db.telemed.chat.ChatLambdaHandler
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon

/**
 * Renders a headline name and a Markdown description, each only when not blank. The markwon
 * argument is typed Any but cast to Markwon, so it must be a Markwon by the time a description is
 * drawn.
 */
@Composable
internal fun DeviationInfo(
    markwon: Any,
    model: DeviationInfoUiModel?,
    modifier: Modifier,
) {
    // A null model emits nothing, leaving the caller's slot empty.
    if (model == null) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (model.name.isNotBlank()) {
            Text(
                text = model.name,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.headline,
            )
        }
        if (model.description.isNotBlank()) {
            MarkdownText(
                model.description,
                markwon as Markwon,
                styleRes = R.style.TextAppearance_App_Body2_Primary_HTML,
            )
        }
    }
}

/**
 * Draws a button labelled with the deviation landing string; all click handling belongs to the
 * caller.
 */
@Composable
internal fun DeviationLandingButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    NpButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Text(text = stringResource(R.string.deviation_landing_button))
    }
}

@Composable
internal fun DeviationLandingContent(
    state: DeviationLandingStateImpl,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Markwon is remembered with default colors, so the remembered content below keeps the same
    // instance across recompositions.
    val markwon = rememberMarkwon(MarkwonFactory.MarkwonColors.DEFAULT)
    // List content that renders every landing block
    val content = remember(state, markwon) { ChatLambdaHandler(18, state, markwon) }
    // The list uses the state's scroll state, so scroll position lives with the state rather than
    // this composable.
    LazyColumn(
        modifier = modifier,
        state = state.scrollState,
        contentPadding = contentPadding.plusPadding(PaddingValues(bottom = 88.dp)),
        content = { content(this) },
    )
}

/**
 * Each slot is a separate closure object capturing the state, and the floating button is centered
 * horizontally.
 */
@Composable
private fun DeviationLandingScaffold(state: DeviationLandingStateImpl) {
    NpScaffold(
        topBar = DeviationLandingScreenDeviationLandingScaffoldClosure(state),
        floatingActionButton = DeviationLandingScreenDeviationLandingScaffoldClosure2(state),
        floatingActionButtonPosition = FabPosition.Center,
        content = DeviationLandingScreenDeviationLandingScaffoldClosure3(state),
    )
}

@Composable
fun DeviationLandingScreen(viewModel: DeviationLandingViewModel) {
    DeviationLandingScaffold(viewModel.stateHolder)
}
