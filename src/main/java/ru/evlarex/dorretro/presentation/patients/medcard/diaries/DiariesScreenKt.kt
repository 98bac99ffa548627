/*
 * Draws a patient's diary list inside the medical card, with the empty, patient-missing and error
 * layouts it can switch between. DiariesScreen gets a DiariesViewModel from Koin, keyed by the
 * contract's input. It starts two effects, one for patient updates and one for one-off view model
 * events. It then passes the current UI state, the diaries and the selection flag to
 * DiariesCrossfade, which animates between states. The view model also acts as the
 * DiariesListener, so row and button taps from the layouts go back to it.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import coil3.compose.AsyncImage

import io.sentry.compose.SentryModifier.sentryTag

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpRoundedButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.utils.LastItemInTheBottomArrangement
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.model.UiState

@Composable
fun DiariesScreen(
  contract: MedCardPatientDiariesContract,
  onFillPatientClick: () -> Unit,
  onDiaryClick: (PatientDiaryUiModel) -> Unit,
  onSelectDiariesClick: () -> Unit,
  contentPadding: PaddingValues,
) {
  // The contract's input is passed as a Koin parameter, so the view model is built for this contract; the
  // same view model instance is kept while the owning store lives, even if a different contract is
  // later passed in.
  val viewModel = koinViewModel<DiariesViewModel>(parameters = { parametersOf(contract.input) })
  // rememberUpdatedState keeps the latest callback without restarting the event effect, which is
  // keyed only on the flow; capturing the raw lambdas there would call stale callbacks after
  // recomposition.
  val currentOnFillPatientClick = rememberUpdatedState(onFillPatientClick)
  val currentOnDiaryClick = rememberUpdatedState(onDiaryClick)
  val currentOnSelectDiariesClick = rememberUpdatedState(onSelectDiariesClick)
  // Read here because a composition local's current value is only available in composable scope,
  // not inside the effect's coroutine.
  val lifecycleOwner = LocalLifecycleOwner.current

  // Reacts to patient updates coming from the contract
  LaunchedEffect(
    contract.updatePatientFlow,
    viewModel,
    DiariesScreenDiariesScreenClosure1x1(contract, viewModel)
  )

  // Handles one-off UI events emitted by the view model
  LaunchedEffect(
    viewModel.eventFlow,
    DiariesScreenDiariesScreenClosure2x1(
      viewModel,
      lifecycleOwner,
      currentOnFillPatientClick,
      currentOnDiaryClick,
      currentOnSelectDiariesClick
    )
  )

  val uiState = viewModel.uiState.value
  // Comparing with true turns anything but true into false, including null if the state is
  // nullable.
  val isDiariesSelected = viewModel.selectedDiaryState.value == true

  // The view model is passed as the listener, so taps inside the crossfaded content reach it
  // directly.
  DiariesCrossfade(
    state = uiState,
    listener = viewModel,
    diaries = viewModel.diaries,
    isDiariesSelected = isDiariesSelected,
    contentPadding = contentPadding,
  )
}

@Composable
private fun DiariesCrossfade(
  state: UiState<Unit>,
  listener: DiariesListener,
  diaries: List<PatientDiaryUiModel>,
  isDiariesSelected: Boolean,
  contentPadding: PaddingValues,
) {
  // A new state value that is not equal to the old one starts a fade. During the fade, the content
  // lambda runs for both the old and new state, so each state's layout must tolerate being drawn
  // at once with another.
  Crossfade(
    targetState = state,
    modifier = Modifier.sentryTag("DiariesCrossfade"),
    label = "DiariesCrossfade",
    content = DiariesScreenDiariesCrossfadeClosure(contentPadding, isDiariesSelected, listener, diaries)
  )
}

@Composable
internal fun EmptyContent(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier is always given fillMaxSize, so a caller cannot make this layout smaller
  // than its parent's constraints.
  Column(
    modifier = Modifier
      .sentryTag("EmptyContent")
      .then(modifier.fillMaxSize()),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // This spacer and the last one share leftover height equally, weight 1 each, which centres the
    // image, text and button vertically; spacedBy still adds 16dp between every child, spacers
    // included.
    Spacer(modifier = Modifier
      .sentryTag("EmptyContent")
      .then(Modifier.weight(1f, fill = true)))
    // With fillMaxWidth and Fit, the image scales to the column width minus 32dp while keeping its
    // aspect ratio, so its height follows the screen width.
    Image(
      painter = painterResource(R.drawable.ic_guy_with_diary),
      contentDescription = null,
      modifier = Modifier
        .sentryTag("EmptyContent")
        .then(
          Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
        ),
      contentScale = ContentScale.Fit,
    )
    // This 16dp padding is in addition to the column's 16dp spacing, so the text sits 32dp from
    // its neighbours.
    Text(
      text = stringResource(id = R.string.diaries_empty_text),
      modifier = Modifier
        .sentryTag("EmptyContent")
        .then(Modifier.padding(16.dp)),
      color = NpTheme.colors.textSubtle,
      textAlign = TextAlign.Center,
      style = NpTheme.typography.body1
    )
    NpRoundedButton(
      onClick = onClick,
      modifier = Modifier
        .sentryTag("EmptyContent")
        .then(Modifier.padding(horizontal = 16.dp)),
      colors = NpButtonDefaults.linkButtonColors()
    ) {
      Text(text = stringResource(id = R.string.diaries_button_title))
    }
    Spacer(modifier = Modifier
      .sentryTag("EmptyContent")
      .then(Modifier.weight(1f, fill = true)))
  }
}

/**
 * Same layout as EmptyContent, with only the picture, message and button label changed; layout
 * edits likely belong in both.
 */
@Composable
internal fun PatientEmptyContent(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = Modifier
      .sentryTag("PatientEmptyContent")
      .then(modifier.fillMaxSize()),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Spacer(modifier = Modifier
      .sentryTag("PatientEmptyContent")
      .then(Modifier.weight(1f, fill = true)))
    Image(
      painter = painterResource(R.drawable.ic_cards_emojie),
      contentDescription = null,
      modifier = Modifier
        .sentryTag("PatientEmptyContent")
        .then(
          Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
        ),
      contentScale = ContentScale.Fit,
    )
    Text(
      text = stringResource(id = R.string.diaries_empty_patient_text),
      modifier = Modifier
        .sentryTag("PatientEmptyContent")
        .then(Modifier.padding(16.dp)),
      color = NpTheme.colors.textSubtle,
      textAlign = TextAlign.Center,
      style = NpTheme.typography.body1
    )
    NpRoundedButton(
      onClick = onClick,
      modifier = Modifier
        .sentryTag("PatientEmptyContent")
        .then(Modifier.padding(horizontal = 16.dp)),
      colors = NpButtonDefaults.linkButtonColors()
    ) {
      Text(text = stringResource(id = R.string.diaries_add_patient_button_title))
    }
    Spacer(modifier = Modifier
      .sentryTag("PatientEmptyContent")
      .then(Modifier.weight(1f, fill = true)))
  }
}

@Composable
internal fun SelectDiariesButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
  // The caller's modifier is applied before fillMaxWidth, so caller padding insets the button
  // rather than being overridden.
  NpRoundedButton(
    onClick = onClick,
    modifier = Modifier
      .sentryTag("SelectDiariesButton")
      .then(modifier.fillMaxWidth()),
    colors = NpButtonDefaults.subtleButtonColors()
  ) {
    Text(text = stringResource(id = R.string.diaries_select_choose_title))
  }
}

@Composable
internal fun DiariesContent(
  listener: DiariesListener,
  diaries: List<PatientDiaryUiModel>,
  contentPadding: PaddingValues,
) {
  // The extra 8dp vertical padding is added to the caller's padding: for example, a 56dp bottom
  // inset becomes 64dp.
  LazyColumn(
    modifier = Modifier.sentryTag("DiariesContent").then(Modifier.fillMaxSize()),
    contentPadding = contentPadding.plusPadding(PaddingValues(vertical = 8.dp)),
    verticalArrangement = LastItemInTheBottomArrangement,
  ) {
    // One lazy item is emitted per diary. Ids must be unique and must not equal
    // ContentType.SelectBtn, because a lazy column throws on duplicate keys.
    diaries.forEach {
      item(key = it.id, contentType = "diary") {
        // The click lambda captures this row's model, so the listener gets the exact diary that
        // was tapped.
        it.Diary(onClick = { listener.onDiaryClick(it) })
      }
    }
    // The choice of diaries comes last, at the bottom of the screen when the list is short.
    item(key = ContentType.SelectBtn, contentType = ContentType.SelectBtn) {
      // The select button reports through onAddClick, not through a separate select method.
      SelectDiariesButton(
        onClick = listener::onAddClick,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
      )
    }
  }
}

/**
 * onRefresh serves as the handler's retry action, and is also given to the content closure.
 */
@Composable
internal fun ErrorState(
  error: Throwable,
  onRefresh: () -> Unit,
  modifier: Modifier = Modifier
) {
  // The error content comes from a closure over the same error, so the text can depend on the
  // kind of failure.
  UniversalErrorHandler(
    error,
    modifier = Modifier.sentryTag("ErrorState").then(modifier),
    onRetry = onRefresh,
    content = DiariesScreenErrorStateClosure(error, modifier, onRefresh)
  )
}

@Composable
private fun PatientDiaryUiModel.Diary(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // clickable comes before padding, so the whole row, including its 16dp inset, is the touch and
  // ripple area.
  Row(
    modifier = Modifier
      .sentryTag("Diary")
      .then(
        modifier
          .fillMaxWidth()
          .clickable(onClick = onClick)
          .padding(16.dp)
      ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The fixed 24dp size keeps the row from shifting while the icon loads or if loading fails.
    AsyncImage(
      model = iconUrl,
      contentDescription = null,
      modifier = Modifier
        .sentryTag("Diary")
        .then(Modifier.size(24.dp)),
    )

    Spacer(
      modifier = Modifier
        .sentryTag("Diary")
        .then(Modifier.width(8.dp))
    )

    // Weight 1 gives the name all remaining width, keeping the chevron at the right edge. On a
    // 360dp row: 360 − 32 padding − 48 icons − 16 spacers = 264dp for the text.
    Text(
      text = name,
      modifier = Modifier
        .sentryTag("Diary")
        .then(Modifier.weight(1f, fill = true)),
      color = NpTheme.colors.text,
      style = NpTheme.typography.subtitle2
    )

    Spacer(
      modifier = Modifier
        .sentryTag("Diary")
        .then(Modifier.width(8.dp))
    )

    // Decorative only, so no content description is set.
    Icon(
      painter = painterResource(id = R.drawable.ic_chevron_right),
      contentDescription = null,
      modifier = Modifier
        .sentryTag("Diary")
        .then(Modifier.size(24.dp)),
      tint = NpTheme.colors.iconSubtle,
    )
  }
}
