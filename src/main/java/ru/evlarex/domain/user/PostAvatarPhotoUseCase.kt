/*
 * Contract for uploading an avatar photo payload and receiving the resulting Avatar through a
 * flow.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.Avatar
import ru.evlarex.domain.user.model.AvatarPhotoUploadPayload

interface PostAvatarPhotoUseCase : FlowUseCase<AvatarPhotoUploadPayload, Avatar>
