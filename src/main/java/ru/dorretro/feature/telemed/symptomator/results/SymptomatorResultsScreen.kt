/*
 * Renders the symptomator results screen. SymptomatorResultsScreen reads the view model's state
 * and passes the view model itself in as the listener. SymptomatorResultsScaffold builds an
 * NpScaffold in which the top bar gets only the listener, the centred floating button gets only
 * the state, and the content gets both. It also registers a back handler bound to the listener.
 * SymptomatorResultsContent fills a LazyColumn from an AnswerRemovalPredicate built on the state.
 * SymptomatorResultsButton is a separate button layout with a centred label and a chevron at the
 * end.
 */
package ru.dorretro.feature.telemed.symptomator.results

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.ui.compose.utils.AnswerRemovalPredicate
import ru.evlarex.dorretro.R

/**
 * Full-width large button with an optional leading icon and a trailing icon pinned to the end
 * edge; isLoading, isButtonEnabled and colors pass straight through to LargeNpButton.
 */
@Composable
fun SymptomatorResultsButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    isLoading: Boolean = false,
    icon: Painter? = null,
    isButtonEnabled: Boolean = true,
    colors: NpButtonColors = NpButtonDefaults.colors(),
) {
    LargeNpButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isButtonEnabled,
        loading = isLoading,
        colors = colors,
    ) {
        // The box spans the full width so the chevron can sit at the end edge while the label row
        // stays centred; the two are siblings, so neither shifts the other.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // spacedBy only adds the 8 dp gap between children, so when no icon is given the
                // text has no leading gap.
                if (icon != null) {
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                }
                Text(text = text)
            }
            // The chevron is drawn on every call, whether or not a leading icon is passed.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right_small),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd),
            )
        }
    }
}

@Composable
fun SymptomatorResultsScreen(viewModel: SymptomatorResultsViewModel) {
    // The view model has to implement SymptomatorResultsUiListener to be passed as the listener
    // here.
    SymptomatorResultsScaffold(state = viewModel.state, listener = viewModel)
}

@Composable
fun SymptomatorResultsScaffold(
    state: SymptomatorResultsState,
    listener: SymptomatorResultsUiListener,
) {
    // navigationBarsPadding keeps the whole scaffold clear of the system navigation bar.
    NpScaffold(
        topBar = SymptomatorResultsScreenSymptomatorResultsScaffoldClosure(listener),
        floatingActionButton = SymptomatorResultsScreenSymptomatorResultsScaffoldClosure2(state),
        floatingActionButtonPosition = FabPosition.Center,
        modifier = Modifier.navigationBarsPadding(),
        content = SymptomatorResultsScreenSymptomatorResultsScaffoldClosure3(state, listener),
    )

    // Keyed on the listener, so the same callback instance survives recompositions and a new one
    // is built only for a different listener; it is constructed from the listener and the
    // onBackClick name.
    val onBack = remember(listener) {
        SymptomatorResultsScreenSymptomatorResultsScaffoldClosure4x1(
            0,
            listener,
            SymptomatorResultsUiListener::class.java,
            "onBackClick",
            "onBackClick()V",
            0,
        )
    }
    // While this screen is in composition, the system back gesture goes to this handler instead of
    // the default back behaviour.
    BackHandler(onBack = onBack)
}

@Composable
fun SymptomatorResultsContent(
    state: SymptomatorResultsState,
    values: PaddingValues,
    modifier: Modifier,
) {
    // Keyed on state, so the item builder is rebuilt only when a state unequal to the previous one
    // arrives.
    val content = remember(state) { AnswerRemovalPredicate(24, state) }
    // The given padding is applied inside the list, so the list fills the screen while its first
    // and last items start inset by that padding.
    LazyColumn(
        contentPadding = values,
        modifier = Modifier.fillMaxSize(),
        content = { content(this) },
    )
}
