/*
 * Shows a web page in a WebView under a title bar, taking the address from a routed intent extra.
 * initView injects that address and swaps the offline privacy page for a bundled asset. It then
 * sets up a client that keeps web links in the view and passes other schemes to other apps, and a
 * chrome client that shows load progress in the title and runs file choosing. The page's file
 * callback waits in mUploadMessage from onShowFileChooser until the chooser's result arrives, and
 * is then answered and cleared.
 */
package com.torvato.lib_base.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.R
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.databinding.ActivityWebViewBinding
import com.torvato.lib_base.model.BaseViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * Opened through ARouter by this path, with the page address passed as the extra "url".
 */
@Route(path = "/base/route/WebViewActivity")
class WebViewActivity : BaseMvvmActivity<ActivityWebViewBinding, BaseViewModel>() {

    /**
     * Filled by the ARouter inject call in initView. If it is still null, no page is loaded.
     */
    @JvmField
    @Autowired
    var url: String? = null

    /**
     * Pending WebView callback for a file request. It stays set until a chooser result arrives,
     * the launch fails or another request replaces it.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a field initializer because an activity must register result launchers before
     * it is started.
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleFileChooseResult(result.resultCode, result.data)
    }

    private fun handleFileChooseResult(resultCode: Int, data: Intent?) {
        // Several files chosen come as clip data, which parseResult doesn't read.
        val clip = data?.clipData
        // A cancelled chooser goes to parseResult, which yields null, so the page learns that no
        // file was picked.
        mUploadMessage?.onReceiveValue(
            if (resultCode == RESULT_OK && clip != null) Array(clip.itemCount) { clip.getItemAt(it).uri }
            else WebChromeClient.FileChooserParams.parseResult(resultCode, data)
        )
        // Cleared so that a later result cannot reach a callback that was already answered.
        mUploadMessage = null
    }

    /**
     * Returns the whole asset as text. If opening or reading fails it logs the error and returns
     * an empty string, so callers never see an exception.
     */
    private fun readJsFileFromAssets(fileName: String): String {
        return try {
            assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            Log.e(TAG, "读取 JS 文件失败: ${e.message}")
            ""
        }
    }

    override fun initLayout(): Int = R.layout.activity_web_view

    override fun initBR(): Int = 0

    val TAG = "WebViewActivityTag"

    override fun initView() {
        // Must run before url is read below, or the routed address would not be set yet.
        ARouter.getInstance().inject(this)

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // Shown only until the chrome client's progress updates replace it.
        binding.titleBar.setTitle("隐私政策")
        val webView = binding.webView
        // Both conditions must hold: the privacy address is replaced by the bundled page only in
        // offline mode.
        if (AppConfig.PRIVACY_URL == url && AppConfig.IS_OFFLINE) {
            url = "file:///android_asset/privacyPolicy.html"
        }
        Log.d(TAG, "请求网页地址 : $url")
        // These settings are applied before the loadUrl call at the end of this method, so the
        // first page already uses them.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.domStorageEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.settings.useWideViewPort = true //将图片调整到适合WebView的大小
        webView.settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webView.settings.javaScriptEnabled = true

        webView.webViewClient = object : WebViewClient() {
            // Returning true in both branches means the WebView never follows a link by itself.
            // For example, tel:123 goes to ACTION_VIEW, while https pages reload in this same
            // view.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                // Links that aren't web pages, such as tel: or mailto:, go to the app that opens them.
                if (request.url.scheme !in listOf("http", "https", "file")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    } catch (e: ActivityNotFoundException) {
                        Log.d(TAG, "无法打开: ${request.url}")
                    }
                    return true
                }
                // 使用WebView加载显示url
                view?.loadUrl(request.url.toString())
                //消耗掉这个事件，表示跳转已自行处理；
                return true
            }

            override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                val keyCode = event?.keyCode
                // Returning true keeps the paste key from reaching the page.
                if (keyCode == KeyEvent.KEYCODE_PASTE) {
                    return true
                }
                return super.shouldOverrideKeyEvent(view, event)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest
            ): WebResourceResponse? {
                val map = mapOf(
                    "Cache-Control" to "no-cache, no-store",
                )

                var response = super.shouldInterceptRequest(view, request)
                if (response == null) {
                    return null
                }

                // With +, a key found in both maps takes the value from map, so any existing
                // Cache-Control is replaced.
                response.responseHeaders = response.responseHeaders?.let {
                    it + map
                } ?: map

                return response
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every finished page, so the bundled script is evaluated again on each
                // navigation.
                binding.titleBar.setTitle(view?.title ?: "无标题")
                val jsCode = readJsFileFromAssets("webViewJs.js")
                view?.evaluateJavascript(jsCode, null)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Only main-frame failures are logged. Failed images or scripts inside a page are
                // ignored.
                if (request.isForMainFrame) {
                    val errorCode = error.errorCode
                    val description = error.description.toString()
                    val url = request.url.toString()
                    Log.d(TAG, "页面加载失败: $errorCode, $description, $url")
                }
            }
        }

        // 设置 Web 视图的加载进度变化监听器
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // Progress 45 shows "加载中 45%". At 100 the page's own title takes over.
                if (newProgress == 100){
                    binding.titleBar.setTitle(view?.title ?: "无标题")
                }else{
                    binding.titleBar.setTitle("加载中 $newProgress%")
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // 清除之前的回调引用
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = filePathCallback

                // The intent from the page's parameters is widened to any type and to several
                // files. That is why handleFileChooseResult also reads clip data.
                val intent = fileChooserParams.createIntent()
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

                return try {
                    fileChooserLauncher.launch(intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    // Returning false means this method will not answer the callback, so it is
                    // dropped here.
                    mUploadMessage = null
                    false
                }
            }
        }

        url?.let { webView.loadUrl(it) }
    }

    override fun onDestroy() {
        val webView = binding.webView
        // true also deletes the disk cache. The view is destroyed before super.onDestroy while the
        // binding is still in use.
        webView.clearCache(true)
        webView.clearHistory() // 这行会清除历史页表
        webView.destroy()
        super.onDestroy()
    }
}
