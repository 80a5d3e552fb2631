package util

import android.app.Activity
import navigation.ActivityNavigator

/** Tints this activity's status bar. */
fun Activity.setStatusBarColor(color: Int) = ActivityNavigator.setStatusBarColor(this, color)
