/*
 * Hosts a Compose screen inside a view-based fragment and ties a Koin-provided view model to the
 * fragment's view lifecycle. onCreateView inflates the binding. onViewCreated then sets the
 * Compose content and collects the view model's events and results only while the view is RESUMED,
 * passing each item to a callback that holds this fragment. Activity-result launchers are property
 * initializers, so they are registered during construction, before the fragment is created, as
 * registerForActivityResult requires.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.sentry.compose.SentryModifier.sentryTag
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.KoinContext
import ru.evlarex.dorretro.databinding.FragmentDorretroPlusBinding
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.telemed.chat.ChatLambda
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.inapp.InAppContract
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.inapp.StaticBannerNavigator
import ru.dorretro.core.ui.listener.CommonPushListener
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.subscription.payment.AbandonedPaymentContract

class DorretroPlusFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! in onViewCreated depends on
     * that window.
     */
    private var binding: FragmentDorretroPlusBinding? = null

    private val commonPushListener : CommonPushListener by lazy(LazyThreadSafetyMode.NONE) {
        with(FragmentListenerUtils) { requireListener(CommonPushListener::class.java) }
    }
    /**
     * Resolved on first access with no locking, so it should be read only from the main thread.
     */
    val plusListener : DorretroPlusListener by lazy(LazyThreadSafetyMode.NONE) {
        with(FragmentListenerUtils) { requireListener(DorretroPlusListener::class.java) }
    }

    val viewModel : DorretroPlusViewModel by viewModel(parameters = FragmentParameters(this, 0))

    /**
     * Without `by`, this property holds the Lazy itself, so callers must read .value, unlike
     * customTabsManager below.
     */
    internal val inAppNavigationManager = inject<InAppNavigationManager>()

    internal val customTabsManager by inject<CustomTabsManager>()

    private val abandonedPaymentLauncher = registerForActivityResult(
        AbandonedPaymentContract(),
        PlusResultCallback(this, 0)
    )

    internal val staticBannerNavigator by inject<StaticBannerNavigator>()

    internal val inAppLauncher = registerForActivityResult(
        get<InAppContract>(),
        PlusResultCallback(this, 1)
    )
    /**
     * Uses the same contract as inAppLauncher but is a separate registration, told apart only by
     * the number given to PlusResultCallback.
     */
    internal val inAppSecondLauncher = registerForActivityResult(
        get<InAppContract>(),
        PlusResultCallback(this, 2)
    )

    /**
     * Kept as a Lazy, so the controller is built only when .value is first read.
     */
    internal val rateAppDialogController: Lazy<RateAppDialogController> = inject<RateAppDialogController>(parameters = FragmentParameters(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.composeView.apply {
            // Ties the composition to the view's lifecycle, not the fragment's, so it is disposed
            // and rebuilt with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KoinContext {
                    NpTheme {
                        DorretroPlusScreen(
                                applyInsets = this@DorretroPlusFragment.activity is MainActivity,
                                modifier = Modifier.sentryTag("<anonymous>")
                                    .then(Modifier.semantics { ChatLambda(29)(this) })
                            )
                    }
                }
            }
        }

        viewModel.lifecycleObserver.observeLifecycle(viewLifecycleOwner.lifecycle)

        // Collection stops when the view drops below RESUMED and restarts on return; mapNotNull
        // drops events whose content is null because they were already handled, so a restart does
        // not replay them.
        viewModel.events
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED
                )
                .mapNotNull { it.getContentIfNotHandled() }
                .onEach(DorretroPlusFragmentSetObserversClosure2(this))
                .launchIn(viewLifecycleOwner.lifecycleScope)

        // Results get the same handled-once filtering as events, through the wrapper class instead
        // of an inline mapNotNull.
        DorretroPlusFragmentSetObserversInlinedMapNotNullClosure2(
            viewModel.results
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED
                )
        )
            .onEach(DorretroPlusFragmentSetObserversClosure4(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Delivers results set under this key on this fragment's manager to
        // CurrencyResultListener.
        setFragmentResultListener(CURRENCY_RESULT_KEY, CurrencyResultListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToParent because the fragment manager attaches the returned root
        // itself.
        return FragmentDorretroPlusBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshState()
        viewModel.startActiveConversationCheckTimer()
        // Load the screen data only once; later resumes reuse it
        if (!viewModel.isDataLoaded) {
            viewModel.loadData()
        }
        viewModel.onResume()
    }

    companion object {
        private const val CURRENCY_RESULT_KEY = "request_select_currency"
    }
}
