/*
 * Builds a full-screen comment editor. AddCommentScreen gets its view model from Koin and hands
 * the view model's state to the scaffold. The scaffold shows a top bar, a message host for the
 * state's error event and a text field bound to the state's text. The done action calls the view
 * model's send method instead of navigating, and the screen reacts to the state's success event by
 * calling onCommentSent.
 */
package ru.evlarex.dorretro.presentation.response.details.comment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenTextField
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.evlarex.dorretro.R

@Composable
internal fun AddCommentScaffold(state: CommentStateImpl, onBackClick: () -> Unit, onCommentSent: () -> Unit) {
    // May be null, which is why the bar actions call hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    NpScaffold(
        modifier = Modifier.navigationBarsPadding(),

        topBar = {
            // Both top bar actions drop focus and hide the keyboard first
            AddCommentTopAppBar(
                state = state,
                onBackClick = { focusManager.clearFocus(); keyboardController?.hide(); onBackClick() },
                onDoneClick = { focusManager.clearFocus(); keyboardController?.hide(); onCommentSent() }
            )
        },

        snackbarHost = {
            SlideMessageHost(event = state.error.value)
        }

    ) { contentPadding ->
        val focusRequester = remember { FocusRequester() }

        // The field is disabled while state.isLoading is true. Its padding is the scaffold's
        // content padding plus 16dp on every side, and imePadding keeps the content clear of the
        // keyboard.
        FullScreenTextField(
            value = state.text,
            onValueChange = state::setText,
            modifier = Modifier
                .focusRequester(focusRequester)
                .imePadding(),
            enabled = !state.isLoading,
            textStyle = NpTheme.typography.body.copy(color = NpTheme.colors.textPrimary),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            contentPadding = contentPadding plusPadding PaddingValues(16.dp),
        )

        // Keyed on Unit, so focus is requested once when this content enters composition, not on
        // every recomposition. The requester is attached to the field through the modifier above.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
internal fun AddCommentScreen(onBackClick: () -> Unit, onCommentSent: () -> Unit) {
    val viewModel = koinViewModel<AddCommentViewModel>()
    val state = viewModel.state

    // The state's success event is passed here with the outer onCommentSent as its handler. This
    // is the only place that callback is invoked.
    HandleUiEventEffect(state.success.value) { onCommentSent() }

    // The scaffold's onCommentSent is wired to viewModel::onSendCommentClick, so the done button
    // starts a send rather than leaving the screen.
    AddCommentScaffold(
        state = state,
        onBackClick = onBackClick,
        onCommentSent = viewModel::onSendCommentClick
    )
}

@Composable
internal fun AddCommentTopAppBar(state: CommentStateImpl, onBackClick: () -> Unit, onDoneClick: () -> Unit) {
    // The title switches between the edit and new strings based on state.isEditing. The actions
    // come from AddCommentScreenAddCommentTopAppBarClosure3, built from the state and onDoneClick.
    NpTopAppBar(
        title = {
            Text(stringResource(if (state.isEditing) R.string.add_comment_title_edit else R.string.add_comment_title_new))
        },
        navigationIcon = {
            NpTopAppBarDefaults.TopAppBarBackButton(onClick = onBackClick)
        },
        actions = AddCommentScreenAddCommentTopAppBarClosure3(state, onDoneClick),
    )
}
