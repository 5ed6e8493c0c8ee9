/*
 * Log upload core contract whose only operation is cancelUpload.
 */
package com.garvato.core.logupload;

/**
 * Log upload core, handed in by the app.
 */
public interface ILogUploadCore {
    void cancelUpload();
}
