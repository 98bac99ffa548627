/*
 * Callback contract for asking that one response be edited.
 */
package ru.evlarex.dorretro.presentation.response

import ru.evlarex.domain.response.clinicordoctor.model.Response

interface OnResponseEditListener {
    fun onResponseEdit(response: Response)
}
