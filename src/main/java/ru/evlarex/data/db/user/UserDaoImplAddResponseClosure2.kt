/*
 * Binds a DAO and key into a no-argument suspend function that returns the Int from
 * addResponse(key).
 */
package ru.evlarex.data.db.user

internal class UserDaoImplAddResponseClosure2(
    private val dao: UserDao_Impl,
    private val key: Long,
) : suspend () -> Int {
    override suspend operator fun invoke(): Int = dao.addResponse(key)
}
