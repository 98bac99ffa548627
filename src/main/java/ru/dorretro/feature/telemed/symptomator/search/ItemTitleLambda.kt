/*
 * Singleton composable that shows the telemed_symptomator_recient_requests string in subBody style
 * with 16 dp padding on every side. It implements the LazyItemScope-receiver lambda type, which
 * matches the content parameter of LazyListScope.item, so one instance serves each use.
 */
package ru.dorretro.feature.telemed.symptomator.search

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

internal object ItemTitleLambda : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        `$this$item`: LazyItemScope,
    ) {
        Text(
            text = stringResource(R.string.telemed_symptomator_recient_requests),
            modifier = Modifier.padding(16.dp),
            style = NpTheme.typography.subBody,
            color = NpTheme.colors.black,
        )
    }
}
