/*
 * Signs in from the Profile tab through the web sign-in page, playing the browser's part by hand.
 * The test reads the address the WebView loaded, posts the form to it over HTTP and hands the
 * redirect address to the WebView's client. The client must take that address, finish the activity
 * with RESULT_OK and leave the chosen user's e-mail saved in the app.
 */
package com.welvitix.account

import android.webkit.WebView
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.core.base.IBaseApp
import com.welvitix.di.component.UseCasesComponent
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** What the browser does on the sign-in page: posts the form; the address the page sends it on to. */
    private fun submit(page: String, email: String, password: String): String {
        val c = URL(page).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header of the page's answer can be read.
        c.instanceFollowRedirects = false
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Only the e-mail is URL-encoded ('@' becomes %40); the passwords used here are letters
        // and digits.
        c.outputStream.use { it.write("email=${URLEncoder.encode(email, "UTF-8")}&password=$password".toByteArray()) }
        // With no Location header the page answered without redirecting, and its body goes into
        // the failure message.
        return c.getHeaderField("Location") ?: throw AssertionError("the page stayed: " + c.inputStream.reader().readText())
    }

    /** Profile → Войти opens the web sign-in page; its success address signs the user in and closes it. */
    @Test
    fun signInFromProfile() {
        Stand.pickCity()
        b.store.addUser("olga@example.com", "secret1", "Ольга")
        // Two users exist, so signing in as the second shows that the chosen account, not just any
        // account, is saved.
        b.store.addUser("petr@example.com", "secret2", "Пётр")
        val root = Open.profile()
        Open.tap(root, "Войти")
        val a = Open.next(root)

        val web = a.findViewById<WebView>(R.id.authWebView)
        val page = shadowOf(web).lastLoadedUrl
        // The loaded page must be the backend's sign-in path carrying a key query.
        assertTrue(page, page.startsWith(b.baseUrl + "/mobile/auth_mobile/index.php?key="))
        val success = submit(page, "petr@example.com", "secret2")
        // The client returning true means it handled the success address itself instead of loading
        // it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, success))
        Stand.settle(a)

        assertTrue(a.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).resultCode)
        val uc = (Stand.app as IBaseApp).createUseCasesComponent() as UseCasesComponent
        // The saved e-mail is read back through the app's own use case, the same way screens read
        // it.
        assertEquals("petr@example.com", uc.userUseCases.getUserEmail().subscribeOn(Schedulers.io()).blockingGet())
    }
}
