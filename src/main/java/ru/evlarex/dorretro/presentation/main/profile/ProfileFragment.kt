/*
 * Hosts the profile screen as Compose content and turns each tap into an action. Most on...Click
 * methods create a one-shot action object with this fragment and invoke it at once. Those actions
 * read viewModel, listener and customTabsManager from the fragment. A true result from the points
 * screen makes the fragment reload the user's points through the view model.
 */
package ru.evlarex.dorretro.presentation.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel
import ru.evlarex.dorretro.presentation.notifications.OnClickNotificationListener
import ru.dorretro.core.ui.customtabs.CustomTabsManager

class ProfileFragment :
    Fragment(),
    OnClickNotificationListener {
    val viewModel: ProfileViewModel by viewModel()

    /**
     * Cast from the host activity on first read. It throws if the fragment is detached or the
     * activity does not implement ProfileListener. NONE means no locking, so it must be read from
     * only one thread.
     */
    val listener: ProfileListener by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity() as ProfileListener
    }

    val customTabsManager: CustomTabsManager by inject()

    /**
     * This is set in a property initializer because result launchers must be registered before the
     * fragment is created. Only a true result reloads points.
     */
    internal val pointsResultLauncher =
        registerForActivityResult(PointsResultContract()) { result ->
            if (result) {
                refreshUserPointsInfo()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle, so the composition ends at
        // onDestroyView and not with the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(ProfileFragmentThemeContent(this@ProfileFragment))
    }

    fun onAvatarClick() = NavigateToChangeAvatar(this).invoke()

    /**
     * The settings, points, expiring points, appointments, favorites, subscription, responses and
     * patients handlers each build a ProfileFragmentOnCreateViewClosure object. Each gets this
     * fragment, the method name and its descriptor string, then is invoked at once. The leading
     * argument is 0 for these handlers, which take no arguments.
     */
    fun onSettingsClick() = ProfileFragmentOnCreateViewClosure1x1x1x1x2x1(
        0, this, ProfileFragment::class.java, "onSettingsClick", "onSettingsClick()V", 0,
    ).invoke()

    fun onPointsClick() = ProfileFragmentOnCreateViewClosure1x1x1x1x3x1(
        0, this, ProfileFragment::class.java, "onPointsClick", "onPointsClick()V", 0,
    ).invoke()

    fun onExpirePointsClick() = ProfileFragmentOnCreateViewClosure1x1x1x1x4x1(
        0, this, ProfileFragment::class.java, "onExpirePointsClick", "onExpirePointsClick()V", 0,
    ).invoke()

    fun onAppointmentsClick() = ProfileFragmentOnCreateViewClosure1x1x1x1x5x1(
        0, this, ProfileFragment::class.java, "onAppointmentsClick", "onAppointmentsClick()V", 0,
    ).invoke()

    fun onFavoritesClick() = ProfileFragmentOnCreateViewClosure1x1x1x1x6x1(
        0, this, ProfileFragment::class.java, "onFavoritesClick", "onFavoritesClick()V", 0,
    ).invoke()

    fun onSubscriptionClick() = ProfileFragmentOnCreateViewClosure1x1x1x1x7x1(
        0, this, ProfileFragment::class.java, "onSubscriptionClick", "onSubscriptionClick()V", 0,
    ).invoke()

    fun onResponsesClick() = ProfileFragmentOnCreateViewClosure1x1x1x1x8x1(
        0, this, ProfileFragment::class.java, "onResponsesClick", "onResponsesClick()V", 0,
    ).invoke()

    fun onPatientsClick() = ProfileFragmentOnCreateViewClosure1x1x1x1x9x1(
        0, this, ProfileFragment::class.java, "onPatientsClick", "onPatientsClick()V", 0,
    ).invoke()

    fun onDocumentsClick() = OnDocsClicked(this).invoke()

    fun onReferralProgramClick() = OpenReferral(this).invoke()

    fun onGiftCardClick() = OpenGiftCards(this).invoke()

    fun onRecommendationsClick() = OpenRecommendations(this).invoke()

    fun onAppFeedbackClick() = OpenFeedback(this).invoke()

    fun onDorretroQuestionsClick() = OpenStudies(this).invoke()

    /**
     * This follows the same pattern, but the leading argument is 1 and the tapped notification is
     * passed to invoke.
     */
    fun onNotificationClick(notification: ProfileNotificationUiModel) = ProfileFragmentOnCreateViewClosure1x1x1x1x17x1(
        1, this, ProfileFragment::class.java, "onNotificationClick", "onNotificationClick(Lru/evlarex/dorretro/presentation/notifications/model/ProfileNotificationUiModel;)V", 0,
    ).invoke(notification)

    fun onNotificationsClick() = OpenNotifications(this).invoke()

    /**
     * The host activity must implement this, because listener casts requireActivity to it.
     * OnDocsClicked calls onDocsClicked.
     */
    interface ProfileListener {
        fun onSettingsRequested()

        fun onDocsClicked()

        fun onLogoutRequested()
    }

    /**
     * Called from the points result callback. It runs in lifecycleScope, so the update is
     * cancelled if the fragment is destroyed before it finishes.
     */
    private fun refreshUserPointsInfo() {
        lifecycleScope.launch {
            viewModel.updateUserPoints()
        }
    }
}
