/*
 * Names which part of a profile an update changes.
 */
package com.mobile.gro247.coordinators

enum class ProfileUpdateType {
    ADDRESS,MOBILE,PERSONAL_INFO,PHOTO
}
