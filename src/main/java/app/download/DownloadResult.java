/*
 * Final outcomes of a download attempt: one success state and five non-success states.
 */
package app.download;

public enum DownloadResult {

    COMPLETED,

    ERROR,

    CANCELED,

    FILE_BUSY,

    SAME_TASK_BUSY,

    PRE_ALLOCATE_FAILED
}
