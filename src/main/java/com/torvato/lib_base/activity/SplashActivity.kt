/*
 * Shows the splash screen: the activity gets its SplashViewModel and hands it to the SplashScene
 * composable, which is drawn edge to edge.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.torvato.lib_base.model.SplashViewModel
import com.torvato.lib_base.scene.SplashScene

class SplashActivity : ComponentActivity() {
    /**
     * viewModels() keeps one instance across configuration changes, so the scene's state survives
     * rotation.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            SplashScene(viewModel = viewModel)
        }
    }
}
