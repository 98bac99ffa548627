/*
 * Renders the slowing-warning screen from a view model's display state. The screen is a scaffold
 * whose body comes from a separate closure and whose bottom-centred action area offers either a
 * subscription choice or a single continue action. The state object supplies both the data (its
 * info value) and every click handler, so these composables keep no state of their own. The info
 * value is read once per composition and shared by the action column and the body closure.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiColor
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon

@Composable
internal fun SlowingWarningScreen(viewModel: SlowingWarningViewModel) {
  // Only displayState is passed on, so SlowingWarningContent depends solely on the state's values
  // and handlers.
  SlowingWarningContent(viewModel.displayState)
}

@Composable
internal fun SlowingWarningContent(state: SlowingWarningStateImpl) {
  // The link colour comes from the theme attribute colorPrimary rather than a fixed colour, and
  // all other Markwon colours keep their defaults.
  val markwonColors = MarkwonFactory.MarkwonColors.DEFAULT.withLinkColor(UiColor.Attribute(R.attr.colorPrimary))
  // state::onBack is given to the remembered Markwon instance as its callback, and this instance
  // is then handed only to the body closure.
  val markwon = rememberMarkwon(markwonColors, state::onBack)
  val info = state.infoState.value
  NpScaffold(
    modifier = Modifier.sentryTag("SlowingWarningContent"),
    floatingActionButton = {
      Column(
        Modifier.sentryTag("SlowingWarningContent").padding(horizontal = 16.dp),
      ) {
        // This leading 8 dp gap sits above whichever buttons follow and separates them from the
        // scaffold body.
        Spacer(Modifier.sentryTag("SlowingWarningContent").size(8.dp))
        val currentInfo = info
        // With the flag set, two stacked buttons appear: a success-coloured one showing
        // info.buttonText that calls onLanding, then an 8 dp gap, then a danger-coloured one that
        // calls onProceed. Otherwise a single success button calls onContinue.
        if (currentInfo.showExtendedSubscriptionButton) {
          LargeNpButton(
            onClick = state::onLanding,
            colors = NpButtonDefaults.successButtonColors(),
            modifier = Modifier.sentryTag("SlowingWarningContent").fillMaxWidth(1f),
            content = {
              Text(
                currentInfo.buttonText,
                Modifier.sentryTag("SlowingWarningContent"),
                style = NpTheme.typography.buttonLarge,
                textAlign = TextAlign.Center,
              )
            },
          )
          Spacer(Modifier.sentryTag("SlowingWarningContent").size(8.dp))
          LargeNpButton(
            onClick = state::onProceed,
            colors = NpButtonDefaults.dangerButtonColors(),
            modifier = Modifier.sentryTag("SlowingWarningContent").fillMaxWidth(1f),
            content = { Text(stringResource(R.string.slowing_warning_to_cheap)) },
          )
        } else {
          LargeNpButton(
            onClick = state::onContinue,
            colors = NpButtonDefaults.successButtonColors(),
            modifier = Modifier.sentryTag("SlowingWarningContent").fillMaxWidth(1f),
            content = { Text(stringResource(R.string.common_continue)) },
          )
        }
      }
    },
    floatingActionButtonPosition = FabPosition.Center,
    contentWindowInsets = WindowInsets.navigationBars,
    content = SlowingWarningScreenSlowingWarningContentClosure2(state, info, markwon),
  )
}

@Composable
internal fun CloseIconButton(onClick: () -> Unit, modifier: Modifier) {
  // The sentry tag is applied before the caller's modifier, so the alignment and padding the
  // caller supplies still take effect. The icon has no content description.
  IconButton(
    onClick = onClick,
    modifier = Modifier.sentryTag("CloseIconButton").then(modifier),
  ) {
    Icon(painterResource(R.drawable.ic_close), contentDescription = null)
  }
}
