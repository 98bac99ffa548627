/*
 * Result of a successful login: a numeric user id, the session and an optional MobileIdType.
 * Equality and hashing cover all three fields.
 */
package ru.evlarex.domain.auth.model

import ru.evlarex.domain.session.model.Session

class LoginResponse(
    val userId: Int,
    val session: Session,
    val mobileIdType: MobileIdType?,
) {
    override fun hashCode(): Int {
        // An Int's hash is the value itself, so userId seeds the hash directly.
        var result = userId
        result = 31 * result + session.hashCode()
        result = 31 * result + (mobileIdType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResponse) return false

        if (userId != other.userId) return false
        if (session != other.session) return false
        if (mobileIdType != other.mobileIdType) return false

        return true
    }

    override fun toString(): String =
        "LoginResponse(userId=$userId, session=$session, mobileIdType=$mobileIdType)"
}
