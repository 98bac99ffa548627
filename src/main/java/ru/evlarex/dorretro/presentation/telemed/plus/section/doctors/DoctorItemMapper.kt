package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel

// Maps a doctor to its lazy list content type or key
internal class DoctorItemMapper(private val returnType: Int) : (TelemedDoctorUiModel) -> Any {
    /**
     * Any returnType other than RETURN_CONTENT_TYPE yields the doctor id, not only RETURN_ID.
     */
    override fun invoke(data: TelemedDoctorUiModel): Any = when (returnType) {
        RETURN_CONTENT_TYPE -> OnlineDoctorsContentType.DOCTOR_CARD
        else -> data.id
    }

    companion object {
        const val RETURN_CONTENT_TYPE = 0
        const val RETURN_ID = 1
    }
}
