package com.mobile.gro247.view.notification

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.notification.NotificationViewModel
import notification.entity.NotificationEntity
import notificationlist.NotificationAdapter
import java.util.Locale
import javax.inject.Inject

/**
 * The notification inbox: the pushes the app stored on this device for the signed-in user (newest
 * as the database gives them), shown with [NotificationAdapter]; opening the inbox marks them
 * read. A tap opens the push's link. [selectedFilters] (lowercased categories, empty for all)
 * narrows the list to those categories.
 */
class NotificationActivity : BaseHomeScreen(), NotificationAdapter.NotificationClickListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    private val preferences by lazy { Preferences(this) }

    override val viewModel: NotificationViewModel by lazy {
        ViewModelProvider(this, factory)[NotificationViewModel::class.java]
    }

    var selectedFilters = arrayListOf<String>()
    private var notifications: List<NotificationEntity> = emptyList()
    lateinit var notificationAdapter: NotificationAdapter
    private lateinit var emptyText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addView(layoutInflater.inflate(R.layout.activity_notification, null, false))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        emptyText = findViewById(R.id.notification_msg)
        notificationAdapter = NotificationAdapter(emptyList(), this)
        findViewById<RecyclerView>(R.id.notification_details_container).adapter = notificationAdapter
        observe(viewModel.notificationsFlow) {
            notifications = it
            showNotifications()
        }
        viewModel.getNotifications(preferences)
        viewModel.markReadNotifications()
        showNotifications()
    }

    /** Shows the notifications of the selected categories (all when none is selected). */
    fun showNotifications() {
        val shown = if (selectedFilters.isEmpty()) notifications else notifications.filter {
            selectedFilters.contains(it.notificationCategory.lowercase(Locale.getDefault()))
        }
        notificationAdapter.setNotifications(shown)
        emptyText.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onNotificationClick(text: String) {
        // A push without a link only shows its text.
        if (text.isEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NotificationActivity::class.java))
        }
    }
}
