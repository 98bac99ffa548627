/*
 * Shows the renew-subscription informer only while state.isVisible is true, animating it in and
 * out. The informer shows state.text, an info icon and a button labelled from a string resource,
 * and its click goes to state.onResumeSubscriptionClick.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.renew

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.MediumInformer
import ru.dorretro.core.compose.icons.outlined.info24
import ru.dorretro.core.ui.model.asComposableString

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun RenewSubscriptionSection(
    state: RenewSubscriptionState,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(
        visible = state.isVisible
    ) {
        // Text is resolved inside the animated content, so it is read only while the informer is
        // shown or animating out.
        val text = state.text.asComposableString()
        // Arguments are passed by position and must stay in MediumInformer's order: text,
        // modifier, click handler, icon, button content.
        MediumInformer(
            text,
            modifier,
            state::onResumeSubscriptionClick,
            { Icon(imageVector = info24, contentDescription = null) },
            { InformerDefaults.buttonContent(stringResource(R.string.telemed_plus_renew_section_button)) },
            colors = InformerDefaults.colors(),
        )
    }
}
