/*
 * Turns camera or gallery images into a bounded, upright bitmap, uploads and downloads the avatar,
 * and keeps it in AppCache. A gallery pick goes straight through processPickedImage. A camera shot
 * starts in onPictureSourceSelected, which stores the target file and URI in instance fields, and
 * ends in handlePictureResult, so both calls must reach the same instance in that order. Both
 * paths decode with a power-of-two sample size, scale to at most PICTURE_DISPLAY_SIZE, rotate per
 * EXIF and pass the result to the caller's OnPictureUploadListener. Upload results and server URL
 * updates are both published on updateAvatar.
 */
package com.teldelor.newmove.tool.image

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.teldelor.move.app.common.ApplicationLifecycleHandler
import com.teldelor.move.app.model.Resource
import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.application.MoveApplication
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.app.model.AvatarRequest
import com.teldelor.newmove.fragment.setting.ChangeProfileDialog
import com.teldelor.newmove.fragment.setting.SettingFragment
import com.teldelor.newmove.tool.analytics.FirebaseError
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager
import com.teldelor.newmove.tool.base.NetworkErrorManager
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@Instrumented
class UserAvatarManager(
    private val context: Context,
    private val cache: AppCache,
    private val networkUtils: NetworkUtils,
    private val legacyMessageDialogManager: LegacyMessageDialogManager,
    private val moveServiceManager: MoveServiceManager,
    private val networkErrorManager: NetworkErrorManager,
    private val uploadAvatarUseCase: UploadAvatarUseCase,
    private val downloadAvatarUseCase: DownloadAvatarUseCase,
    ) {

    /**
     * 当前拍摄新一次的图片文件
     */
    private var tempImageFile: File? = null
    /**
     * 当前拍摄新一次的图片 URI，以供应用程序其他组件访问文件
     */
    private var tempImageUri: Uri? = null

    /**
     * Each new AvatarRequest set here makes the switchMap below call
     * moveServiceManager.updateAvatar and follow the LiveData it returns.
     */
    private val avatarRequestLiveData = MutableLiveData<AvatarRequest>()
    /**
     * Exposes the mediator that carries both server update results and the outcomes posted by
     * uploadAvatarV2.
     */
    val updateAvatar: LiveData<Resource<String>>?
        get() = updateAvatarLiveData
    val avatarFromCache: Bitmap?
        get() = cache.getAvatar()
    private val avatar: String
        @Deprecated("")
        get() = cache.getNewUserModel()?.avatar ?: ""

    /**
     * switchMap runs the service call only while the chain is observed. A request set earlier is
     * delivered once updateAvatar gains an active observer, and each new request drops the
     * previous call's LiveData.
     */
    @Deprecated("")
    private var avatarLiveData = avatarRequestLiveData.switchMap { request -> moveServiceManager.updateAvatar(request) }
    private val updateAvatarLiveData = MediatorLiveData<Resource<String>>()

    init {
        // Copies every result of the switchMap chain into updateAvatarLiveData; without this
        // source, requestAvatarUpdate results would never reach observers of updateAvatar.
        updateAvatarLiveData.addSource(avatarLiveData) { updateAvatarLiveData.value = it }
    }
    val isUploadAvatar: Boolean
        get() = cache.isUploadAvatar

    /**
     * When the AVATAR key exists, the cached bitmap is set synchronously; otherwise it is
     * downloaded in the scope. Because setValue is used, the scope must dispatch on the main
     * thread.
     */
    fun downloadAvatarV2(userAvatarBitmapLiveData: MutableLiveData<Bitmap?>, coroutineScope: CoroutineScope) {
        if (hasCachedAvatar()) {
            userAvatarBitmapLiveData.setValue(avatarFromCache)
        } else {
            coroutineScope.launch {
                // Loading and any other state are ignored, and an Error is only logged, so the
                // LiveData keeps its previous value.
                downloadAvatarUseCase.downloadAvatar().collect { state ->
                    when (state) {
                        is UIState.Loading -> {}
                        is UIState.Error -> {
                            Timber.d("==>downloadAvatar error ${state.data}")
                        }
                        is UIState.Success -> {
                            try {
                                val responseBody = state.data
                                val inputStream = responseBody?.byteStream()
                                // The body stream is wrapped in an 8 * 1024 byte buffer, and the
                                // decoded bitmap is published before it is cached.
                                val buf  = BufferedInputStream(inputStream, 8 * 1024)
                                val bitmap = BitmapFactory.decodeStream(buf)
                                userAvatarBitmapLiveData.setValue(bitmap)
                                cacheAvatar(bitmap)
                            }catch (e: Exception){
                                // Exceptions from reading, decoding or caching are logged and end
                                // handling of this emission only; collection continues with later
                                // states.
                                Timber.d("==>downloadAvatarV2 error:$e")
                            }

                        }
                        else -> {}
                    }
                }
            }
        }
    }

     /**
      * Only the presence of the AVATAR key is checked, so the branch in downloadAvatarV2 depends
      * on the key, not on reading the bitmap.
      */
     fun hasCachedAvatar(): Boolean {
        return cache.containsKey(AppCache.AVATAR)
    }

    /**
     * 计算图片尺寸
     *
     * @param width     实际图片宽度
     * @param height    实际图片高度
     * @param maxSize   要求的最大尺寸
     * @return          图片缩放尺寸样本
     */
    private fun calculateInSampleSize(width: Int, height: Int, maxSize: Int): Int {
        // Halves the larger side while the half still reaches maxSize, doubling the factor each
        // time. For example, 4000x3000 with maxSize 500 goes 4000→2000→1000→500 and returns 8, and
        // 3000x2000 returns 4 because 375 is below 500. Inputs under maxSize return 1.
        var size = 1
        var maxDimension = Math.max(width, height)
        val minDimension = maxSize

        while (maxDimension / 2 >= minDimension) {
            maxDimension /= 2
            size *= 2
        }
        return size
    }

    /**
     * 在应用程序的外部缓存目录中创建图像文件。
     *
     * @return 图像文件。
     */
    private fun createImageFile(context: Context): File? {
        // Every call gives the same name under the external cache dir, so each capture overwrites
        // the last one. The file is not created here; the camera app writes it through the
        // FileProvider URI.
        return try {
            File(context.externalCacheDir, "profile_picture")
        } catch (e: Exception) {
            Timber.e(e, "createImageFile")
            null
        }
    }

    /**
     * 解码并缩放原始图像Uri，该Uri被缓存直收到显示大小以避免占用太多内存。
     *
     * @param imgUri    要解码的图像 Uri。
     * @param maxSize   显示大小。
     * @return          更改后的图像 bitmap
     */

    private fun decodeSampledBitmap(imgUri: Uri, maxSize: Int): Bitmap? {
        // Opens the URI twice: first with inJustDecodeBounds, which reads only the size without
        // allocating pixels, then again for the real decode, since a consumed stream cannot be
        // rewound.
        try {
            // 首先解码只获取图片的大小
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            val input = context.contentResolver.openInputStream(imgUri)
            input?.use { it ->
                BitmapFactoryInstrumentation.decodeStream(it, null, options)
            }

            // 获取图像大小的范围
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                // Non-positive bounds mean no stream or no decodable image, so the method returns
                // null before the second open.
                return null
            }

            // 设置选项然后解码图像。
            val sampledOptions = BitmapFactory.Options()
            // The sample factor brings the decoded bitmap near maxSize, and scaleBitmap trims the
            // rest later. Any exception in either pass is logged and the method returns null.
            sampledOptions.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, maxSize)
            val sampledInput = context.contentResolver.openInputStream(imgUri)
            return sampledInput?.use { it -> BitmapFactoryInstrumentation.decodeStream(it, null, sampledOptions) }
        } catch (e: Exception) {
            Timber.e(e, "[decodeSampledBitmap]")
        }
        return null
    }

    /**
     * Does nothing without a fragment context. tempImageFile is assigned before the permission
     * check, so it is set even when only the permission request runs and the camera is not
     * started.
     */
    private fun launchCamera(fragment: Fragment) {
        val context = fragment.context ?: return
        var url: Uri?

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // 创建存放照片的文件（外部缓存目录）
            tempImageFile = createImageFile(context)
            if (tempImageFile != null) {
                if (hasPermission(context, Manifest.permission.CAMERA)) {
                    // Constraint: Camera Permission is granted, then process it
                    val authority = context.packageName + ".camera_file_provider"
                    url = FileProvider.getUriForFile(context, authority, tempImageFile!!)
                    tempImageUri = url
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, url)
                    fragment.startActivityForResult(intent, PICK_FROM_CAMERA)
                } else {
                    // Asking whether have the camera permission
                    requestPermission(fragment, Manifest.permission.CAMERA, REQUEST_CODE_CAMERA_PERMISSION)
                }
            }
        } catch (e: ActivityNotFoundException) {
            // startActivityForResult throws this when no activity handles ACTION_IMAGE_CAPTURE;
            // the exception is logged and otherwise ignored.
            FirebaseError.INTENT_ACTIVITY_NOT_FOUND.log(e)
            Timber.d(e)
        }

    }

    /**
     * 用EXIF接口获取给定图像Uri的图像方向。
     */
    private fun getExifOrientation(imgUri: Uri): Int {
        // A missing stream or any read error yields ORIENTATION_NORMAL, which rotateBitmap treats
        // as no rotation.
        try {
            context.contentResolver.openInputStream(imgUri)?.use {
                return ExifInterface(it).
                getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            }
        } catch (e: Exception) {
            Timber.e(e, "[getExifOrientation]")
        }
        return ExifInterface.ORIENTATION_NORMAL
    }

    /**
     * 使用绝对路径文件获取摄像的图像方向
     */
    private fun getCameraOrientation(context: Context, requestCode: Int): Int {
        // Returns -1 unless this is a camera result whose temp file has readable EXIF;
        // rotateBitmap sends -1 to its else branch and keeps the image as is. It must run before
        // handlePictureResult deletes the file.
        var orientation = -1
        if (requestCode == PICK_FROM_CAMERA) {
            if (tempImageFile != null) {
                try {
                    val exif = ExifInterface(tempImageFile!!.absolutePath)
                    orientation =
                        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                } catch (e: Exception) {
                    Timber.e(e, "[getOrientation][PICK_FROM_CAMERA]")
                }

            }
        }
        return orientation
    }

    /**
     * 缩放图片至最大的尺寸。
     *
     * @param image     处理图片
     * @param maxSize   最大尺寸
     * @return 修改图片
     */
    private fun scaleBitmap(image: Bitmap, maxSize: Int): Bitmap {
        // Keeps the aspect ratio, fits the longer side to maxSize and keeps each side at least 1.
        // For example, 750x500 gives ratio 1.5, so the result is 500x333; 300x900 gives 166x500
        // after truncation. Images that fit on both sides come back as the same object.
        val width = image.width
        val height = image.height

        // Constraint: Needn't scaling while image size is smaller than display size.
        if (width <= maxSize && height <= maxSize) {
            return image
        }

        val ratio = width.toFloat() / height
        val newWidth: Int
        val newHeight: Int
        if (ratio > 1) {
            // Constraint: Image width is greater than image height, so base on display width.
            newWidth = maxSize

            newHeight = Math.max((newWidth / ratio).toInt(), 1)
        } else {
            // Constraint: Height >= Width, so base on display height.
            newHeight = maxSize
            newWidth = Math.max((newHeight * ratio).toInt(), 1)
        }
        return Bitmap.createScaledBitmap(image, newWidth, newHeight, true)
    }

    /**
     * 检查是否已授予权限
     *
     * @param context           上下文
     * @param permissionName    权限名称
     * @return 该权限是否已授予
     */
    private fun hasPermission(context: Context?, permissionName: String): Boolean {
        return context != null
                && ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * 旋转图片
     *
     * @param bitmap        原始图片
     * @param orientation   图片方向
     * @return              旋转后的bitmap
     */
    private fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap? {
        // NORMAL and unknown orientations return the input untouched. On success the input is
        // recycled, so callers must use only the returned bitmap; on OutOfMemoryError the method
        // returns null.
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_NORMAL ->
                // Constraint: Return directly while no need to rotate the image
                return bitmap
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL ->
                // Effect: horizontal reversal
                matrix.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 ->
                // Effect: Rotate clockwise 180
                matrix.setRotate(180f)
            // A 180 degree turn followed by a horizontal mirror equals a vertical flip.
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                // Effect: Vertical reversal
                matrix.setRotate(180f)
                matrix.postScale(-1f, 1f)
            }
            // TRANSPOSE is a 90 degree turn followed by a horizontal mirror; TRANSVERSE below uses
            // -90 degrees and then the mirror.
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 ->
                // Effect: Rotate clockwise 90
                matrix.setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 ->
                // Effect: Rotate clockwise 270
                matrix.setRotate(-90f)
            else ->
                return bitmap
        }
        try {
            val bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            bitmap.recycle()
            return bmRotated
        } catch (e: OutOfMemoryError) {
            Timber.e(e, "rotateBitmap")
            return null
        }

    }


    /**
     * 请求在服务器端更新头像 URL
     * 您需要监控更新过程，以避免未更新成功通知用户
     *
     * @param url           在服务器端的新图片的 URL。
     */
    internal fun requestAvatarUpdate(url: String) {
        // Requires a cached user model, because the !! throws otherwise. Setting the request
        // triggers the switchMap service call, and its result arrives on updateAvatar.
        val avatarObject = AvatarRequest()
        avatarObject.userId = cache.getNewUserModel()!!.id
        avatarObject.avatar = url
        avatarRequestLiveData.value = avatarObject
    }

    /**
     * 显示个人资料选择器
     *
     * @param moveApplication   MoveApplication
     * @param fragment          调用 fragment
     */
    fun showProfilePicker(moveApplication: MoveApplication, fragment: Fragment) {
        // When offline, only the toast is shown and no dialog opens. The fragment becomes the
        // photo picker callback only if it is a SettingFragment; otherwise null is passed.
        if (!networkUtils.isConnected()) {
            networkErrorManager.showToastIfDisconnected()
            return
        }
        val dialog = ChangeProfileDialog(this)
        dialog.setPhotoPickerCallback(if (fragment is SettingFragment) fragment else null)
        dialog.show(fragment.childFragmentManager, ChangeProfileDialog::class.java.simpleName)
    }

    /**
     * 将用户头像缓存到应用的缓存。
     *
     * @param avatar 用户头像位图。
     */
    fun cacheAvatar(avatar: Bitmap?) {
        // Download, upload and AvatarUploadProcessListener all store the avatar through this one
        // call.
        cache.setAvatar(avatar)
    }

    /**
     * 设置 app 缓存上传的头像标志
     *
     * @param isUploadAvatar    是否上传了头像
     */
    fun setUploadAvatar(isUploadAvatar: Boolean) {
        cache.setIsUploadAvatar(isUploadAvatar)
    }

    /**
     * 请求权限
     *
     * @param fragment      控件所属的 fragment
     * @param permission    权限
     * @param requestCode   请求代码
     */
    fun requestPermission(fragment: Fragment, permission: String, requestCode: Int) {
        fragment.requestPermissions(arrayOf(permission), requestCode)
    }

    /**
     * 处理 fragment 中的权限结果
     *
     * @param fragment      调用 fragment
     * @param requestType   请求类型
     */
    fun onPictureSourceSelected(fragment: Fragment, requestType: Int) {
        when (requestType) {
            PICK_FROM_CAMERA -> launchCamera(fragment)
        }
    }

    /**
     * 处理活动中拾取的图像
     *
     * @param imgUri                通过相册选取图片的地址
     * @param externalListener      回叫监听器可接收图像或错误事件
     */
    fun processPickedImage(imgUri: Uri?, externalListener: OnPictureUploadListener?) {
        // A null URI or an undecodable image returns silently, with no listener callback.
        // Connectivity is checked only after decoding, so when offline the decoded bitmap is
        // discarded and the toast is shown.
        if (imgUri == null) {
            return
        }
        // 确保相素尺寸不超过最大为避免内存用完。
        val originalBitmap = decodeSampledBitmap(imgUri, PICTURE_DISPLAY_SIZE)
        if (originalBitmap == null) {
            return
        }
        if (!networkUtils.isConnected()) {
            networkErrorManager.showToastIfDisconnected()
            return
        }

        // 用 EXIF 接口 获得图像指定并旋转。
        val scaledBitmap = scaleBitmap(originalBitmap, PICTURE_DISPLAY_SIZE)
        val orientation = getExifOrientation(imgUri)
        val rotatedBitmap = rotateBitmap(scaledBitmap, orientation)
        externalListener?.onImageReady(rotatedBitmap)
    }

    /**
     * 处理来自设备相机的图片结果
     *
     * @param fragment      调用 fragment
     * @param requestCode   请求代码
     * @param resultCode    结果代码
     * @param data          数据
     * @param externalListener      回调监听器可接收图像或错误事件
     */
    fun handlePictureResult(
        fragment: Fragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        externalListener: OnPictureUploadListener?
    ) {
        val context = fragment.context ?: return

        if (requestCode == PICK_FROM_CAMERA) {
            // Runs for every camera result, including cancelled ones, before the result code is
            // checked.
            ApplicationLifecycleHandler.resetBackgroundFlag()
        }

        var originalBitmap: Bitmap? = null

        if (resultCode == Activity.RESULT_OK && requestCode == PICK_FROM_CAMERA) {
            // Falls back to Uri.EMPTY so the non-null assertion holds; decodeSampledBitmap returns
            // null for an unreadable URI, and the block below is skipped.
            val tempUri = if(tempImageUri != null) tempImageUri else Uri.EMPTY
            originalBitmap = decodeSampledBitmap(tempUri!!, PICTURE_DISPLAY_SIZE)
        }

        if (originalBitmap != null) {
            if (!networkUtils.isConnected()) {
                networkErrorManager.showToastIfDisconnected()
                return
            }
            // 将图像缩放并按拍摄方向旋转
            val scaledBitmap = scaleBitmap(originalBitmap, PICTURE_DISPLAY_SIZE)
            val orientation = getCameraOrientation(context, requestCode)
            val rotatedBitmap = rotateBitmap(scaledBitmap, orientation)
            externalListener?.onImageReady(rotatedBitmap)
        }

        // If the request code is take picture, remove the temp image file because it's cache not required anymore.
        if (requestCode == PICK_FROM_CAMERA && tempImageFile != null) {
            try {
                if (tempImageFile!!.exists()) {
                    tempImageFile!!.delete()
                    tempImageFile = null
                }
            } catch (e: Exception) {
                Timber.e(e, "Remove temporary image file")
            }

        }
    }

    /**
     * Writes the bitmap into a fixed file in cacheDir, replacing any earlier one, then sends it as
     * multipart part "file". Because setValue is used, the scope must dispatch on the main thread.
     */
    fun uploadAvatarV2(imageBitmap: Bitmap?, coroutineScope: CoroutineScope) {
        // 上傳圖像到遠程服务器
        coroutineScope.launch {
            val file = File(context.cacheDir, "avatar.png")
            try {
                val out = FileOutputStream(file)
                imageBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.close()
            }catch (e: IOException ){
                Timber.d("==>compress avatar error:$e")
            }

            val requestFile = RequestBody.create(
                "image/jpg".toMediaTypeOrNull(),
                file
            )
            // MultipartBody.Part is used to send also the actual file name
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

            // On Error, Resource.error is posted and the cache is left alone. On Success, the
            // bitmap is cached before Resource.success is posted, so observers see the updated
            // cache.
            uploadAvatarUseCase.uploadAvatar(body).collect { state ->
                when (state) {
                    is UIState.Loading -> {}
                    is UIState.Error -> {
                        Timber.d("==>uploadAvatarV2 error ${state.data}")
                        updateAvatarLiveData.setValue(Resource.error(null, ""))
                    }
                    is UIState.Success -> {
                        cacheAvatar(imageBitmap)
                        Timber.d("==>uploadAvatarV2 success:$state")
                        updateAvatarLiveData.setValue(Resource.success(null))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     *图像上传回调监听器
     */
    interface OnPictureUploadListener {

        /** Indicate the Picture is ready, and can start uploading. */
        fun onImageReady(avatar: Bitmap?)

        /** The uploading failed, show an error message. */
        fun onUploadFailed()

        /**
         * AvatarUploadProcessListener passes the URL with its random query suffix here.
         */
        fun onUploadSucceeded(avatarUrl: String?)
    }

    companion object {
        private const val PICTURE_DISPLAY_SIZE = 500
        /**
         * Serves both as the request type for onPictureSourceSelected and as the camera activity
         * request code, so camera results are matched by this same value.
         */
        private const val PICK_FROM_CAMERA = 5
        private const val REQUEST_CODE_CAMERA_PERMISSION = 8
    }
}
