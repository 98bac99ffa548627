/*
 * Adds the "ChooseDoctor" destination to a navigation graph and passes the five click callbacks
 * unchanged to ChooseDoctorRoute.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The literal route string is the only key for this destination, so any navigation to it must use
 * the same text.
 */
fun NavGraphBuilder.chooseDoctorScreen(
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onPrepareInfoClick: () -> Unit,
    onSlotClick: () -> Unit,
    onBtnClick: () -> Unit
) = composable("ChooseDoctor") {
    ChooseDoctorRoute(
        onBackClick = onBackClick,
        onEditClick = onEditClick,
        onPrepareInfoClick = onPrepareInfoClick,
        onSlotClick = onSlotClick,
        onBtnClick = onBtnClick
    )
}
