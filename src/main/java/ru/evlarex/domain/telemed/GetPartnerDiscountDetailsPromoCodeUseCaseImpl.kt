/*
 * Passes the integer argument unchanged to the data source's promo-code details call and emits
 * what it returns once as a successful result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.PartnerDiscountDetailsPromoCode

public class GetPartnerDiscountDetailsPromoCodeUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Int, PartnerDiscountDetailsPromoCode>(), GetPartnerDiscountDetailsPromoCodeUseCase {

    /**
     * The flow is cold, so the call runs only when the flow is collected.
     */
    override fun createFlow(param: Int): Flow<Result<PartnerDiscountDetailsPromoCode>> = flow {
        emit(
            value = dataSource.getPartnerDiscountDetailsPromoCode(param).toSuccess()
        )
    }
}
