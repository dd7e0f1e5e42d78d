/*
 * Checks the tester-only server switch in settings: choosing a listed backend, or entering a
 * custom address, changes the config the app reads through ServerConfigComponent. The first test
 * then routes the app's HTTP traffic through a ProxySelector that records each requested URI, so
 * it can see which host a real request went to. The default ProxySelector is saved when the
 * instance is built and put back after each test before b is stopped, so later tests get normal
 * routing.
 */
package com.welvitix.settings

import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.welvitix.Stand
import com.welvitix.core.base.IBaseApp
import com.welvitix.data.di.component.ServerConfigComponent
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class ServerSwitchTest {
    private val b = Stand.start()
    private val saved = ProxySelector.getDefault()

    /** Hosts the app's requests were addressed to; the backend stand-in answers them as their proxy. */
    private val asked = mutableListOf<URI>()

    @After fun stop() {
        ProxySelector.setDefault(saved)
        b.stop()
    }

    /**
     * Every URI gets the same HTTP proxy on the loopback address at b.port. Only URIs whose scheme
     * starts with "http", which covers https too, are recorded.
     */
    private fun viaBackend() = ProxySelector.setDefault(object : ProxySelector() {
        override fun select(uri: URI): List<Proxy> {
            // select can be called from the io threads that make the requests, so additions to the
            // list are synchronized.
            if (uri.scheme.startsWith("http")) synchronized(asked) { asked += uri }
            return listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), b.port)))
        }
        // Failed connections are ignored; the test checks only which hosts were asked.
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    })

    /** A tester (a testing e-mail sees the private settings) opens the server switch from settings. */
    private fun openSwitch(): SettingsActivity {
        Stand.signIn(b, "test@mail.example")
        val a = SettingsKit.open()
        SettingsKit.click(a, "Сервер")
        return a
    }

    /**
     * A getter that initialises the component again on each read, so it reports the config saved
     * by the last apply.
     */
    private val current get() = ServerConfigComponent.Initializer.init(Stand.app).serverUseCase.getCurrentConfig()

    @Test
    fun chosenBackendTakesTheNextRequest() {
        val a = openSwitch()
        // The stand-in's own server is a custom one: its box is ticked until a listed backend is chosen.
        Stand.click(a.findViewById<CheckBox>(R.id.fcs_custom_checkbox), a)
        val group = a.findViewById<RadioGroup>(R.id.curr_server_radio_group)
        // The list holds 11 backends. p03 is picked by its label, not by its position.
        assertEquals(11, group.childCount)
        val p03 = (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == "p03.host.example" }
        Stand.click(p03, a)
        Stand.click(a.findViewById<RadioButton>(R.id.http_btn), a)
        Stand.click(a.findViewById(R.id.serverConfigApply), a)

        assertEquals("p03.host.example", current.name)
        assertEquals("http", current.scheme)
        // The session belonged to the old backend: the user is signed out.
        assertFalse(Stand.texts(SettingsKit.open()).contains("Личные данные"))

        viaBackend()
        val uc = (Stand.app as IBaseApp).createUseCasesComponent()
        uc.locationUseCases.availableCities().subscribeOn(Schedulers.io()).blockingGet()
        // Every request made for the city list must go to one host, the chosen backend's api host,
        // over http.
        assertEquals(listOf("http://api.main.p03.host.example"), asked.map { "${it.scheme}://${it.host}" }.distinct())
    }

    @Test
    fun customServerNeedsAnAddress() {
        val a = openSwitch()
        val address = a.findViewById<EditText>(R.id.baseUrlEditText)
        assertTrue(a.findViewById<CheckBox>(R.id.fcs_custom_checkbox).isChecked)
        // The custom box starts ticked, with the address "backend".
        assertEquals("backend", address.text.toString())
        address.setText(" ")
        Stand.click(a.findViewById<RadioButton>(R.id.https_btn), a)
        Stand.click(a.findViewById(R.id.serverConfigApply), a)
        assertEquals("Введите адрес сервера", address.error)
        // A blank address is refused with an error on the field. The config keeps its http scheme,
        // so the https choice was not applied.
        assertEquals("http", current.scheme)

        address.setText("p99.example")
        Stand.click(a.findViewById(R.id.serverConfigApply), a)
        assertTrue(current.isCustom)
        assertEquals("https://www.main.p99.example/api/v4/", current.apiV4Url)
    }
}
