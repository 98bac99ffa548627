package ru.dorretro.core.ui.listener

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone

interface PhoneListener {
    /**
     * Carries the clinic as well, so the handler knows which clinic the number belongs to.
     */
    fun onPhoneClicked(phone: Phone, clinic: Clinic)
}
