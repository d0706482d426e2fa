package com.tallano.bcb.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtil {
    /**
     * 字符串 md5加密
     *
     * @param msg 要加密的字符串
     * @return 已加密字符串
     * @throws NoSuchAlgorithmException 不支持MD5算法时抛出
     */
    public static String md5String(String msg) throws NoSuchAlgorithmException {
        //首先创建算法指定的对象,参数是一个算法名称字符串
        MessageDigest md = MessageDigest.getInstance("MD5");
        // MD5 gives 16 bytes, so the result is always 32 lowercase hex characters; a null msg
        // throws.
        byte[] bs = md.digest(msg.getBytes());
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b : bs) {
            //把每一个byte做一个与运算 0xff;
            int value = b & 0xff;
            //把value转换成16进制的数
            String str = Integer.toHexString(value);
            // Masking turns byte -1 into 255 ("ff"); toHexString drops leading zeros, so 0x0a
            // gives "a", padded to "0a".
            if (str.length() == 1) {
                str = "0" + str;
            }
            //然后将其拼接为字符串
            stringBuffer.append(str);
        }
        return stringBuffer.toString();
    }

    /**
     * 使用正则表达式检查字符串
     *
     * @param target 要检查的字符串
     * @param regex  要依据的正则表达式
     * @return {@link boolean} → 是否符合要求
     */
    public static boolean validateString(String target, String regex) {
        if (target == null) {
            return false;
        } else {
            // matches() requires the whole string to fit the regex, not just a substring; an
            // invalid regex throws.
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(target);
            return matcher.matches();
        }
    }
}
