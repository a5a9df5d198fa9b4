/*
 * Builds a new object on every get call, and caseIndex picks which one. Indexes 0 to 4 make a
 * coordinator whose navigator comes from the source's get, 5 and 6 build a repository and a view
 * model from a service pulled the same way, and any other index treats the source as a
 * DatabaseConfig and builds the Room AppDatabase. Because the source is untyped, a mismatched
 * source or returned value fails with ClassCastException only when get runs.
 */
package com.mobile.gro247.coordinators

import androidx.room.Room
import app.navigation.MobileNumberLoginCoordinator
import app.navigation.SmartlistCoachmarkDestinationHandler
import com.mobile.gro247.di.module.DatabaseConfig
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.fos.FOSVisitRepository
import com.mobile.gro247.room.AppDatabase
import com.mobile.gro247.service.network.FOSVisitAPIService
import com.mobile.gro247.viewmodel.registration.EmployeeRegistrationViewModel
import provider.InstanceProvider
import navigation.fos.FosConfirmDetailsCoordinator

class ServiceFactory(@JvmField val source: Any, @JvmField val caseIndex: Int) : InstanceProvider {

    companion object {
        @JvmStatic
        fun create(provider: InstanceProvider) = ServiceFactory(provider, 6)
    }

    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                return FosResetPasswordCoordinator().apply {
                    navigator = (source as InstanceProvider).get() as Navigator
                }
            }
            1 -> {
                return NavigationCoordinator().apply {
                    navigator = (source as InstanceProvider).get() as Navigator
                }
            }
            2 -> {
                return FosConfirmDetailsCoordinator().apply {
                    navigator = (source as InstanceProvider).get() as Navigator
                }
            }
            3 -> {
                return MobileNumberLoginCoordinator().apply {
                    navigator = (source as InstanceProvider).get() as Navigator
                }
            }
            4 -> {
                return SmartlistCoachmarkDestinationHandler().apply {
                    navigator = (source as InstanceProvider).get() as Navigator
                }
            }
            5 -> {
                return FOSVisitRepository(
                    (source as InstanceProvider).get() as FOSVisitAPIService,
                )
            }
            6 -> {
                return EmployeeRegistrationViewModel(
                    (source as InstanceProvider).get() as FOSLoginRepository,
                )
            }
            else -> {
                // Reached for negative indexes and for indexes above 6.
                val data = source as DatabaseConfig
               // Each call builds a separate database instance; fallbackToDestructiveMigration
               // makes Room drop and recreate the tables when no migration covers a schema version
               // change, so stored data is lost.
               return Room.databaseBuilder(
                    data.application,
                    AppDatabase::class.java, data.databaseName
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
        }
    }
}
