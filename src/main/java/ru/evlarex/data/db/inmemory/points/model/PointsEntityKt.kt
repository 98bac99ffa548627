/*
 * Converts a stored points row into the domain Points model. It copies all nine point values by
 * name, keeps a null promo value as null, and leaves out the storage id.
 */
package ru.evlarex.data.db.inmemory.points.model

import ru.evlarex.domain.points.model.Points

public fun PointsEntity.toPoints(): Points {
    return Points(
        pointsToGetCertificate = this.pointsToGetCertificate,
        pointsForResponse = this.pointsForResponse,
        pointsForAppointment = this.pointsForAppointment,
        pointsForSetEmail = this.pointsForSetEmail,
        pointsForProfileFilled = this.pointsForProfileFilled,
        pointsPatientAdded = this.pointsPatientAdded,
        pointsInviteReferral = this.pointsInviteReferral,
        pointsForTelemedResponse = this.pointsForTelemedResponse,
        pointsByMorePointsPromo = this.pointsByMorePointsPromo,
    )
}
