/*
 * Android View that hosts a Compose doctor header so that view-based screens can drive it through
 * plain methods. bind, updateStatus and setOnRateElementClickListener write snapshot-backed fields
 * that Content reads, so each write triggers recomposition. Nothing is drawn until bind has
 * supplied a doctor. Clicks reach the listeners through wrapper lambdas that read the current
 * field when tapped, so replacing a listener takes effect without rebuilding the header.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.telemed.model.OperatorStatus
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.Advantages

/**
 * Пользовательский вид шапки экрана «Информация о враче».
 */
public class DoctorHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs, 0) {

    /**
     * Stays null until bind runs, and while it is null Content emits no header at all.
     */
    private var doctor: Doctor? by mutableStateOf(null)
    /**
     * True shows the Advantages list in the award slot, false shows the single BestAward element.
     */
    private var showAdvantages: Boolean by mutableStateOf(false)
    private var status: OperatorStatus? by mutableStateOf(null)
    private var rateElementClickListener: OnRateElementClickListener? by mutableStateOf(null)
    private var onBestAwardClickListener: (() -> Unit)? by mutableStateOf(null)
    private var approachesListener: (() -> Unit)? by mutableStateOf(null)
    private var topicsListener: (() -> Unit)? by mutableStateOf(null)

    @Composable
    override fun Content() {
        NpTheme(false) {
            doctor?.let { doctor ->
                DoctorHeader(
                    doctor,
                    status,
                    { contentPadding ->
                        if (showAdvantages) {
                            // A single advantage is centered horizontally, while several use the
                            // default modifier. The slot padding from DoctorHeader is passed
                            // through unchanged.
                            Advantages(
                                doctor.advantages,
                                { onBestAwardClickListener?.invoke() },
                                if (doctor.advantages.size == 1) {
                                    Modifier.align(Alignment.CenterHorizontally)
                                } else {
                                    Modifier
                                },
                                contentPadding,
                            )
                        } else {
                            // Tapping the award triggers the same listener as the advantages,
                            // without a ripple.
                            BestAward(
                                doctor.hasBestAward,
                                Modifier.clickableNoRipple { onBestAwardClickListener?.invoke() },
                            )
                        }
                    },
                    { rateElementClickListener?.onClick() },
                    { approachesListener?.invoke() },
                    { topicsListener?.invoke() },
                    Modifier.testTag("DoctorProfileScreenNpTheme").padding(bottom = 16.dp),
                )
            }
        }
    }

    public fun bind(
        doctor: Doctor,
        empty: Boolean,
        isCardHasAwardsEnabled: Boolean,
        onPatientAwardClick: () -> Unit,
        onApproachesClick: () -> Unit,
        onTopicsClick: () -> Unit,
    ) {
        // The header shows a copy of the doctor. When empty is true, the award is cleared to null
        // and the advantages to an empty list, while every other field passes through as given.
        this.doctor = doctor.copy(
            hasBestAward = if (empty) null else doctor.hasBestAward,
            advantages = if (empty) emptyList() else doctor.advantages,
        )
        // Award mode, click callbacks and the doctor are all set in one call, so they always
        // change together.
        showAdvantages = isCardHasAwardsEnabled
        onBestAwardClickListener = onPatientAwardClick
        approachesListener = onApproachesClick
        topicsListener = onTopicsClick
    }

    public fun updateStatus(online: OperatorStatus, isHidden: Boolean) {
        // Hiding wins over the given status: isHidden set to true stores null whatever online
        // holds.
        status = if (isHidden) null else online
    }

    /**
     * Passing null turns rating taps into no-ops, because the click lambda uses a safe call.
     */
    public fun setOnRateElementClickListener(listener: OnRateElementClickListener?) {
        rateElementClickListener = listener
    }

    /**
     * As a fun interface it can be given as a lambda from both Kotlin and Java callers.
     */
    public fun interface OnRateElementClickListener {
        public fun onClick()
    }
}
