/*
 * Specialises TimerAction to Unit items; the implementation binds it to the user deletion use
 * case.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.common.TimerAction

interface DeleteUserAction : TimerAction<Unit>
