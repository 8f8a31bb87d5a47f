// Stand-in for the monetization SDK's "start like pro" offer screen; its obfuscated h() closes it.
package com.zipoapps.teldeza.ui.startlikepro

import androidx.appcompat.app.AppCompatActivity

open class StartLikeProActivity : AppCompatActivity() {
    fun h() = finish()
}
