package com.mobile.gro247.newux.view.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseHomeScreenBinding
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.newux.viewmodel.home.YourGroViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import javax.inject.Inject

/**
 * The "your gro" screen, opened from the home's bottom bar: the home frame, with its menu panel,
 * its language panel and the logout question.
 */
class YourGroActivityNewUx : BaseHomeScreen() {

    @Inject
    lateinit var factory: ViewModelFactory

    override val viewModel: YourGroViewModel by lazy { ViewModelProvider(this, factory).get(YourGroViewModel::class.java) }

    @JvmName("yourGroViewModel")
    fun getViewModel() = viewModel

    val preferences: Preferences get() = basePreferences
    val preference: Preferences get() = basePreferences
    val binding: BaseHomeScreenBinding get() = baseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /** Lists the store's languages in the language panel. */
    fun updateStoreConfig(items: StoreConfigItems?) = populateStoreRadioButtons(items)

    /** The store code a language button stands for: the buttons carry it as their tag. */
    fun resolveStoreCode(tag: String): String = tag

    fun isLoaderVisible(visible: Boolean) = showBaseLoader(visible)

    fun showLogoutDialog() = onLogoutClick(this)

    companion object {
        fun start(activity: Activity) = activity.startActivity(Intent(activity, YourGroActivityNewUx::class.java))
    }
}
