/*
 * Defers sending a report about a clinic or doctor until invoked, returning the response with its
 * body type unchecked.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.user.model.ReportDto
import ru.evlarex.domain.user.model.Report

internal class UserDataSourceImplReportInaccuracyClosure2(
    private val dataSource: UserDataSourceImpl,
    private val report: Report,
) : suspend () -> Response<*> {

    /**
     * Only text, clinic id and doctor id are copied from the Report.
     */
    override suspend fun invoke(): Response<*> = dataSource.api.sendReport(
        body = ReportDto(
            text = report.text,
            clinicId = report.clinicId,
            doctorId = report.doctorId,
        )
    )
}
