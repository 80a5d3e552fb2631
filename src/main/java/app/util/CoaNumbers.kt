package app.util

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.messaging2.CoaNumberGroup
import navigation.ActivityNavigator

/** True when the text is empty or only whitespace. */
fun String.isBlankInput(): Boolean = ActivityNavigator.isBlank(this)

/** True when the text is a well-formed e-mail address. */
fun String.isValidEmail(): Boolean = ActivityNavigator.isValidEmail(this)

/** The input fields (second child of each row) of the COA number rows now shown. */
private fun CoaNumberGroup.shownInputs(): List<TextView> {
    val rows = root as ViewGroup
    return (0 until rows.childCount).map { rows.getChildAt(it) }
        .filter { it.visibility == View.VISIBLE }
        .map { (it as ViewGroup).getChildAt(1) as TextView }
}

/** The trimmed COA numbers typed into the rows now shown, in row order. */
fun CoaNumberGroup.collectCoaNumbers(): ArrayList<String> =
    ArrayList(shownInputs().map { it.text.toString().trim() })

/** Marks every shown row whose COA number is also typed into another row. */
fun CoaNumberGroup.highlightDuplicates() {
    val inputs = shownInputs()
    val counts = inputs.groupingBy { it.text.toString().trim() }.eachCount()
    for (input in inputs) {
        if (input.text.isNotBlank() && (counts[input.text.toString().trim()] ?: 0) > 1) {
            input.error = "Duplicate COA number"
        }
    }
}
