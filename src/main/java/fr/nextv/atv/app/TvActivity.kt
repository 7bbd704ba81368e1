package fr.nextv.atv.app

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import di.injection
import fr.nextv.atv.R
import fr.nextv.atv.scenes.live.LiveTvFragment
import fr.nextv.atv.scenes.vod_details.VodDetailsFragment
import org.kodein.di.DI
import org.kodein.di.bindInstance

/** The launcher activity: a nav host starting on the live TV screen, under the overlay views. */
class TvActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        injection = DI { bindInstance<Context> { applicationContext } }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        navController.graph = navController.createGraph(startDestination = R.id.live_tv) {
            fragment<LiveTvFragment>(R.id.live_tv)
            fragment<VodDetailsFragment>(R.id.vod_details)
            fragment<fr.nextv.atv.scenes.update.UpdateFragment>(R.id.update)
            fragment<fr.nextv.atv.scenes.vod_details.VodPlayerFragment>(R.id.vod_player)
        }
    }
}
