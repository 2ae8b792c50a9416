/*
 * Callback through which a selected ReportBean is handed to a listener.
 */
package com.syrabex.libservice.server.intefaces;

import com.syrabex.libservice.server.entity.ReportBean;

public interface OnReportListener {

    void onSelected(ReportBean report);
}
