/*
 * Stand-in for the AndroidVideoCache library (com.danikula.videocache, with the
 * getTempCacheFile(String) of the DKVideoPlayer sample's copy), which no registry here serves.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps downloaded videos in the app's cache directory (video-cache/). Instead of a local proxy
 * server, {@link #getProxyUrl(String)} hands out the cached file when there is one, and otherwise
 * downloads the video in the background, into the temp file first and then under its final name.
 */
public class HttpProxyCacheServer {

    private final File mCacheDir;
    private final ExecutorService mDownloads = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "video-cache");
        thread.setDaemon(true);
        return thread;
    });

    public HttpProxyCacheServer(Context context) {
        mCacheDir = new File(context.getCacheDir(), "video-cache");
        mCacheDir.mkdirs();
    }

    /**
     * The cached file's URI when the video is cached, else the original URL (and the download
     * starts).
     */
    public String getProxyUrl(String url) {
        if (isCached(url)) {
            return Uri.fromFile(getCacheFile(url)).toString();
        }
        // Unlike the library, which serves an uncached video through a local proxy while caching
        // it, playback here uses the original URL, and only a later call gets the cached file.
        mDownloads.execute(() -> download(url));
        return url;
    }

    /** Whether the whole video is in the cache. */
    public boolean isCached(String url) {
        return getCacheFile(url).exists();
    }

    /** The file a download writes to until it is complete. */
    public File getTempCacheFile(String url) {
        return new File(mCacheDir, name(url) + ".download");
    }

    private File getCacheFile(String url) {
        return new File(mCacheDir, name(url));
    }

    private void download(String url) {
        if (isCached(url)) {
            return;
        }
        File temp = getTempCacheFile(url);
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Files.move(temp.toPath(), getCacheFile(url).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            temp.delete();
        }
    }

    /** The MD5 of the URL, as the file name. */
    private static String name(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
