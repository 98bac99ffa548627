/*
 * Builds the operator-choice screen in Compose. The screen takes the view model's state and passes
 * that one state object to a scaffold, which wires the top bar, snackbar host, a centred floating
 * button row and the operators list. User actions do not run inline: each is a function reference
 * bound to a method of ChooseOperatorState, such as onBackClick or onStartChatWithRandomClick.
 * Each reference is kept with remember(state), so it is rebuilt only when a different state
 * instance arrives. The system back press and the floating back icon both call the same
 * onBackClick.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import ru.evlarex.dorretro.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.plusPadding

@Composable
fun ChooseOperatorScreen(
    viewModel: ChooseOperatorViewModel,
) {
    ChooseOperatorScaffold(
        state = viewModel.state,
    )
}

@Composable
fun ChooseOperatorScaffold(
    state: ChooseOperatorStateImpl,
) {
    // Function reference with arity 0, bound to state and naming onBackClick. Keying remember on
    // state keeps one instance across recompositions and builds a new one only when the state
    // object changes.
    val onBackClick = remember(state) {
        ChooseOperatorScreenChooseOperatorScaffoldClosure1x1(
            0,
            state,
            ChooseOperatorState::class.java,
            "onBackClick",
            "onBackClick()V",
            0,
        )
    }
    // Sends the system back gesture to the same handler as the back icon, so both ways out go
    // through the state.
    BackHandler(onBack = { onBackClick() })
    // Every slot gets the same state, and the floating row is centred horizontally instead of
    // sitting at the end.
    NpScaffold(
        modifier = Modifier.testTag("ChooseOperatorScaffold"),
        topBar = ChooseOperatorScreenChooseOperatorScaffoldClosure2(state),
        snackbarHost = ChooseOperatorScreenChooseOperatorScaffoldClosure3(state),
        floatingActionButton = ChooseOperatorScreenChooseOperatorScaffoldClosure4(state),
        floatingActionButtonPosition = FabPosition.Center,
        content = ChooseOperatorScreenChooseOperatorScaffoldClosure5(state),
    )
}

@Composable
fun ChooseOperator(
    state: ChooseOperatorStateImpl,
    contentPadding: PaddingValues,
    modifier: Modifier,
) {
    // Adds 88dp below the scaffold's own insets so the last items can scroll above the centred
    // floating row, whose back icon alone is 56dp tall (a 24dp icon plus 16dp padding on each
    // side). The item builder is remembered on state like the click handlers.
    LazyColumn(
        contentPadding = contentPadding.plusPadding(PaddingValues(bottom = 88.dp)),
        modifier = modifier
            .testTag("OperatorsList")
            .padding(horizontal = 16.dp),
        content = remember(state) { ChooseOperatorListContent(state) },
    )
}

@Composable
fun ChooseOperatorFloatingActionButtons(
    state: ChooseOperatorStateImpl,
) {
    // Spans the full width minus 16dp on each side. The button's weight(1f) takes whatever width
    // is left after the 56dp back icon and the 12dp gap.
    Row(
        modifier = Modifier
            .testTag("ChooseOperatorFloatingActionBtns")
            .padding(horizontal = 16.dp)
            .fillMaxWidth(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val onBackClick = remember(state) {
            ChooseOperatorScreenChooseOperatorFloatingActionButtonsClosure1x1x1(
                0,
                state,
                ChooseOperatorState::class.java,
                "onBackClick",
                "onBackClick()V",
                0,
            )
        }
        // Modifier order matters here. Clip and background shape a square with 20dp rounded
        // corners, and clickable comes before padding so the whole 56dp square is the touch
        // target. Size then fixes the drawn glyph at 24dp.
        Icon(
            painter = painterResource(R.drawable.np_ic_24_arrow_outline),
            contentDescription = null,
            modifier = Modifier
                .testTag("BackBtn")
                .clip(RoundedCornerShape(20.dp))
                .background(color = NpTheme.colors.Ic_Bn_AC_Float)
                .clickable(role = Role.Button, onClick = { onBackClick() })
                .padding(16.dp)
                .size(24.dp),
            tint = NpTheme.colors.Ic_BnSc_Int,
        )
        // Bound reference to onStartChatWithRandomClick, remembered per state in the same way as
        // the back handler.
        val onStartChatWithRandomClick = remember(state) {
            ChooseOperatorScreenChooseOperatorFloatingActionButtonsClosure1x2x1(
                0,
                state,
                ChooseOperatorState::class.java,
                "onStartChatWithRandomClick",
                "onStartChatWithRandomClick()V",
                0,
            )
        }
        // Shows its loading state while state.isRefreshing is true, and its label comes from a
        // content lambda built from the same state.
        NpButton(
            onClick = { onStartChatWithRandomClick() },
            modifier = Modifier
                .testTag("StartChatWithRandomBtn")
                .weight(1f),
            loading = state.isRefreshing,
            content = ChooseOperatorScreenChooseOperatorFloatingActionButtonsClosure1x3(state),
        )
    }
}

@Composable
fun ChooseOperatorTopAppBar(
    onBackClick: () -> Unit,
) {
    // The title comes from a string resource, and the navigation icon is built around the caller's
    // onBackClick instead of a state object.
    NpTopAppBar(
        title = {
            Text(
                text = stringResource(
                    R.string.choose_operator_screen_top_bar_title
                )
            )
        },
        modifier = Modifier.testTag("ChooseOperatorTopAppBar"),
        navigationIcon = ChooseOperatorScreenChooseOperatorTopAppBarClosure(onBackClick),
    )
}
