/*
 * Renders the screen where the user types a reason and saves it, all driven by one shared state
 * object. NavigatorAnalysisReasonScreen takes the view model's current state and its back and save
 * handlers and passes them to the scaffold. The scaffold adds the top bar and message host, then
 * lays out the content. The content reads the input text and the continue and loading flags from
 * that state and sends each edit back through it, while back and save go to the view model.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import ru.dorretro.core.ui.compose.component.BackButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R as NpR
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect

/**
 * Entry point that holds no state of its own, so any change in behaviour belongs in the view model
 * or its state.
 */
@Composable
internal fun NavigatorAnalysisReasonScreen(viewModel: NavigatorAnalysisReasonViewModel) {
  NavigatorAnalysisReasonScaffold(
    state = viewModel.currentState,
    onBackClick = viewModel::onBackClick,
    onSaveClick = viewModel::onSaveClick,
  )
}

/**
 * Reads input and isLoading, which the NavigatorAnalysisReasonState interface does not declare, so
 * it takes the implementation type.
 */
@Composable
private fun NavigatorAnalysisReasonContent(
  state: NavigatorAnalysisReasonStateImpl,
  onSaveClick: () -> Unit,
  modifier: Modifier,
  paddingValues: PaddingValues
) {
  // The weighted Spacer only takes free space because this Column is given at least the
  // measured viewport height as its minimum; verticalScroll comes before padding so the scaffold
  // insets scroll with the content instead of clipping it.
  var viewportHeight by remember { mutableStateOf(0) }
  // On first composition viewportHeight is 0, so the minimum height is 0.dp. Once the size
  // callback stores the measured height, the Column recomposes with the real minimum; for example,
  // 1800 px at density 3 gives 600.dp.
  Column(
    modifier = modifier
      .onSizeChanged { viewportHeight = it.height }
      .verticalScroll(rememberScrollState())
      .heightIn(min = with(LocalDensity.current) { viewportHeight.toDp() })
      .padding(paddingValues),
  ) {
    Text(
      text = stringResource(NpR.string.telemed_navigator_input_reason),
      color = NpTheme.colors.text,
      style = NpTheme.typography.title,
      modifier = Modifier
        .testTag(NavigatorAnalysisReasonScreenTestTags.TextTitle)
        .padding(start = 16.dp, top = 32.dp, end = 16.dp),
    )
    // The field shows state.input and hands every keystroke to the state, so the text on screen
    // changes only once the state updates input. The 124.dp minimum keeps the field a tall box
    // even when it is empty.
    NpOutlinedTextFieldText(
      value = state.input,
      onValueChange = state::onInputValueChange,
      modifier = Modifier
        .testTag(NavigatorAnalysisReasonScreenTestTags.TextField)
        .padding(start = 16.dp, top = 24.dp, end = 16.dp)
        .fillMaxWidth()
        .heightIn(min = 124.dp),
      placeholder = {
        Text(text = stringResource(NpR.string.telemed_navigator_input_reason_message))
      },
      keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
      inputTextStyle = NpTheme.typography.uiTextNormal,
    )
    // Pushes the save button to the bottom of the screen
    Spacer(
      modifier = Modifier
        .weight(1f)
        .heightIn(min = 16.dp),
    )
    // Both flags are read through .value during composition, so the button recomposes whenever the
    // state changes them. Clicks go straight to the view model's save handler.
    NpButton(
      enabled = state.isContinueEnabled.value,
      isLoading = state.isLoading.value,
      onClick = onSaveClick,
      modifier = Modifier
        .testTag(NavigatorAnalysisReasonScreenTestTags.BtnSave)
        .padding(16.dp)
        .fillMaxWidth(),
      colors = NpButtonDefaults.linkButtonColors(),
    ) {
      Text(text = stringResource(NpR.string.telemed_btn_save))
    }
  }
}

@Composable
internal fun NavigatorAnalysisReasonScaffold(
  state: NavigatorAnalysisReasonStateImpl,
  onBackClick: () -> Unit,
  onSaveClick: () -> Unit,
) {
  // The centre slot stays empty, and the message host shows whatever state.pendingNavigation
  // currently holds. The content gets fillMaxSize and safe-drawing insets on the outside, with the
  // scaffold padding applied inside the scroll.
  NpScaffold(
    topBar = {
      NpTopAppBar(
        centerContent = {
        },
        leftContent = {
          NpTopAppBarDefaults.BackButton(onBackClick = onBackClick)
        }
      )
    },
    snackbarHost = {
      SlideMessageHostWithEffect(
        snackbar = state.pendingNavigation.value,
      )
    },
    modifier = Modifier
      .testTag(NavigatorAnalysisReasonScreenTestTags.NavigatorAnalysisReasonScaffold)
  ) { paddingValues ->
    NavigatorAnalysisReasonContent(
      state = state,
      onSaveClick = onSaveClick,
      modifier = Modifier
        .fillMaxSize()
        .safeDrawingPadding(),
      paddingValues = paddingValues,
    )
  }
}
