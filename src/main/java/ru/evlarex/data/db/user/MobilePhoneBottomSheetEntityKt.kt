/*
 * Maps each stored phone bottom-sheet kind one to one onto the domain kind of the same name, with
 * no else branch.
 */
package ru.evlarex.data.db.user

import ru.evlarex.domain.user.model.MobilePhoneBottomSheet

fun MobilePhoneBottomSheetEntity.toDomain(): MobilePhoneBottomSheet = when (this) {
    MobilePhoneBottomSheetEntity.REQUEST_MOBILE_PHONE -> MobilePhoneBottomSheet.REQUEST_MOBILE_PHONE
    MobilePhoneBottomSheetEntity.ACTUALIZE_MOBILE_PHONE -> MobilePhoneBottomSheet.ACTUALIZE_MOBILE_PHONE
}
