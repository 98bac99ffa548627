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
import ru.evlarex.dorretro.presentation.notifications.OnClickNotificationListener
import ru.dorretro.core.ui.customtabs.CustomTabsManager

/**
 * Profile screen host: it renders the Compose profile and hands each click to a small callable
 * object that holds this fragment.
 */
class ProfileFragment :
    Fragment(),
    OnClickNotificationListener {
    val viewModel: ProfileViewModel by viewModel()

    /**
     * The host activity must implement ProfileListener, or the first use throws
     * ClassCastException. Unsynchronized lazy is enough because it is only read from the main
     * thread.
     */
    val listener: ProfileListener by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity() as ProfileListener
    }

    val customTabsManager: CustomTabsManager by inject()

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment is started.
     */
    private val pointsResultLauncher =
        registerForActivityResult(PointsResultContract()) { result ->
            if (result.status.isSuccess || result.status.isFailure) {
                refreshUserPointsInfo()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposing with the view tree lifecycle frees the composition when the fragment's view is
        // destroyed, not when the fragment is.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ProfileScreen(
                profileStateCopy = viewModel.profileStateCopy,
                isAllRecommendationsNone = viewModel.allRecommendationsNone,
                onOpenPharmacy = listener::onSettingsRequested,
                onNameChangeClicked = NavigateToChangeAvatar(this@ProfileFragment),
                onLogoutRequested = { listener.onLogoutRequested() },
                onClickNotification = this@ProfileFragment,
                onReferralClicked = OpenReferral(this@ProfileFragment),
                onRecommendationsClicked = OpenRecommendations(this@ProfileFragment),
                onDocsClicked = OnDocsClicked(this@ProfileFragment),
                onStudiesClicked = OpenStudies(this@ProfileFragment),
                onSendReviewClicked = OpenFeedback(this@ProfileFragment),
                onNotificationsClicked = OpenNotifications(this@ProfileFragment),
                onBuyCardsClicked = OpenGiftCards(this@ProfileFragment),
            )
        }
    }

    /**
     * Navigation that the host activity performs for this screen.
     */
    interface ProfileListener {
        fun onSettingsRequested()

        fun onDocsClicked()

        fun onLogoutRequested()
    }

    /**
     * The coroutine is bound to the fragment lifecycle and is cancelled when the fragment is
     * destroyed.
     */
    private fun refreshUserPointsInfo() {
        lifecycleScope.launch {
            viewModel.updateUserPoints()
        }
    }
}
