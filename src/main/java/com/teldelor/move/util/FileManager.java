/*
 * Static file helpers that read a text file into a string, save an HTTP response body to disk, and
 * extract zip archives from a file, a stream or a pre-checked splash archive. Every unzip path
 * goes through extractEntries, which resolves each entry with resolveEntryPath and caps extraction
 * at 1024 files and 100 MiB. Download and unzip failures become a false return that is reported to
 * Crashlytics. isValidZip and unzipSplashArchive can also throw ConfigurationUnzipException.
 */
package com.teldelor.move.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.teldelor.newmove.exception.ConfigurationUnzipException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

import timber.log.Timber;

public final class FileManager {

    /**
     * Opening a ZipFile reads the archive's central directory, so success means the file is a
     * readable zip. A ZipException or any other IOException, such as a missing file, is wrapped in
     * ConfigurationUnzipException, and a failure while closing is only logged.
     */
    private static boolean isValidZip(File file) throws ConfigurationUnzipException {
        try {
            ZipFile zipFile = new ZipFile(file);
            try {
                zipFile.close();
            } catch (IOException e) {
                Timber.d(e);
            }
        } catch (ZipException e){
            Timber.e( "the name argument contains \"..\" or starts with \"/\"" );
            throw new ConfigurationUnzipException(e);
        } catch (IOException e) {
            Timber.d(e);
            throw new ConfigurationUnzipException(e);
        }
        return true;
    }

    /**
     * Uses the platform default charset and joins lines with no separator, so a file holding a,
     * newline, b yields "ab". An empty file yields an empty string, and I/O errors propagate to
     * the caller.
     */
    public static String readTextFile(File f) throws IOException {
        StringBuilder text = new StringBuilder();
        try (InputStream is = new FileInputStream(f);
             InputStreamReader isr = new InputStreamReader(is);
             BufferedReader reader = new BufferedReader(isr)) {
            boolean done = false;

            while (!done) {
                String line = reader.readLine();
                done = (line == null);

                if (line != null) {
                    text.append(line);
                }
            }
        }
        return text.toString();
    }

    /**
     * Close errors are recorded instead of thrown, so this can run in a finally block without
     * replacing the caller's result.
     */
    public static void closeQuietly(InputStream closeable){
        if (null!=closeable){
            try {
                closeable.close();
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Download file using ResponseBody
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String folderPath, String fileName) {
        // Copies in 4096-byte chunks and overwrites any existing file. A missing folder or any
        // read or write failure returns false.
        InputStream inputStream = body.byteStream();
        File saveFile = new File(folderPath + File.separator + fileName);
        long totalBytesRead = 0;
        try (OutputStream outputStream = new FileOutputStream(saveFile)) {
            byte[] fileReader = new byte[4096];
            // Used only in the progress log; OkHttp reports -1 when the length is unknown.
            long fileSize = body.contentLength();

            while (true) {
                int bytesRead = inputStream.read(fileReader);
                if (bytesRead == -1){
                    break;
                }
                outputStream.write(fileReader, 0, bytesRead);
                totalBytesRead += bytesRead;
                Timber.d("file download: " + totalBytesRead + " of " + fileSize);
            }
            outputStream.flush();
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        } finally {
            closeQuietly(inputStream);
        }
        return true;
    }

    /**
     * Any exception, including the path and limit checks in extractEntries, yields false. Entries
     * written before the failure stay on disk.
     */
    public static boolean unzipFile(File zip, String dir) {
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zip)))) {
            extractEntries(zin, dir);
        } catch (Exception e) {
            Timber.d(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
        return true;
    }

    /**
     * Closing the ZipInputStream also closes input, so the caller cannot reuse it afterwards.
     */
    public static boolean unzipStream(InputStream input, String dir) {
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(input))) {
            extractEntries(zin, dir);
        } catch (Exception e) {
            Timber.d(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
        return true;
    }

    /**
     * A non-zip or unreadable file throws from isValidZip; only errors during extraction return
     * false.
     */
    public static boolean unzipSplashArchive(String zipFile, String destDirectory) throws ConfigurationUnzipException {
        if (isValidZip(new File(zipFile))){
            try (ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
                extractEntries(zipInputStream, destDirectory);
                Timber.d("unzipProcess for splash screen success %s", zipFile);
            } catch (Exception e) {
                Timber.d("unzipProcess for splash screen failed %s", zipFile);
                Timber.d(e);
                FirebaseCrashlytics.getInstance().recordException(e);
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The 1024-file and byte limits span the whole archive, not each entry. Exceptions are printed
     * and rethrown unchanged, and zipIn is closed on every path.
     */
    private static void extractEntries(ZipInputStream zipIn, String destinationDir) throws IOException {
        // iterates over entries in the zip file
        String filePath;
        long unzipSize = 0;
        int count = 0;
        final long UNZIP_SIZE_LIMIT = 100 * 1024 * 1024; //100mb
        final int FILE_LIMIT = 1024;
        try {
            for (ZipEntry entry = zipIn.getNextEntry(); entry != null; entry = zipIn.getNextEntry()) {
                System.out.println("Extracting: " + entry);
                byte[] buffer = new byte[8192];
                // Throws IllegalStateException before anything is written if the entry would land
                // outside destinationDir.
                filePath = resolveEntryPath(entry.getName(), destinationDir);
                if (!entry.isDirectory()) {
                    // if the entry is a file, extracts it
                    File file = new File(filePath);
                    File parent = file.getParentFile();
                    if (!parent.isDirectory() && !parent.mkdirs()) {
                        throw new FileNotFoundException("Invalid path: " + parent.getAbsolutePath());
                    }

                    FileOutputStream fos = new FileOutputStream(filePath);
                    try (BufferedOutputStream bos = new BufferedOutputStream(fos, 8192)) {
                        int read = 0;
                        // The check assumes a full 8192-byte read. Once unzipSize passes
                        // 104,849,408, no further read happens and the current entry is left
                        // short.
                        while ((unzipSize + buffer.length) <= UNZIP_SIZE_LIMIT &&
                                (read = zipIn.read(buffer, 0, 8192)) != -1) {
                            bos.write(buffer, 0, read);
                            unzipSize += read;
                        }
                        bos.flush();
                    }

                } else {
                    // if the entry is a directory, make the directory
                    System.out.println("Creating directory " + filePath);
                    File dir = new File(filePath);
                    dir.mkdir();
                    // directories are not counted toward the limits
                    continue;
                }
                // closeEntry discards any unread bytes of the entry, so the next getNextEntry
                // starts at the right place even after the size budget stopped the copy.
                zipIn.closeEntry();
                count++;
                // Checked after writing, so 1024 files pass and the 1025th is written before this
                // throws.
                if (count > FILE_LIMIT) {
                    throw new IllegalStateException("Too many files to unzip.");
                }
                // Same test as the copy loop: it throws whenever reading stopped for size. It also
                // throws when a complete entry leaves the total within 8192 bytes of the limit,
                // e.g. at 104,850,000.
                if (unzipSize + buffer.length > UNZIP_SIZE_LIMIT) {
                    throw new IllegalStateException("File being unzipped is too big.");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            zipIn.close();
        }
    }

    /**
     * The first argument is the entry name and the second is the target directory. The joined path
     * is canonicalised, which collapses .. and resolves links, and it must equal the directory or
     * sit under it. For example, entry ../x in /data/app resolves to /data/x and throws.
     */
    private static String resolveEntryPath(String destinationDir, String sourcePath) throws IOException {
        File destDir = new File(sourcePath);
        String destPath = new File(destDir, destinationDir).getCanonicalPath();
        String dirPath = new File(sourcePath).getCanonicalPath();
        // The trailing separator stops a sibling such as /data/app2/f from passing the prefix test
        // for /data/app.
        String dirPrefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;

        // validate to make sure file is in the desired destination.
        if (!destPath.equals(dirPath) && !destPath.startsWith(dirPrefix)) {
            // process for potential compromised file
            throw new IllegalStateException("File is outside extraction target directory.");
        }
        return destPath;
    }
}
