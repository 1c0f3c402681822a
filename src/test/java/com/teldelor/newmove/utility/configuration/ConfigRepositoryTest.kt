/*
 * Feeds ConfigRepository a downloaded configuration zip whose package.json lists no files, and
 * checks that the asset zip's configuration is used instead. After unzipConfig and a main-looper
 * idle, the test refreshes the cache. It then reads through LocalizationManager, the string
 * lookup, the gateway domains and the region's supported languages. Finally processRegionFilesRx
 * switches to the zh-Hant region files, and the same key is translated again.
 */
package com.teldelor.newmove.utility.configuration

import android.os.Looper
import com.teldelor.move.app.common.AppExecutors
import com.teldelor.move.app.model.Status
import com.teldelor.newmove.external.api.ApiModule
import com.teldelor.newmove.external.configuration.model.MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage
import com.teldelor.newmove.tool.admin.AdminManager
import com.teldelor.newmove.tool.localisation.LocaleSelectManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/** The configuration zip shipped in the assets: unpacked when a download is unusable, then read for texts and URLs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigRepositoryTest {

    @Test
    fun aDownloadWithoutMasterConfigurationFallsBackToTheAssetZipWhoseTextsTranslate() {
        val context = RuntimeEnvironment.getApplication()
        val repository = ConfigRepository(
            context, null, null, AppExecutors(), LocaleSelectManager(context), ApiModule().createObjectMapper()
        )
        repository.initConfigPaths()
        // The zip is built in memory with a single package.json entry and an empty files list.
        val download = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("package.json")); it.write("""{"files": []}""".toByteArray()) }
        }.toByteArray()

        repository.unzipConfig(Response.success(download.toResponseBody()), "", "")
        // The status is read only after idling the main looper, so work posted to the main thread
        // has already run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Status.SUCCESS, repository.unzipStatus.value?.status)
        repository.refreshCache()
        val localization = LocalizationManager(repository, AdminManager(context), context)
        // no region chosen yet: the default region HK in the device's language
        assertEquals("Sign in", localization.getLocalized(LocalizationKey.SignInPageTitle))
        // Only the shape is checked: an http or https URL ending in /facade, and the pattern
        // rejects any dollar sign in the value.
        assertTrue(repository["REACT_NATIVE_FACADE_API"]!!.matches(Regex("https?://[^$]+/facade")))
        // single() also requires exactly one gateway domain.
        assertEquals("/facade", repository.configuration.content!!.switchableApiGateway!!.domains.single().facade.path)
        // The result of getSupportedLanguages is cast to a list of SupportedLanguage without a
        // type check.
        @Suppress("UNCHECKED_CAST")
        val languages = repository.getSupportedLanguages("HK") as List<SupportedLanguage>
        assertEquals(listOf("en", "zh-Hant"), languages.map { it.type })

        // blockingGet waits until the region files are processed, so the next lookup sees the new
        // language.
        repository.processRegionFilesRx("HK", "zh-Hant").blockingGet()
        assertEquals("登入", localization.getLocalized(LocalizationKey.SignInPageTitle))
    }
}
