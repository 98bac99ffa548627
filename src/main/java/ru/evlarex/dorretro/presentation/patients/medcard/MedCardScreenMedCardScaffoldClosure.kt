/*
 * Produces the top-bar slot lambda for the med card scaffold. The bar fades in once state.uiState
 * becomes UiState.Content and fades out whenever it is anything else, so no bar is drawn during
 * loading or error.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.utils.ExitUntilCollapsedScrollBehavior
import ru.dorretro.core.ui.model.UiState

// Top bar of the scaffold, shown only while the content state is loaded.
@Suppress("FunctionName")
internal fun MedCardScreenMedCardScaffoldClosure(
    state: MedCardStateImpl,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    scrollBehavior: ExitUntilCollapsedScrollBehavior
): @Composable () -> Unit = {
    AnimatedVisibility(
        visible = state.uiState is UiState.Content,
        enter = fadeIn(),
        exit = fadeOut(),
        label = "MedCardTopAppBar"
    ) {
        // onRefresh is wired to the bar's edit-main-info action, and scrollBehavior is passed
        // through unchanged.
        MedCardTopAppBar(
            tabEventUiState = state,
            onBack = onBack,
            onEditMainInfoClick = onRefresh,
            scrollBehavior = scrollBehavior,
            modifier = Modifier
        )
    }
}
