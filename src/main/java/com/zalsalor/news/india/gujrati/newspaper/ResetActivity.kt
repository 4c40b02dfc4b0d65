/*
 * Shows a brief reset screen and then hands back to MainActivity. Each resume sets
 * Data.jumpOnReStart, which makes MainActivity.onResume select the news tab, and restarts a single
 * 300 ms countdown. When the countdown finishes, it starts MainActivity and closes this activity.
 */
package com.zalsalor.news.india.gujrati.newspaper

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import com.zalsalor.news.india.gujrati.newspaper.dt.Data

class ResetActivity : AppCompatActivity() {


    private val countDownTimer = object : CountDownTimer(300, 300) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            Intent(applicationContext, MainActivity::class.java).also {
                startActivity(it)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset)
    }



    override fun onResume() {
        super.onResume()
        Data.jumpOnReStart = true
        // Cancelling first means repeated resumes restart the 300 ms wait instead of stacking
        // countdowns.
        countDownTimer.cancel()
        countDownTimer.start()

    }
}
