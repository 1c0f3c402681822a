/*
 * Stand-in for the device's location behind Play services' fused location provider (GPS and network fixes, reached
 * through LocationServices.getFusedLocationProviderClient of com.google.android.gms:play-services-location), which
 * the JVM host (Robolectric) lacks. A plain stand-in: the device's position is the "location" section of the device
 * data file, the JSON file named by the system property "health.data" (the file the Google Fit and Samsung Health
 * stand-ins read):
 *   {"location": {"latitude": 22.2783, "longitude": 114.1747, "accuracy": 10}}
 * (accuracy in metres, optional). No property, file or section: no fix, as on a device with location off. A request
 * for updates gets a fix at once and then one each interval of real time (the request's interval), up to its maximum
 * number of updates, each the position the file gives at that moment, on the request's looper. Location permission is
 * what the host grants the app. The host hands it to the app before the app runs (a shadow of LocationServices answers
 * with client(context)), and ends the updates when the app ends (endUpdates). A removal of a callback's updates ends
 * that callback's updates.
 */
package devicelocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONObject;

public final class DeviceLocation {

    /** The device's clock for the updates after the first, and the updates it runs. */
    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "device-location");
        t.setDaemon(true);
        return t;
    });
    private static final Map<Future<?>, LocationCallback> UPDATES = new ConcurrentHashMap<>();

    private DeviceLocation() { }

    /**
     * The fused location client for [context]'s app. It answers the members the app calls,
     * requestLocationUpdates(request, callback, looper) and removeLocationUpdates(callback); any other member is not
     * part of this stand-in.
     */
    public static FusedLocationProviderClient client(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        case "toString": return "DeviceLocation client";
                        case "requestLocationUpdates":
                            if (args.length == 3 && args[1] instanceof LocationCallback && args[2] instanceof Looper) {
                                return requestLocationUpdates(context, (LocationRequest) args[0], (LocationCallback) args[1],
                                        (Looper) args[2]);
                            }
                            // fall through: the other forms are not called
                        case "removeLocationUpdates":
                            if (args.length == 1 && args[0] instanceof LocationCallback) {
                                return removeLocationUpdates((LocationCallback) args[0]);
                            }
                            // fall through: the other forms are not called
                        default:
                            throw new UnsupportedOperationException(method + " is not part of the location stand-in");
                    }
                });
    }

    /** Ends every request's updates, as the end of the app's process does. */
    public static void endUpdates() {
        for (Future<?> f : UPDATES.keySet()) f.cancel(false);
        UPDATES.clear();
    }

    private static Object removeLocationUpdates(LocationCallback callback) {
        UPDATES.forEach((f, owner) -> {
            if (owner == callback) {
                f.cancel(false);
                UPDATES.remove(f);
            }
        });
        return Tasks.forResult(null);
    }

    private static Object requestLocationUpdates(Context context, LocationRequest request, LocationCallback callback,
                                                 Looper looper) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Tasks.forException(new SecurityException("no location permission granted"));
        }
        Location fix;
        try {
            fix = currentFix();
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        Handler handler = new Handler(looper);
        AtomicInteger left = new AtomicInteger(request.getMaxUpdates());
        deliver(fix, handler, callback, left);
        if (left.get() > 0) {
            long interval = Math.max(1, request.getIntervalMillis());
            UPDATES.put(CLOCK.scheduleWithFixedDelay(() -> {
                try {
                    deliver(currentFix(), handler, callback, left);
                } catch (Exception e) {
                    // an unreadable data file gives no fix this time
                }
            }, interval, interval, TimeUnit.MILLISECONDS), callback);
        }
        return Tasks.forResult(null);
    }

    private static void deliver(Location fix, Handler handler, LocationCallback callback, AtomicInteger left) {
        if (fix != null && left.getAndDecrement() > 0) {
            handler.post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix))));
        }
    }

    /** The device's position now, or null when the data file gives none (location off). */
    private static Location currentFix() throws Exception {
        String path = System.getProperty("health.data");
        if (path == null || path.isEmpty() || !new File(path).isFile()) return null;
        JSONObject root = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        JSONObject section = root.optJSONObject("location");
        if (section == null) return null;
        Location fix = new Location("fused");
        fix.setLatitude(section.getDouble("latitude"));
        fix.setLongitude(section.getDouble("longitude"));
        if (section.has("accuracy")) fix.setAccuracy((float) section.getDouble("accuracy"));
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }
}
