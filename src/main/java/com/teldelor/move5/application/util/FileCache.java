/*
 * Maps a URL to a file in the app's cache directory, named by the URL's hash code, creating the
 * directory first if it is absent.
 */
package com.teldelor.move5.application.util;

import android.content.Context;

import java.io.File;

public class FileCache {
    private File cacheDir;

    public FileCache(Context context){
        cacheDir=context.getCacheDir();

        if(!cacheDir.exists())
            cacheDir.mkdirs();
    }

    public File getCacheFile(String url){
        String filename= String.valueOf(url.hashCode());
        return new File(cacheDir, filename);

    }
}
