package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.evlarex.dorretro.R

// Content of the promo block's button
internal val promoBlockLambda: @Composable RowScope.() -> Unit = {
  Text(
    stringResource(R.string.search_details_specialities_promo_blocks_button),
    textAlign = TextAlign.Center,
  )
}
