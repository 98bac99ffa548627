/*
 * Shows a user's public profile: a header filled from the view model's profile data and a paged
 * list of that user's responses. The view model is created with the user id taken from the
 * launching intent. onCreate sets up the list, then the view model subscriptions, then the inset
 * padding. Adapter callbacks open the clinic or doctor screen, show an info sheet for a response's
 * state, toggle likes optimistically, or open response details, and an OK result from details
 * refreshes the list.
 */
package ru.evlarex.dorretro.presentation.publicprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import coil3.load
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewGroupCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.events.ResponseInfoAnalytics
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.response.clinicordoctor.model.ResponseClinic
import ru.evlarex.domain.response.clinicordoctor.model.ResponseDoctor
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityPublicProfileBinding
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.common.utils.FeedbackResponseUtils
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsActivity
import ru.evlarex.dorretro.presentation.response.list.ResponseWhomAdapter
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.bottomsheet.InfoBottomSheet
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.extensions.*

class PublicProfileActivity :
    AppActivity(R.layout.activity_public_profile),
    PagingUserResponsesAdapter.OnResponseClicksListener,
    ResponseWhomAdapter.OnWhomResponseLeftClickListener {

    companion object {
        private const val KEY_USER_ID = "key.user_id"

        fun start(context: Context, userId: Int?) {
            val intent = Intent(context, PublicProfileActivity::class.java)
                .putExtra(KEY_USER_ID, userId)
            context.startActivity(intent)
        }
    }

    // Assigned in onCreate; any access before that throws because it is lateinit.
    internal lateinit var binding: ActivityPublicProfileBinding
    // Koin builds the view model on first access, so the extras are read at that moment; the first
    // access comes from subscribeViewModel or a click callback, both after onCreate.
    internal val viewModel by viewModel<PublicProfileViewModel> {
        parametersOf(intent.extras?.getInt(KEY_USER_ID))
    }
    // Created on first use; the activity itself is passed as both click listeners.
    private val responsesAdapter by lazy {
        PagingUserResponsesAdapter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content then draws behind the system bars, which is why applyInsets pads the app bar,
        // list, progress bar and state view.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityPublicProfileBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        setupToolbar(binding.toolbar, null)
        // The adapter is attached to the recycler before subscribeViewModel starts feeding paging
        // data into it.
        initRecycler()
        subscribeViewModel()
        applyInsets()
    }

    override fun onClinicClick(clinic: ResponseClinic) {
        ClinicActivity.start(this, clinicId = clinic.id)
    }

    override fun onDoctorClick(doctor: ResponseDoctor) {
        DoctorActivity.start(this, doctorId = doctor.id)
    }

    // Responses missing either the state or its code are ignored. Otherwise a click analytics
    // event is logged and a sheet shows the state title (empty when null) with a label derived
    // from the code.
    override fun onResponseClick(response: Response) {
        val state = response.state
        val stateCode = state?.code
        if (state != null && stateCode != null) {
            viewModel.analyticsLogger.logEvent(
                ResponseInfoAnalytics.createClickEvent(
                    FeedbackResponseUtils.stateToKey(stateCode),
                    response.id,
                    clinicId = response.clinic?.id,
                    doctorId = response.doctor?.id,
                ),
            )
            InfoBottomSheet
                .newInstance(
                    state.title.orEmpty(),
                    FeedbackResponseUtils.getStateLabel(this, stateCode),
                ).show(supportFragmentManager, "InfoBottomSheet")
        }
    }

    // Example: isLiked false and likesCount 5 become true and 6 on the response object before the
    // request finishes. The adapter learns of the change only through the observer below, which
    // re-reads the response's current values.
    override fun onLikeClick(response: Response) {
        val isLiked = response.isLiked
        val likesCount = response.likesCount
        // Update the like state right away, before the request completes
        response.isLiked = !isLiked
        response.likesCount = if (!isLiked) likesCount + 1 else likesCount - 1

        PublicProfileViewModelToggleLikeInlinedMapClosure(
            viewModel.toggleResponseLikeUseCase(response.id),
            response,
            isLiked,
            likesCount,
        ).asLiveData()
            .observe(this) {
                // On failure the closure has already put the old like state back on the response.
                val isLikedUpdated = response.isLiked
                val likeCountUpdated = response.likesCount
                responsesAdapter.onLikeUpdated(response.id, likeCountUpdated, isLikedUpdated)
            }
    }

    override fun onStatusClick(response: Response) {
        val intent = ResponseDetailsActivity.createIntent(
            this,
            response.id,
            PatientStartDestination.DEFAULT,
        )

        launcher.launch(intent)
    }

    // Registered as a field initializer, so registration happens during construction, before the
    // activity reaches STARTED as registerForActivityResult requires.
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK reloads the paged list; any other result leaves it unchanged.
            responsesAdapter.refresh()
        }
    }

    private fun initRecycler() {
        with(binding.responsesRecycler) {
            // Gap size comes from the medium_work_space dimension in pixels.
            val spaceSize = resources.getDimensionPixelSize(R.dimen.medium_work_space)
            addItemDecoration(SimpleEmptySpaceDecoration(spaceSize, 0, spaceSize, false, true))
            adapter = responsesAdapter
        }
    }

    private fun subscribeViewModel() {
        with(viewModel) {
            contentStateLazy.value.observe(this@PublicProfileActivity) {
                // The state view's retry action retries the failed paging load through the
                // adapter.
                binding.stateView.showState(it) {
                    responsesAdapter.retry()
                }
            }
            profileData.observe(this@PublicProfileActivity, ::renderUserInfo)
            // Collection pauses when the lifecycle drops below STARTED and resumes when it returns
            // to STARTED; launchIn ties the job to lifecycleScope, so it is cancelled on destroy.
            commonContentState.value.flowWithLifecycle(
                lifecycle,
                minActiveState = Lifecycle.State.STARTED,
            ).onEach(responsesAdapter::submitData).launchIn(lifecycleScope)
            errorEvent.observe(this@PublicProfileActivity) {
                it.getContentIfNotHandled()?.let { binding.stateView.showState(ContentState.ERROR, PublicProfileActivitySetObserversClosure1x4x1(viewModel)) }
            }
        }
    }

    private fun renderUserInfo(data: PublicProfileData?) {
        // A null value leaves the current header untouched.
        data ?: return
        with(binding) {
            collapsingToolbar.title = data.userName
            toolbar.title = data.userName
            tvUserResponses.text = data.responsesTotal
            tvUserLikes.text = data.likesTotal
            // A null or empty photo falls back to the anonymous drawable.
            if (!data.photo.isNullOrEmpty()) {
                userImage.load(data.photo)
            } else {
                userImage.load(R.drawable.anonymous)
            }
        }
    }

    private fun applyInsets() {
        // Makes inset dispatch to sibling views behave the same across API levels before the
        // listeners below are installed.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
        // The app bar takes the top system-bar inset. The list, progress bar and state view take
        // the bottom inset so their content stays clear of the navigation bar.
        binding.appBarLayout.doOnApplyWindowInsets { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = insets.top)
        }
        binding.responsesRecycler.doOnApplyWindowInsets { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = insets.bottom)
        }
        binding.progressBar.doOnApplyWindowInsets { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = insets.bottom)
        }
        binding.stateView.doOnApplyWindowInsets { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = insets.bottom)
        }
    }
}
