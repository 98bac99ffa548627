/*
 * Connects the subscription module's navigator interface to screens of the main app. Each override
 * either starts an activity, returns an Intent for the caller to launch, or shows a bottom sheet.
 * Several methods open screens whose names differ from the method names, so this class is where
 * that mapping is set. No state is held between calls.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import ru.dorretro.core.ui.utils.showExclusive
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput
import ru.evlarex.dorretro.presentation.points.PointsActivity
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.plus.section.tracker.HealthTrackerBottomSheet
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator

/**
 * Реализация навигатора для модуля подписок
 * Связывает модуль подписок с основным приложением
 */
class SubscriptionFlowNavigatorImpl : SubscriptionFlowNavigator {
    override fun navigateToSubscriptions(context: Context) {
        MainActivity.startWithTab(context, MainTabType.DORRETRO_PLUS)
    }

    /**
     * The request code is wrapped into TelemedInput.NewChat.FromDraft for the telemed screen
     * rather than used to start an activity for a result here.
     */
    override fun navigateToSubscriptionsForResult(context: Context, code: Int) {
        TelemedActivity.start(
            context,
            TelemedInput.NewChat.FromDraft(code),
            true
        )
    }

    override fun navigateToSubscriptionSettings(context: Context) {
        context.startActivity(PointsActivity.createCheckListIntent(context, false, true))
    }

    override fun createSubscriptionFlowIntent(context: Context, startFlow: StartFlow): Intent {
        // Opens the patient main-step form, as startSubscriptionFlow below does.
        return PatientsActivity.createIntent(context, PatientsInput.MainStepForm(startFlow), startFlow)
    }

    override fun startSubscriptionFlow(context: Context, startFlow: StartFlow) {
        PatientsActivity.start(context, PatientsInput.MainStepForm(startFlow), startFlow)
    }

    override fun createNewChatIntent(
        context: Context,
        input: TelemedInput.NewChat.FromNavigatorId
    ): Intent {
        return TelemedActivity.createIntent(context, input)
    }

    /**
     * Builds the intent for the plus tab without starting it; navigateToSubscriptions starts the
     * same tab directly.
     */
    override fun createSubscriptionIntent(context: Context): Intent {
        return MainActivity.createIntent(context = context, tabType = MainTabType.DORRETRO_PLUS)
    }

    override fun showSubscriptionFlow(
        context: Context,
        fragmentManager: FragmentManager,
        startFlow: StartFlow
    ) {
        // The start flow goes into the fragment arguments under "start_flow", so the sheet must
        // read it back with that same key; showExclusive gets the tag "HealthTrackerBottomSheet"
        // for this sheet.
        HealthTrackerBottomSheet()
            .apply {
                arguments = bundleOf(
                    "start_flow" to startFlow
                )
            }
            .showExclusive(fragmentManager, "HealthTrackerBottomSheet")
    }

    override fun openSubscriptionFlow(context: Context, startFlow: StartFlow) {
        ReferralActivity.start(
            context = context,
            flow = startFlow
        )
    }

    override fun openConversationHistory(
        context: Context,
        input: TelemedInput.ConversationHistory
    ) {
        TelemedActivity.start(
            context = context,
            input = input,
            clearTop = false
        )
    }
}
