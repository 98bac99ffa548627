/*
 * Lays out the inside of the add-patient button as one row. From start to end it holds a flexible
 * gap, a person icon, an 8 dp gap, the label, a second flexible gap and a plus icon, each
 * vertically centred.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.compose.utils.LastItemInTheEndArrangement

// Content of the "add patient" button: icon and text, with the plus icon pushed to the end
@Composable
internal fun RowScope.AddPatientButtonContent() {
  // As a RowScope extension this can only be called inside a Row. weight(1f, true) makes it fill
  // whatever width that outer row leaves free.
  Row(
    modifier = Modifier.weight(1f, true),
    horizontalArrangement = LastItemInTheEndArrangement,
  ) {
    // This gap and the one before the plus icon split the free width 1 to 0.8. For example, 90 dp
    // free gives 50 dp here and 40 dp there.
    Spacer(Modifier.weight(1f, true))
    Icon(
      painter = painterResource(R.drawable.ic_patient_man),
      contentDescription = null,
      modifier = Modifier.testTag("ImageMan").align(Alignment.CenterVertically),
    )
    Spacer(Modifier.width(8.dp))
    Text(
      text = stringResource(
        id = R.string.add_patient
      ),
      modifier = Modifier.testTag("TextAddPatientBtn").align(Alignment.CenterVertically)
    )
    // widthIn keeps the label at least 8 dp from the plus icon even when little width is free.
    Spacer(
      Modifier
        .widthIn(min = 8.dp)
        .weight(0.8f, true)
    )
    Icon(
      painter = painterResource(R.drawable.ic_add_patient_plus),
      contentDescription = null,
      modifier = Modifier.testTag("ImagePlus").align(Alignment.CenterVertically),
    )
  }
}
