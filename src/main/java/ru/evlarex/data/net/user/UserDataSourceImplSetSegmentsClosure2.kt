/*
 * Defers updating the user's animal and children segments until invoked, returning the response
 * untyped.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.domain.user.model.SegmentsParam

internal class UserDataSourceImplSetSegmentsClosure2(
    private val dataSource: UserDataSourceImpl,
    private val segments: SegmentsParam,
) : suspend () -> Response<*> {

    /**
     * Each nullable flag is converted separately by ApiBoolean.fromNullable, so one flag can be
     * null while the other is set.
     */
    override suspend fun invoke(): Response<*> = dataSource.api.updateSegments(
        hasAnimals = ApiBoolean.fromNullable(segments.hasAnimals),
        hasChildren = ApiBoolean.fromNullable(segments.hasChildren),
    )
}
