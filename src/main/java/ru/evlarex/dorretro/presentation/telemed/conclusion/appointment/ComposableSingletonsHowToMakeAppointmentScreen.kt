package ru.evlarex.dorretro.presentation.telemed.conclusion.appointment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

// Label of the screen's large button
internal val rowButtonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.ok))
}

// Screen content used for the themed preview
internal val themedPreviewLambda: @Composable () -> Unit = {
    HowToMakeAppointmentScreen(onOkClick = {})
}
