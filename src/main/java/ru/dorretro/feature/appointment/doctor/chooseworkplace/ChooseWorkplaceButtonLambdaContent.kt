/*
 * Supplies the content lambda for the appointment button, drawn in the receiving RowScope as a
 * nested Row that centers an icon and a label vertically.
 */
package ru.dorretro.feature.appointment.doctor.chooseworkplace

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
import ru.dorretro.feature.appointment.R

/**
 * Контент кнопки записи: иконка и текст в одной строке.
 */
internal val ChooseWorkplaceButtonLambdaContent: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The content description is null, so accessibility services treat the icon as decorative
        // and announce only the label text.
        Icon(
            painter = painterResource(id = R.drawable.ic_appointment_gosuslugi),
            contentDescription = null,
        )
        // The weight of 1f in the nested Row gives the text all the width left after the icon and
        // the 10 dp gap, and center alignment then centers the label within that remaining width.
        Text(
            text = stringResource(id = R.string.web_widget_appointment_button_gosuslugi_text),
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            textAlign = TextAlign.Center,
            style = NpTheme.typography.questionButtonTextSemibold,
        )
    }
}
