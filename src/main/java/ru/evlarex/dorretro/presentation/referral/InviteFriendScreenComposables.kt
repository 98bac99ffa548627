/*
 * Holds two private composable lambdas for the invite friend screen. One is an icon drawn from the
 * ic_back drawable and tinted with the theme's interactive color; the other is row content that
 * places the friends image before the program title.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

private val inviteIconContent = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = null,
        tint = NpTheme.colors.interactive,
    )
}

/**
 * The RowScope receiver is needed for Modifier.align, which centers the title vertically against
 * the image; the 8dp end padding keeps the two apart.
 */
private val inviteButtonContent: @Composable RowScope.() -> Unit = {
    Image(
        painterResource(id = R.drawable.img_referral_friends),
        modifier = Modifier
            .padding(end = 8.dp),
        contentDescription = null,
    )

    Text(
        modifier = Modifier
            .align(Alignment.CenterVertically),
        text = stringResource(id = R.string.referral_program_title),
    )
}
