/*
 * Hosts a Compose user-info screen inside a view-binding layout and turns each row tap into
 * navigation, a city/country activity-result launch, or a delete action on the view model.
 * Navigation arguments are read from viewModel.userInfoState at the moment of the tap, not
 * captured when the screen is composed. User data comes from the hosting activity's LiveData and
 * is applied through UserInfoUpdater. The delete-confirmation answer comes back as a fragment
 * result under REQUEST_DELETE_CONFIRMATION and is handled by DeletionTimerListener.
 */
package ru.dorretro.feature.settings.userinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.contracts.ChangeCityCountryContract
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.ChangeCityCountryInput
import ru.dorretro.feature.settings.R
import ru.dorretro.feature.settings.databinding.FragmentUserInfoBinding

internal class UserInfoFragment : Fragment() {

    /**
     * Resolved through Koin's viewModel delegate and scoped to this fragment; its userInfoState
     * supplies the values passed to every edit screen.
     */
    internal val viewModel: UserInfoViewModel by viewModel()

    /**
     * The hosting activity must implement UserInfoListener, otherwise this cast throws on first
     * use; lazy defers it until the fragment is attached. CityChangeResultCallback reads it too.
     */
    internal val listenerLazy: Lazy<UserInfoListener> = lazy {
        requireActivity() as UserInfoListener
    }

    /**
     * Delegating to listenerLazy means the cast runs once, and this fragment and the callback
     * share the same instance.
     */
    private val listener: UserInfoListener by listenerLazy

    /**
     * Must stay above cityCountryLauncher: property initializers run in declaration order, and the
     * launcher reads this delegate during construction.
     */
    private val cityCountryContract by inject<ChangeCityCountryContract>()

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as activity-result registration requires.
     */
    private val cityCountryLauncher = registerForActivityResult(
        cityCountryContract,
        CityChangeResultCallback(fragment = this)
    )

    private var _binding: FragmentUserInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so a fragment kept on the back stack does not hold on to its
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.secondaryView.apply {
            // Boolean view tag reset to false before composing
            setTag(R.id.consume_window_insets_tag, false)
            // Ties disposal of the composition to the view tree's lifecycle, so the composition
            // lives exactly as long as the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme {
                    UserInfoScreen(
                        onNameClick = {
                            findNavController().navigateSafely(
                                UserInfoFragmentDirections.actionUserInfoToEditName(
                                    name = viewModel.userInfoState.userName
                                )
                            )
                        },
                        onCityCountryClick = { cityCountryLauncher.launch(ChangeCityCountryInput.Default) },
                        onPhoneNumberClick = {
                            // The activity keeps the phone held before editing, so it can tell a
                            // first save from an update.
                            listener.onNameUpdated(viewModel.userInfoState.phone)
                            findNavController().navigateSafely(
                                UserInfoFragmentDirections.actionUserInfoToEditPhone(
                                    startFlow = StartFlow.NONE
                                )
                            )
                        },
                        onEmailClick = {
                            findNavController().navigateSafely(
                                UserInfoFragmentDirections.actionUserInfoToEditEmail(
                                    email = viewModel.userInfoState.email
                                )
                            )
                        },
                        onPasswordClick = {
                            findNavController().navigateSafely(
                                UserInfoFragmentDirections.actionUserInfoToEditPassword(
                                    containsPassword = viewModel.userInfoState.isPasswordSet
                                )
                            )
                        },
                        onDeleteClick = {
                            val subscription = viewModel.userInfoState.subscriptionState.value
                            val hasProSubscription = (subscription != null) && subscription.isActive
                            val proSubscriptionRenewable = (subscription != null) && subscription.renewable

                            if (hasProSubscription || proSubscriptionRenewable) {
                                // An active or renewable subscription routes to the confirmation
                                // screen, for example one where isActive is false but renewable is
                                // true. A null subscription counts as neither.
                                findNavController().navigateSafely(
                                    ActionOnlyNavDirections(R.id.action_userInfo_to_deleteAccountConfirm)
                                )
                            } else {
                                // Without a subscription, deletion starts immediately with no
                                // confirmation step.
                                viewModel.deleteUserAction.start(Unit)
                            }
                        },
                        onSavePressed = { viewModel.deleteUserAction.cancel() },
                        onCancelPressed = {
                            if (!findNavController().popBackStack()) {
                                // When there is nothing to pop, this screen is the start
                                // destination, so the activity itself is closed. The activity is
                                // null if the fragment is detached.
                                activity?.finish()
                            }
                        },
                        viewModel = viewModel
                    )
                }
            }
        }

        // The activity's LiveData holds the loaded user; each value is applied to the screen's
        // state by UserInfoUpdater.
        val userInfoUpdater = UserInfoUpdater(1, this)
        // The cast is unchecked, so as? only verifies that the value is a LiveData, not the type
        // of its elements. Observing with viewLifecycleOwner stops updates at onDestroyView, when
        // the binding is cleared.
        @Suppress("UNCHECKED_CAST")
        (listener.getResultLiveData() as? LiveData<UserInfo?>)?.observe(viewLifecycleOwner) { userInfo ->
            userInfo?.let(userInfoUpdater)
        }

        // Re-registered with every new view. Results posted under this key after the confirmation
        // screen are handed to DeletionTimerListener.
        setFragmentResultListener(REQUEST_DELETE_CONFIRMATION, DeletionTimerListener(fragment = this))
    }

    companion object {
        /**
         * The confirmation screen must post its result under this exact key, or the listener never
         * fires.
         */
        const val REQUEST_DELETE_CONFIRMATION = "request_delete_confirmation"
    }
}
