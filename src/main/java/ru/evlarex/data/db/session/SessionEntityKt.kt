/*
 * Maps each stored login type to the domain value of the same name.
 */
package ru.evlarex.data.db.session

import ru.evlarex.domain.session.model.LoginType

fun LoginTypeEntity.toLoginType(): LoginType = when (this) {
    LoginTypeEntity.EMAIL -> LoginType.EMAIL
    LoginTypeEntity.PHONE -> LoginType.PHONE
    LoginTypeEntity.ANONYMOUS -> LoginType.ANONYMOUS
}
