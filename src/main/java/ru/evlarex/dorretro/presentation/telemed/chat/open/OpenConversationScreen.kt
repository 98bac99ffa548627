/*
 * Renders a bottom sheet that offers two ways to start a telemedicine conversation: chatting with
 * an operator or picking a doctor of another speciality. OpenConversationScreen reads the
 * work-time UiState and the arguments from the view model, then passes them to
 * OpenConversationBottomSheet along with the navigation callbacks and a retry callback. The sheet
 * draws a drag handle and crossfades between renderings of that state, while
 * OpenConversationContent lays out the title, the description and the option rows. Each option row
 * takes its shown text, alpha and enabled flag from an OptionState remembered per text, so a row
 * stops responding to clicks when that state reports no text.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.open.model.ConversationOpenOperatorUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.open.model.ConversationOpenWorkTimeUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiState

@Composable
fun OpenConversationScreen(
  viewModel: OpenConversationViewModel,
  onOperatorClick: () -> Unit,
  onOtherSpecialityClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Delegated read of the view model's state holder, so this composable recomposes each time a new
  // work-time state is published.
  val state by viewModel.workTimeState
  val args = viewModel.args

  // Keyed on the view model, so the same retry callback instance survives recompositions and is
  // rebuilt only when a different view model arrives. It is built from the view model and the name
  // of its onRetryClick method.
  val retry = remember(viewModel) {
    OpenConversationScreenOpenConversationScreenClosure1x1(
      0,
      viewModel,
      OpenConversationViewModel::class.java,
      "onRetryClick",
      "onRetryClick()V",
      0,
    )
  }

  // The sheet's compact flag comes from args.hasOperator and its operator flag from
  // args.hasSymptomatorProfile. The outer modifier is chained after the screen's Sentry tag, so
  // the caller's modifiers apply inside that tag.
  OpenConversationBottomSheet(
    state = state,
    isCompact = args.hasOperator,
    showOperator = args.hasSymptomatorProfile,
    onOpenChat = onOperatorClick,
    onClose = onOtherSpecialityClick,
    onRetry = retry,
    modifier = Modifier.sentryTag("OpenConversationScreen").then(modifier),
  )
}

@Composable
internal fun OpenConversationBottomSheet(
  state: UiState<ConversationOpenWorkTimeUiModel>,
  isCompact: Boolean,
  showOperator: Boolean,
  onOpenChat: () -> Unit,
  onClose: () -> Unit,
  onRetry: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier comes before animateContentSize, and the fill and padding come after it.
  // Height changes caused by the crossfaded content therefore animate, and the 8dp top and 32dp
  // bottom padding stay inside the animated bounds.
  Column(
    modifier = Modifier
      .sentryTag("OpenConversationBottomSheet")
      .then(
        modifier
          .animateContentSize()
          .fillMaxWidth()
          .padding(top = 8.dp, bottom = 32.dp),
      ),
  ) {
    // Fixed 50 by 16dp drag handle, centred in the column and tinted with the divider colour. It
    // has no content description because it is decorative.
    Icon(
      modifier = Modifier
        .sentryTag("OpenConversationBottomSheet")
        .then(
          Modifier
            .size(width = 50.dp, height = 16.dp)
            .align(Alignment.CenterHorizontally),
        ),
      tint = NpTheme.colors.divider,
      painter = painterResource(id = R.drawable.np_bottom_sheet_handle),
      contentDescription = null,
    )

    Spacer(
      modifier = Modifier
        .sentryTag("OpenConversationBottomSheet")
        .then(Modifier.height(16.dp)),
    )

    // Fades between renderings whenever the targetState value changes, for example from a loading
    // state to content. The flags and callbacks are captured in the content lambda, so each
    // rendered state sees the values from the latest composition.
    Crossfade(
      targetState = state,
      modifier = Modifier.sentryTag("OpenConversationBottomSheet"),
      content = OpenConversationScreenOpenConversationBottomSheetClosure1x1(
        isCompact,
        showOperator,
        onOpenChat,
        onClose,
        onRetry,
      ),
    )
  }
}

@Composable
internal fun OpenConversationContent(
  model: ConversationOpenWorkTimeUiModel,
  hasProfile: Boolean,
  onOperatorClick: () -> Unit,
  onOtherSpecialityClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = Modifier
      .sentryTag("OpenConversationContent")
      .then(Modifier.fillMaxWidth())
      .then(modifier),
  ) {
    Text(
      modifier = Modifier
        .sentryTag("OpenConversationContent")
        .then(Modifier.padding(horizontal = 16.dp)),
      text = stringResource(R.string.telemed_book_sheet_title),
      style = NpTheme.typography.title,
      color = NpTheme.colors.textPrimary,
    )

    // The description switches on hasProfile, so the profile-aware wording appears only when the
    // caller says a profile exists.
    Text(
      modifier = Modifier
        .sentryTag("OpenConversationContent")
        .then(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)),
      text = if (hasProfile) {
        stringResource(R.string.telemed_book_sheet_profile_description)
      } else {
        stringResource(R.string.telemed_book_sheet_description)
      },
      style = NpTheme.typography.body,
      color = NpTheme.colors.textSecondary,
    )

    Spacer(
      modifier = Modifier
        .sentryTag("OpenConversationContent")
        .then(Modifier.height(16.dp)),
    )

    // The operator row and the divider below it exist only when the model carries an operator.
    // Without one, the doctor option is the only row and no stray divider appears above it.
    if (model.operator != null) {
      OperatorOption(
        model = model.operator,
        onClick = onOperatorClick,
        modifier = Modifier
          .sentryTag("OpenConversationContent")
          .then(Modifier.fillMaxWidth()),
        contentPadding = PaddingValues(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp,
          bottom = 16.dp,
        ),
      )

      HorizontalDivider(
        thickness = 1.dp,
        color = NpTheme.colors.divider,
        modifier = Modifier
          .sentryTag("OpenConversationContent")
          .then(Modifier.padding(horizontal = 16.dp)),
      )
    }

    // The other-speciality row is always shown. Its caption is the specialities opening time, and
    // rememberOptionState decides whether that text makes the row clickable.
    OtherSpecialityDoctorOption(
      text = model.specialitiesOpeningTime,
      onClick = onOtherSpecialityClick,
      modifier = Modifier
        .sentryTag("OpenConversationContent")
        .then(Modifier.fillMaxWidth()),
      contentPadding = PaddingValues(
        start = 16.dp,
        top = 16.dp,
        end = 16.dp,
        bottom = 16.dp,
      ),
    )
  }
}

@Composable
private fun OperatorOption(
  model: ConversationOpenOperatorUiModel,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues(0.dp),
) {
  // Unlike the doctor option, the operator option supplies a fallback text from resources, which
  // OptionState receives as fallbackText.
  val state = rememberOptionState(
    text = model.operatorOpeningTime,
    additionalText = stringResource(R.string.telemed_book_sheet_operator_additional)
  )

  // The order alpha, clickable, padding puts the 16dp padding inside the clickable area, so the
  // touch target and ripple cover the whole padded row. Clicks are enabled only while
  // state.hasText is true.
  Row(
    modifier = Modifier
      .sentryTag("OperatorOption")
      .then(
        modifier
          .alpha(state.alpha)
          .clickable(
            enabled = state.hasText,
            onClick = onClick,
          )
          .padding(paddingValues = contentPadding),
      ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The image is sized to 36dp and clipped to a circle before the background is drawn, so the
    // rectangular background is painted inside the circle. A blank avatar URL leaves the circle
    // transparent, while a non-blank one shows the secondary background behind the loading image.
    AsyncImage(
      modifier = Modifier
        .sentryTag("OperatorOption")
        .then(
          Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(
              color = if (model.avatar.isNotBlank()) {
                NpTheme.colors.backgroundSecondary
              } else {
                Color.Transparent
              },
              shape = RectangleShape,
            ),
        ),
      model = model.avatar,
      contentDescription = null,
    )

    Spacer(
      modifier = Modifier
        .sentryTag("OperatorOption")
        .then(Modifier.width(12.dp)),
    )

    // The weight with fill set to true makes the text column take all the width left after the
    // avatar, the spacers and the chevron, which pins the chevron to the row's end.
    Column(
      modifier = Modifier
        .sentryTag("OperatorOption")
        .then(
          Modifier
            .weight(1f, true),
        ),
      verticalArrangement = Arrangement.spacedBy(space = 4.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        modifier = Modifier.sentryTag("OperatorOption"),
        text = stringResource(R.string.telemed_book_sheet_operator),
        style = NpTheme.typography.subtitle,
        color = NpTheme.colors.textPrimary,
      )

      Text(
        modifier = Modifier.sentryTag("OperatorOption"),
        text = state.text,
        style = NpTheme.typography.caption,
        color = if (state.hasText) {
          NpTheme.colors.textSecondary
        } else {
          NpTheme.colors.textDisabled
        },
      )
    }

    Spacer(
      modifier = Modifier
        .sentryTag("OperatorOption")
        .then(Modifier.width(8.dp)),
    )

    Icon(
      modifier = Modifier.sentryTag("OperatorOption"),
      painter = painterResource(id = R.drawable.np_ic_chevron_end),
      tint = NpTheme.colors.iconSecondary,
      contentDescription = null,
    )
  }
}

@Composable
private fun OtherSpecialityDoctorOption(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues(0.dp),
) {
  // No fallback text is passed here, so additionalText defaults to an empty string.
  val state = rememberOptionState(
    text = text,
  )

  Row(
    modifier = Modifier
      .sentryTag("OtherSpecialityDoctorOption")
      .then(
        modifier
          .alpha(alpha = state.alpha)
          .clickable(
            enabled = state.hasText,
            onClick = onClick,
          )
          .padding(paddingValues = contentPadding),
      ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(
      modifier = Modifier
        .sentryTag("OtherSpecialityDoctorOption")
        .then(Modifier.size(size = 36.dp)),
      painter = painterResource(id = R.drawable.np_ic_doctors),
      contentDescription = null,
    )

    Spacer(
      modifier = Modifier
        .sentryTag("OtherSpecialityDoctorOption")
        .then(Modifier.width(12.dp)),
    )

    Column(
      modifier = Modifier
        .sentryTag("OtherSpecialityDoctorOption")
        .then(
          Modifier
            .weight(1f, true),
        ),
      verticalArrangement = Arrangement.spacedBy(space = 4.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        modifier = Modifier.sentryTag("OtherSpecialityDoctorOption"),
        text = stringResource(R.string.telemed_book_sheet_doctor),
        style = NpTheme.typography.subtitle,
        color = NpTheme.colors.textPrimary,
      )

      // When the option text is blank, the caption is left out completely rather than drawn empty,
      // so only the title line remains.
      if (state.text.isNotBlank()) {
        Text(
          modifier = Modifier.sentryTag("OtherSpecialityDoctorOption"),
          text = state.text,
          style = NpTheme.typography.caption,
          color = NpTheme.colors.textSecondary,
        )
      }
    }

    Spacer(
      modifier = Modifier
        .sentryTag("OtherSpecialityDoctorOption")
        .then(Modifier.width(8.dp)),
    )

    Icon(
      modifier = Modifier.sentryTag("OtherSpecialityDoctorOption"),
      painter = painterResource(id = R.drawable.np_ic_chevron_end),
      tint = NpTheme.colors.iconSecondary,
      contentDescription = null,
    )
  }
}

@Composable
private fun rememberOptionState(
  text: String,
  additionalText: String = "",
): OptionState {
  // Keyed on both strings, so a new OptionState is created whenever either the text or the
  // fallback changes. With unchanged inputs the same instance is reused across recompositions.
  return remember(text, additionalText) {
    OptionState(
      initialOptionText = text,
      fallbackText = additionalText,
    )
  }
}
