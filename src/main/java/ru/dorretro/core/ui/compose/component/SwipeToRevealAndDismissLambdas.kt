/*
 * Supplies the slot lambdas for a swipe-to-reveal-and-dismiss row: a bordered card that shows a
 * sample name, and a rounded background with a trailing icon that sits behind it. The card lambda
 * passes the text lambda in as its Card content, while the background lambda stands alone. All
 * colors come from NpTheme.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * The ColumnScope receiver matches Card's content slot, so this lambda is passed straight to the
 * card below.
 */
private val cardTextLambda: @Composable ColumnScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(16.dp),
        text = "Святополковский Павел Андреевич",
    )
}

/**
 * The height is only a minimum of 88.dp, so long text can make the card taller than the fixed
 * 88.dp background.
 */
private val swipeCardLambda: @Composable RowScope.() -> Unit = {
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(1f)
            .heightIn(min = 88.dp),
        shape = RoundedCornerShape(18.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, NpTheme.colors.cardStroke),
        content = cardTextLambda
    )
}

/**
 * clip comes before background so the fill is drawn inside the 18.dp rounded corners that match
 * the card; with the order reversed the fill would have square corners.
 */
private val swipeBackgroundLambda: @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(1f)
            .height(88.dp)
            .clip(
                RoundedCornerShape(18.dp)
            )
            .background(
                color = NpTheme.colors.swipeBackground
            ),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // CenterEnd alignment puts the icon at the trailing edge, and a null contentDescription
        // leaves it out of accessibility announcements.
        Icon(
            modifier = Modifier.padding(horizontal = 16.dp),
            painter = painterResource(id = R.drawable.ic_delete_red),
            tint = NpTheme.colors.swipeIcon,
            contentDescription = null,
        )
    }
}
