package com.welvitix

import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * Robolectric runs Test<Application> in place of App. Android creates the manifest's content
 * providers before Application.onCreate, Robolectric doesn't: Firebase's init provider runs here
 * first, as it would on a device.
 */
class TestApp : App() {
    override fun onCreate() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "$packageName.firebaseinitprovider")
        super.onCreate()
    }
}
