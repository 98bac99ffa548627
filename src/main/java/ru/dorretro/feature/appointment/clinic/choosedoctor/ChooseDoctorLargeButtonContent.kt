/*
 * Defines the content slot for the large choose-doctor button. It lays out a vector icon and a
 * label in a vertically centred row, sized so the label takes all space left after the icon.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

// Icon followed by a centered label filling the rest of the button.
internal val ChooseDoctorLargeButtonContent: @Composable RowScope.() -> Unit = {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        // With a null contentDescription, accessibility services treat the icon as decorative, and
        // the label text carries the meaning.
        Icon(painter = painterResource(R.drawable.ic_choose_doctor), contentDescription = null)
        // weight(1F) gives the text the width left after the icon and the 10dp start padding.
        // TextAlign.Center therefore centres it in that remainder, not across the whole button.
        Text(
            text = stringResource(R.string.choose_doctor_button),
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1F),
            textAlign = TextAlign.Center,
            style = NpTheme.typography.LeadLabelLarge
        )
    }
}
