package com.torvato.module_hp_tool.utils;

/**
 * Writes a checked amount ("123" or "123.45", at most 12 integer digits) in Chinese capitals:
 * 元/万/亿 groups of 拾佰仟, one 零 per run of zeros, then 角 and 分, or 整 when there are none.
 */
public class MoneyFormat {
    private static final String[] NUMBERS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] GROUPS = {"元", "万", "亿"};

    public static String toChinese(String amount) {
        String[] parts = amount.split("\\.");
        // Leading zeros are removed, so "0.5" has no integer part and reads 伍角.
        String integer = parts[0].replaceFirst("^0+", "");
        // Decimals are padded and cut to two digits, truncated rather than rounded: "1.5" gives 50
        // and "1.456" gives 45.
        String decimals = parts.length > 1 ? (parts[1] + "00").substring(0, 2) : "00";
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        boolean groupUsed = false;
        for (int i = 0; i < integer.length(); i++) {
            int digit = integer.charAt(i) - '0';
            // pos is the power of ten: pos%4 picks 拾佰仟 and pos/4 picks the group. Twelve digits
            // keep pos/4 within GROUPS.
            int pos = integer.length() - 1 - i;
            if (digit == 0) {
                // A zero is only noted; one 零 is written when the next non-zero digit comes, so
                // 1001 gives 壹仟零壹元.
                zero = true;
            } else {
                if (zero) {
                    sb.append(NUMBERS[0]);
                }
                zero = false;
                groupUsed = true;
                sb.append(NUMBERS[digit]).append(UNITS[pos % 4]);
            }
            // 元 ends every non-zero amount; 万 and 亿 only groups that have a digit.
            if (pos % 4 == 0 && (groupUsed || pos == 0)) {
                sb.append(GROUPS[pos / 4]);
                if (groupUsed) {
                    // A zero run ending a group is not carried past its 万 or 亿, so 101000 gives
                    // 壹拾万壹仟元.
                    zero = false;
                }
                groupUsed = false;
            }
        }
        int jiao = decimals.charAt(0) - '0';
        int fen = decimals.charAt(1) - '0';
        if (jiao == 0 && fen == 0) {
            return sb.append("整").toString();
        }
        if (jiao != 0) {
            sb.append(NUMBERS[jiao]).append("角");
        } else if (sb.length() > 0) {
            // A zero 角 before a non-zero 分 reads 零, so 1.05 gives 壹元零伍分.
            sb.append(NUMBERS[0]);
        }
        if (fen != 0) {
            sb.append(NUMBERS[fen]).append("分");
        }
        return sb.toString();
    }
}
