/*
 * Describes one in-app banner as an immutable Parcelable value: its texts and image link, button
 * action and colour, optional promocode, timer, tariff, appointment and statistics data, and its
 * template and content descriptors.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.Tariff
import ru.evlarex.domain.payments.model.TariffsData

@Parcelize
data class InApp(
    val id: Int,
    val name: BannerName,
    val title: String,
    val text: String,
    val buttonText: String,
    val imageLink: String,
    val type: InAppType,
    val analyticsBannerName: String,
    val promocode: String?,
    val showPromocode: Boolean,
    val timer: BannerTimer?,
    val buttonAction: InAppButtonAction,
    val tariffsData: TariffsData?,
    val currentTariff: Tariff?,
    val statistics: InAppStatistics?,
    val templateType: InAppTemplateType,
    val content: InAppContent,
    val titleLeftDays: Int?,
    val buttonUrl: String?,
    val switchInfo: String?,
    val appointment: InAppAppointment?,
    val isFromDeepLink: Boolean,
    val buttonColor: InAppColor,
    val buttonPoints: Int?,
    val points: Int?,
    val buffer: String?,
    val config: InAppConfig?
) : Parcelable
