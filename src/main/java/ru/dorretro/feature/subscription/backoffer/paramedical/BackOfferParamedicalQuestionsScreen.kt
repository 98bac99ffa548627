/*
 * Renders a scrollable back-offer page with these parts: a top bar with a back button, a
 * full-width illustration, a title with one coloured fragment, four icon-and-text benefit rows and
 * two full-width buttons. The public composable only forwards its three callbacks to a private
 * scaffold. That scaffold lays everything out in one Column, and BenefitItem draws each row.
 * Nothing is held besides the scroll state, so every user action leaves through a callback: back,
 * keep the subscription, or continue suspending.
 */
package ru.dorretro.feature.subscription.backoffer.paramedical

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

@Composable
fun BackOfferParamedicalQuestionsScreen(
    onBackClick: () -> Unit,
    onKeepSubscriptionClick: () -> Unit,
    onContinueSuspendClick: () -> Unit
) {
    // Passes the callbacks through unchanged; the screen keeps no state of its own, so the caller
    // decides what each click does.
    BackOfferMediaBenefitsScaffold(
        onBackClick = onBackClick,
        onKeepSubscriptionClick = onKeepSubscriptionClick,
        onContinueSuspendClick = onContinueSuspendClick
    )
}

@Composable
private fun BackOfferMediaBenefitsScaffold(
    onBackClick: () -> Unit,
    onKeepSubscriptionClick: () -> Unit,
    onContinueSuspendClick: () -> Unit
) {
    // The scaffold's paddingValues are applied after verticalScroll, so the top-bar inset is part
    // of the scrolled content and scrolls away with it rather than staying a fixed margin.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {},
                navigationIcon = {
                    TopAppBarBackButton(onClick = onBackClick)
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // A null contentDescription marks the picture as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.img_insurance),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            // Builds the title as an annotated string so one substring can take a different colour
            // while the rest keeps the Text colour.
            val mainAnnotated = androidx.compose.ui.text.buildAnnotatedString {
                val mainText = stringResource(R.string.back_offer_paramedical_questions_title)
                val boldPart = stringResource(R.string.back_offer_paramedical_questions_title_highlight)
                // The highlight must appear inside the title, and indexOf takes its first
                // occurrence; for example, title "Ask a vet" and highlight "vet" give start 6 and
                // end 9.
                val startIndex = mainText.indexOf(boldPart)
                val endIndex = startIndex + boldPart.length
                append(mainText)
                // Colours the highlighted fragment of the title
                addStyle(
                    style = SpanStyle(
                        color = NpTheme.colors.textLink
                    ),
                    start = startIndex,
                    end = endIndex
                )
            }

            // The colour given here applies only to characters without their own SpanStyle colour,
            // so the highlighted fragment keeps textLink.
            Text(
                text = mainAnnotated,
                style = NpTheme.typography.p1,
                color = NpTheme.colors.textPrimary,
                modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp)
            )

            Spacer(modifier = Modifier.height(4.dp))

            // One modifier shared by all four rows gives each the same 16 dp side insets and 12 dp
            // top gap; with the 4 dp spacer above, the first row sits 16 dp below the title.
            val benefitModifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)
            BenefitItem(icon = painterResource(id = R.drawable.ic_cat), text = stringResource(R.string.back_offer_paramedical_questions_benefit_1), modifier = benefitModifier)
            BenefitItem(icon = painterResource(id = R.drawable.ic_search), text = stringResource(R.string.back_offer_paramedical_questions_benefit_2), modifier = benefitModifier)
            BenefitItem(icon = painterResource(id = R.drawable.ic_dump), text = stringResource(R.string.back_offer_paramedical_questions_benefit_3), modifier = benefitModifier)
            BenefitItem(icon = painterResource(id = R.drawable.ic_calendar), text = stringResource(R.string.back_offer_paramedical_questions_benefit_4), modifier = benefitModifier)

            Spacer(modifier = Modifier.weight(1f, true))

            NpButton(
                onClick = onKeepSubscriptionClick,
                modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp).fillMaxWidth(),
                content = {
                    Text(text = stringResource(R.string.back_offer_keep_subscription))
                }
            )

            // Muted colours make the suspend action visually secondary to the keep-subscription
            // button above it.
            NpButton(
                onClick = onContinueSuspendClick,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
                colors = NpButtonDefaults.mutedButtonColors(),
                content = {
                    Text(text = stringResource(R.string.back_offer_continue_suspend))
                }
            )

            // Keeps a 32 dp gap below the last button when scrolled to the end.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Draws one benefit row: a tinted icon and its text, 8 dp apart.
 */
@Composable
private fun BenefitItem(
    icon: Painter,
    text: String,
    modifier: Modifier
) {
    // Top alignment keeps the icon level with the first line when the text wraps onto several
    // lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            tint = NpTheme.colors.surfaceSelectedPrimary
        )
        Text(
            text = text,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.p2
        )
    }
}
