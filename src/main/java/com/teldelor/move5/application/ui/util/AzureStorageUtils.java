/*
 * Reads and writes blobs in Azure Blob Storage using the connection string given at construction.
 * Each call parses that string again and builds a fresh client and container reference, so nothing
 * is cached between calls and a malformed string fails on every call rather than at construction.
 * Downloads collect a whole blob in memory. Uploads either compress a Bitmap to PNG bytes first or
 * send a caller's stream, then return the blob's URL.
 */
package com.teldelor.move5.application.ui.util;

import android.graphics.Bitmap;

import com.microsoft.azure.storage.CloudStorageAccount;
import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.blob.CloudBlob;
import com.microsoft.azure.storage.blob.CloudBlobClient;
import com.microsoft.azure.storage.blob.CloudBlobContainer;
import com.microsoft.azure.storage.blob.CloudBlockBlob;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.security.InvalidKeyException;

public class AzureStorageUtils {
    private String connectionString;

    public AzureStorageUtils(String connectionString) {
        this.connectionString = connectionString;
    }

    /**
     * Builds only a container reference; an account string that cannot be parsed fails here, but a
     * missing container surfaces in later calls.
     */
    private CloudBlobContainer getBlobContainer(String containerName) throws URISyntaxException, InvalidKeyException, StorageException {
        // Parse an account object from connection string
        CloudStorageAccount account = CloudStorageAccount.parse(connectionString);

        // Create a blob service client object
        CloudBlobClient blobClient = account.createCloudBlobClient();

        return blobClient.getContainerReference(containerName);
    }

    /**
     * When blob.exists() is false, nothing is downloaded and an empty stream is returned, so callers
     * see zero bytes rather than an exception.
     */
    public ByteArrayOutputStream downloadBlob(String containerName, String imageName) throws URISyntaxException, InvalidKeyException, StorageException {
        CloudBlobContainer container = getBlobContainer(containerName);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        CloudBlob blob = container.getBlockBlobReference(imageName);
        if (blob.exists()) {
            // Loads the blob's properties and metadata before its content; download then writes
            // the full blob into outputStream.
            blob.downloadAttributes();

            blob.download(outputStream);
        }

        return outputStream;
    }

    public String uploadBitmap(String containerName, Bitmap bitmap, String imageName) throws URISyntaxException, InvalidKeyException, StorageException, IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // PNG is lossless, so the quality value 0 does not lower image quality; the whole image is
        // encoded into outputStream.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);

        byte[] byteArray = outputStream.toByteArray();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);

        // For a ByteArrayInputStream, available() is the number of unread bytes, here the whole
        // array, so a 2048-byte PNG is uploaded with size 2048.
        return uploadStream(containerName, byteArrayInputStream, imageName, byteArrayInputStream.available());
    }

    public String uploadStream(String containerName, InputStream inputStream, String imageName, int size) throws URISyntaxException, InvalidKeyException, StorageException, IOException {
        CloudBlobContainer container = getBlobContainer(containerName);
        // Makes the container on the first upload into it; later uploads find it already there and
        // go on.
        container.createIfNotExists();

        // Create or overwrite the blob with the contents of the stream.
        CloudBlockBlob blob = container.getBlockBlobReference(imageName);
        // size is the byte count the upload expects and must match what inputStream yields.
        blob.upload(inputStream, size);

        // Returns the blob's address as a string, built from the account endpoint, container name
        // and imageName.
        return blob.getUri().toURL().toString();
    }
}
