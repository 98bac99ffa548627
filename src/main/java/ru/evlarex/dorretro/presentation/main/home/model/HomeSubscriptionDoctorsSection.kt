/*
 * One group of doctor UI models for the subscription-doctors section.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel
data class HomeSubscriptionDoctorsSection(
	val doctors: List<PromoblockSubscriptionDoctorUiModel>,
)
