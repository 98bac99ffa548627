/*
 * Holds composable lambdas that supply content for the referral rules screen: a ruble account
 * icon, two BulletList blocks built from rule and status string resources, a FaqText note, and a
 * chevron that flips with the expanded flag.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Each property lambda is created once, when the object is first initialized, and the same
 * instance is returned on every access.
 */
internal object ComposableSingletons {

    /**
     * A null contentDescription leaves the icon without a label for accessibility services.
     */
    val accountIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_ruble_account),
            contentDescription = null,
        )
    }

    /**
     * Rules appear in the order listed, so a new rule needs its string resource added here.
     */
    val rulesList: @Composable ColumnScope.() -> Unit = {
        BulletList(
            items = listOf(
                R.string.referral_rules_screen_text_rule1,
                R.string.referral_rules_screen_text_rule2,
                R.string.referral_rules_screen_text_rule3,
            ),
            modifier = Modifier,
        )
    }

    /**
     * The fourth rule string is shown on its own through FaqText, not in the bullet list above.
     */
    val rulesNote: @Composable ColumnScope.() -> Unit = {
        FaqText(
            message = R.string.referral_rules_screen_text_rule4,
            modifier = Modifier,
        )
    }

    /**
     * The four status strings run from status1 to status4. Like rulesList, this lambda needs a
     * ColumnScope receiver, so it can only be called inside a Column.
     */
    val statusList: @Composable ColumnScope.() -> Unit = {
        BulletList(
            items = listOf(
                R.string.referral_rules_screen_text_status1,
                R.string.referral_rules_screen_text_status2,
                R.string.referral_rules_screen_text_status3,
                R.string.referral_rules_screen_text_status4,
            ),
            modifier = Modifier,
        )
    }

    // Иконка раскрытия секции: вид зависит от того, развернута ли секция
    val expandIcon: @Composable AnimatedContentScope.(Boolean) -> Unit = { expanded ->
        Icon(
            painter = painterResource(
                id = if (expanded) R.drawable.ic_chevron_up_small else R.drawable.ic_chevron_down_small,
            ),
            contentDescription = null,
            tint = NpTheme.colors.currentSecondaryIconColor,
            modifier = Modifier.size(24.dp),
        )
    }
}
