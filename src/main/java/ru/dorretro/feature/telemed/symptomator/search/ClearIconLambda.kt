/*
 * Singleton composable that draws the np_basecomponent_ic_x drawable at 24 dp, tagged
 * "SearchTextFieldClearBtn" so UI tests can locate it. No tint is passed, so Icon colours it with
 * the surrounding content colour.
 */
package ru.dorretro.feature.telemed.symptomator.search

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal object ClearIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(R.drawable.np_basecomponent_ic_x),
            contentDescription = null,
            modifier = Modifier
                .testTag(tag = "SearchTextFieldClearBtn")
                .size(24.dp),
        )
    }
}
