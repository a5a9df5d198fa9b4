package com.mobile.gro247.viewmodel.apitest

import com.mobile.gro247.Either
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.PromotionRepository
import javax.inject.Inject
import app.logging.ErrorLogger

/**
 * Each method makes one repository call and only logs its outcome; nothing is returned, so callers
 * see neither the value nor the error. Both outcomes, success included, go through ErrorLogger.e.
 */
class TestAPIModel {

    /**
     * These fields are filled by injection, not by the constructor; calling any method before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var promotionRepository: PromotionRepository
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var orderRepository: OrderRepository
    /**
     * Prefix for every log message in this class; nothing here reassigns it, so it stays
     * "default".
     */
    private var logTag = "default"

    /**
     * Suspending, so it must be called from a coroutine; the call suspends until the repository
     * returns.
     */
    suspend fun getOrderDetails(){
        // The argument is passed as null, so the repository decides which order this means.
        when (val response = orderRepository.getOrderDetails(null)) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag getOrderDetails Success::: Resposne ${response.value}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag getOrderDetails Error ::: Resposne ${response.error}")
            }
        }
    }

    suspend fun getCategories(){
        // The argument is fixed at 0 for every call.
        when (val response = promotionRepository.getCategories(0)) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag getCategories ::: Resposne ${response.value}")
                // Reads only the first entry of categoryDetails, after the whole value is logged
                // above.
                ErrorLogger.logError("$logTag getCategories ::: Resposne ${response.value.category.categoryDetails[0].name}")

            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag getCategories Error ::: Resposne ${response.error}")

            }
        }
    }

    suspend fun getStoreConfig(){
        when (val response = promotionRepository.getStoreConfig()) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag getStoreConfig ::: Resposne ${response.value}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag getStoreConfig Error ::: Resposne ${response.error}")
            }
        }
    }

    suspend fun currentMobileNumber(){
        when (val response = accountRepository.getCurrentMobileNumber()) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag currentMobileNumber Resposne ${response.value}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag currentMobileNumber Error ${response.error}")
            }
        }
    }

    suspend fun getBusinessProfileDetails(){
        when (val response = accountRepository.getBusinessProfileDetails()) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag getBusinessProfileDetails Resposne ${response.value}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag getBusinessProfileDetails Error ${response.error}")
            }
        }
    }

    suspend fun getProfileDetails(){
        when (val response = accountRepository.getProfileDetails()) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag getProfileDetails Resposne ${response.value}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag getProfileDetails Error ${response.error}")
            }
        }
    }

    suspend fun getAddresses(){
        when (val response = accountRepository.getAddresses()) {
            is Either.Right -> {
                ErrorLogger.logError("$logTag getAddresses Resposne ${response.value}")
            }
            is Either.Left -> {
                ErrorLogger.logError("$logTag getAddresses Error ${response.error}")
            }
        }
    }


}
