/*
 * Log store contract: add leveled, tagged entries, export them through getFile, and delete the
 * records or the file.
 */
package com.syrabex.libbase.utils.logger;

public interface LogDbAdapter {

    void add(int level, String tag, String msg);

    String getFile() throws Throwable;

    void deleteAll();
    void deleteFile();

}
