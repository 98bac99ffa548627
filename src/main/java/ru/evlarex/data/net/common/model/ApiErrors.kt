/*
 * Gson model of per-field validation errors, where each list field holds the server's messages for
 * that field. One instance serves many error interfaces. Each string override reads the first
 * message of one list, or an empty string when that list is null or empty. getRescheduleError
 * turns the reschedule code into a RescheduleError, and isEmpty tells whether any list field holds
 * a message.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the list fields, reschedule is a single code string and authRetryCount is a number.
 */
data class ApiErrors(
    @SerializedName("sms_code")
    val smsCode: List<String>?,
    @SerializedName("email")
    val email: List<String>?,
    @SerializedName("phone")
    val phoneErrors: List<String>?,
    @SerializedName("password")
    val password: List<String>?,
    @SerializedName("name")
    val name: List<String>?,
    @SerializedName("old_password")
    val oldPassword: List<String>?,
    @SerializedName("new_password")
    val newPassword: List<String>?,
    @SerializedName("gender")
    val gender: List<String>?,
    @SerializedName("birthday")
    val birthday: List<String>?,
    @SerializedName("full_name")
    val fullName: List<String>?,
    @SerializedName("ban_message")
    val banMessages: List<String>?,
    @SerializedName("diary_form")
    val diaryForm: List<DiaryFormErrorDto>?,
    @SerializedName("reschedule")
    val reschedule: String?,
    @SerializedName("retry_count")
    val authRetryCount: Int?
) : AuthEmailError, AuthPhoneError, ChangeUserInfoError,
    ChangePasswordError, PatientMainStepError, FamilyPatientError,
    BanMessageError, DocumentError, DocumentEmailError, AppointmentValidationError,
    AppointmentRescheduleError, DiaryFormValidationError {

    override val message: String
        get() = birthday?.firstOrNull().orEmpty()

    override val birthDate: String
        get() = gender?.firstOrNull().orEmpty()

    override val phone: String
        get() = fullName?.firstOrNull().orEmpty()

    override val userInfoMessage: String
        get() = name?.firstOrNull().orEmpty()

    override val emailMessage: String
        get() = email?.firstOrNull().orEmpty()

    override val phoneMessage: String
        get() = phoneErrors?.firstOrNull().orEmpty()

    override val passwordMessage: String
        get() = oldPassword?.firstOrNull().orEmpty()

    /**
     * Null diary form errors become an empty list, never null.
     */
    override val messages: List<DiaryFormErrorDto>
        get() = diaryForm.orEmpty()

    override val emailCode: String
        get() = password?.firstOrNull().orEmpty()

    override val passwordCode: String
        get() = newPassword?.firstOrNull().orEmpty()

    override val banMessage: String
        get() = banMessages?.firstOrNull().orEmpty()

    /**
     * Only these two exact codes are recognised, and any other value, including null, gives null.
     */
    fun getRescheduleError(): RescheduleError? {
        if (reschedule == "not_rescheduled") {
            return RescheduleError.NOT_RESCHEDULED
        }
        if (reschedule == "not_rescheduled_previous_cancelled") {
            return RescheduleError.NOT_RESCHEDULED_PREVIOUS_CANCELED
        }

        return null
    }

    /**
     * Checks only the list fields, so an instance that holds only reschedule or authRetryCount
     * still counts as empty.
     */
    val isEmpty: Boolean
        get() {
            return smsCode.isNullOrEmpty() &&
                email.isNullOrEmpty() &&
                phoneErrors.isNullOrEmpty() &&
                password.isNullOrEmpty() &&
                name.isNullOrEmpty() &&
                oldPassword.isNullOrEmpty() &&
                newPassword.isNullOrEmpty() &&
                gender.isNullOrEmpty() &&
                birthday.isNullOrEmpty() &&
                fullName.isNullOrEmpty() &&
                banMessages.isNullOrEmpty() &&
                diaryForm.isNullOrEmpty()
        }
}
