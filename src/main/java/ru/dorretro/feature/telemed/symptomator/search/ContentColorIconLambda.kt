/*
 * Singleton composable that draws the np_basecomponent_ic_add icon tinted with
 * LocalContentColor.current, so it takes the colour of whatever container provides the content
 * colour.
 */
package ru.dorretro.feature.telemed.symptomator.search

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object ContentColorIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(R.drawable.np_basecomponent_ic_add),
            contentDescription = null,
            tint = LocalContentColor.current,
        )
    }
}
