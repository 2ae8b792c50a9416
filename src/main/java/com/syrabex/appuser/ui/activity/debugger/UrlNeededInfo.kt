/*
 * One URL to check, its display form and GET flag.
 */
package com.syrabex.appuser.ui.activity.debugger

data class UrlNeededInfo(val url: String, val isGet: Boolean, val showUrl:String)
