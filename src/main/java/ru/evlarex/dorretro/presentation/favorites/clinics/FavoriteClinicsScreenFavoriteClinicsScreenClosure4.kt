/*
 * Supplies the screen body slot that receives the outer content padding. It merges that padding
 * with the window insets and forwards the state, the merged padding, the appointment mode flow
 * factory and every click callback to FavoriteClinicsContent, filling the available size. Beyond
 * that merge it adds no logic, so constructor values reach the content unchanged.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.core.ui.compose.utils.plusPadding

/**
 * Main content of the screen.
 *
 * @param contentPadding Padding
 */
@Suppress("FunctionNaming")
internal class FavoriteClinicsScreenFavoriteClinicsScreenClosure4(
    private val state: FavoriteClinicsStateImpl,
    private val windowInsets: WindowInsets,
    private val getAppointmentModeFlow: (Clinic, ShortClinicServiceInfo?) -> Flow<Result<AppointmentMode?>>,
    private val onClinicClick: (Clinic) -> Unit,
    private val onResponsesClick: (Clinic) -> Unit,
    private val onPlaceClick: (Clinic, Int) -> Unit,
    private val onPhoneClick: (Clinic?, Phone) -> Unit,
    private val onFirstAppointmentLabelClick: () -> Unit,
    private val onMoreServicesClick: (Clinic) -> Unit,
    private val onAllPricesClick: (Clinic) -> Unit,
    private val onPromotionClick: (ClinicPromotion) -> Unit,
    private val onRtaClick: (Clinic, TimeSlot?) -> Unit,
    private val onBtnClick: (Clinic, Boolean) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    /**
     * Because invoke is composable and takes PaddingValues, an instance can be passed directly as
     * a slot lambda that its container calls with the inner padding.
     */
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Combine the scaffold padding with the window insets
        val paddingValues = contentPadding.plusPadding(windowInsets.asPaddingValues())

        // Arguments are positional, so their order must match FavoriteClinicsContent's parameters.
        // Several callbacks share the (Clinic) -> Unit type, so a reordering would swap handlers
        // silently instead of failing to compile.
        FavoriteClinicsContent(
            state,
            paddingValues,
            getAppointmentModeFlow,
            onClinicClick,
            onResponsesClick,
            onPlaceClick,
            onPhoneClick,
            onFirstAppointmentLabelClick,
            onMoreServicesClick,
            onAllPricesClick,
            onPromotionClick,
            onRtaClick,
            onBtnClick,
            Modifier.fillMaxSize(),
        )
    }
}
