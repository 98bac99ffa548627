/*
 * Accepts non-blank text that matches Android's email pattern, except addresses starting with vk-
 * at the domain held in vkEmailRegex.
 */
package ru.dorretro.core.ui.validators

import android.util.Patterns

class EmailValidator : Validator{

    override fun validate(text: String): Boolean {
        return text.isNotBlank() && emailRegex.matches(text) && !vkEmailRegex.matches(text)
    }
    
    companion object {
        private val instance = EmailValidator()
        private val emailRegex = Patterns.EMAIL_ADDRESS.toRegex()
        private val vkEmailRegex = "vk-.*@medbooking\\.example".toRegex()
    }
}
