/*
 * Singleton composable that draws the np_telemed_ic_search drawable at 24 dp in the theme's black
 * colour, tagged "SearchTextFieldIcon" for UI tests. Its tint is fixed, so unlike the icons that
 * use the default tint, it does not follow LocalContentColor.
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
import ru.dorretro.core.compose.theme.NpTheme

internal object SearchIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(R.drawable.np_telemed_ic_search),
            contentDescription = null,
            modifier = Modifier
                .testTag(tag = "SearchTextFieldIcon")
                .size(24.dp),
            tint = NpTheme.colors.black,
        )
    }
}
