package com.torvato.module_setting.utils

/**
 * The questions and answers behind the help centre's "功能异常" row.
 */
val functionalAbnormalities: List<Pair<String, String>> = listOf(
    Pair("功能闪退", "请先将应用更新到最新版本，然后关闭后台重新打开。若仍然闪退，请重启手机后再试。"),
    Pair("内容报错", "请检查输入的内容和格式是否正确，确认后重新操作一次。若仍然报错，请通过意见反馈告诉我们。"),
    Pair("功能缺少", "部分功能只在新版本中提供，请更新到最新版本。想要的功能还没有，欢迎通过意见反馈告诉我们。")
)

/**
 * The questions and answers behind the help centre's "广告问题" row.
 */
val advertisingIssues: List<Pair<String, String>> = listOf(
    Pair("广告无法关闭", "请等待广告倒计时结束，再点击右上角的关闭按钮。若按钮没有反应，请返回后重新进入。"),
    Pair("广告太多", "广告用来支持应用免费使用，我们会控制广告出现的次数。给您带来不便，敬请谅解。"),
    Pair("广告扣费", "应用内观看广告不收取任何费用。若发现不明扣费，请联系您的运营商或支付平台查询。")
)
