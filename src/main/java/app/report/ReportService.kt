/*
 * Router-provided service that shows the report options dialog for a reported user and entry
 * source; init does nothing unless overridden.
 */
package app.report

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.syrabex.report.api.ReportEntrance

interface ReportService : IProvider {
    override fun init(context: Context?) {}
    /**
     * 显示举报选项弹窗
     * [dialog][ReportOptionDialogFragment];
     *
     * @param reportEntrance 举报时长沟通的进入举报弹窗来源描述
     * @param targetId       被举报者uid
     */
    fun showReportDialog(reportEntrance: ReportEntrance, targetId: Long)
}
