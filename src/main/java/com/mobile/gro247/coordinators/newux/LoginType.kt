/*
 * Two plain values, EMAIL and MOBILENUMBER, with no attached state.
 */
package com.mobile.gro247.coordinators.newux

enum class LoginType {
   EMAIL,MOBILENUMBER
}
