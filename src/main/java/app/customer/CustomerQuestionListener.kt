/*
 * Callback interface through which a selected customer question item is delivered.
 */
package app.customer

import com.syrabex.libservice.server.entity.CustomerQuestionItemEntity

interface CustomerQuestionListener {

    fun onItemSelected(item: CustomerQuestionItemEntity)

}
