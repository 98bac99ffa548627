/*
 * A certificate held by the user, with its status, file and image links, an optional price and
 * promo code, and an optional view rule. Parcelable for passing between Android components.
 */
package ru.evlarex.domain.points.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCertificate(
    val id: Int,
    val name: String,
    val status: UserCertificateStatus,
    val fileUrl: String,
    val description: String,
    val dateAt: String,
    val price: Int?,
    val image: String,
    val type: CertificateType,
    val promocode: String?,
    val isUsedPromocode: Boolean,
    val viewRule: UserCertificateViewRule?,
) : Parcelable
