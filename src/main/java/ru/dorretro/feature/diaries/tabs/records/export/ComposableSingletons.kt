/*
 * Holds five fixed composable button bodies, each a RowScope lambda that draws one Text whose
 * string resource is resolved when it is composed.
 */
package ru.dorretro.feature.diaries.tabs.records.export

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.diaries.R

// Text contents of the buttons shown in the export records bottom sheet.
public object `ComposableSingletons$ExportRecordsBottomSheetKt` {
    @JvmField
    public val largeButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.records_export_data_button))
    }

    /**
     * Draws the subtitle string rather than a button label.
     */
    @JvmField
    public val mediumButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.records_export_data_subtitle))
    }

    @JvmField
    public val largeButtonLabelOther: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.records_export_button_small_text))
    }

    @JvmField
    public val largeButtonLabelAlt: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.records_export_button))
    }

    /**
     * Draws the same resource as largeButtonLambda, so the two render identical text.
     */
    @JvmField
    public val largeButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.records_export_data_button))
    }
}
