/*
 * Shows a web page chosen by the PagesType passed in the "PAGE_TYPE_EXTRAS" intent extra. The
 * type's title goes into the header, and its webLink is loaded in the WebView through a
 * SubscriptionWebViewClient. Tapping the title closes the screen.
 */
package com.galnebex.authentic_detective.activity.pages

import android.os.Bundle
import com.galnebex.authentic_detective.R
import com.galnebex.authentic_detective.model.enums.PagesType
import app.ui.binding.WebContentBinding
import app.ui.launchers.BaseImagePickerActivity
import util.setStatusBarColor
import web.SubscriptionWebViewClient

class PagesActivity : BaseImagePickerActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }


    lateinit var binding: WebContentBinding

    lateinit var pageType: PagesType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            WebContentBinding.inflate(
                layoutInflater, null,
                false
            )
        setContentView(binding.root)

        // Without the extra, the activity finishes, and the return keeps the lines below from
        // reading the lateinit pageType before it is set.
        if (intent.hasExtra("PAGE_TYPE_EXTRAS").not()) {
            finish()
            return
        }
        // The cast throws if the extra is not a PagesType.
        pageType = intent.getSerializableExtra("PAGE_TYPE_EXTRAS") as PagesType
        setStatusBarColor(resources.getColor(R.color.white, null))
        showLoading2()
        binding.titleText.text = pageType.title
        binding.webView.apply {
            // The client is attached before loadUrl so that it already handles this first load.
            this.webViewClient = SubscriptionWebViewClient(this@PagesActivity)

        }
        binding.webView.loadUrl(pageType.webLink)

        binding.titleText.setOnClickListener {
            finish()
        }
    }




}
