/*
 * Holds single shared composable lambdas that draw the save and next button labels, each read from
 * a string resource at composition.
 */
package ru.dorretro.feature.diaries.tabs.add.warning

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.diaries.R

object ComposableSingletons {
    object SaveWarningBottomSheetKt {
        /**
         * The RowScope receiver matches a Material3 button's content slot.
         */
        @JvmField
        val saveButtonText: @Composable RowScope.() -> Unit = {
            Text(text = stringResource(R.string.diaries_save_warning_button_save))
        }

        @JvmField
        val nextButtonText: @Composable RowScope.() -> Unit = {
            Text(text = stringResource(R.string.diaries_save_warning_button_next))
        }
    }
}
