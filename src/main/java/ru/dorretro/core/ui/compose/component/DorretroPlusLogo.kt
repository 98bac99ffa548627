package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.R

/**
 * The plus subscription logo at the size it has inline in text (87 x 24 dp, as
 * DorretroPlusText's inline logo).
 */
@Composable
fun DorretroPlusLogo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_dorretro_plus_logo),
        contentDescription = null,
        modifier = modifier.size(87.dp, 24.dp),
    )
}

/**
 * The same logo at two thirds of that size (58 x 16 dp).
 */
@Composable
fun DorretroPlusLogoSmall(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_dorretro_plus_logo),
        contentDescription = null,
        modifier = modifier.size(58.dp, 16.dp),
    )
}
