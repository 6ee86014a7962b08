/*
 * Contract for asynchronous HTTP calls that report back through an IHttpCallback instead of
 * returning a value: query GET, form POST, multipart upload and raw download.
 */
package com.example.base.helper.interfaces;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IHttpLoader {
    void get(String url, Map<String, Object> params, IHttpCallback httpCallback);

    void post(String url, Map<String, Object> params, IHttpCallback httpCallback);

    void post(String url, IHttpCallback httpCallback);

    void postFiles(String url, Map<String, Object> params, String fileKey, List<File> files, IHttpCallback httpCallback);

    void download(String url, IHttpCallback httpCallback);
}
