/*
 * Shows the short preparation text of one ServicePrepareInfo inside the shared bottom-sheet frame,
 * under a fixed resource title. No other field of the info is read.
 */
package ru.dorretro.feature.appointment.screen.prepare

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.feature.appointment.R

@Composable
internal fun ServicePrepareShortInfoBottomSheet(
    info: ServicePrepareInfo
) {
    // Navigation-bar padding on the frame keeps the sheet's content clear of the system bar.
    BottomSheetDecoration(
        title = stringResource(id = R.string.service_prepare_short_info_title),
        // window insets padding
        modifier = Modifier.navigationBarsPadding(),
        content = {
            Text(
                text = info.prepareInfoShort,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.tLargeRegular
            )
        }
    )
}
