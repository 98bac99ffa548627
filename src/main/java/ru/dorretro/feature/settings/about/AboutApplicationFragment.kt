/*
 * Shows the about-application screen as Compose content inside a view-binding layout and maps its
 * callbacks to navigation. Back pops the nav stack or finishes the activity, rate-app navigates to
 * another destination, and rules opens a fixed page through the custom tabs manager. The binding
 * lives only between onCreateView and onDestroyView.
 */
package ru.dorretro.feature.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.koinInject
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.SharedBuildConfig
import ru.dorretro.feature.settings.databinding.FragmentAboutApplicationBinding
import ru.dorretro.feature.settings.R

class AboutApplicationFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private var binding: FragmentAboutApplicationBinding? = null

    private val viewModel by viewModel<AboutApplicationViewModel>()
    /**
     * Resolved lazily from Koin on first access, which happens in onRulesClick.
     */
    private val customTabsManager: CustomTabsManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentAboutApplicationBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy
        // after the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion relies on onCreateView having already set binding before
        // onViewCreated runs.
        binding!!.secondaryView.let { bindingView ->
            bindingView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The composition is disposed with the view tree's lifecycle, so the Compose content
            // does not outlive the fragment's view.
            bindingView.setContent {
                NpTheme(false) {
                    val buildConfig = koinInject<SharedBuildConfig>()
                    // The view model's flag is read inside the composition and passed to the
                    // screen as the logged-in-and-not-banned argument.
                    val isBanned = viewModel.isBanned
                    AboutApplicationScreen(
                        config = buildConfig,
                        isLoggedInAndNotBanned = isBanned,
                        onBackClick = ::onBackClick,
                        onRateAppClick = ::onRateAppClick,
                        onRulesClick = ::onRulesClick
                    )
                }
            }
        }
    }

    private fun onBackClick() {
        // Nothing left to pop: close the hosting activity
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    private fun onRateAppClick() {
        val action = ActionOnlyNavDirections(R.id.action_aboutApplicationFragment_to_subscribeFragment)
        findNavController().navigateSafely(action)
    }

    private fun onRulesClick() {
        customTabsManager.openUrl(
            requireContext(),
            RECOMMENDATION_READ
        )
    }
}

/**
 * Fixed address of the page opened by onRulesClick.
 */
private const val RECOMMENDATION_READ =
    "https://clinic-portal.example/about/recommendation-info.html"
