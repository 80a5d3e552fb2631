/*
 * Pairs an image Uri with a uuid string in a mutable, Serializable data class.
 */
package com.galnebex.authentic_detective.model.authenticate

import android.net.Uri
import java.io.Serializable

data class UploadedImagesModel(
    var uri: Uri,
    var uuid: String
) : Serializable
