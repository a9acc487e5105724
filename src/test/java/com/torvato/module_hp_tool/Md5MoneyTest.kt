/*
 * Tests the MD5 and money-to-capitals tool activities, plus the button styling on those two
 * screens and on HpGongJuJinZhiActivity. md5 and money are lazy, and JUnit builds a new test
 * object for every test, so each test sets up only the activities it touches. Text is entered with
 * setText and buttons are clicked by label through click. click idles the main looper, so results
 * and toasts are in place when they are read.
 */
package com.torvato.module_hp_tool

import android.content.ClipboardManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.torvato.module_hp_tool.activity.HpGongJuJinZhiActivity
import com.torvato.module_hp_tool.activity.HpGongJuMD5Activity
import com.torvato.module_hp_tool.activity.HpGongJuMoneyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Md5MoneyTest {
    private val md5 by lazy { Robolectric.buildActivity(HpGongJuMD5Activity::class.java).setup().get() }
    private val money by lazy { Robolectric.buildActivity(HpGongJuMoneyActivity::class.java).setup().get() }
    private val md5Views get() = listOf(R.id.tv_val1, R.id.tv_val2, R.id.tv_val3, R.id.tv_val4).map { md5.findViewById<TextView>(it).text.toString() }

    /**
     * Types the amount, taps 转换 and returns the result text, which keeps its previous value when
     * the input is rejected.
     */
    private fun convert(amount: String): String {
        money.findViewById<EditText>(R.id.et_val).setText(amount)
        money.window.decorView.click("转换")
        return money.findViewById<TextView>(R.id.tv_val).text.toString()
    }

    @Test
    fun md5ShowsTheFourDigestsAndResetClearsThem() {
        md5.findViewById<EditText>(R.id.et_val).setText("abc")
        md5.window.decorView.click("加密")
        // Four forms of one digest: the 32-character digest in upper and lower case, then its 9th
        // to 24th characters in upper and lower case.
        assertEquals(listOf("900150983CD24FB0D6963F7D28E17F72", "900150983cd24fb0d6963f7d28e17f72",
            "3CD24FB0D6963F7D", "3cd24fb0d6963f7d"), md5Views)
        md5.window.decorView.click("重置")
        // 重置 empties all four results and the input field.
        assertEquals(listOf("", "", "", ""), md5Views)
        assertEquals("", md5.findViewById<EditText>(R.id.et_val).text.toString())
    }

    @Test
    fun eachCopyButtonCopiesItsDigest() {
        md5.findViewById<EditText>(R.id.et_val).setText("abc")
        md5.window.decorView.click("加密")
        val clipboard = md5.getSystemService(ClipboardManager::class.java)
        // The 复制 buttons are found in view-tree order, which must match tv_val1 to tv_val4 for
        // index i to line up with its digest.
        md5.window.decorView.withText("复制").forEachIndexed { i, button ->
            button.performClick()
            idle()
            assertEquals(md5Views[i], clipboard.primaryClip!!.getItemAt(0).text)
            assertEquals("已复制", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun md5RefusesEmptyInput() {
        md5.window.decorView.click("加密")
        // With empty input nothing is computed and all four results stay empty.
        assertEquals(listOf("", "", "", ""), md5Views)
    }

    @Test
    fun moneyShowsCapitalsUpToTheLimitAndClearAndCopyWork() {
        assertEquals("壹仟贰佰叁拾肆元零伍分", convert("1234.05"))
        // Twelve 9s is the largest value converted; adding one more digit is refused as too large
        // in the next test.
        assertEquals("玖仟玖佰玖拾玖亿玖仟玖佰玖拾玖万玖仟玖佰玖拾玖元整", convert("999999999999"))
        // The run of zero digits between 亿 and 元 collapses into a single 零, and .5 becomes 伍角.
        assertEquals("壹亿零壹元伍角", convert("100000001.5"))
        money.window.decorView.click("复制")
        assertEquals("壹亿零壹元伍角", money.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        money.window.decorView.click("清空")
        assertEquals("", money.findViewById<EditText>(R.id.et_val).text.toString() + money.findViewById<TextView>(R.id.tv_val).text)
    }

    @Test
    fun moneyToastsOnBadFormatTooLargeAndZeroAndKeepsTheLastResult() {
        convert("12")
        // After converting 12, each bad input shows its own toast and leaves 壹拾贰元整 as the result;
        // the amount doubles as the assertion message.
        for ((amount, toast) in listOf("1a5" to "格式错误，请重新输入！",
                "1000000000000" to "数值过大，无法计算！", "0.00" to "零元")) {
            assertEquals(amount, "壹拾贰元整", convert(amount))
            assertEquals(amount, toast, ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun moneyIgnoresEmptyInput() {
        convert("")
        // Empty input shows no toast at all.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun buttonsShowTheirLayoutsBackgroundsUntintedWithWholeLabels() {
        val jinZhi = Robolectric.buildActivity(HpGongJuJinZhiActivity::class.java).setup().get()
        for (screen in listOf(md5, money, jinZhi)) {
            // Every Button on all three screens must have no background tint, and its label must
            // fit both the padded width and the padded height.
            screen.window.decorView.all().filterIsInstance<Button>().forEach { button ->
                val label = "${screen.javaClass.simpleName} ${button.text}"
                assertNull(label, button.backgroundTintList)
                // Comparing the measured width of the whole label against the width left after
                // padding means the label fits on one line without wrapping.
                assertTrue(label, button.paint.measureText(button.text.toString()) <= button.width - button.totalPaddingLeft - button.totalPaddingRight)
                assertTrue(label, button.layout.height <= button.height - button.totalPaddingTop - button.totalPaddingBottom)
            }
        }
    }
}
