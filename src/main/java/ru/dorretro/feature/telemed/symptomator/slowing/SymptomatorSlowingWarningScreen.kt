/*
 * Renders the slowing-warning screen from a `SlowingWarningStateImpl`: a Markwon renderer, a
 * bottom bar of action buttons and a full-screen content lambda. Every button forwards its click
 * to a state method. The footer's measured size is kept in a `MutableState` and passed to the
 * content lambda, together with the state, the current info and the Markwon instance.
 * `CloseButton` is the shared white close icon placed by the content layer.
 */
package ru.dorretro.feature.telemed.symptomator.slowing

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiColor
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon

/**
 * Entry point for the screen; it only passes the view model's state, so the layout below can be
 * composed without a view model.
 */
@Composable
fun SymptomatorSlowingWarningScreen(viewModel: SymptomatorSlowingWarningViewModel) {
    SlowingWarningContent(state = viewModel.state)
}

@Composable
fun SlowingWarningContent(state: SlowingWarningStateImpl) {
    // Default Markwon colours with links recoloured from the theme attribute `npTextAccent`, so
    // the colour is resolved through the current theme.
    val colors = MarkwonFactory.MarkwonColors.DEFAULT.withLinkColor(linkColor = UiColor.Attribute(attrRes = R.attr.npTextAccent))

    // Keyed on `state`, so the click handler is rebuilt only when a different state instance
    // arrives, and `rememberMarkwon` gets the same callback across recompositions.
    val onOfferLinkClick = remember(state) {
        SymptomatorSlowingWarningScreenSlowingWarningContentMarkwonClosure1x1(
            state,
        )
    }

    val markwon = rememberMarkwon(
        colors = colors,
        onLinkClickAnalytics = onOfferLinkClick,
    )

    // Snapshot of the screen data read once per composition; both the footer layout and the
    // content lambda use this same value.
    val info = state.state.value

    // Footer height used until the footer has been measured
    val initialFooterHeight = with(LocalDensity.current) {
        (if (info.showExtendedSubscriptionButton) 132 else 56).dp.roundToPx()
    }

    // `remember` has no key, so `initialFooterHeight` is used only on the first composition; after
    // that the value changes only when `onSizeChanged` reports the laid-out footer.
    val footerSize = remember {
        mutableStateOf(
            value = IntSize(
                width = 0,
                height = initialFooterHeight,
            ),
        )
    }

    // The bottom bar writes its measured size into `footerSize`, and the content lambda receives
    // that same `MutableState`.
    NpScaffold(
        bottomBar = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .onSizeChanged { size -> footerSize.value = size },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.size(size = 8.dp))
                // The extended variant shows two buttons: a primary one labelled with
                // server-provided `buttonText` that calls `onLanding`, and a secondary one that
                // calls `onSecondaryAction`.
                if (info.showExtendedSubscriptionButton)
                {
                    NpButton(
                        onClick = state::onLanding,
                        modifier = Modifier.fillMaxWidth(),
                        colors = NpButtonDefaults.primaryColors(),
                    ) {
                        Text(
                            text = info.buttonText,
                            textAlign = TextAlign.Center,
                            style = NpTheme.typography.button,
                        )
                    }
                    Spacer(modifier = Modifier.size(size = 8.dp))
                    NpButton(
                        onClick = state::onSecondaryAction,
                        modifier = Modifier.fillMaxWidth(),
                        colors = NpButtonDefaults.secondaryColors(),
                    ) {
                        Text(text = stringResource(id = R.string.symptomator_slowing_warning_wait_chat))
                    }
                }
                else {
                    // The compact variant has a single primary button that calls `onPrimaryAction`
                    // with a fixed resource label.
                    NpButton(
                        onClick = state::onPrimaryAction,
                        modifier = Modifier.fillMaxWidth(),
                        colors = NpButtonDefaults.primaryColors(),
                    ) {
                        Text(text = stringResource(id = R.string.symptomator_slowing_warning_continue))
                    }
                }
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        contentWindowInsets = WindowInsets.systemBars,
        content = SymptomatorSlowingWarningScreenSlowingWarningContentClosure2(state, info, markwon, footerSize),
    )
}

/**
 * The caller supplies the whole modifier, including its placement.
 */
@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // `contentDescription` is null, so the icon is not announced by screen readers; the tint
        // is fixed white whatever the theme.
        Icon(
            painter = painterResource(id = R.drawable.ic_symptomator_close),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
