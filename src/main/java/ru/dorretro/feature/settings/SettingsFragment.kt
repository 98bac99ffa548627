/*
 * Hosts the settings screen as a Compose UI inside a fragment and turns each action on that screen
 * into navigation, an external page or a view-model call. onCreateView builds a ComposeView whose
 * callbacks mostly log a click event through the view model's analytics logger first. They then
 * either move along the navigation graph via SettingsFragmentDirections or open a URL in a custom
 * tab. onViewCreated then registers SettingsThemeResultListener for fragment results posted under
 * the theme request key.
 */
package ru.dorretro.feature.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.events.UserProfileSettingsAnalytics
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.DevSettingsProvider
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.extensions.navigateSafely

class SettingsFragment : Fragment() {
    /**
     * Koin builds the view model with this fragment passed as its parameter; the same instance
     * supplies the analytics logger and the logout handler used below.
     */
    internal val viewModel: SettingsViewModel by viewModel { parametersOf(this) }
    private val devSettingsProvider: DevSettingsProvider by inject()
    /**
     * Both collaborators are resolved lazily from Koin, so the lookup first happens when a click
     * uses them, not when the fragment is created.
     */
    private val customTabsManager: CustomTabsManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = (
        ComposeView(requireContext(), null, 0).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, which for a
            // fragment view is the view lifecycle, so the composition is torn down with the view
            // while the fragment itself may live on in the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                NpTheme(false) {
                    // Five callbacks log a UserProfileSettingsAnalytics event with eventaction
                    // "click" and a per-item eventlabel before acting; the feedback-check item
                    // reports "about_moderation" and legal information reports "rules". The theme
                    // and developer-settings callbacks log nothing here, and logout is passed to
                    // the view model as a function reference.
                    SettingsScreen(
                        onBackClick = {
                            // Nothing left to go back to inside the graph: close the screen
                            if (!findNavController().navigateUp()) {
                                // The activity is null once the fragment is detached, and then
                                // this back click does nothing.
                                activity?.finish()
                            }
                        },
                        onDevSettingsClick = {
                            devSettingsProvider.showDevSettings(requireActivity())
                        },
                        onAccountClick = {
                            viewModel.analyticsLogger.logEvent(
                                UserProfileSettingsAnalytics(
                                    mapOf(
                                        "eventaction" to "click",
                                        "eventlabel" to "account"
                                    )
                                )
                            )
                            findNavController().navigateSafely(
                                SettingsFragmentDirections
                                    .actionSettingsFragmentToProfileFragment()
                            )
                        },
                        onAboutAppClick = {
                            viewModel.analyticsLogger.logEvent(
                                UserProfileSettingsAnalytics(
                                    mapOf(
                                        "eventaction" to "click",
                                        "eventlabel" to "about_app"
                                    )
                                )
                            )
                            findNavController().navigateSafely(
                                SettingsFragmentDirections
                                    .actionSettingsFragmentToAboutAppFragment()
                            )
                        },
                        onAboutProjectClick = {
                            viewModel.analyticsLogger.logEvent(
                                UserProfileSettingsAnalytics(
                                    mapOf(
                                        "eventaction" to "click",
                                        "eventlabel" to "about_project"
                                    )
                                )
                            )
                            customTabsManager.openUrl(
                                requireActivity(),
                                ABOUT_APP_URL
                            )
                        },
                        onFeedbackCheckClick = {
                            viewModel.analyticsLogger.logEvent(
                                UserProfileSettingsAnalytics(
                                    mapOf(
                                        "eventaction" to "click",
                                        "eventlabel" to "about_moderation"
                                    )
                                )
                            )
                            customTabsManager.openUrl(
                                requireActivity(),
                                ABOUT_APP_MODERATION_URL
                            )
                        },
                        onLegalInformationClick = {
                            viewModel.analyticsLogger.logEvent(
                                UserProfileSettingsAnalytics(
                                    mapOf(
                                        "eventaction" to "click",
                                        "eventlabel" to "rules"
                                    )
                                )
                            )
                            customTabsManager.openUrl(
                                requireActivity(),
                                LEGAL_INFORMATION_URL
                            )
                        },
                        onThemeClick = {
                            findNavController().navigateSafely(
                                SettingsFragmentDirections
                                    .actionSettingsFragmentToChooseAppThemeFragment()
                            )
                        },
                        onLogoutClick = viewModel::onLogoutClick
                    )
                }
            }
        }
        )

    /**
     * Runs for every new view, so returning from the back stack registers the listener again; a
     * later registration for the same key replaces the earlier one, and results are delivered only
     * while this fragment is at least started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFragmentResultListener(
            SETTINGS_THEME_REQUEST_KEY,
            SettingsThemeResultListener(this)
        )
    }

    companion object {
        /**
         * Must equal the key the sending fragment uses when it sets its result, or the listener
         * never fires.
         */
        private const val SETTINGS_THEME_REQUEST_KEY = "request_choose_app_theme"
        /**
         * These pages open in a custom tab through customTabsManager instead of through the
         * navigation graph.
         */
        private const val ABOUT_APP_URL = "https://blog.healthportal.example/about-app/"
        private const val ABOUT_APP_MODERATION_URL = "https://promo.healthportal.example/moderation-app/"
        private const val LEGAL_INFORMATION_URL =
            "https://healthportal.example/about/telemed-info.html?from_mobile_app=y"
    }
}
