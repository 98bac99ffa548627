/*
 * Shows the bonuses screen. It inflates a view binding, wires buttons and the promo-code view to
 * shared listener classes, sets up a certificate pager and hosts two Compose views. The Compose
 * views read the MutableState fields below, so writing those fields recomposes them. The view
 * model's uiStateFlow is collected only while the view lifecycle is at least STARTED, and
 * collection stops with the view's scope. The binding, adapter, state and launcher are internal so
 * the separate closure classes in this package can reach them.
 */
package ru.evlarex.dorretro.presentation.main.bonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentBonusesBinding
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsLambdaDispatcher
import ru.evlarex.dorretro.presentation.main.bonuses.component.BonusesCertificateAdapter
import ru.evlarex.dorretro.presentation.main.profile.PointsCard
import ru.evlarex.dorretro.presentation.main.profile.PointsParams
import ru.evlarex.dorretro.presentation.main.profile.PointsResultContract
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.insets.doOnApplyStatusBarInsets
import ru.dorretro.core.ui.utils.CopyUtils

/** Shows the user's points, certificates and promo code. */
class BonusesFragment :
    Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; code reached from view callbacks
     * relies on this.
     */
    internal var binding: FragmentBonusesBinding? = null

    /**
     * Built without synchronization on first access, which happens in onViewCreated on the main
     * thread.
     */
    internal val certificateAdapter: BonusesCertificateAdapter by lazy(
        LazyThreadSafetyMode.NONE,
        BonusesAdapterProvider(this)
    )

    internal val viewModel: BonusesViewModel by viewModel()

    /**
     * While null, the image-banner composition draws nothing.
     */
    internal val pointsData: MutableState<BonusesPointsData?> = mutableStateOf(null)
    /**
     * Starts from an all-false, all-null value, so readers never have to handle null.
     */
    internal val firstAppointmentPoints: MutableState<FirstAppointmentPointsData> =
        mutableStateOf(FirstAppointmentPointsData(false, null, null, false, false, null))

    /**
     * Registered during field initialization, because the Activity Result API requires
     * registration before the fragment is created; launches happen later through pointsLauncher.
     */
    internal val pointsLauncher: ActivityResultLauncher<PointsParams> =
        registerForActivityResult(PointsResultContract(), BonusesRefreshCallback(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentBonusesBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is gone keeps a fragment left on the back stack from
        // holding the old view tree.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView has already set the binding, so the non-null assertion holds here; the
        // local copy shadows the field.
        val binding = this.binding!!

        // setup bindings

        binding.btnFiveHundredBanner.setOnClickListener(BonusesClickListener(this, 0))
        // All three buttons share one listener class, and the integer (0 to 3 in this method)
        // tells the calls apart.
        binding.btnFaqBonuses.setOnClickListener(BonusesClickListener(this, 1))
        binding.btnActiveBonuses.setOnClickListener(BonusesClickListener(this, 2))

        // setup child elements

        binding.vpCertificates.apply {
            (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
            adapter = this@BonusesFragment.certificateAdapter
            // Keeps three pages on each side of the current one attached, so neighbouring
            // certificates exist to be shifted into view by the page transformer.
            offscreenPageLimit = 3
            val pageSpacing = context.resources.getDimensionPixelSize(R.dimen.bonuses_cert_margin)
            val screenOffset = context.resources.getDimensionPixelSize(R.dimen.bonuses_screen_offset)
            // Both sizes are read once in pixels and passed to the transformer, which positions
            // each page.
            setPageTransformer(PageOffsetTransformer(screenOffset, pageSpacing))
        }
        binding.pcvGetPromoCode.apply {
            // Receives the tapped promo-code text and copies it through copyPromoCode.
            setOnPromoCodeClickListener(::copyPromoCode)
            setOnButtonClickListener(BonusesClickListener(this@BonusesFragment, 3))
        }

        // setup compose components

        val compositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        binding.cvImageBanner.apply {
            // Compositions are disposed when the view lifecycle is destroyed, not on window
            // detach, so they end with this fragment's view.
            setViewCompositionStrategy(compositionStrategy)
            setContent {
                NpTheme(false) {
                    // Reading .value inside composition subscribes to it, so any later write to
                    // pointsData recomposes this block.
                    val data = pointsData.value
                    if (data != null) {
                        PointsCard(
                            data.userPoints,
                            data.points.pointsToGetCertificate,
                            null,
                            null,
                            {},
                            {},
                        )
                    }
                }
            }
        }

        // This composable's content comes from a closure that gets both the fragment and this
        // ComposeView.
        binding.tipMain.apply {
            setViewCompositionStrategy(compositionStrategy)
            setContent(
                BonusesFragmentInitViewsClosure1x7x1(
                    this@BonusesFragment,
                    this
                )
            )
        }

        // render state

        viewModel.uiStateFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(BonusesFragmentSetObserversClosure1x1(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // apply window insets

        binding.stateProgressContainer.doOnApplyNavigationBarsInsets(RubricsLambdaDispatcher(14))
        // The progress container follows navigation-bar insets and the other three views follow
        // status-bar insets, each through a handler picked by its numeric code.
        binding.layoutContent.doOnApplyStatusBarInsets(RubricsLambdaDispatcher(15))
        binding.progressBar.doOnApplyStatusBarInsets(RubricsLambdaDispatcher(16))
        binding.viewError.doOnApplyStatusBarInsets(RubricsLambdaDispatcher(13))
    }

    /** Shows only the views whose flag is set. */
    internal fun FragmentBonusesBinding.showState(
        isLoading: Boolean = false,
        isError: Boolean = false,
        isContent: Boolean = false,
    ) {
        // The flags default to false, so showState(isLoading = true) shows the progress bar and
        // hides both the error and content views.
        progressBar.isVisible = isLoading
        viewError.isVisible = isError
        layoutContent.isVisible = isContent
    }

    private fun copyPromoCode(promoCode: String) {
        // The confirmation text is resolved here through getString, while the label stays a
        // resource id.
        CopyUtils.copyToClipboard(
            R.string.promo_default_string,
            requireContext(),
            getString(R.string.promo_copied),
            promoCode
        )
    }
}
