/*
 * Route path constants for the report service and the feedback screen.
 */
package app.report

object ReportRoutes {
    const val REPORT_SERVICE_PATH = "/report/reportService"
    const val FEEDBACK_PATH = "/report/feedback"
}
