/*
 * Renders a screen for picking a connection time slot from a list, with a close action in the top
 * bar and a bottom row holding a back icon and an open-chat button. Every piece of UI reads from
 * and reports to one ChooseConnectionTimeStateImpl taken from the view model. Slot rows call
 * onSlotChosen, the back icon and system back call onBack, the top-bar action is given onClose,
 * and the button calls onChatClick. The chosen slot is known only through chosenSlotTime, while
 * isEnabled both feeds the button's loading flag and locks slot selection.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpRadioButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.plus

@Composable
public fun ChooseConnectionTimeScreen(viewModel: ChooseConnectionTimeViewModel) {
  val state = viewModel.state
  ChooseConnectionTimeScaffold(state = state)
}

@Composable
fun ChooseConnectionTimeScaffold(state: ChooseConnectionTimeStateImpl) {
  // System back is routed to the same onBack handler as the BackBtn icon in the floating row, so
  // both paths go through the state identically.
  BackHandler(onBack = state::onBack)
  // The snackbar, floating-button and content slots are given as objects that each capture this
  // same state instance, so all regions observe one source of truth.
  NpScaffold(
    modifier = Modifier.testTag("ChooseConnectionTimeScaffold"),
    topBar = {
      ChooseConnectionTimeTopAppBar(onCloseClick = state::onClose)
    },
    snackbarHost = ChooseConnectionTimeScreenChooseConnectionTimeScaffoldClosure3(state),
    floatingActionButton = ChooseConnectionTimeScreenChooseConnectionTimeScaffoldClosure4(state),
    floatingActionButtonPosition = FabPosition.Center,
    content = ChooseConnectionTimeScreenChooseConnectionTimeScaffoldClosure5(state),
  )
}

@Composable
fun ChooseConnectionTimeTopAppBar(onCloseClick: () -> Unit) {
  // The close callback is handed to the actions slot wrapped in an object rather than called here,
  // so the bar itself holds no click logic.
  NpTopAppBar(
    title = {
      Text(stringResource(R.string.tm_telemed_choose_time_title))
    },
    modifier = Modifier.testTag("ChooseConnectionTimeTopAppBar"),
    actions = ChooseConnectionTimeScreenChooseConnectionTimeTopAppBarClosure(onCloseClick),
  )
}

@Composable
fun ChooseConnectionTimeFloatingActionButtons(state: ChooseConnectionTimeStateImpl) {
  Row(
    modifier = Modifier.testTag("FloatingActionButtons").padding(horizontal = 16.dp).fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Modifier order matters here: clip comes before background and clickable, so both the fill
    // and the ripple take the rounded shape (20 percent corners), and padding comes after
    // clickable, so the tap target is the 24dp glyph plus 16dp on each side, 56dp in all.
    Icon(
      painter = painterResource(R.drawable.arrow_left),
      contentDescription = null,
      modifier = Modifier
        .testTag("BackBtn")
        .clip(RoundedCornerShape(20))
        .background(NpTheme.colors.functionalBackgroundControls, RectangleShape)
        .clickable(
          role = Role.Button,
          onClick = state::onBack,
        )
        .padding(16.dp)
        .size(24.dp),
      tint = NpTheme.colors.functionalControlsMain,
    )
    // The button is enabled only while chosenSlotTime is not blank (empty or whitespace-only keeps
    // it disabled), and isEnabled is passed as its loading flag, so the two flags are independent
    // inputs.
    NpButton(
      onClick = state::onChatClick,
      enabled = state.chosenSlotTime.isNotBlank(),
      loading = state.isEnabled,
      modifier = Modifier.testTag("StartChatBtn").weight(1f),
    ) {
      Text(text = stringResource(R.string.tm_open_chat))
    }
  }
}

@Composable
fun ChooseConnectionTimeContent(state: ChooseConnectionTimeStateImpl, values: PaddingValues, modifier: Modifier) {
  // Padding is applied after verticalScroll, so it sits inside the scrolling content; the
  // scaffold's inner padding plus an extra 88dp at the bottom lets the last slot scroll clear of
  // the floating button row.
  Column(
    modifier = modifier
      .verticalScroll(
        state = rememberScrollState(),
      )
      .padding(
        values.plus(
          PaddingValues(bottom = 88.dp),
        ),
      ),
  ) {
    Text(
      text = stringResource(R.string.tm_choose_time),
      color = NpTheme.colors.functionalControlsOnMain,
      modifier = Modifier
        .testTag("DraftDoctorsSlotsTitle")
        .padding(
          top = 24.dp,
          start = 16.dp,
          end = 16.dp,
        ),
      style = NpTheme.typography.headerH4,
    )
    Text(
      text = stringResource(R.string.tm_choose_available_time),
      color = NpTheme.colors.functionalControlsOnMain,
      modifier = Modifier
        .testTag("DraftDoctorsSlotsDescription")
        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
      style = NpTheme.typography.p3Default,
    )
    Spacer(modifier = Modifier.height(24.dp))
    // Selection is matched by time, not by index, so if two slots share the same time value both
    // rows show as selected.
    state.slots.forEachIndexed { index, slot ->
      val isSelected = state.chosenSlotTime == slot.time
      // While loading, the row's selectable is disabled so the choice can't change mid-request;
      // the radio button inside ignores its own onClick while loading too.
      Row(
        modifier = Modifier
          .testTag("TimeSlot-$index")
          .fillMaxWidth()
          .selectable(
            selected = isSelected,
            onClick = { state.onSlotChosen(slot) },
            enabled = !state.isEnabled,
            role = Role.RadioButton,
          )
          .padding(
            horizontal = 16.dp,
            vertical = 8.dp,
          ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        NpRadioButton(
          selected = isSelected,
          onClick = { if (!state.isEnabled) state.onSlotChosen(slot) },
          modifier = Modifier.testTag("RadioBtn"),
        )
        Text(
          text = slot.text,
          color = NpTheme.colors.functionalControlsOnMain,
          modifier = Modifier.testTag("Text"),
          style = NpTheme.typography.p1Default,
        )
      }
    }
  }
}
