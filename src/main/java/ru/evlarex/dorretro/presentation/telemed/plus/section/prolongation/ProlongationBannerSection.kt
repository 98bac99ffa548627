package ru.evlarex.dorretro.presentation.telemed.plus.section.prolongation

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.MediumInformer
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.rub24

@Composable
internal fun ProlongationBannerSection(
  state: ProlongationBannerState,
  modifier: Modifier = Modifier,
) {
  // The informer's own click and the clickable modifier both call onProlongationClick, so a tap
  // anywhere on the banner, including area added by the caller's modifier, reaches the same
  // handler.
  MediumInformer(
    text = stringResource(id = R.string.telemed_plus_prolongation_banner_title),
    onClick = state::onProlongationClick,
    colors = InformerDefaults.textColors(),
    modifier = modifier.clickable(onClick = state::onProlongationClick),
    buttonContent = {
      InformerDefaults.buttonContent(buttonText = stringResource(id = R.string.telemed_plus_prolongation_banner_button))
    },
    icon = {
      Icon(imageVector = NpIcons24.Outlined.rub24, contentDescription = null)
    },
  )
}
