package com.syrabex.libservice.constant;

import com.syrabex.libservice.R;
import com.syrabex.libservice.server.entity.ReportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed report reasons: the type sent to the server as reportType, and the text shown for it.
 */
public class ReportConstants {

    public static final int TYPE_PORNOGRAPHY = 1;
    public static final int TYPE_HARASSMENT = 2;
    public static final int TYPE_FRAUD = 3;
    public static final int TYPE_VIOLENCE = 4;
    public static final int TYPE_UNDERAGE = 5;
    public static final int TYPE_OTHER = 6;

    /**
     * A new list on each call, in display order.
     */
    public static List<ReportBean> getReportList() {
        List<ReportBean> list = new ArrayList<>();
        list.add(new ReportBean(TYPE_PORNOGRAPHY, R.string.report_reason_pornography));
        list.add(new ReportBean(TYPE_HARASSMENT, R.string.report_reason_harassment));
        list.add(new ReportBean(TYPE_FRAUD, R.string.report_reason_fraud));
        list.add(new ReportBean(TYPE_VIOLENCE, R.string.report_reason_violence));
        list.add(new ReportBean(TYPE_UNDERAGE, R.string.report_reason_underage));
        list.add(new ReportBean(TYPE_OTHER, R.string.report_reason_other));
        return list;
    }
}
