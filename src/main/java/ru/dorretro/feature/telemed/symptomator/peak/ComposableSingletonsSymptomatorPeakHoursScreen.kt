/*
 * Composable slot contents and a preview for the peak hours screen, stored as top-level lambdas so
 * each is a single shared instance rather than a new lambda created on every recomposition. The
 * RowScope lambdas can only be passed where a row content slot is expected, such as button
 * content. The preview feeds sample data and a listener that ignores every click into
 * PeakHoursScaffold.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R

/**
 * A null contentDescription marks the close icon as decorative, so accessibility services announce
 * no label.
 */
internal val iconPainterLambda: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close),
        null
    )
}

/**
 * The icon is fixed at 24 dp and followed by an 8 dp gap, so the label always starts 32 dp from
 * the row start.
 */
internal val iconTextRowLambda: @Composable RowScope.() -> Unit = {
    val modifier = Modifier
    val iconInt = 24;
    val iconId = R.drawable.ic_speed_up;
    val textId = R.string.peak_hours_speed_up;
    Icon(
        painterResource(iconId),
        null,
        modifier.size(iconInt.dp)
    )
    Spacer(modifier.width(8.dp))
    Text(stringResource(textId))
}

internal val peakHoursNoteLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(
            R.string.peak_hours_button_subtitle
        )
    )
}

internal val primaryLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(
            R.string.peak_hours_button
        )
    )
}

/**
 * The sample strings are inline Russian literals rather than string resources, so they do not
 * follow the device locale.
 */
internal val screenPreviewLambda: @Composable () -> Unit = {
    PeakHoursScaffold(
        SymptomatorPeakHoursStateImpl(
            FakeSymptomatorPeakHoursListener(),
            SymptomatorLongConnectTimeScreenInfoUiModel(
                title = "Час-пик! Время ожидания врача дольше обычного",
                text = "Вы можете обратиться позднее или продолжить заполнение анкеты, если готовы подождать. Загрузка врачей спадает примерно к 20:00 по Москве.",
                predictText = "Благодаря расширенной подписке, ваше время ожидания врача меньше, чем у других пациентов:",
                regularSubscriptionPredictValue = "4 часа",
                extendedSubscriptionPredictValue = "30-45 минут",
                imageUrl = "",
                showExtendedSubscriptionButton = true,
                showConnectLaterButton = true
            )
        )
    )
}
