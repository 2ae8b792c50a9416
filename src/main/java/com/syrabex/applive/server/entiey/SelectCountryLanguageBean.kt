/*
 * Bundles a list of country choices with a single language choice, and either may be null.
 */
package com.syrabex.applive.server.entiey

data class SelectCountryLanguageBean(
    val selectCountryBean: List<SelectCountryBean>? = null,
     val selectLanguageBean: SelectLanguageBean? = null
)
