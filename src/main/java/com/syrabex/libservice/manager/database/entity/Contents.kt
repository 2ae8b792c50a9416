/*
 * Holds one text in nine languages as nullable fields, so any translation may be absent.
 */
package com.syrabex.libservice.manager.database.entity

data class Contents(val ar: String?,
                    val en: String?,
                    val es: String?,
                    val ja: String?,
                    val ms: String?,
                    val pt: String?,
                    val ru: String?,
                    val zh_cn: String?,
                    val zh_tw: String?)
