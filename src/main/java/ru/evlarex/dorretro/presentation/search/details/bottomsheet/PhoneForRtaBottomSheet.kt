/*
 * Shows a bottom sheet offering to book by phone, with a bonus in roubles. The fragment builds its
 * view model from the arguments bundle and passes the phone number, bonus and promo flags of the
 * view model's Input into the Compose screen. Both buttons hand that same Input back to a host
 * Listener, closing dismisses the sheet, and opening the details is reported to the view model.
 * The screen splits into the text, an expandable details block and two buttons.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.Close24
import ru.dorretro.core.compose.modifier.npClickable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.points.model.Points
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class PhoneForRtaBottomSheet : NpBottomSheetDialogFragment() {
    sealed interface Input : Parcelable {
        val phoneNumber: String
        val isInFirstAppointmentPromo: Boolean
        val isMoreTermsPromo: Boolean
        val bonusRub: Int

        @Parcelize
        data class Clinic(
            val phone: Phone,
            val clinic: ru.evlarex.domain.common.model.Clinic,
            val points: Points?,
            override val isInFirstAppointmentPromo: Boolean,
        ) : Input {
            override val phoneNumber: String get() = phone.number
            /**
             * The safe call compared with == true turns a missing promo participation into false
             * rather than null.
             */
            override val isMoreTermsPromo: Boolean
                get() = clinic.morePointsPromoParticipation?.inMorePointsPromo == true
            override val bonusRub: Int
                get() = Input.bonusRub(points, isInFirstAppointmentPromo, isMoreTermsPromo)
        }

        @Parcelize
        data class Doctor(
            override val phoneNumber: String,
            val doctor: ru.evlarex.domain.common.model.Doctor,
            val workplace: Workplace,
            val points: Points?,
            override val isInFirstAppointmentPromo: Boolean,
        ) : Input {
            override val isMoreTermsPromo: Boolean
                get() = doctor.morePointsPromoParticipation?.inMorePointsPromo == true
            override val bonusRub: Int
                get() = Input.bonusRub(points, isInFirstAppointmentPromo, isMoreTermsPromo)
        }

        companion object {
            // First-appointment promo gives a fixed bonus; otherwise promo points, then appointment points, then 100
            fun bonusRub(
                points: Points?,
                isInFirstAppointmentPromo: Boolean,
                isMoreTermsPromo: Boolean,
            ): Int = when {
                // Examples: the first-appointment promo gives 500 whatever the points; otherwise
                // pointsByMorePointsPromo 300 with isMoreTermsPromo gives 300, while the same 300
                // without the promo falls through to pointsForAppointment, say 150. A null Points,
                // or zero or negative values, give 100, so the result is never 0.
                isInFirstAppointmentPromo -> 500
                else -> points
                    ?.pointsByMorePointsPromo
                    ?.takeIf { it > 0 && isMoreTermsPromo }
                    ?: points?.pointsForAppointment?.takeIf { it > 0 }
                    ?: 100
            }
        }
    }
    /**
     * The host implements this; each call receives the Input the sheet was shown with,
     * onCallClicked from the main button and onAppointmentClicked from the secondary one.
     */
    interface Listener {
        fun onCallClicked(input: Input)
        fun onAppointmentClicked(input: Input)
    }
    /**
     * Lazy, so the host lookup waits for the first button click instead of running at
     * construction; NONE skips locking because clicks arrive on the main thread.
     */
    private val listener: Listener by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, Listener::class.java)
    }
    /**
     * The arguments bundle goes to the view model's factory; requireArguments throws
     * IllegalStateException if the sheet has no arguments.
     */
    private val viewModel: PhoneForRtaBottomSheetViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle rather than on window
        // detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            NpTheme(false) {
                // One input object feeds both the shown values and the two click lambdas, so the
                // host gets exactly what the user saw.
                val input = viewModel.input
                PhoneForRtaBottomSheetScreen(
                    phoneNumber = input.phoneNumber,
                    bonusRub = input.bonusRub,
                    isAppointmentFirstPersonalOffer = input.isInFirstAppointmentPromo,
                    isMoreTermsPromo = input.isMoreTermsPromo,
                    onCloseClick = this@PhoneForRtaBottomSheet::dismiss,
                    onDetailClick = viewModel::logDetailClick,
                    onMainButtonClick = { listener.onCallClicked(input) },
                    onSecondaryButtonClick = { listener.onAppointmentClicked(input) },
                    modifier = Modifier.navigationBarsPadding(),
                )
            }
        }
    }

    companion object
}

/**
 * The sheet's content: a close cross, then the text with the bonus for a booking by phone
 * ([bonusRub], none when 0), the details toggle for the first-appointment offer, the call button
 * ([onMainButtonClick]) and the "already booked" button ([onSecondaryButtonClick]).
 */
@Composable
fun PhoneForRtaBottomSheetScreen(
    phoneNumber: String,
    bonusRub: Int,
    isAppointmentFirstPersonalOffer: Boolean,
    isMoreTermsPromo: Boolean,
    onCloseClick: () -> Unit,
    onDetailClick: () -> Unit,
    onMainButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained after the caller's modifier, so the column spans the sheet even when
    // the caller passes only insets.
    Column(modifier = modifier.fillMaxWidth()) {
        // Pinned to the end edge with an 8 dp inset; a null contentDescription leaves it without
        // an accessibility label.
        Icon(
            imageVector = NpIcons24.Outlined.Close24,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 8.dp, end = 8.dp)
                .npClickable(onClick = onCloseClick),
            tint = NpTheme.colors.iconDisabled,
        )
        // Values are renamed on the way: bonusRub becomes rtaIndex, the first-appointment flag
        // becomes showDetails, the more-terms flag becomes enabled, and the secondary callback
        // becomes onCloseClick. invoke(this) runs the result with this Column's scope as receiver.
        PhoneForRtaBottomSheetPhoneForRtaBottomSheetScreenClosure(
            rtaIndex = bonusRub,
            showDetails = isAppointmentFirstPersonalOffer,
            enabled = isMoreTermsPromo,
            onDetailsClick = onDetailClick,
            phone = phoneNumber,
            onCallClick = onMainButtonClick,
            onCloseClick = onSecondaryButtonClick,
        ).invoke(this)
    }
}

/**
 * Title, the bonus tag when [rtaIndex] (the bonus in roubles) is above 0, and a line for the
 * first-appointment offer ([showDetails]) or the more-terms promo ([enabled]).
 */
@Composable
fun PhoneForRtaText(
    rtaIndex: Int,
    showDetails: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
) {
    // textStyle only styles the bonus tag; null falls back to labelLarge.
    val style = textStyle ?: NpTheme.typography.labelLarge
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.phone_for_rta_title),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.titleSmall,
        )
        // A zero or negative bonus hides the tag, leaving the title and the promo line.
        if (rtaIndex > 0) {
            val bonus = stringResource(R.string.phone_for_rta_bonus, rtaIndex)
            // The height is fixed at 28 dp, and IntrinsicSize.Max sizes the width to the content's
            // widest intrinsic measure instead of the full column.
            Box(modifier = Modifier.height(28.dp).width(IntrinsicSize.Max)) {
                PhoneForRtaBottomSheetPhoneForRtaTextClosure3(bonus, style).invoke(bonus)
            }
        }
        when {
            // The first-appointment line wins: when both flags are true only it shows, and when
            // neither is true no line follows.
            showDetails -> Text(
                text = stringResource(R.string.phone_for_rta_first_appointment),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.bodySmall,
            )

            enabled -> Text(
                text = stringResource(R.string.phone_for_rta_more_terms),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.bodySmall,
            )
        }
    }
}

/** "Details" toggle: the arrow turns and the offer's conditions open under it; each opening is logged. */
@Composable
fun PhoneForRtaDetails(
    onDetailsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the open state across configuration changes and state restoration.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The arrow angle animates between 0 and 180 degrees; the State itself is passed on, not its
    // current value.
    val rotation = animateFloatAsState(targetValue = if (expanded) 180f else 0f, label = "PhoneForRtaDetails")
    Column(modifier = modifier) {
        // expanded is read before it flips, so onDetailsClick runs only on a closed-to-open click
        // and closing is not reported.
        Row(
            modifier = Modifier.npClickable(onClick = {
                if (!expanded) onDetailsClick()
                expanded = !expanded
            }),
            verticalAlignment = Alignment.CenterVertically,
            content = PhoneForRtaBottomSheetPhoneForRtaDetailsClosure1x2(rotation),
        )
        // Only the arrow animates; the conditions text appears and disappears at once.
        if (expanded) {
            Text(
                text = stringResource(R.string.phone_for_rta_details_text),
                modifier = Modifier.padding(top = 8.dp),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.bodySmall,
            )
        }
    }
}

/** The main button: calls [phone]. */
@Composable
fun PhoneForRtaCallButton(
    phone: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Primary colours mark the main action; the content is built from the phone string.
    NpButton(
        onClick = onClick,
        modifier = modifier,
        colors = NpButtonDefaults.primaryButtonColors(),
        content = PhoneForRtaBottomSheetPhoneForRtaCallButtonClosure(phone),
    )
}

/** The secondary button: the user says the appointment is already made. */
@Composable
fun PhoneForRtaAppointmentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Secondary colours set this button apart from the call button.
    NpButton(
        onClick = onClick,
        modifier = modifier,
        colors = NpButtonDefaults.secondaryButtonColors(),
        content = PhoneForRtaLabelLambda,
    )
}
