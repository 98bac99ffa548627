/*
 * Shows the selected static banner from StaticBannerState and reports it as shown once for each
 * banner. StaticBannersSection wraps BannerShownEffect in key(banner), so the effect leaves and
 * re-enters composition whenever the selected banner changes, and each entry calls
 * state.onBannerShown. A when on banner.name picks one of three banner composables, and all of
 * them send their action click to state.onBannerActionClick. For the extended-subscription banner,
 * a clearable boolean state drives the switch: a change calls onBannerDismiss, then a launched
 * coroutine sets the flag to true.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.StaticBannerState
import ru.dorretro.core.ui.compose.utils.rememberClearableBooleanState
import ru.dorretro.feature.subscription.extended.banner.ExtendedSubscriptionBannerForTemplate

// Вызывает актуальный onShown при входе эффекта в композицию
@Composable
fun BannerShownEffect(onShown: () -> Unit) {
    // Because the effect below is keyed on Unit and never restarts on recomposition, reading
    // through this updated state is what makes it use the newest lambda.
    val currentOnShown = rememberUpdatedState(onShown)
    // The Unit key means recomposition alone never repeats the call; only leaving and re-entering
    // composition does, which key(banner) forces on a banner change.
    DisposableEffect(Unit) {
        currentOnShown.value()
        // A DisposableEffect block must end with a DisposableEffectResult, and this one does
        // nothing on dispose.
        StaticBannersSectionBannerShownEffectLambdaLambdaInlinedOnDisposeClosure15x14x1()
    }
}

@Composable
fun StaticBannersSection(
    state: StaticBannerState,
    modifier: Modifier,
) {
    // Coroutines launched from the switch callback belong to this scope and are cancelled when the
    // section leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val banner = state.selectedBanner
    // With no selected banner nothing is drawn and no shown event is sent.
    if (banner != null) {
        // The banner is reported as shown when the section enters composition or the selected banner changes.
        key(banner) {
            BannerShownEffect(
                {
                    state.onBannerShown(banner)
                }
            )
        }
        // The Box is emitted for any non-null banner, so a name with no branch still yields an
        // empty Box carrying the caller's modifier.
        Box(
            modifier = modifier,
        ) {
            when (banner.name) {
                BannerName.EXTENDED_SUBSCRIPTION -> {
                    // This state sits at the branch's position, not inside key(banner), so it
                    // persists across extended-subscription banners and resets only when another
                    // branch is taken.
                    val clearableBooleanState = rememberClearableBooleanState()
                    // Trace: a value of false gives checked false and enabled true; after the
                    // switch sets it to true, checked is true and enabled is false.
                    val isSticky = !clearableBooleanState.value
                    // The banner's option switch dismisses it: the switch shows the dismissed flag
                    // and is enabled while the banner is still sticky.
                    ExtendedSubscriptionBannerForTemplate(
                        onButtonClick = {
                            state.onBannerActionClick(banner)
                        },
                        onSwitchCheckedChange = {
                            state.onBannerDismiss(banner)
                            coroutineScope.launch(
                                block = StaticBannersSectionStaticBannersSectionClosure2x2x1x1(clearableBooleanState),
                            )
                        },
                        banner = banner,
                        checked = clearableBooleanState.value,
                        enabled = isSticky,
                        modifier = Modifier
                            .testTag("ExtendedSubscriptionBanner")
                            .padding(bottom = 16.dp),
                    )
                }

                BannerName.RECEPTION_FOR_SUBSCRIBERS -> {
                    ReceptionForSubscribersBanner(
                        banner = banner,
                        onClick = {
                            state.onBannerActionClick(banner)
                        },
                        modifier = Modifier.padding(bottom = 16.dp),
                    )
                }

                // Unlike the other two banners, this one gets no bottom padding.
                BannerName.ONE_TIME_SUBSCRIPTION -> {
                    OneTimeSubscriptionBanner(
                        banner = banner,
                        onClick = {
                            state.onBannerActionClick(banner)
                        },
                        modifier = Modifier,
                    )
                }

                else -> Unit
            }
        }
    }
}
