/*
 * Defines private composable lambdas for the referral program screen: a description text, a gift
 * icon, a 24dp error icon, and two RowScope contents. One row content shows the invite text, and
 * the other shows the friends image, an 8dp spacer and the program title.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.filled.Error
import ru.dorretro.core.compose.icons.outlined.Gift
import ru.evlarex.dorretro.R

private val plainTextLambda = @Composable {
    Text(
        text = stringResource(id = R.string.referral_program_description),
    )
}

private val giftIconLambda = @Composable {
    Icon(
        imageVector = NpIcons24.Outlined.Gift,
        contentDescription = null,
    )
}

/**
 * Unlike the gift icon, this one is sized explicitly to 24dp.
 */
private val errorIconLambda = @Composable {
    Icon(
        modifier = Modifier
            .size(24.dp),
        imageVector = NpIcons24.Filled.Error,
        contentDescription = null,
    )
}

private val informerTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.referral_invite_friend),
    )
}

/**
 * Material3 Icon tints its painter with the current content color by default, so the friends image
 * takes that color here, unlike the untinted Image used elsewhere.
 */
private val largeButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painterResource(id = R.drawable.img_referral_friends),
        contentDescription = null,
    )

    Spacer(Modifier.width(8.dp))

    Text(
        modifier = Modifier
            .align(Alignment.CenterVertically),
        text = stringResource(id = R.string.referral_program_title),
    )
}
