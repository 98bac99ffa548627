/*
 * Supplies two shared composables for an email field: a clear icon without a content description
 * and an error caption drawn inside animated content.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

@Suppress("MagicNumber")
internal object ComposableSingletonsInAppCustomEmailKt {

    @JvmField
    val iconLambda: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_clear), null)
    }

    @JvmField
    val errorLambda: @Composable AnimatedContentScope.(String) -> Unit = l@{ error ->
        if (error.isBlank()) return@l
        Text(error, style = NpTheme.typography.caption)
    }
}
