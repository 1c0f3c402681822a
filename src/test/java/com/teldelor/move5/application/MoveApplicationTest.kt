/*
 * Checks that the application Robolectric starts from the manifest wires WorkManager's worker
 * factory and the DSA framework. WorkerParameters are assembled by hand with direct executors and
 * progress and foreground updaters that finish at once. The factory is then asked for a
 * BackgroundSyncWorker by class name and must return one. DSAFramework must hold the app as its
 * application context.
 */
package com.teldelor.move5.application

import androidkeystore.AndroidKeyStoreProvider
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.teldelor.dsaframework.DSAFramework
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncWorker
import java.security.Security
import java.util.UUID
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Robolectric creates MoveApplication from the manifest, as Android does when the process starts. */
@RunWith(RobolectricTestRunner::class)
class MoveApplicationTest {
    companion object {
        @BeforeClass @JvmStatic
        fun keystore() {
            // The provider is added only when the JVM has none registered under that name, once
            // for the whole class.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        }
    }

    @Test
    fun startInjectsTheAppHandsWorkManagerTheHiltWorkerFactoryAndSetsUpTheDsaFramework() {
        val app = RuntimeEnvironment.getApplication() as MoveApplication
        // WorkManager builds workers through the configuration the app provides: the @HiltWorker gets its injected managers
        val factory = app.workManagerConfiguration.workerFactory
        // Runnable::run executes every task on the calling thread, so no looper or pool is
        // involved, and both updater lambdas complete immediately.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Runnable::run, WorkManagerTaskExecutor(Runnable::run), factory,
            { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() })
        assertTrue(factory.createWorkerWithDefaultFallback(app, BackgroundSyncWorker::class.java.name, params) is BackgroundSyncWorker)
        // The same application instance, not a copy or wrapper, must be what DSAFramework holds.
        assertSame(app, DSAFramework.applicationContext)
    }
}
