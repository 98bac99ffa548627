/*
 * Hosts the invite rules Compose screen inside a fragment and turns each link and contact callback
 * from that screen into an activity start or an external intent. The view model comes from Koin,
 * while the back action goes to an InviteRulesListener obtained through FragmentListenerUtils on
 * first use. Every handler gets its context through requireContext, so they must only run while
 * the fragment is attached.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.evlarex.dorretro.presentation.points.PointsActivity
import ru.evlarex.dorretro.presentation.referral.InviteRulesListener
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.IntentUtils

internal class InviteRulesFragment : Fragment() {

    private val viewModel: InviteRulesViewModel by viewModel()

    /**
     * Resolved lazily and without synchronization, so it must only be read from one thread. It is
     * first read when the screen content is composed and binds onRulesDismissed, which is after
     * the fragment is attached, not when it is constructed.
     */
    private val listener by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, InviteRulesListener::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())
        .apply {
            // Ties disposal of the composition to the view's lifecycle, so it is released at
            // onDestroyView and not kept alive while the fragment sits on the back stack without a
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    InviteRulesScreen(
                        viewModel = viewModel,
                        onBackClick = listener::onRulesDismissed,
                        onMainRulesLinkClick = ::openDorretroPlus,
                        onSpendLinkClick = ::openMyCertificates,
                        onWhatElseLinkClick = ::openFirstAppointmentPoints,
                        onVkClick = ::openVk,
                        onTelegramClick = ::openTelegram,
                        onEmailClick = ::openEmail
                    )
                }
            }
        }

    private fun openDorretroPlus() {
        DorretroPlusActivity.start(requireContext())
    }

    /**
     * Starts the points screen with a plain explicit intent, whereas the other activity
     * destinations here go through their own start helpers.
     */
    private fun openMyCertificates() {
        val context = requireContext()
        context.startActivity(Intent(context, PointsActivity::class.java))
    }

    private fun openFirstAppointmentPoints() {
        FirstAppointmentPointsActivity.start(requireContext())
    }

    private fun openVk() {
        IntentUtils.openVkChat(requireContext())
    }

    private fun openTelegram() {
        IntentUtils.openTelegramHelp(requireContext())
    }

    private fun openEmail() {
        IntentUtils.sendEmail(requireContext(), email = SUPPORT_EMAIL)
    }

    companion object {
        private const val SUPPORT_EMAIL = "support@medservice.example"
    }
}
