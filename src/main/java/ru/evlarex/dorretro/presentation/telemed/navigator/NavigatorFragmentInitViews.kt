package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.dorretro.core.compose.theme.NpTheme

/**
 * The navigator's content: the screen over the view model's state; a category click goes to
 * interact as an action.
 */
@Composable
internal fun NavigatorFragment.NavigatorFragmentInitViews(
    interact: (NavigatorViewModel.Action) -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    NpTheme(false) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        NavigatorScreen(
            uiState = uiState,
            uiMessageEventState = { viewModel.categoryState.value },
            categoryInProgressId = { viewModel.symptomatorId.value },
            onBackClick = onBack,
            onRetryClick = onRetry,
            onCategoryClick = { interact(NavigatorViewModel.Action.CategoryClick(it)) },
        )
    }
}
