package ru.evlarex.dorretro.presentation.test

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

// SmallNpButton content: text label only
internal val smallNpButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.my_health_quiz_start))
}

// SmallNpButton content: text label followed by an icon
internal val iconTextButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.my_health_tests_all))
    Icon(
        painter = painterResource(R.drawable.ic_referral_gift),
        contentDescription = null,
        modifier = Modifier.padding(start = 8.dp),
        tint = NpTheme.colors.G30,
    )
}
