/*
 * Holds the local file path of one report picture, and its data-class equality is what diffing and
 * placeholder checks compare.
 */
package com.syrabex.report.business.report

data class ReportPicBean(val picLocalPath: String)
