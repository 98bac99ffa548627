/*
 * Shows the form where the user writes a response about a doctor, a clinic or neither. It inflates
 * the view binding and fills it from the view model's params, rating and points. It wires click,
 * rating and text listeners to helper classes that receive this fragment. Koin builds the view
 * model from parameters that NewFeedbackLazyProvider returns, and onAttach fetches the host
 * listener, so both must exist before onViewCreated runs. Results come back through the flows and
 * LiveData subscribed in initObservers, all tied to the view lifecycle, and a back-press callback
 * logs a close event before leaving.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import ru.evlarex.domain.response.clinicordoctor.model.Response
import org.koin.core.parameter.ParametersHolder
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.events.ResponseFormAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentCreateNewFeedbackBinding
import ru.evlarex.dorretro.presentation.deeplink.InsetsApplierAction
import ru.dorretro.core.ui.extensions.appendBold
import ru.dorretro.core.ui.extensions.appendColored
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.ImageLoadingUtils

class CreateNewFeedbackFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! in this class throws if it
     * is reached outside that span, for example from a callback that arrives after the view is
     * gone.
     */
    var binding: FragmentCreateNewFeedbackBinding? = null
    /**
     * Assigned in onAttach from the host found by FragmentListenerUtils.requireListener. Because
     * it is lateinit, reading it before onAttach throws.
     */
    lateinit var navigationCallback: CreateNewFeedbackListener

    /**
     * Koin creates the view model with the parameters returned by NewFeedbackLazyProvider(0,
     * this), cast to ParametersHolder. The cast throws if the provider returns any other type.
     */
    val viewModel: CreateNewFeedbackViewModel by viewModel(
        parameters = { NewFeedbackLazyProvider(0, this).invoke() as ParametersHolder },
    )

    // Sends the "close" analytics event, then lets the activity handle back navigation
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val clinicId = viewModel.getClinicId()
                val doctorId = viewModel.getDoctorId()
                val analyticsParams = viewModel.analyticsParams
                val startFlow = analyticsParams.startFlowAnalyticsParams?.startFlow
                // The form type comes from pickFormType on both ids, and the event goes to every
                // AnalyticsSystemType entry. is_edit is sent as true on each close from this
                // screen.
                val analytics =
                    ResponseFormAnalytics(
                        ResponseFormAnalytics.pickFormType(clinicId, doctorId),
                        AnalyticsSystemType.entries,
                        mapOf(
                            "eventaction" to "close",
                            "eventlabel" to clinicId.positiveOrNull(),
                            "doctor_id" to doctorId.positiveOrNull(),
                            "clinic_id" to clinicId.positiveOrNull(),
                            "start_flow" to startFlow?.value,
                            "after_booking" to analyticsParams.isAfterBooking,
                            "is_edit" to true,
                        ),
                    )
                viewModel.analyticsLogger.logEvent(analytics)
                // The callback disables itself before calling onBackPressed. This stops the
                // dispatcher from handing the press straight back to it, so the press reaches the
                // next enabled callback or the activity's default handling instead of looping.
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationCallback = FragmentListenerUtils.requireListener(this, CreateNewFeedbackListener::class.java)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        with(binding!!) {
            // Registered against viewLifecycleOwner, so the dispatcher drops the callback when the
            // view is destroyed. The same callback object is registered again on each
            // onViewCreated.
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(
                    viewLifecycleOwner,
                    backPressedCallback,
                )
            val doctorClickListener = CreateNewFeedbackClickListener(this@CreateNewFeedbackFragment, type = 1)
            doctorEdit.setOnClickListener(doctorClickListener)
            val clinicClickListener = CreateNewFeedbackClickListener(this@CreateNewFeedbackFragment, type = 2)
            clinicEdit.setOnClickListener(clinicClickListener)

            // Relies on isDoctor being true only when params is NewFeedbackParams.Doctor;
            // otherwise the cast below throws ClassCastException.
            if (viewModel.isDoctor) {
                val doctor = viewModel.params as NewFeedbackParams.Doctor
                ImageLoadingUtils.loadImageWithGenderPlaceholder(doctor.picture, doctorImage, doctor.gender)
            }
            // With params, the fixed doctor or clinic summary shows and the name inputs and hint
            // hide; without params it is the reverse. For example, hasParams true with isDoctor
            // true hides clinicLayout, layoutClinicName, layoutDocName and textHint, and shows
            // doctorLayout unless isClinic is also true.
            viewModel.hasParams.also { hasParams ->
                val paramsName = viewModel.paramsName
                clinicLayout.isVisible = hasParams && !viewModel.isDoctor
                layoutClinicName.isVisible = !hasParams
                doctorNameWithClinic.text = paramsName
                clinicName.text = viewModel.clinicName
                doctorLayout.isVisible = hasParams && !viewModel.isClinic
                layoutDocName.isVisible = !hasParams
                doctorName.text = paramsName
                textHint.isVisible = !hasParams
            }
            with(viewModel) {
                tilDoctorOrClinic.text = getString(if (isTextOptional) R.string.createnewfeedback_hint_optional else R.string.createnewfeedback_hint)
            }
            layoutDocName.setEndIconOnClickListener(CreateNewFeedbackClickListener(this@CreateNewFeedbackFragment, type = 3))
            ratingStars.apply {
                // The Compose content is disposed when the view tree's lifecycle is destroyed, so
                // it follows the fragment's view rather than the fragment itself.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent(CreateNewFeedbackFragmentInitViewsClosure1x4x1(this@CreateNewFeedbackFragment))
            }
            // Only a positive stored rating refreshes the title and image, so a fresh form with
            // rating 0 keeps the layout defaults. The simple star bar below receives the value
            // either way.
            val rating = viewModel.rating
            if (rating > 0) {
                updateRatingState(rating)
            }

            ratingStarsSimple.apply {
                this.rating = rating
                setRatingStarListener(CreateNewFeedbackRatingListener(this@CreateNewFeedbackFragment))
            }

            val clPoints =
                SpannableStringBuilder().apply {
                    // The points label is formatted first and then placed into the full sentence.
                    // The finished builder is turned into an immutable SpannedString before
                    // tvPoints shows it.
                    val points = getString(R.string.createnewfeedback_tv_you_get_points, viewModel.pointsPerResponse)
                    val pointsFull = getString(R.string.createnewfeedback_tv_you_get, points)
                    append(pointsFull)
                    appendColored(requireContext().resolveAttributeData(R.attr.colorSecondaryGreen), points)
                    appendBold(points)
                }.let(::SpannedString)
            tvPoints.text = clPoints

            btnSend.setOnClickListener(CreateNewFeedbackClickListener(this@CreateNewFeedbackFragment, type = 0))
            btnReply.setOnClickListener(CreateNewFeedbackClickListener(this@CreateNewFeedbackFragment, type = 4))

            etComment.apply {
                // The hint follows the params type, and the null branch covers a form opened with
                // no doctor or clinic chosen.
                hint =
                    when (viewModel.params) {
                        is NewFeedbackParams.Clinic -> getString(R.string.createnewfeedback_et_hint_clinic)
                        is NewFeedbackParams.Doctor -> getString(R.string.createnewfeedback_et_hint_doctor)
                        null -> getString(R.string.createnewfeedback_et_hint_simple)
                    }
                addTextChangedListener(
                    CreateNewFeedbackFragmentInitViewsLambdaLambdaInlinedDoAfterTextChangedClosure12x11x1(this@CreateNewFeedbackFragment),
                )
            }
            // With no key listener these fields take no typed input, so they react only through
            // the click listeners set at the top of this block.
            clinicEdit.keyListener = null
            doctorEdit.keyListener = null
        }
        // Observers start only after every view above has been filled and given its listeners.
        initObservers()
        binding!!.scrollContainer.applyInsets()
        binding!!.openRulesButton.doOnApplyNavigationBarsInsets(InsetsApplierAction(28))
    }

    /**
     * Maps a 1 to 5 rating to a title string and an emoji image, and needs a live binding. For
     * example, 3 gives point_3_title and the neutral face. Any other value, such as 0 or 6, clears
     * the title and shows the heart-eyes face.
     */
    fun updateRatingState(rating: Int) {
        with(binding!!) {
            val ratingTitleRes =
                when (rating) {
                    1 -> R.string.point_1_title
                    2 -> R.string.point_2_title
                    3 -> R.string.point_3_title
                    4 -> R.string.point_4_title
                    5 -> R.string.point_5_title
                    else -> null
                }
            tvRatingValue.text = ratingTitleRes?.let(::getString)
            val ratingImageRes =
                when (rating) {
                    1 -> R.drawable.twemoji_persevere_face
                    2 -> R.drawable.twemoji_confounded_face
                    3 -> R.drawable.twemoji_neutral_face
                    4 -> R.drawable.twemoji_smiling_face
                    else -> R.drawable.twemoji_smiling_face_with_heart_eyes
                }
            ivRating.setImageResource(ratingImageRes)
        }
    }

    /**
     * Opens the user's existing response for editing, with the text typed here so far; nothing
     * happens while there is none.
     */
    fun openResponse(response: Response?) {
        if (response != null) {
            // A null response text is passed on as an empty string.
            navigationCallback.onClinicOrDoctorSelected(viewModel.getResponseText().orEmpty(), response)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy. Any
        // later binding!! call throws instead.
        binding = null
    }

    /**
     * Each flow is collected in the view's lifecycleScope only while the view is at least STARTED.
     * Collection stops when the view drops below that state, restarts when it returns, and ends
     * when the view is destroyed. The LiveData sources use the same viewLifecycleOwner and are
     * removed at that point too.
     */
    private fun initObservers() {
        viewModel
            .clinicNameState
            .text
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(CreateNewFeedbackFragmentInitObserversClosure(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel
            .clinicNameState
            .error
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(CreateNewFeedbackFragmentInitObserversClosure2(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.titleLiveData.observe(
            viewLifecycleOwner,
            CreateNewFeedbackFragmentSamAndroidxLifecycleObserverClosure0(CreateNewFeedbackObserver(this, type = 4)),
        )

        viewModel
            .clinicSearchState
            .text
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(CreateNewFeedbackFragmentInitObserversClosure4(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel
            .responseState
            .text
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(CreateNewFeedbackFragmentInitObserversClosure5(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel
            .responseState
            .error
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(CreateNewFeedbackFragmentInitObserversClosure6(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.nameLiveData.observe(
            viewLifecycleOwner,
            CreateNewFeedbackFragmentSamAndroidxLifecycleObserverClosure0(CreateNewFeedbackObserver(this, type = 5)),
        )
        viewModel.sentResultLiveData.observe(
            viewLifecycleOwner,
            CreateNewFeedbackFragmentSamAndroidxLifecycleObserverClosure0(CreateNewFeedbackObserver(this, type = 0)),
        )
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            CreateNewFeedbackFragmentSamAndroidxLifecycleObserverClosure0(CreateNewFeedbackObserver(this, type = 1)),
        )
        viewModel.sendingLiveData.observe(
            viewLifecycleOwner,
            CreateNewFeedbackFragmentSamAndroidxLifecycleObserverClosure0(CreateNewFeedbackObserver(this, type = 2)),
        )
        viewModel
            .state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(CreateNewFeedbackFragmentInitObserversClosure11(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Observes the host's result LiveData, which depends on onAttach having already set
        // navigationCallback.
        navigationCallback.getResultLiveData().observe(
            viewLifecycleOwner,
            CreateNewFeedbackFragmentSamAndroidxLifecycleObserverClosure0(CreateNewFeedbackObserver(this, type = 3)),
        )
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root itself. The binding is kept for the rest of the view's life.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentCreateNewFeedbackBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root

    companion object
}
