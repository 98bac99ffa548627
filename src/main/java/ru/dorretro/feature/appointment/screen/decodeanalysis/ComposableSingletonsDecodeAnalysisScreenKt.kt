package ru.dorretro.feature.appointment.screen.decodeanalysis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

// Label of the "more" button
val firstButtonLambda: @Composable RowScope.() -> Unit = {
	Text(stringResource(R.string.decode_analysis_button))
}

// Label of the "not now" button
val secondButtonLambda: @Composable RowScope.() -> Unit = {
	Text(stringResource(R.string.decode_analysis_add_more))
}
