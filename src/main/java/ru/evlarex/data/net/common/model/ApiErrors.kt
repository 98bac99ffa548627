package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class ApiErrors(
    @SerializedName("sms_code")
    val smsCode: List<String>?,
    @SerializedName("email")
    val email: List<String>?,
    @SerializedName("phone")
    val phone: List<String>?,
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
    val banMessage: List<String>?,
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

    override fun getMessage(): String = birthday?.firstOrNull().orEmpty()

    override fun getBirthDate(): String = gender?.firstOrNull().orEmpty()

    override fun getPhone(): String = fullName?.firstOrNull().orEmpty()

    override fun getUserInfoMessage(): String = name?.firstOrNull().orEmpty()

    override fun getEmailMessage(): String = email?.firstOrNull().orEmpty()

    override fun getPhoneMessage(): String = phone?.firstOrNull().orEmpty()

    override fun getPasswordMessage(): String = oldPassword?.firstOrNull().orEmpty()

    override fun getMessages(): List<DiaryFormErrorDto> = diaryForm.orEmpty()

    override fun getEmailCode(): String = password?.firstOrNull().orEmpty()

    override fun getPasswordCode(): String = newPassword?.firstOrNull().orEmpty()

    override fun getBanMessage(): String = banMessage?.firstOrNull().orEmpty()

    /**
     * Only these two exact strings are recognised. Any other value, including null, gives null.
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
     * reschedule and authRetryCount are not checked here. An error object holding only those still
     * counts as empty.
     */
    val isEmpty: Boolean
        get() {
            // A field that is null and a field that is an empty list both count as having no
            // messages.
            return smsCode.isNullOrEmpty() &&
                email.isNullOrEmpty() &&
                phone.isNullOrEmpty() &&
                password.isNullOrEmpty() &&
                name.isNullOrEmpty() &&
                oldPassword.isNullOrEmpty() &&
                newPassword.isNullOrEmpty() &&
                gender.isNullOrEmpty() &&
                birthday.isNullOrEmpty() &&
                fullName.isNullOrEmpty() &&
                banMessage.isNullOrEmpty() &&
                diaryForm.isNullOrEmpty()
        }
}
