/*
 * Holds one shared composable lambda that draws a localized all-doctors label and a chevron icon,
 * each centered vertically, with 8 dp of end padding on the label. The lambda is stored once as a
 * val inside an object, so every caller gets the same instance.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Groups composable content by the section it belongs to; the nested object below holds the only
 * member here.
 */
object ComposableSingletons {

    /**
     * Scopes the lambda to the online doctors section. The lambda has a RowScope receiver, so it
     * can only be invoked inside a row, which is what makes align(Alignment.CenterVertically)
     * available.
     */
    object OnlineDoctorsSectionKt {

        /** Content of a SmallNpButton: a text label followed by an icon, both centered vertically. */
        val doctorsSectionLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.all_doctors_title),
                style = NpTheme.typography.textMSemibold,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp),
            )
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                contentDescription = null,
            )
        }
    }
}
