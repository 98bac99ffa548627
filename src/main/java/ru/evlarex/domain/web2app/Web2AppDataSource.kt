/*
 * Supplies the response and records that it was viewed; both calls suspend.
 */
package ru.evlarex.domain.web2app

import ru.evlarex.domain.web2app.model.Web2AppResponse

public interface Web2AppDataSource {

    public suspend fun getResponse(): Web2AppResponse

    public suspend fun markResponseViewed()
}
