// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mobile.gro247.room

import com.mobile.gro247.utility.preferences.Preferences
import notification.entity.NotificationEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@DebugMetadata(
    c = "com.mobile.gro247.room.NotificationDatabaseRepository\$getNotifications\$2",
    f = "NotificationDatabaseRepository.kt",
    l = [],
    m = "invokeSuspend"
)
/**
 * Coroutine body for the notifications lookup; it reads and updates the repository's shared flow
 * field.
 */
internal class NotificationDatabaseRepositoryGetNotifications2(private val preference: Preferences,
    private val repository: NotificationDatabaseRepository,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Flow<List<NotificationEntity>>>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any {
        // The flag must be non-null, or `!!` throws. The query is only rebuilt when the flag is
        // true.
        if (preference.getUpdateNotification()!!) {
            repository.notifications = repository.notificationDao.getNotifications(preference.getUserId().orEmpty())
            // Resetting the flag keeps repeated calls from re-querying, until the flag is set to
            // true again.
            preference.setUpdateNotification(false)
        }
        return repository.notifications
    }

    override fun create(value: Any?,
        completion: Continuation<*>): Continuation<Unit> {
        // The new instance keeps the same preferences and repository, so every run updates the
        // same shared flow.
        return NotificationDatabaseRepositoryGetNotifications2(preference, repository, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Flow<List<NotificationEntity>>>): Any? {
        return (create(p1, p2) as NotificationDatabaseRepositoryGetNotifications2).invokeSuspend(
            Result.success(Unit))
    }
}
