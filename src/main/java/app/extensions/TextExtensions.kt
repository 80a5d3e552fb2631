package app.extensions

import android.view.View
import android.widget.TextView

/** The text of this text field without leading and trailing whitespace. */
fun View.trimmedText(): String = (this as TextView).text.toString().trim()
