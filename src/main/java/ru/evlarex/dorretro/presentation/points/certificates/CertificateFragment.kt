/*
 * Displays a points header followed by the certificate list in one RecyclerView and forwards the
 * user's choices to the host. onAttach fetches the two host callbacks, and onCreateView inflates
 * the layout and keeps the binding. onViewCreated joins the header and certificate adapters and
 * wires the view model's LiveData to them. The adapters live as long as the fragment, but the
 * binding and observers last only as long as the view, so onDestroyView detaches the adapter and
 * drops the binding. Card taps return through onCertificateClick, and header taps go through a
 * separate listener object that reaches into this fragment.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.domain.points.model.ExpirePoints
import ru.evlarex.domain.user.model.UserSubscription
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentPresentsForPointsBinding
import ru.evlarex.dorretro.presentation.points.UpdatePointsContract
import ru.dorretro.core.ui.insets.INSETS_EDGE_BOTTOM
import ru.dorretro.core.ui.insets.INSETS_EDGE_TOP
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.model.CertificateUiModel
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.toCertificate
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class CertificateFragment : Fragment(),
    CertificateAdapter.CertificateListener {

    /**
     * Resolved through Koin on first access.
     */
    internal val viewModel by viewModel<CertificatesViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView, and the !! calls in onViewCreated rely
     * on that.
     */
    internal var binding: FragmentPresentsForPointsBinding? = null
    /**
     * Set in onAttach, so reading it before the fragment is attached throws.
     */
    internal lateinit var pointsFragmentCallback: PointsFragmentListener
    /**
     * Header taps go through this object, which reads pointsFragmentCallback and viewModel from
     * this fragment.
     */
    private val pointsHeaderListener by lazy { CertificateFragmentPointsHeaderListenerClosure2x1(this) }
    /**
     * Created once per fragment, so its list survives when the view is rebuilt.
     */
    internal val certificateAdapter: CertificateAdapter by lazy {
        CertificateAdapter(
            certificateListener = this,
        )
    }
    /**
     * Kept across views like the other adapters, so it follows the points on the fragment's own
     * lifecycle: a view made again on return shows the points loaded since.
     */
    internal val pointsHeaderAdapter: PointsHeaderAdapter by lazy {
        PointsHeaderAdapter(
            viewModel = viewModel,
            viewLifecycleOwner = this,
            listener = pointsHeaderListener,
            signedIn = true,
        )
    }
    private lateinit var updatePointsContract: UpdatePointsContract

    /**
     * Both host callbacks are looked up here so they exist before any view or click callback runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        pointsFragmentCallback = FragmentListenerUtils.requireListener(this, PointsFragmentListener::class.java)
        updatePointsContract = FragmentListenerUtils.requireListener(this, UpdatePointsContract::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_presents_for_points, container, false).also {
            binding = FragmentPresentsForPointsBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The RecyclerView lets go of the adapters before the binding is dropped, since the
        // adapters outlive the view.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            recyclerView.setHasFixedSize(false)
            recyclerView.itemAnimator = null
            // The header comes first in the combined adapter, so it sits above the certificates.
            recyclerView.adapter = ConcatAdapter(pointsHeaderAdapter, certificateAdapter)

            // These observers use viewLifecycleOwner, so they stop with the view and each new view
            // registers fresh ones.
            viewModel.certificates.observe(viewLifecycleOwner) {
                certificateAdapter.submitList(it)
            }

            viewModel.userCertificates.observe(viewLifecycleOwner) {
                // The empty or content state follows the user's certificates, not the list shown
                // in the adapter.
                stateView.currentState = if (it.isEmpty()) ContentState.EMPTY else ContentState.CONTENT
            }

            viewModel.events.observe(viewLifecycleOwner) {
                when (it) {
                    CertificateEvent.ShowPromoCodeDialog -> {
                        // Asks for the soft keyboard with the list as its target, and does nothing
                        // if the service is unavailable.
                        requireActivity().getSystemService<InputMethodManager>()
                            ?.showSoftInput(recyclerView, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }

            // Any points event from the host makes the view model reload points, and the event
            // value is ignored.
            updatePointsContract.pointsEvents.observe(viewLifecycleOwner) {
                viewModel.onUpdatePoints()
            }

            // The list is padded only at the bottom, while the progress and error views are padded
            // at both edges, with the edge flags combined by a bitwise or.
            binding!!.recyclerView.applyInsets(
                edges = INSETS_EDGE_BOTTOM,
            )
            binding!!.progressBar.applyInsets(
                edges = INSETS_EDGE_TOP or INSETS_EDGE_BOTTOM,
            )
            binding!!.errorView.applyInsets(
                edges = INSETS_EDGE_TOP or INSETS_EDGE_BOTTOM,
            )
        }
    }

    override fun onCertificateClick(certificate: CertificateUiModel) {
        // The UI model is turned back into a domain certificate and sent along with the current
        // subscription, which may be null.
        pointsFragmentCallback.onCertificateSelected(certificate.toCertificate(), viewModel.userSubscription)
    }

    /**
     * The host implements these to open a certificate, expiring points, the points screen, the
     * link or the info screen.
     */
    interface PointsFragmentListener {

        fun onCertificateSelected(certificate: Certificate, userSubscription: UserSubscription?)
        fun onExpirePointsSelected(expirePoints: ExpirePoints)
        fun onPointsClick(userPoints: Int)
        fun onLinkClick()
        fun onInfoClick()
    }

    companion object
}
