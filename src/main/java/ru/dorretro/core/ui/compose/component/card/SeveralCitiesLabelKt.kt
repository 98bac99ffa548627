/*
 * Shows a small informer whose title and description both come from string resources, using the
 * informer's default colours.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.SmallInformer
import ru.dorretro.core.ui.R

@Composable
fun SeveralCitiesLabel(modifier: Modifier) {
    // The title and description are passed as composable slots rather than strings, so each is
    // rendered as its own `Text`.
    SmallInformer(
        modifier = modifier,
        description = { Text(text = stringResource(id = R.string.several_cities_description)) },
        colors = InformerDefaults.colors(),
        title = { Text(text = stringResource(id = R.string.several_cities_title)) },
    )
}
