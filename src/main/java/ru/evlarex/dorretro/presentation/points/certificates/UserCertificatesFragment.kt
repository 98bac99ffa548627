/*
 * Shows the user's certificates in a list, switching the root view between loading, content, empty
 * and error from view-model LiveData, and reloading whenever the host contracts report a
 * certificate change or a tab refresh. The host listener is resolved in onAttach and the binding
 * is created in onCreateView. Observers and flow collectors are then registered in onViewCreated
 * against the view lifecycle, so they stop with the view. Navigation events start activities or
 * hand the opened certificate to the host. onDestroyView detaches the adapter and drops the
 * binding.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.points.model.UserCertificate
import ru.evlarex.dorretro.databinding.FragmentUserCertificatesBinding
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.points.PointsTabContract
import ru.evlarex.dorretro.presentation.points.UpdatePointsContract
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.evlarex.dorretro.presentation.referral.view.ReferralBannerView
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusStartDestination
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.core.ui.model.toInteractionInfoUiModel
import ru.dorretro.core.ui.model.toUserCertificate
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.subscription.SubscriptionActivity

/**
 * Implementing ReferralBannerView.Listener lets banner clicks reach onBannerClick below.
 */
class UserCertificatesFragment :
    Fragment(),
    ReferralBannerView.Listener {

    /**
     * Koin supplies the view model scoped to this fragment, so it survives view recreation while
     * the fragment lives.
     */
    val viewModel: UserCertificatesViewModel by viewModel()

    /**
     * Non-null only between onCreateView and onDestroyView; the item-click listener reads it with
     * a non-null assertion, so a click outside that window would throw.
     */
    var binding: FragmentUserCertificatesBinding? = null

    /**
     * Lazy without synchronisation because every access happens on the main thread; the same
     * instance is handed to the adapter.
     */
    private val userCertificatesListener by lazy(LazyThreadSafetyMode.NONE) {
        UserCertificatesFragmentUserCertificatesListenerClosure2x1(this)
    }

    /**
     * requireContext throws before attach, so the first access must come after onAttach.
     */
    private val banner by lazy(LazyThreadSafetyMode.NONE) {
        ReferralBannerView(requireContext())
    }

    /**
     * The adapter lives as long as the fragment, not the view, which is why onDestroyView detaches
     * it from the RecyclerView.
     */
    private val certificatesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        UserCertificatesAdapter(userCertificatesListener)
    }

    /**
     * Currently wraps only the certificates adapter.
     */
    private val concatAdapter: ConcatAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ConcatAdapter(certificatesAdapter)
    }

    // Implemented by the hosts (the activity and the points tabs' fragment), as CertificateFragment finds them.
    private val updatePointsContract: UpdatePointsContract by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, UpdatePointsContract::class.java)
    }
    private val pointsTabContract: PointsTabContract by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, PointsTabContract::class.java)
    }
    /**
     * Set in onAttach and called with safe calls, so a missing value skips the callback instead of
     * crashing.
     */
    var listener: UserCertificatesListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved here, before any view exists, so it is ready for navigation events.
        listener = FragmentListenerUtils.requireListener(this, UserCertificatesListener::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager inserts the returned root itself.
        val binding = FragmentUserCertificatesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * Inside this block the receiver is the binding, so root, recyclerView and the other views are
     * its members; the assertion relies on onCreateView having just set it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding!!) {
        // The same pixel offset feeds the first three spacing arguments of the decoration.
        val offset = resources.getDimensionPixelOffset(ru.dorretro.core.ui.R.dimen.infoMargin)
        val eventDecoration =
            SimpleEmptySpaceDecoration(offset, offset, offset, false, false, true)
        recyclerView.addItemDecoration(eventDecoration)
        recyclerView.adapter = concatAdapter
        // Each known state is copied to the root view unchanged; any other value, including a null
        // posted to the LiveData, throws IllegalStateException.
        viewModel.contentState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ContentState.CONTENT -> root.currentState = ContentState.CONTENT
                ContentState.ERROR -> root.currentState = ContentState.ERROR
                ContentState.LOADING -> root.currentState = ContentState.LOADING
                ContentState.EMPTY ->
                    root.currentState = ContentState.EMPTY
                else -> error("Unknown state: $state")
            }
        }
        viewModel.certificates.observe(viewLifecycleOwner) { certificates ->
            certificatesAdapter.submitList(certificates)
        }
        // Any error event forces the error screen, whatever state was shown before; the event's
        // payload is ignored.
        viewModel.errorEvents.observe(viewLifecycleOwner) {
            root.currentState = ContentState.ERROR
        }
        // A failed or skipped referral load is null and is skipped, so it leaves the banner as it
        // was.
        viewModel.referralProgram.observe(viewLifecycleOwner) {
                program ->
            program ?: return@observe
            banner.isVisible = true
            banner.interactionInfo = program.toInteractionInfoUiModel()
        }
        // Certificate updates made on other screens reach this list through the shared contract:
        // it is loaded again.
        updatePointsContract.certificateEvents.observe(viewLifecycleOwner) {
            viewModel.loadUserCertificates()
        }
        pointsTabContract.refreshEvents.observe(viewLifecycleOwner) {
            viewModel.loadUserCertificates()
        }

        // Collected only while the view is at least STARTED, so activities are not launched while
        // the screen is in the background.
        viewModel.navigationEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                when (it) {
                    is UserCertificatesRoute.DorretroPlus -> DorretroPlusActivity.start(
                        context = requireContext(),
                        startFlow = StartFlow.USER_PROFILE_SERTIFICAT,
                        startDestination = DorretroPlusStartDestination.CERTIFICATES
                    )

                    is UserCertificatesRoute.GetCertificateSuccess -> {
                        // The UI model is converted to the domain type, and the subscription
                        // status is read from the view model at this moment and may be null.
                        val certificate = it.certificate.toUserCertificate()
                        listener?.onCertificateOpened(
                            certificate,
                            viewModel.subscriptionStatus
                        )
                    }

                    UserCertificatesRoute.DorretroPlusTab -> MainActivity.startWithTab(
                        requireContext(),
                        MainTabType.DORRETRO_PLUS
                    )

                    is UserCertificatesRoute.Subscription -> SubscriptionActivity.start(
                        requireContext(),
                        SubscriptionInput.Default(SubscriptionStartDestination.CERTIFICATES)
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each commit signal scrolls the list back to its first item, for example after a promo
        // code adds a certificate at the top.
        viewModel.certificatesCommitted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                binding!!.recyclerView.scrollToPosition(0)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The progress, empty and error views take only top and bottom insets; the list below also
        // takes left and right.
        binding!!.progressBar.applyInsets { insetsView, insets ->
            val bars = insets
            insetsView.updatePadding(top = bars.top, bottom = bars.bottom)
        }
        binding!!.emptyView.applyInsets { insetsView, insets ->
            val bars = insets
            insetsView.updatePadding(top = bars.top, bottom = bars.bottom)
        }
        binding!!.errorView.applyInsets { insetsView, insets ->
            val bars = insets
            insetsView.updatePadding(top = bars.top, bottom = bars.bottom)
        }
        binding!!.recyclerView.applyInsets { insetsView, insets ->
            val bars = insets
            insetsView.updatePadding(
                left = bars.left,
                top = bars.top,
                right = bars.right,
                bottom = bars.bottom
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached first; the binding is then released so
        // no views are retained.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onBannerClick() {
        // The view model is told about the click before the referral screen is started.
        viewModel.onBannerClick()
        ReferralActivity.start(requireContext())
    }

    companion object

    /**
     * Implemented by the host and found in onAttach; opening passes the certificate with a
     * nullable subscription status, and sharing passes only the certificate.
     */
    interface UserCertificatesListener {

        fun onCertificateOpened(certificate: UserCertificate, status: SubscriptionStatus?)

        fun onCertificateShare(certificate: UserCertificate)
    }
}
