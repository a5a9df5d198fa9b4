/*
 * Shows a maintenance screen built from a MaintenanceApiResponse passed in the launching intent
 * and counts down to the end of the maintenance window. onCreate must read that extra first, since
 * every label and the timer read maintenanceApiResponse. It then starts a one-second
 * CountDownTimer, kept in countDownTimer so onDestroy can cancel it. It also observes the view
 * model's firebaseConfig and leaves for the dashboard once maintenance mode is reported off.
 */
package com.mobile.gro247.view.launcher

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityMaintenanceBinding
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.model.marketconfig.MaintenanceApiResponse
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.utility.LocaleUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.launcher.LauncherViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class THMaintenanceActivity : BaseActivity() {
    @Inject
    lateinit var preferences: Preferences
    private lateinit var maintenanceApiResponse: MaintenanceApiResponse

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: LauncherViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[LauncherViewModel::class.java]
    }

    lateinit var binding: ActivityMaintenanceBinding

    private var countDownTimer: CountDownTimer? = null

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
         intent.extras?.let {
             // The "maintenance_bundle" extra is required: if there are no extras or the cast
             // fails, the lateinit field stays unset or the cast throws, and the first read below
             // fails.
             maintenanceApiResponse=it.get("maintenance_bundle") as MaintenanceApiResponse
         }

        binding.messageHeader.text =
        if (preferences.getLocale()==LocaleUtils.toLocale("th_TH")){
            maintenanceApiResponse.maintenanceModeTitle_th
        }
        else {
            maintenanceApiResponse.maintenanceModeTitle
        }
        binding.call.text =  maintenanceApiResponse.migrationContactUsMobile
        binding.mail.text =  maintenanceApiResponse.migrationContactUsEmail
        binding.needSupport.text = if (preferences.getLocale()==LocaleUtils.toLocale("th_TH")){
            maintenanceApiResponse.maintenanceModeSupportTitle_th
        }
        else {
            maintenanceApiResponse.maintenanceModeSupportTitle
        }
        binding.messageSubHeader.text = if (preferences.getLocale()==LocaleUtils.toLocale("th_TH")){
            maintenanceApiResponse.maintenanceModeDescription_th
        }
        else {
            maintenanceApiResponse.maintenanceModeDescription
        }
        binding.messageSubHeader2.text = "We will be live again in"

        val alarmDate = maintenanceApiResponse.maintenanceModeEndTime
        val presentDate = maintenanceApiResponse.maintenanceModeStartTime

        // Both times are parsed as UTC with a literal 'T' and no zone suffix; a string not
        // matching this pattern makes parse throw.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("UTC")
        val alarmDateTimeStamp = format.parse(alarmDate)
        val presentDateTimeStamp = format.parse(presentDate)
        // The countdown runs from the current time to the window end; at 10:00:00 with an end
        // at 12:30:00 this gives 9000000 ms.
        var timeUntilAlarm = alarmDateTimeStamp.time - System.currentTimeMillis()
        var timeOfAlarm = "" + timeUntilAlarm

        // Counts down the maintenance window, ticking once per second
        val timer = object : CountDownTimer(timeUntilAlarm, 1000) {
            // Each field is taken modulo its larger unit: for 9000000 ms, days is 0, hours is 2,
            // minutes is 150 % 60 = 30 and seconds is 9000 % 60 = 0, shown as 00 02 30 00.
            override fun onTick(millisUntilFinished: Long) {
                binding.days.text =String.format("%02d",TimeUnit.MILLISECONDS.toDays(millisUntilFinished) )
                binding.hours.text =String.format("%02d",TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24)
                binding.minutes.text = String.format("%02d",TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60)
                binding.seconds.text = String.format("%02d",TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
            }
            override fun onFinish() {
            }
        }
        timer.start()
        countDownTimer = timer

        // This can move the user on before the countdown ends, whenever a new config arrives.
        observe(viewModel.firebaseConfig) {
            it.run {
                if(it?.responseData != null){
                    val app = it?.responseData?.androidApp
                    // Only the exact string "false" leaves this screen; null, a missing androidApp
                    // or any other value keeps the user here.
                    if (app?.maintenenceMode == "false") {
                        val intent = DashboardActivityNewUx.INTENT_FACTORY.createIntent(this@THMaintenanceActivity)
                        // The dashboard starts in a new task and finish() removes this screen, so
                        // back does not return to it.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from writing to the views of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
