package com.mobile.gro247.viewmodel.apitest

import com.mobile.gro247.Either
import com.mobile.gro247.repos.AccountRepository
import app.logging.ErrorLogger

/**
 * Calls each AccountRepository update with placeholder arguments (0 or null) and logs the outcome;
 * nothing is returned to a caller.
 */
class TestAPIModel(private val accountRepository: AccountRepository) {
 private val logTag = TestAPIModel::class.java.simpleName

     private suspend fun updateCustomerAddresses(){

         // The Either result is consumed here: both Right and Left only produce a log line, so a
         // failure never throws or propagates.
         when (val result = accountRepository.updateCustomerAddresses(0, null, null)) {
             is Either.Right -> {
                 val response = result.value
                 // Successes are logged through ErrorLogger.e as well, so responses show up at
                 // error level alongside failures.
                 ErrorLogger.logError("$logTag updateCustomerAddresses Resposne $response")            }
             is Either.Left -> {
                 val error = result.error
                 ErrorLogger.logError("$logTag updateCustomerAddresses Error $error")            }
         }
     }

     private suspend fun updateCustomerEmail(){

         // The argument is null; whatever the repository does with a null email decides which
         // branch is taken.
         when (val result = accountRepository.updateCustomerEmail(null)) {
             is Either.Right -> {
                 val response = result.value
                 ErrorLogger.logError("$logTag updateCustomerEmail Resposne $response")            }
             is Either.Left -> {
                 val error = result.error
                 ErrorLogger.logError("$logTag updateCustomerEmail Error $error")            }
         }
     }

     private suspend fun updateCustomerName() {

         when (val result = accountRepository.updateCustomerName(null)) {
             is Either.Right -> {
                 val response = result.value
                 ErrorLogger.logError("$logTag updateCustomerName Resposne $response")            }
             is Either.Left -> {
                 val error = result.error
                 ErrorLogger.logError("$logTag updateCustomerName Error $error")            }
         }
     }
     /**
      * Same pattern as the other methods.
      */
     private suspend fun updateMobileNumber(){
         when (val result = accountRepository.updateMobileNumber(null)) {
             is Either.Right -> {
                 val response = result.value
                ErrorLogger.logError("$logTag updateMobileNumber Resposne $response")
             }
             is Either.Left -> {
                 val error = result.error
                 ErrorLogger.logError("$logTag updateMobileNumber Error $error")
             }
         }
     }

}
