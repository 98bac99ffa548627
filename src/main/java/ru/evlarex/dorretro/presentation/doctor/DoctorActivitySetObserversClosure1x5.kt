/*
 * A suspending callback that redraws the operator status view each time it gets an operator status
 * and the current user info.
 */
package ru.evlarex.dorretro.presentation.doctor

import ru.evlarex.domain.common.model.UserBanStatus
import ru.evlarex.domain.telemed.model.OperatorStatus
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.databinding.ActivityDoctorBinding

internal class DoctorActivitySetObserversClosure1x5(
    val binding: ActivityDoctorBinding,
) : suspend (OperatorStatus, UserInfo) -> Unit {
    override suspend fun invoke(operatorStatus: OperatorStatus, userInfo: UserInfo) {
        // Any ban status other than NONE counts as banned, so the view gets true for every such
        // value.
        binding.operatorStatusView.bind(operatorStatus, userInfo.banStatus != UserBanStatus.NONE)
    }
}
