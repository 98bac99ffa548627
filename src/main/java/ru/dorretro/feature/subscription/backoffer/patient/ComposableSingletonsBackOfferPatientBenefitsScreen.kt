/*
 * Holds reusable composable lambdas for the benefits screen's texts and icon, each read from
 * resources during composition. The button ones are RowScope extensions so they fit a button's
 * content slot.
 */
package ru.dorretro.feature.subscription.backoffer.patient

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.feature.subscription.R

internal val notInterestedText: @Composable () -> Unit = {
  Text(text = stringResource(id = R.string.not_interested_result))
}

internal val addNewPatientButtonText: @Composable RowScope.() -> Unit = {
  Text(text = stringResource(id = R.string.add_new_patient))
}

internal val patientBannerButtonText: @Composable RowScope.() -> Unit = {
  Text(text = stringResource(id = R.string.patient_banner_btn))
}

/**
 * The RowScope receiver supplies align, which centres the 16dp icon vertically in the row. With a
 * null contentDescription, accessibility services treat the icon as decorative.
 */
internal val callAnswerButtonIcon: @Composable RowScope.() -> Unit = {
  Icon(painter = painterResource(id = R.drawable.ic_call_answer),
      contentDescription = null,
      modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),)
}
