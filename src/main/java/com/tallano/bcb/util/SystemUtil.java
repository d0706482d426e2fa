/*
 * Small static helpers. One converts dp to pixels using the App singleton's display density; the
 * other reads a whole asset into a string.
 */
package com.tallano.bcb.util;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.tallano.bcb.app.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 系统相关工具类
 */
public class SystemUtil {

    /**
     * dp转px，按App的屏幕密度换算，四舍五入
     */
    public static int dp2px(int dp) {
        float density = App.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result: 3dp at density 1.5 gives 4.5 + 0.5 = 5px
        // rather than 4.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 读取assets中的文件为字符串(UTF-8)
     *
     * @param context   用于获取assets
     * @param assetName 文件名，如jsonregion.json
     * @return 文件内容，读取失败时为已读到的部分
     */
    public static String getJson(Context context, String assetName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(assetName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips each line ending, so every line, including the last, gets a
                // newline appended back.
                stringBuilder.append(line).append('\n');
            }
        } catch (IOException e) {
            // A missing asset also lands here, and the method then returns an empty string.
            Logger.e(e, "读取assets文件[%s]失败", assetName);
        }
        return stringBuilder.toString();
    }
}
