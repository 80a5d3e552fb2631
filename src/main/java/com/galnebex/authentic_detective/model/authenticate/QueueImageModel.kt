/*
 * Wraps a single image Uri in a mutable, Serializable data class.
 */
package com.galnebex.authentic_detective.model.authenticate

import android.net.Uri
import java.io.Serializable

data class QueueImageModel(
    var image:Uri
):Serializable {
}
