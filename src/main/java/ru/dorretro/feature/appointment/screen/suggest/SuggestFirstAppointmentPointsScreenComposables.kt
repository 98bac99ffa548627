/*
 * Defines reusable composable pieces for the first-appointment points suggestion: a title, an
 * icon, two button contents and a sample screen body. The RowScope lambdas fit button content
 * slots. surfaceContent calls SuggestFirstAppointmentPointsScreen with empty callbacks, and the
 * Surface wrapper above shows it.
 */
package ru.dorretro.feature.appointment.screen.suggest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.R

internal val pointsTitleText: @Composable () -> Unit =
    @Composable {
        Text(
            text = stringResource(id = R.string.suggest_points_title),
        )
    }

/**
 * The null content description makes accessibility services treat the icon as decorative.
 */
internal val pointsIcon: @Composable () -> Unit =
    @Composable {
        Icon(
            painterResource(id = R.drawable.points_success),
            null,
        )
    }

/**
 * Shows the xlarge button string, then a right arrow placed 2 dp after the text and tinted with
 * the theme's button icon colour.
 */
internal val xSmallButtonWithIcon: @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            text = stringResource(R.string.suggest_points_xlarge_button_text),
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_16),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 2.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            tint = NpTheme.colors.buttonIconTint,
        )
    }

internal val largeButtonText: @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            text = stringResource(R.string.suggest_points_large_button_text),
        )
    }

internal val surfaceContent: @Composable () -> Unit = @Composable {
    SuggestFirstAppointmentPointsScreen(
        {
        },
        {},
    )
}
