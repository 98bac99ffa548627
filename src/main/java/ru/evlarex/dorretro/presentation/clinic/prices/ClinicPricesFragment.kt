/*
 * Shows a clinic's price list as a paged RecyclerView with a search field, and sends row actions
 * to the appointment, waiting-list, promotion and checkup screens. Prices come from the fragment's
 * view model as a flow of PagingData. The first emission attaches the adapter and its scroll
 * observer, then every emission is submitted to it. Search text goes back into the view model's
 * searchQuery on each change. The clinic id, the clinic and the favourite state come from the
 * activity-scoped ClinicViewModel. The adapter is built lazily and needs viewLifecycleOwner, so it
 * may only be touched once the view exists.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.common.model.PricesServiceModel
import ru.evlarex.domain.services.model.Service
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentClinicPricesBinding
import ru.evlarex.dorretro.presentation.clinic.ClinicViewModel
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity
import ru.evlarex.dorretro.presentation.promotions.list.PromotionsListener
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsActivity
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsInput
import ru.dorretro.core.ui.extensions.hideKeyboardAndClearFocus
import ru.dorretro.core.ui.extensions.hideKeyboardOnScroll
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.feature.appointment.clinic.ACFlowActivity

class ClinicPricesFragment : Fragment(),
        ClinicPricesAdapter.OnPriceClickListener,
        PromotionsListener {

    /**
     * Non-null only from onCreateView until the end of onDestroyView, and every binding!! in this
     * class relies on being called inside that window.
     */
    internal var binding: FragmentClinicPricesBinding? = null
    /**
     * Unsynchronized lazy, first reached on the main thread from handleContentState, the retry
     * button or the promotion observer. It captures the clinic and lifecycle owner present at that
     * first access.
     */
    internal val pricesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ClinicPricesAdapter(
            viewModel.promotions,
            viewModel.refreshEvent,
            this,
            this,
            ClinicPricesFragmentClinicPricesAdapterClosure2x1(
                1,
                viewModel,
                ClinicPricesViewModel::class.java,
                "getNearestAppointment",
                "getNearestAppointment(Ljava/util/List;)Lkotlinx/coroutines/flow/Flow;",
                0
            ),
            viewLifecycleOwner,
            clinicViewModel.getClinic(),
        )
    }

    internal val clinicViewModel by activityViewModel<ClinicViewModel>()
    /**
     * The clinic id is handed to Koin only when this view model is first created, so the
     * activity's ClinicViewModel must already hold it.
     */
    internal val viewModel by viewModel<ClinicPricesViewModel> {
        parametersOf(clinicViewModel.clinicId)
    }

    // Keeps the list at the top when items are inserted at its start
    private val servicesDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Only insertions at the start scroll. A first page inserted at 0 brings the list back
            // to the top, while a page appended at position 40 leaves the scroll alone.
            if (positionStart == 0) {
                binding!!.recyclerPrices.layoutManager?.scrollToPosition(0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = FragmentClinicPricesBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        // The adapter lives on the fragment, not the view, so the observer is removed before
        // binding is cleared. Otherwise a later insertion at 0 would hit the null binding.
        binding!!.recyclerPrices.adapter?.unregisterAdapterDataObserver(servicesDataObserver)
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding!!.root.requestLayout()
    }

    /**
     * needContinue becomes isWaitingList. The analytics start flow is always CLINIC_CARD, with
     * listing track params copied from the activity view model when present.
     */
    override fun onAppointmentClick(serviceResult: Service, needContinue: Boolean) {
        val startFlowParams = clinicViewModel.startFlowParams
        ACFlowActivity.start(
            context = requireContext(),
            input = ACFlowInput.Btn.DetailPrices(
                clinicId = clinicViewModel.clinicId,
                service = serviceResult,
                isWaitingList = needContinue,
                startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply {
                    startFlow = StartFlow.CLINIC_CARD
                    listingTrackParams = startFlowParams?.listingTrackParams
                }.build()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bind = binding!!

        // Retries failed paging loads through the adapter.
        bind.root.requireViewById<MaterialButton>(R.id.buttonSearch).setOnClickListener {
            pricesAdapter.retry()
        }

        bind.recyclerPrices.updateLayoutParams {
            // The list is sized to the screen height minus 212 dp. For example, if 212 dp converts
            // to 636 px, a 2000 px screen gives a 1364 px list.
            height = DimensUtils.getScreenHeight(requireContext()) - DimensUtils.dpToPx(requireContext(), 212F)
        }

        bind.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke pushes the whole current text into the view model's query.
                viewModel.searchQuery.value = string.toString()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Only the Done action is consumed; returning false for any other action leaves it to the
        // default handling.
        bind.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                bind.editSearch.hideKeyboardAndClearFocus(requireActivity())
                true
            } else {
                false
            }
        }

        bind.viewFirstAppointmentLabel.setOnClickListener { ClinicPricesFactory(1, this)() }

        // Collection runs only while the view is at least STARTED and restarts on return. It is
        // cancelled with the view's lifecycle scope.
        viewModel.prices.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleContentState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.refreshEvent.observe(viewLifecycleOwner, ClinicPricesAdapterSamAndroidxLifecycleObserverClosure0(ClinicPricesHandler(0, this)))
        viewModel.contentState.observe(viewLifecycleOwner, ClinicPricesAdapterSamAndroidxLifecycleObserverClosure0(ClinicPricesHandler(1, this)))
        viewModel.resetEvent.observe(viewLifecycleOwner) {
            binding!!.recyclerPrices.scrollToPosition(0)
        }
        viewModel.promoState.observe(viewLifecycleOwner) { promotions ->
            pricesAdapter.setPromotions(promotions)
        }
        // Each change of the activity's favourite state is copied onto the adapter.
        clinicViewModel.favoriteState.observe(viewLifecycleOwner) { favoriteState ->
            pricesAdapter.favoriteState = favoriteState
        }
    }

    /**
     * The adapter is attached, observed and given its keyboard-hiding scroll behaviour only once,
     * on the first emission while it is still unset. Item animations are switched off at that
     * point too.
     */
    private suspend fun handleContentState(prices: PagingData<PricesServiceModel>) = with(binding!!) {
        if (recyclerPrices.adapter == null) {
            recyclerPrices.adapter = pricesAdapter
            recyclerPrices.adapter?.registerAdapterDataObserver(servicesDataObserver)
            recyclerPrices.hideKeyboardOnScroll(editSearch)
            recyclerPrices.itemAnimator = null
        }
        pricesAdapter.submitData(prices)
    }

    /**
     * Uses the Rta variant for the waiting-list path and passes null as its third argument, unlike
     * the Btn variant used for appointments.
     */
    override fun onWaitingListClick(serviceResult: Service) {
        val startFlowParams = clinicViewModel.startFlowParams
        ACFlowActivity.start(
                context = requireContext(),
                input = ACFlowInput.Rta.DetailPrices(
                        clinicViewModel.clinicId,
                        serviceResult,
                        null,
                        StartFlowAnalyticsParams.Builder().apply {
                            startFlow = StartFlow.CLINIC_CARD
                            listingTrackParams = startFlowParams?.listingTrackParams
                        }.build()))
    }

    override fun onPromotionClick(promotionId: Int, position: Int) {
        PromotionsDetailsActivity.start(requireContext(), promotionId, position)
    }

    override fun onCallbackClick(service: Service) {
        // Does nothing until the activity's clinic has been loaded.
        val clinic = clinicViewModel.getClinic() ?: return
        CheckupDetailsActivity.start(context = requireContext(),
            input = CheckupDetailsInput.fromService(
                clinic = clinic,
                service = service,
                showAppointmentButtons = true,
                startFlow = StartFlow.CLINIC_CARD
            ))
    }

    companion object

}
