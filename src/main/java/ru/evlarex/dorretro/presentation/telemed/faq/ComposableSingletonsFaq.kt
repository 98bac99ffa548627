package ru.evlarex.dorretro.presentation.telemed.faq

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

// Expand / collapse arrow shown inside AnimatedContent, keyed by the expanded state
internal val faqExpandIcon: @Composable AnimatedContentScope.(Boolean) -> Unit = { isExpanded ->
    val contentDescription = if (isExpanded) "Collapse Icon" else "Expand Icon"
    val color = NpTheme.colors.iconTint
    val modifier = Modifier.testTag("BtnExpand")
    Icon(
        painter = painterResource(if (isExpanded) R.drawable.arrow_up_16 else R.drawable.arrow_down_16),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = color,
    )
}
