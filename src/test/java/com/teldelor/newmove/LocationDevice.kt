package com.teldelor.newmove

import android.Manifest
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import devicelocation.DeviceLocation
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone's location, as the host hands it to the app: location permission granted, and the fused location client
 * the app asks for (LocationServices.getFusedLocationProviderClient) answering from the location stand-in
 * (stubs/devicelocation). Test classes and the start command take [FusedLocation] as a shadow in their @Config, and
 * tests call [end] after each test.
 */
object LocationDevice {
    /** The host grants the app location permission; the phone's position is the device data file's (`health.data`). */
    fun setUp() = shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    /** [setUp], with the phone at [latitude], [longitude]: a device data file with that location, named by `health.data`. */
    fun at(latitude: Double, longitude: Double) {
        setUp()
        System.setProperty("health.data", File.createTempFile("health", ".json").apply { deleteOnExit()
            writeText("""{"location": {"latitude": $latitude, "longitude": $longitude, "accuracy": 10}}""") }.path)
    }

    /** The app's process ends: the location updates it asked for end with it; the phone's data file goes. */
    fun end() {
        DeviceLocation.endUpdates()
        System.clearProperty("health.data")
    }

    @Implements(LocationServices::class)
    class FusedLocation {
        companion object {
            @JvmStatic @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = DeviceLocation.client(context)
        }
    }
}
