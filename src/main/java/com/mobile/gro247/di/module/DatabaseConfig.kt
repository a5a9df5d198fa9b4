/*
 * Holds the application and the fixed database file name.
 */
package com.mobile.gro247.di.module

import android.app.Application

class DatabaseConfig(var application: Application) {
    val databaseName: String = "ump_database.db"
}
