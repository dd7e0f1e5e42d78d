package com.welvitix.account

import android.view.View
import android.view.ViewGroup
import com.welvitix.Stand
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugTmpTest {
    private val b = Stand.start()
    @After fun stop() = b.stop()
    @Test
    fun dump() {
        val u = Stand.signIn(b)
        val a = Open.profile()
        Open.tap(a, "История операций")
        Stand.settle(a)
        fun walk(v: View, d: Int) {
            println("  ".repeat(d) + v.javaClass.simpleName + " vis=" + v.visibility + " " + v.width + "x" + v.height + " " + ((v as? android.widget.TextView)?.text ?: ""))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), d + 1)
        }
        walk(a.window.decorView, 0)
        fun find(v: View): List<com.airbnb.epoxy.EpoxyRecyclerView> = if (v is com.airbnb.epoxy.EpoxyRecyclerView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else emptyList()
        find(a.window.decorView).forEach { rv ->
            val ms = (rv.adapter as com.airbnb.epoxy.EpoxyControllerAdapter).copyOfModels
            println("RV count=" + ms.size + " models=" + ms.map { (it as Any).javaClass.simpleName })
        }
    }
}
