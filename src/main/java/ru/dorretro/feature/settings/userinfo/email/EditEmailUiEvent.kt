/*
 * Events sent to the email screen. EmailChange carries the new email and is compared and hashed by
 * that value alone.
 */
package ru.dorretro.feature.settings.userinfo.email

sealed interface EditEmailUiEvent {
    class EmailChange(val email: String) : EditEmailUiEvent {
        override fun toString(): String {
            return "EmailChange(email=" + email + ")"
        }

        /**
         * Two EmailChange events with the same email are equal, so sets or distinct checks treat
         * them as duplicates.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmailChange) return false

            if (this.email != other.email) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return this.email.hashCode()
        }
    }
}
