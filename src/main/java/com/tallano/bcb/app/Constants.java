/*
 * Holds app-wide storage paths, a table from negative server error codes to messages, and enums
 * that pair user choices with the code or string the server expects. The static block fills both
 * maps when the class is first loaded. PATH_DATA calls App.getInstance() during class
 * initialisation, so Constants must not be touched before App.onCreate has set the instance in the
 * main process, or getCacheDir is called on null and class loading fails. FEEDBACK_MAPPING turns a
 * zero-based option position into a CalledFeedback whose code is one-based and ordered
 * differently.
 */
package com.tallano.bcb.app;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * Description: 常数定义
 * <p/>
 */
public class Constants {

    /**
     * 存放数据的文件目录
     */
    public static final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";

    /**
     * 网络缓存目录
     */
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";

    /**
     * 存放到sdcard上的目录
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "sampledev" + File.separator + "GeekNews";

    // 初始化错误码
    public static final Map<Integer, String> API_ERROR_CODE_MAPPING = new HashMap<>();

    // 反馈选项序号与拨打反馈类型的对应关系
    public static final HashMap<Integer, CalledFeedback> FEEDBACK_MAPPING = new HashMap<>();

    static {
        // Looking up a code not put here, such as -1015 or -1043, returns null from get, so
        // callers need a fallback message; some codes share a text, e.g. -1011 and -1012.
        API_ERROR_CODE_MAPPING.put(-1001, "手机号码格式不正确");
        API_ERROR_CODE_MAPPING.put(-1002, "手机号或密码错误");
        API_ERROR_CODE_MAPPING.put(-1003, "该手机已经注册");
        API_ERROR_CODE_MAPPING.put(-1004, "验证码不正确");
        API_ERROR_CODE_MAPPING.put(-1005, "注册失败");
        API_ERROR_CODE_MAPPING.put(-1006, "该手机尚未注册成会员");
        API_ERROR_CODE_MAPPING.put(-1007, "找回密码失败");
        API_ERROR_CODE_MAPPING.put(-1008, "后台管理员账号或密码有误");
        API_ERROR_CODE_MAPPING.put(-1009, "购买会员失败");
        API_ERROR_CODE_MAPPING.put(-1010, "该会员不存在");
        API_ERROR_CODE_MAPPING.put(-1011, "更换手机号失败");
        API_ERROR_CODE_MAPPING.put(-1012, "更换手机号失败");
        API_ERROR_CODE_MAPPING.put(-1013, "修改密码失败");
        API_ERROR_CODE_MAPPING.put(-1014, "发布货物信息失败");
        API_ERROR_CODE_MAPPING.put(-1016, "修改发布信息失败");
        API_ERROR_CODE_MAPPING.put(-1017, "修改发布状态失败");
        API_ERROR_CODE_MAPPING.put(-1018, "状态不是下线状态无法重新发布");
        API_ERROR_CODE_MAPPING.put(-1019, "状态不是在线状态无法下线");
        API_ERROR_CODE_MAPPING.put(-1020, "新增拨打记录失败");
        API_ERROR_CODE_MAPPING.put(-1021, "修改拨打次数失败");
        API_ERROR_CODE_MAPPING.put(-1022, "拨打反馈失败");
        API_ERROR_CODE_MAPPING.put(-1023, "拨打次数不足");
        API_ERROR_CODE_MAPPING.put(-1024, "发布信息不存在");
        API_ERROR_CODE_MAPPING.put(-1025, "发货地地址adcode或adcode名称不正确");
        API_ERROR_CODE_MAPPING.put(-1026, "目的地adcode或adcode名称不正确");
        API_ERROR_CODE_MAPPING.put(-1027, "拨打记录不存在");
        API_ERROR_CODE_MAPPING.put(-1028, "上传图片不正确");
        API_ERROR_CODE_MAPPING.put(-1029, "上传图片出错");
        API_ERROR_CODE_MAPPING.put(-1030, "上传图片类型错误");
        API_ERROR_CODE_MAPPING.put(-1031, "身份审核提交失败");
        API_ERROR_CODE_MAPPING.put(-1032, "上传头像失败");
        API_ERROR_CODE_MAPPING.put(-1033, "获取发布信息详情失败");
        API_ERROR_CODE_MAPPING.put(-1034, "获取发布信息详情失败");
        API_ERROR_CODE_MAPPING.put(-1035, "新增投诉失败");
        API_ERROR_CODE_MAPPING.put(-1036, "投诉类型不正确");
        API_ERROR_CODE_MAPPING.put(-1037, "修改昵称失败");
        API_ERROR_CODE_MAPPING.put(-1038, "招聘信息工作地址adcode或adcode名称有误");
        API_ERROR_CODE_MAPPING.put(-1039, "发布招聘信息失败");
        API_ERROR_CODE_MAPPING.put(-1040, "招聘信息adcode或adcode名称有误");
        API_ERROR_CODE_MAPPING.put(-1041, "招聘信息id有误");
        API_ERROR_CODE_MAPPING.put(-1042, "短信内容含有敏感词汇");
        API_ERROR_CODE_MAPPING.put(-1045, "输入地址有误");
        // Position is not code minus one: position 2 gives CALLED_FEEDBACK_ALREADY_ORDERED with
        // feedback code 4, and position 3 gives CALLED_FEEDBACK_CHEATER with code 3.
        FEEDBACK_MAPPING.put(0, CalledFeedback.CALLED_FEEDBACK_SUIT);
        FEEDBACK_MAPPING.put(1, CalledFeedback.CALLED_FEEDBACK_NOT_SUIT);
        FEEDBACK_MAPPING.put(2, CalledFeedback.CALLED_FEEDBACK_ALREADY_ORDERED);
        FEEDBACK_MAPPING.put(3, CalledFeedback.CALLED_FEEDBACK_CHEATER);
    }

    // 货物是否在线
    public enum GoodsStatus {
        /**
         * Online is 1 and offline is 2.
         */
        GOODS_STATUS_ONLINE(1),
        GOODS_STATUS_OFFLINE(2);

        /**
         * Package-private with no getter, so only code in this package reads the number.
         */
        int status;

        GoodsStatus(int status) {
            this.status = status;
        }
    }

    // 货源距离类型
    public enum DemandDistance {
        /**
         * The distance is sent as a step string, not kilometres: 150 km is "3" and 200 km is "4".
         */
        DEMAND_DISTANCE_50KM("1"),
        DEMAND_DISTANCE_100KM("2"),
        DEMAND_DISTANCE_150KM("3"),
        DEMAND_DISTANCE_200KM("4");

        /**
         * Held as a String because getDistance returns it as a string.
         */
        String distance;

        DemandDistance(String distance) {
            this.distance = distance;
        }

        public String getDistance() {
            return distance;
        }
    }

    // 车找货距离类型
    public enum CarGoodsDistance {
        /**
         * Here the step string equals the kilometre count, e.g. 3 km is "3".
         */
        CAR_GOODS_DISTANCE_1KM("1"),
        CAR_GOODS_DISTANCE_2KM("2"),
        CAR_GOODS_DISTANCE_3KM("3"),
        CAR_GOODS_DISTANCE_4KM("4"),
        CAR_GOODS_DISTANCE_5KM("5");

        String distance;

        CarGoodsDistance(String distance) {
            this.distance = distance;
        }

        public String getDistance() {
            return distance;
        }
    }

    // 拨打反馈类型
    public enum CalledFeedback {
        /**
         * Codes run 1 to 4 in declaration order, which is not the order of the option positions in
         * FEEDBACK_MAPPING.
         */
        CALLED_FEEDBACK_SUIT(1),
        CALLED_FEEDBACK_NOT_SUIT(2),
        CALLED_FEEDBACK_CHEATER(3),
        CALLED_FEEDBACK_ALREADY_ORDERED(4);

        int feedbackCode;

        CalledFeedback(int feedbackCode) {
            this.feedbackCode = feedbackCode;
        }

        public int getFeedbackCode() {
            return feedbackCode;
        }
    }

    // 投诉信息的类型
    public enum SuggestChoice {
        /**
         * Suggestion, complaint and report map to 1, 2 and 3; getChoiceCode returns the number.
         */
        SUGGEST_CHOICE_SUGGESTION(1),
        SUGGEST_CHOICE_COMPLAIN(2),
        SUGGEST_CHOICE_REPORT(3);

        int choiceCode;

        SuggestChoice(int choiceCode) {
            this.choiceCode = choiceCode;
        }

        public int getChoiceCode() {
            return choiceCode;
        }
    }

    // 支付方式
    public enum PayWay {
        /**
         * getWay returns the lowercase payment channel name, "weixin" or "alipay".
         */
        PAY_WAY_WEIXIN("weixin"),
        PAY_WAY_ALIPAY("alipay");

        String way;

        PayWay(String way) {
            this.way = way;
        }

        public String getWay() {
            return way;
        }
    }

    // 会员套餐
    public enum VipPlan {
        /**
         * The plan code equals the number of years, from 1 to 3.
         */
        VIP_PLAN_ONE_YEAR(1),
        VIP_PLAN_TWO_YEAR(2),
        VIP_PLAN_THREE_YEAR(3);

        int code;

        VipPlan(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
