/*
 * Keeps two composable lambdas in top-level fields, so each is built once and the same instance is
 * reused on every composition. One fills a row with a centered title and a search icon, and the
 * other draws only a clear icon.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * The title's weight of 1 with fill takes all the row width the icon does not use, which pushes
 * the icon to the end and centers the text in the rest. Both icons pass a null content
 * description, so screen readers skip them.
 */
@JvmField internal val measurementsRowLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.patient_measurements_title),
        Modifier.weight(1f, true),
        textAlign = TextAlign.Center,
        style = NpTheme.typography.textStyle,
    )
    Icon(
        painterResource(R.drawable.ic_search),
        null,
    )
}

@JvmField internal val measurementsIconLambda: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_clear),
        null,
    )
}
