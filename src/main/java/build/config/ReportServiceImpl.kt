/*
 * Registers the report service under its route path and shows the report options dialog over the
 * current top activity.
 */
package build.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.report.api.ReportEntrance
import com.syrabex.report.business.report.option.ReportOptionDialogFragment
import app.report.ReportRoutes
import app.report.ReportService

@Route(path = ReportRoutes.REPORT_SERVICE_PATH)
class ReportServiceImpl: ReportService {
    override fun init(context: Context?) {
        super.init(context)
    }

    override fun showReportDialog(reportEntrance: ReportEntrance, targetId: Long) {
        val activity = ActivityUtils.getTopActivity()
        // The dialog needs a BaseActivity host; when the top activity is of any other type, or
        // there is none, the call does nothing.
        if (activity is BaseActivity<*>) {
            ReportOptionDialogFragment.show(activity, reportEntrance, targetId)
        }
    }
}
