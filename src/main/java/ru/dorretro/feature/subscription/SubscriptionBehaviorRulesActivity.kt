/*
 * Shows a scrollable Compose screen with a headline, a logo, four subscription rules and a
 * continue button. The activity swallows system back, so the only way out is the button, which
 * finishes the activity. SubscriptionBehaviorRulesScreen is stateless and takes its click action
 * from the caller, which lets the same screen run with a no-op handler elsewhere. Each rule is
 * drawn by SubscriptionBehaviorRuleItem as a tinted icon beside a title and subtitle.
 */
package ru.dorretro.feature.subscription

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.activity.AppActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.ui.compose.component.DorretroPlusLogo

class SubscriptionBehaviorRulesActivity : AppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate here, while SubscriptionActivity enables
        // it after.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            NpTheme(false) {

                // System back is intercepted; the screen is closed through its button.
                BackHandler(onBack = {})

                // The button is bound to onOkClick, so pressing it finishes this activity.
                SubscriptionBehaviorRulesScreen(
                    onClick = ::onOkClick,
                )
            }
        }

        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    /**
     * No result is set before finishing, so the caller receives the default RESULT_CANCELED.
     */
    private fun onOkClick() {
        finish()
    }

    companion object
}

@Composable
fun SubscriptionBehaviorRulesScreen(onClick: () -> Unit) {
    // Padding comes after verticalScroll in the chain, so the scaffold's content padding sits
    // inside the scrolling area and scrolls along with the content.
    NpScaffold { contentPadding ->
        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
        ) {
            // The headline and the logo below it share 16dp side padding with every rule, which
            // keeps all rows aligned to one start edge.
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 22.dp, end = 16.dp),
                text = stringResource(R.string.subscription_behavior_rules_headline),
                style = NpTheme.typography.h2,
                color = NpTheme.colors.textPrimary,
            )
            DorretroPlusLogo(
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
            )
            // Only the first rule uses a 24dp top gap, which separates the list from the logo; the
            // following three use 16dp.
            SubscriptionBehaviorRuleItem(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                painter = painterResource(id = R.drawable.ic_subscription_rule_no_limit_chats),
                title = stringResource(R.string.subscription_rule_no_chats_limit_title),
                subtitle = stringResource(R.string.subscription_rule_no_chats_limit_subtitle)
            )
            SubscriptionBehaviorRuleItem(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                painter = painterResource(id = R.drawable.ic_subscription_rule_no_limit_tickets),
                title = stringResource(R.string.subscription_rule_no_limit_tickets_title),
                subtitle = stringResource(R.string.subscription_rule_no_limit_tickets_subtitle),
            )
            SubscriptionBehaviorRuleItem(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                painter = painterResource(id = R.drawable.ic_subscription_rule_priority_service),
                title = stringResource(R.string.subscription_rule_priority_service),
                subtitle = stringResource(R.string.subscription_priority_service_description),
            )
            SubscriptionBehaviorRuleItem(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                painter = painterResource(id = R.drawable.ic_subscription_rule_personal_consultant),
                title = stringResource(R.string.subscription_rule_personal_consultant_title),
                subtitle = stringResource(R.string.subscription_rule_personal_consultant_subtitle),
            )

            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // The button forwards clicks straight to the caller's onClick and has no logic of its
            // own; it takes the full width inside 16dp side and bottom padding.
            NpButton(
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                onClick = onClick,
            ) {
                Text(text = stringResource(R.string.subscription_rule_bt_continue))
            }
        }
    }
}

/**
 * The modifier has no default, so every call site must pass one, and the rules screen uses it to
 * set each row's padding.
 */
@Composable
fun SubscriptionBehaviorRuleItem(
    painter: Painter,
    title: String,
    subtitle: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // title and subtitle texts. The green tint is applied to the painter for every rule.
        Icon(
            painter = painter,
            contentDescription = null,
            tint = NpTheme.colors.green,
        )
        // Title and subtitle are 4dp apart vertically, while the Row keeps the whole text column
        // 12dp from the icon and centers both vertically.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = title,
                style = NpTheme.typography.h3,
                color = NpTheme.colors.textPrimary,
            )
            Text(
                text = subtitle,
                style = NpTheme.typography.body,
                color = NpTheme.colors.textPrimary,
            )
        }
    }
}
