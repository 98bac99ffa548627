/*
 * Hosts the extended-subscription mini landing: it renders the Compose screen inside Koin and the
 * app theme, and reacts to one-shot events from the view model. A Close event finishes the
 * activity. A Payment event builds payment input from the event's uuid and currency plus the view
 * model's start destination and draft id, then opens SubscriptionActivity. Callers launch it
 * through the companion, which stores the boosted extension, start flow, payment start destination
 * and draft id as extras under the keys at the bottom.
 */
package ru.dorretro.feature.subscription.extended.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.KoinContext
import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingEvent

internal class ExtendedSubscriptionLandingActivity : AppActivity() {

    private val viewModel by viewModel<ExtendedSubscriptionLandingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Events are collected only while the activity is at least STARTED. mapNotNull drops any
        // event whose getContentIfNotHandled returns null, so only events that yield content reach
        // the handler.
        viewModel.events
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { event -> event.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    ExtendedSubscriptionLandingEvent.Close -> close()

                    is ExtendedSubscriptionLandingEvent.Payment -> {
                        // The start flow is fixed to the mini-landing value here, whatever flow
                        // was put in the launching intent.
                        val input = PaymentMethodInput.createForExtendedTariffUuid(
                            extendedTariffUuid = ExtendedTariffUuid(event.uuid),
                            startFlow = StartFlow.EXTENDED_SUBSCRIPTION_MINI_LANDING,
                            startDestination = viewModel.startDestination,
                            currency = event.currency,
                            draftId = viewModel.draftId,
                        )
                        // The outer SubscriptionInput copies startFlow and startDestination from
                        // the built payment input, so both carry the same values.
                        SubscriptionActivity.start(
                            context = this,
                            input = SubscriptionInput.Payment(
                                paymentInput = input,
                                startFlow = input.startFlow,
                                startDestination = input.startDestination,
                            ),
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)

        setContent {
            KoinContext {
                NpTheme {
                    ExtendedSubscriptionLandingScreen(onClose = ::close)
                }
            }
        }

        // Pairs with enableEdgeToEdge above so the decor view dispatches window insets through the
        // compat path to the Compose content.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    private fun close() {
        finish()
    }

    companion object {

        fun createIntent(
            context: Context,
            boostedExtension: ExtendedTariffExtension?,
            startFlow: StartFlow,
            paymentStartDest: SubscriptionStartDestination,
            draftId: Int?,
        ): Intent = Intent(context, ExtendedSubscriptionLandingActivity::class.java).apply {
            // boostedExtension and draftId may be null; start passes draftId as null every time.
            putExtra(BOOSTED_EXTENSION_ARG, boostedExtension)
            putExtra(START_FLOW_ARG, startFlow)
            putExtra(PAYMENT_START_DEST_ARG, paymentStartDest)
            putExtra(DRAFT_ID_ARG, draftId)
        }

        /**
         * Defaults give no boosted extension and the DEFAULT payment destination, and no draft id
         * can be attached here; use createIntent when one is needed.
         */
        fun start(
            context: Context,
            startFlow: StartFlow,
            boostedExtension: ExtendedTariffExtension? = null,
            paymentStartDest: SubscriptionStartDestination = SubscriptionStartDestination.DEFAULT,
        ) = context.startActivity(
            createIntent(context, boostedExtension, startFlow, paymentStartDest, draftId = null),
        )
    }
}

/**
 * Extra keys written by createIntent; any reader of these extras must use the same strings.
 */
private const val BOOSTED_EXTENSION_ARG = "boosted_extension"
private const val START_FLOW_ARG = "start_flow"
private const val PAYMENT_START_DEST_ARG = "payment_start_dest"
private const val DRAFT_ID_ARG = "draft_id"
