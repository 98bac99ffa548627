/*
 * Shows the doctor's "about" tab: an expandable description, a searchable services list, an
 * education list, a report-inaccuracy link and a Compose list of last workplaces. Views are bound
 * in onCreateView, wired in onViewCreated and released in onDestroyView. Activity-scoped
 * doctorViewModel and fragment-scoped aboutDoctorViewModel feed the screen through LiveData
 * observers tied to the view lifecycle. Search typing flows back into
 * aboutDoctorViewModel.searchQuery. The adapters and lastWorkplaces outlive the view, so anything
 * touching the binding must run only while _binding is set.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.DoctorSubPage
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentAboutDoctorBinding
import ru.evlarex.dorretro.presentation.common.report.ReportInaccuracyAnalyticParams
import ru.evlarex.dorretro.presentation.common.report.ReportInaccuracyBottomSheet
import ru.evlarex.dorretro.presentation.doctor.DoctorViewModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.decorators.DividerItemDecoration
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.AnimationUtils

class AboutDoctorFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so it is shared with other doctor screens, while
     * aboutDoctorViewModel below lives only as long as this fragment.
     */
    internal val doctorViewModel: DoctorViewModel by activityViewModel()
    val aboutDoctorViewModel: AboutDoctorViewModel by viewModel(
        parameters = { DoctorAboutParamsProvider(0, this).invoke() as ParametersHolder }
    )

    internal val servicesAdapter = DoctorServicesAdapter(DoctorServicesAdapterClosure())
    internal val educationInfoAdapter = EducationInfoAdapter(EducationInfoAdapterClosure())
    internal var _binding: FragmentAboutDoctorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * Reacts only to removals from servicesAdapter; insertions deliberately do nothing.
     */
    private val servicesChangedObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // no-op
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // When the list has been laid out and no layout is pending, its height is current and
            // padding can be computed now; otherwise a layout-change listener carrying
            // updateScrollPadding is added to the list.
            if (binding.servicesRecycler.isLaidOut && !binding.servicesRecycler.isLayoutRequested) {
                updateScrollPadding()
            } else {
                binding.servicesRecycler.addOnLayoutChangeListener(
                    AboutDoctorFragmentServicesChangedObserverOnItemRangeRemovedInlinedDoOnLayoutClosure1x1 { updateScrollPadding() }
                )
            }
            updateScrollPadding()
        }

        // Bottom padding equals scroll view height minus list height minus bottom space height,
        // floored at zero: 1000 - 600 - 100 gives 300, and 1000 - 1200 - 100 gives 0. The left,
        // top and right padding are kept.
        fun updateScrollPadding() {
            val scrollView = binding.scrollView
            val remainingSpace =
                scrollView.height - binding.servicesRecycler.height - binding.bottomSpace.height
            val scrollPadding = if (remainingSpace < 0) 0 else remainingSpace
            val paddingLeft = scrollView.paddingLeft
            val paddingTop = scrollView.paddingTop
            val paddingRight = scrollView.paddingRight
            scrollView.setPadding(paddingLeft, paddingTop, paddingRight, scrollPadding)
        }
    }

    /**
     * Snapshot state list read by the Compose content in composeView, so changes to it recompose
     * the workplaces list.
     */
    internal val lastWorkplaces = mutableStateListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAboutDoctorBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    /**
     * The observer reads binding, and servicesAdapter outlives the view, so it is unregistered
     * before the binding is cleared.
     */
    override fun onDestroyView() {
        servicesAdapter.unregisterAdapterDataObserver(servicesChangedObserver)
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // The divider decoration is added only when this drawable resolves to non-null.
        val divider: Drawable? = context.getDrawable(R.drawable.services_set_divider)
        with(binding.servicesRecycler) {
            // Item changes are applied without animation.
            itemAnimator = null
            divider?.let { addItemDecoration(DividerItemDecoration(it)) }
        }
        // Registered before the adapter is attached, so removals from the first submitted data are
        // already seen.
        servicesAdapter.registerAdapterDataObserver(servicesChangedObserver)
        binding.servicesRecycler.adapter = servicesAdapter

        with(binding.educationRecycler) {
            adapter = educationInfoAdapter
            val itemsSpaceSize = resources.getDimensionPixelSize(R.dimen.spacer_16)
            addItemDecoration(
                SimpleEmptySpaceDecoration(
                    before = itemsSpaceSize,
                    after = itemsSpaceSize,
                    needToAddSpaceForFirstItem = false,
                    needToAddSpaceForLastItem = true,
                    includeEdge = true
                )
            )
        }

        val searchTextChageListener: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each edit pushes the whole current text into searchQuery, not just the changed
            // range.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                aboutDoctorViewModel.searchQuery.value = text.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }

        binding.searchInput.addTextChangedListener(
            searchTextChageListener
        )

        binding.searchInput.onFocusChangeListener = FocusQueryListener(binding, this)

        binding.expandButton.setOnClickListener(DoctorAboutClickListener(0, binding))

        // The chevron's starting rotation follows isTelemed, matching the expanded or collapsed
        // state that changeAboutDoctorText applies on each toggle.
        AnimationUtils.setRotatingClickAction(
            binding.chevronImage,
            initialRotation = doctorViewModel.isTelemed,
            action = ::changeAboutDoctorText,
        )

        AnimationUtils.setRotatingClickAction(
            binding.chevronEducationImage,
            action = AboutDoctorCallback(binding)
        )

        // requireViewById throws if retryAction is absent from the layout.
        binding.root.requireViewById<MaterialButton>(R.id.retryAction)
            .setOnClickListener(DoctorAboutClickListener(1, this))

        // The link text is searched for inside we_find_our_mistakes. If it is not found, indexOf
        // gives -1 and the text is shown with no spans.
        val link = getString(R.string.report_inaccuracy_or_make_decision)
        // Without a LinkMovementMethod the ClickableSpan would not receive taps.
        val movementMethod = LinkMovementMethod()
        val textView = binding.educationLink
        textView.setMovementMethod(movementMethod)

        val reportInaccuracySpannable = SpannableStringBuilder().apply {
            append(getString(R.string.we_find_our_mistakes))
            val linkColor = requireContext().resolveAttributeData(R.attr.colorAccent)
            val linkIndex = indexOf(link)
            if (linkIndex >= 0) {
                // Spans cover [linkIndex, linkIndex + length): a link of length 10 at index 25 is
                // styled over 25..35.
                val linkEndIndex = linkIndex + link.length
                setSpan(
                    object : ClickableSpan() {
                        // Opens the report sheet for the current doctor with the DOCTOR_CARD
                        // screen and INFO sub-page in its analytics params.
                        override fun onClick(widget: View) {
                            ReportInaccuracyBottomSheet.newInstance(
                                ReportInaccuracyAnalyticParams(
                                    activeScreenType = ActiveScreenType.DOCTOR_CARD,
                                    doctorId = doctorViewModel.doctorId,
                                    doctorCardSubPage = DoctorSubPage.INFO
                                ),
                                doctorId = doctorViewModel.doctorId,
                                null
                            ).show(
                                parentFragmentManager,
                                "ReportInaccuracyBottomSheet"
                            )
                        }
                    },
                    linkIndex,
                    linkEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(linkColor), linkIndex, linkEndIndex, 0
                )
                setSpan(
                    StyleSpan(Typeface.NORMAL), linkIndex, linkEndIndex, 0
                )
                setSpan(UnderlineSpan(), linkIndex, linkEndIndex, 0)
            }
        }
        // Sets an immutable copy of the built text.
        textView.text = SpannedString(reportInaccuracySpannable)

        // The divider is hidden for telemed doctors.
        binding.dividerView.isVisible = !doctorViewModel.isTelemed

        binding.composeView.apply {
            // The composition is disposed with the view's lifecycle rather than the fragment's, so
            // it does not outlive the binding.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                NpTheme(false) {
                    LastWorkplaces(
                        lastWorkplaces = lastWorkplaces,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }

        // All three observers use viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding. The second AboutDoctorObserver argument differs per source (0, 1, 2).
        doctorViewModel.doctorLiveData.observe(
            viewLifecycleOwner,
            AboutDoctorFragmentSamAndroidxLifecycleObserverClosure0(AboutDoctorObserver(this, 0))
        )

        aboutDoctorViewModel.services.observe(
            viewLifecycleOwner,
            AboutDoctorFragmentSamAndroidxLifecycleObserverClosure0(AboutDoctorObserver(this, 1))
        )

        aboutDoctorViewModel.contentState.observe(
            viewLifecycleOwner,
            AboutDoctorFragmentSamAndroidxLifecycleObserverClosure0(AboutDoctorObserver(this, 2))
        )

    }

    /**
     * Collapsed shows 4 lines, the same threshold the layout listener uses to decide whether the
     * chevron is needed.
     */
    private fun changeAboutDoctorText(isExpanded: Boolean) {
        val maxLines = if (isExpanded) {
            Integer.MAX_VALUE
        } else {
            4
        }
        binding.aboutText.maxLines = maxLines
    }

    companion object
}
