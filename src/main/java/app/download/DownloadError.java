/*
 * Reasons a download fails: stale info, a missing file, unsupported output, or server responses
 * that change the ETag, the range or the length.
 */
package app.download;

public enum DownloadError {

    INFO_DIRTY,

    FILE_NOT_EXIST,

    OUTPUT_STREAM_NOT_SUPPORT,

    RESPONSE_ETAG_CHANGED,

    RESPONSE_PRECONDITION_FAILED,

    RESPONSE_CREATED_RANGE_NOT_FROM_0,

    RESPONSE_RESET_RANGE_NOT_FROM_0,

    CONTENT_LENGTH_CHANGED
}
