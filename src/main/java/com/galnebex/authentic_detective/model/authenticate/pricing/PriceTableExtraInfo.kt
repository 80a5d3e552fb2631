package com.galnebex.authentic_detective.model.authenticate.pricing

import java.io.Serializable

/**
 * Price is held as text and is never parsed here.
 */
data class PriceTableExtraInfo(
    var desc: String,
    var price: String
) : Serializable
