/*
 * Declares MainModel as an empty subclass of BaseViewModel2, adding nothing.
 */
package com.dev.module_measure.model

import com.dorvevo.common.mvvm.viewModel.BaseViewModel2

class MainModel : BaseViewModel2() {
}
