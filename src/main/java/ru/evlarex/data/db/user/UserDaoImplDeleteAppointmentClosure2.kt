/*
 * Binds a DAO and key into a no-argument suspend function that returns the Int from
 * deleteAppointment(key).
 */
package ru.evlarex.data.db.user

internal class UserDaoImplDeleteAppointmentClosure2(
    private val dao: UserDao_Impl,
    private val key: Long,
) : suspend () -> Int {
    override suspend operator fun invoke(): Int = dao.deleteAppointment(key)
}
