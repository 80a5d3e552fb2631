/*
 * Holds pricing settings, either as the field defaults from the no-arg constructor or read from a
 * snapshot map. The map constructor overwrites every field, using a fallback for each missing
 * number and turning the raw priceTable list into PriceTable objects.
 */
package com.galnebex.authentic_detective.model.authenticate.pricing

import utils.toIntOrDefault
import utils.toStringOrEmpty
import java.io.Serializable

class PriceManagement() : Serializable{
    var authenticationPrice: Int = 7
    var valuationPrice: Int = 5
    var bulkItemCount: Int = 3
    var desc: String = ""
    var priceTable: ArrayList<PriceTable> = arrayListOf()

    constructor(dataFromSnapShot: HashMap<String, Any?>):this(){
        authenticationPrice = toIntOrDefault(7, dataFromSnapShot["authenticationPrice"])
        valuationPrice = toIntOrDefault(5, dataFromSnapShot["valuationPrice"])
        bulkItemCount = toIntOrDefault(5, dataFromSnapShot["bulkItemCount"])
        desc = toStringOrEmpty(dataFromSnapShot["description"])
        priceTable = buildPriceTableList(dataFromSnapShot["priceTable"])
    }

    private fun buildPriceTableList(priceTable: Any?): ArrayList<PriceTable> {
        val arrayList = arrayListOf<PriceTable>()
        // Anything that is not an ArrayList, including null, leaves the table empty.
        if (priceTable is ArrayList<*>) {
            priceTable.forEach {
                // Each element must be a HashMap; any other element makes the cast throw and
                // aborts construction.
                val priceManagement = PriceTable(it as HashMap<String, Any>)
                arrayList.add(priceManagement)
            }
        }
        return arrayList
    }
}
