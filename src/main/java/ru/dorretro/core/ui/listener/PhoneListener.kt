package ru.dorretro.core.ui.listener

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone

interface PhoneListener {
    /**
     * Carries the clinic as well, so the handler knows which clinic the number belongs to; null when
     * the list of phones has no clinic.
     */
    fun onPhoneClicked(phone: Phone, clinic: Clinic?)
}
