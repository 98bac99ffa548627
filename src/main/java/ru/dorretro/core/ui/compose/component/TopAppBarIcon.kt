package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.R

/**
 * The app icon shown at the start of a top app bar (the icon the phone mask sheet's bar draws),
 * in the bar's content colour.
 */
@Composable
fun NpTopAppBarDefaults.TopAppBarIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_app),
        contentDescription = null,
        modifier = modifier,
    )
}
