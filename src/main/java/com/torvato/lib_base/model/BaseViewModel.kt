package com.torvato.lib_base.model

/**
 * The view model of WebViewActivity: the base page state, nothing of its own.
 */
open class BaseViewModel : com.torvato.lib_base.viewModel.BaseViewModel()
