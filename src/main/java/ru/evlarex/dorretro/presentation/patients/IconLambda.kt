package ru.evlarex.dorretro.presentation.patients

import ru.evlarex.dorretro.R
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** White arrow icon whose horizontal padding follows the available width. */
internal val IconLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.padding(horizontal = maxWidth / 12 - 8.dp),
        tint = Color.White,
    )
}
