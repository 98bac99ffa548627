/*
 * Converts user certificates between the domain model and an immutable Compose UI model, in both
 * directions. Status, type and view-rule enums map one to one through exhaustive when blocks, so a
 * constant added on either side stops compilation until both directions handle it. The UI model
 * also holds button and highlight state that the domain model has no field for. Converting to the
 * domain drops that state, and converting from the domain fills it with defaults.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.points.model.CertificateType
import ru.evlarex.domain.points.model.UserCertificate
import ru.evlarex.domain.points.model.UserCertificateStatus
import ru.evlarex.domain.points.model.UserCertificateViewRule

@Immutable
data class UserCertificateUiModel(
    val id: Int,
    val name: String,
    val status: UserCertificateStatusUiModel,
    val fileUrl: String,
    val description: String,
    val dateAt: String,
    val price: Int?,
    val image: String,
    val type: CertificateTypeUiModel,
    val promocode: String?,
    val isUsedPromocode: Boolean,
    val viewRule: UserCertificateViewRuleUiModel?,
    val isButtonInProgress: Boolean,
    val isButtonActive: Boolean,
    /** Shown marked while its promocode is being used (UserCertificatesViewModel sets it). */
    val isHighlighted: Boolean = false,
)

/**
 * An exhaustive when with no else branch, so each UI type has exactly one domain counterpart.
 */
fun CertificateTypeUiModel.toCertificateType(): CertificateType {
    return when (this) {
        CertificateTypeUiModel.NP_PROMOCODE -> CertificateType.NP_PROMOCODE
        CertificateTypeUiModel.GIFTERY -> CertificateType.GIFTERY
        CertificateTypeUiModel.UPLOADED -> CertificateType.UPLOADED
    }
}

/**
 * Drops isButtonInProgress, isButtonActive and isHighlighted, so a round trip through the domain
 * resets them to the defaults set in toUserCertificateUiModel.
 */
fun UserCertificateUiModel.toUserCertificate(): UserCertificate {
    return UserCertificate(
        id = this.id,
        name = this.name,
        status = when (this.status) {
            UserCertificateStatusUiModel.APPROVED -> UserCertificateStatus.APPROVED
            UserCertificateStatusUiModel.PROCESS -> UserCertificateStatus.PROCESS
            UserCertificateStatusUiModel.QUESTION -> UserCertificateStatus.QUESTION
            UserCertificateStatusUiModel.EXPIRED -> UserCertificateStatus.EXPIRED
            UserCertificateStatusUiModel.RECEIVED -> UserCertificateStatus.RECEIVED
            UserCertificateStatusUiModel.REJECTED_NOT_CONFIRMED -> UserCertificateStatus.REJECTED_NOT_CONFIRMED
            UserCertificateStatusUiModel.REJECTED_RECALCULATED -> UserCertificateStatus.REJECTED_RECALCULATED
        },
        fileUrl = this.fileUrl,
        description = this.description,
        dateAt = this.dateAt,
        price = this.price,
        image = this.image,
        type = this.type.toCertificateType(),
        promocode = this.promocode,
        isUsedPromocode = this.isUsedPromocode,
        viewRule = when (this.viewRule) {
            UserCertificateViewRuleUiModel.NOT_SUBSCRIBER -> UserCertificateViewRule.NOT_SUBSCRIBER
            UserCertificateViewRuleUiModel.EXPIRED_SUBSCRIBER -> UserCertificateViewRule.EXPIRED_SUBSCRIBER
            // A certificate may have no view rule, and null passes through unchanged.
            null -> null
        },
    )
}

fun CertificateType.toCertificateTypeUiModel(): CertificateTypeUiModel {
    return when (this) {
        CertificateType.NP_PROMOCODE -> CertificateTypeUiModel.NP_PROMOCODE
        CertificateType.GIFTERY -> CertificateTypeUiModel.GIFTERY
        CertificateType.UPLOADED -> CertificateTypeUiModel.UPLOADED
    }
}

/**
 * isButtonInProgress always starts false, and isHighlighted keeps its default of false.
 * isButtonActive comes from status alone: QUESTION, APPROVED or RECEIVED give true, while PROCESS,
 * EXPIRED and both REJECTED states give false.
 */
fun UserCertificate.toUserCertificateUiModel(): UserCertificateUiModel {
    return UserCertificateUiModel(
        id = this.id,
        name = this.name,
        status = when (this.status) {
            UserCertificateStatus.APPROVED -> UserCertificateStatusUiModel.APPROVED
            UserCertificateStatus.PROCESS -> UserCertificateStatusUiModel.PROCESS
            UserCertificateStatus.QUESTION -> UserCertificateStatusUiModel.QUESTION
            UserCertificateStatus.EXPIRED -> UserCertificateStatusUiModel.EXPIRED
            UserCertificateStatus.RECEIVED -> UserCertificateStatusUiModel.RECEIVED
            UserCertificateStatus.REJECTED_NOT_CONFIRMED -> UserCertificateStatusUiModel.REJECTED_NOT_CONFIRMED
            UserCertificateStatus.REJECTED_RECALCULATED -> UserCertificateStatusUiModel.REJECTED_RECALCULATED
        },
        fileUrl = this.fileUrl,
        description = this.description,
        dateAt = this.dateAt,
        price = this.price,
        image = this.image,
        type = this.type.toCertificateTypeUiModel(),
        promocode = this.promocode,
        isUsedPromocode = this.isUsedPromocode,
        viewRule = when (this.viewRule) {
            UserCertificateViewRule.NOT_SUBSCRIBER -> UserCertificateViewRuleUiModel.NOT_SUBSCRIBER
            UserCertificateViewRule.EXPIRED_SUBSCRIBER -> UserCertificateViewRuleUiModel.EXPIRED_SUBSCRIBER
            // A missing domain view rule stays null in the UI model, the same way as in the
            // reverse mapping.
            null -> null
        },
        isButtonInProgress = false,
        isButtonActive = this.status in listOf(
            UserCertificateStatus.QUESTION,
            UserCertificateStatus.APPROVED,
            UserCertificateStatus.RECEIVED,
        )
    )
}
