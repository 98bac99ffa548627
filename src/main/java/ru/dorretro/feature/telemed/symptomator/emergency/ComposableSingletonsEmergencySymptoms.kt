/*
 * Holds three reusable composable lambdas: a title text, an icon, and a centered button label. The
 * label takes a RowScope receiver, so it fits only content slots that supply a Row scope.
 */
package ru.dorretro.feature.telemed.symptomator.emergency

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.dorretro.feature.telemed.symptomator.R

internal val textLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.symptoms_emergency_title),
    )
}

/**
 * With a null contentDescription, accessibility services skip the icon.
 */
internal val iconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_emergency),
        contentDescription = null,
    )
}

internal val buttonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.symptoms_emergency_button),
        textAlign = TextAlign.Center,
    )
}
