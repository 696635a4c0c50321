/*
 * Holds app-wide configuration for a multi-school client: a table of schools with their service
 * addresses, preference key names, and static fields that hold the logged-in user and cached lists
 * for the whole process. A school is chosen by matching a name fragment against the table with
 * getSchoolName or getFilterName. Both save the school code in shared preferences and clear the
 * cached SerConf. getSerConfig then rebuilds SerConf from the row whose code equals the saved one
 * and keeps it until the next selection. getHomeLogo and getMyLogo read the same saved code to
 * pick drawables, and getSchLogo does the same for a code passed in.
 */
package lib.goaltall.core.conf;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.LibConfig;
import com.support.core.db.SharePreferenceTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.entrty.oa.SmartBuildingBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartClassBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartDeptBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartGradeBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartMajorBean;
import lib.goaltall.core.common_moudle.entrty.welcome.WelDateTime;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.SysUser;

/**
 * 项目配置
 */
public class GT_Config extends LibConfig {

    public static final int APPROVAL_OPTION_SUCCESS = 999;
    /**
     * Message text for display; nothing in this class reads it.
     */
    public static final String ERR_STRING_RESOURCEID = "流程暂未配置，请根据学校通知进行使用";

    /**
     * Preference and storage key names. Of these, only GT_SCHOOL_KEY_NUMBER and GT_SERVER_OTO_ID
     * are read or written in this class.
     */
    public static final String GT_SERVER_TOKEN = "SERVER_TOKEN";
    public static final String GT_SERVER_OTO_ID = "SERVER_OTO_ID";

    public static final String GT_LOGIN_USER = "LOGIN_USER";//用户登录账号
    public static final String GT_LOGIN_PASS = "LOGIN_PASS";//用户登录密码
    public static final String GT_LOGIN_CHANNELID = "LOGIN_CHANNELID";//用户推送 Id
    public static final String GT_USER_INFO = "GT_USER_INFO";
    public static final String GT_YING_XIN = "YING_XIN";

    /**
     * Key under which the selected school code (column 1 of a compusNameArrs row) is stored.
     * getSchoolName and getFilterName write it; getSerConfig, getHomeLogo and getMyLogo read it.
     */
    public static final String GT_SCHOOL_KEY_NUMBER = "SCHOOL_NUMBER";
    public static final String GT_SERVER_OTO_TOKEN = "SERVER_OTO_TOKEN";

    /**
     * 阿里云存储空间 名称
     */
    public static final String ACCESS_BUCKET_NAME="huiwanfile";
	/**
	 * 阿里云 endpoint
	 */
	public static final String ACCESS_ENDPOINT="oss-cn-beijing.aliyuncs.com";
    /**
     * 学校名称、学校代号及各服务地址
     */
    public static String[][] compusNameArrs = {
            {"示例单位A", "cunjin", "http://campus-a.example", "http://campus-a.example/api/auth", "https://platform.example/api/mall", "http://campus-a.example/api/oa", "http://campus-a.example/api/paygw", "http://campus-a.example/api/finance", "http://campus-a.example/zuul/api/file", "http://campus-a.example:9004", "","http://campus-a.example/new/api/paymicro","http://campus-a.example/new/api/payapi","http://campus-a.example/new/api/hwbass","http://campus-a.example/new/api/teaching","http://campus-a.example/new/api/multisource","http://campus-a.example/new/api/survey","http://campus-a.example/new/api/educational","http://campus-a.example/new/api/certification"},
            {"示例单位B", "waishi", "http://campus-b.example", "http://campus-b.example/api/auth", "https://platform.example/api/mall", "http://campus-b.example/api/oa", "http://campus-b.example/api/paygw", "http://campus-b.example/api/finance", "http://campus-b.example/zuul/api/file", "http://203.0.113.10:9701", "", "http://campus-b.example/api/paymicro", "http://campus-b.example/api/payapi", "http://campus-b.example/api/hwbass", "http://campus-b.example/api/teaching", "http://campus-b.example/api/multisource", "http://campus-b.example/api/survey", "http://campus-b.example/api/educational", "http://campus-b.example/api/certification"},
            {"示例单位C", "zhanjiang", "http://campus-a.example", "http://campus-a.example/api/auth", "https://platform.example/api/mall", "http://campus-a.example/api/oa", "http://campus-a.example/api/paygw", "http://campus-a.example/api/finance", "http://campus-a.example/zuul/api/file", "http://campus-a.example:9004", "", "http://campus-a.example/new/api/paymicro", "http://campus-a.example/new/api/payapi", "http://campus-a.example/new/api/hwbass", "http://campus-a.example/new/api/teaching", "http://campus-a.example/new/api/multisource", "http://campus-a.example/new/api/survey", "http://campus-a.example/new/api/educational", "http://campus-a.example/new/api/certification"},
            {"示例单位D", "yinxing", "http://campus-c.example", "http://campus-c.example/api/auth", "https://platform.example/api/mall", "http://campus-c.example/api/oa", "http://campus-c.example/api/paygw", "http://campus-c.example/api/finance", "http://campus-c.example/zuul/api/file", "http://campus-c.example:9701", "https://720yun.com/t/d0djOOhmuf6?scene_id=3485282", "http://campus-c.example/api/paymicro", "http://campus-c.example/api/payapi", "http://campus-c.example/api/hwbass", "http://campus-c.example/api/teaching", "http://campus-c.example/api/multisource", "http://campus-c.example/api/survey", "http://campus-c.example/api/educational"},
            {"示例单位E", "qiche", "http://203.0.113.20:9008", "http://203.0.113.20:9008/api/auth", "https://platform.example/api/mall", "http://203.0.113.20:9008/api/oa", "http://203.0.113.20:9008/api/paygw", "http://203.0.113.20:9008/api/finance", "http://203.0.113.20:9008/zuul/api/file", "http://203.0.113.20:9701", "", "http://203.0.113.20:9008/api/paymicro", "http://203.0.113.20:9008/api/payapi", "http://203.0.113.20:9008/api/hwbass", "http://203.0.113.20:9008/api/teaching", "http://203.0.113.20:9008/api/multisource", "http://203.0.113.20:9008/api/survey", "http://203.0.113.20:9008/api/educational"},
            {" 示例单位F", "jidian", "http://campus-d.example", "http://campus-d.example/api/auth", "https://platform.example/api/mall", "http://campus-d.example/api/oa", "http://campus-d.example/api/paygw", "http://campus-d.example/api/finance", "http://campus-d.example/zuul/api/file", "http://campus-d.example:9701", "", "http://campus-d.example/api/paymicro", "http://campus-d.example/api/payapi", "http://campus-d.example/api/hwbass", "http://campus-d.example/api/teaching", "http://campus-d.example/api/multisource", "http://campus-d.example/api/survey", "http://campus-d.example/api/educational", "http://campus-d.example/api/certification", "http://campus-d.example:19990", "https://platform.example"},
            {"示例单位G", "jidianceshi", "http://campus-d.example:9008", "http://campus-d.example:9008/api/auth", "https://platform.example/api/mall", "http://campus-d.example:9008/api/oa", "http://campus-d.example:9008/api/paygw", "http://campus-d.example:9008/api/finance", "http://campus-d.example:9008/zuul/api/file", "http://campus-d.example:9702", "", "http://campus-d.example:9008/api/paymicro", "http://campus-d.example:9008/api/payapi", "http://campus-d.example:9008/api/hwbass", "http://campus-d.example:9008/api/teaching", "http://campus-d.example:9008/api/multisource", "http://campus-d.example:9008/api/survey", "http://campus-d.example:9008/api/educational", "http://campus-d.example:9008/api/certification", "http://campus-d.example:19990", "https://platform.example"},
            {"示例单位H", "quanzhou", "http://campus-e.example", "http://campus-e.example/api/auth", "https://platform.example/api/mall", "http://campus-e.example/api/oa", "http://campus-e.example/api/paygw", "http://campus-e.example/api/finance", "http://campus-e.example/zuul/api/file", "http://campus-e.example/file", "", "http://campus-e.example/api/paymicro", "http://campus-e.example/api/payapi", "http://campus-e.example/api/hwbass", "http://campus-e.example/api/teaching", "http://campus-e.example/api/multisource", "http://campus-e.example/api/survey", "http://campus-e.example/api/educational"},
            {"示例单位I", "yunnanshangwu", "http://203.0.113.30:18061", "http://203.0.113.30:18061/api/auth", "https://platform.example/api/mall", "http://203.0.113.30:18061/api/oa", "http://203.0.113.30:18061/api/paygw", "http://203.0.113.30:18061/api/finance", "http://203.0.113.30:18061/zuul/api/file", "http://203.0.113.30:9701", "", "http://203.0.113.30:18061/api/paymicro", "http://203.0.113.30:18061/api/payapi", "http://203.0.113.30:18061/api/hwbass", "http://203.0.113.30:18061/api/teaching", "http://203.0.113.30:18061/api/multisource", "http://203.0.113.30:18061/api/survey", "http://203.0.113.30:18061/api/educational"},
            {"示例单位J", "ceshi", "http://campus-f.example:9000", "http://campus-f.example:9000/api/auth", "https://platform.example/api/mall", "http://campus-f.example:9000/api/oa", "http://campus-f.example:9000/api/paygw", "http://campus-f.example:9000/api/finance", "http://campus-f.example:9000/zuul/api/file", "http://campus-a.example:9702", "", "http://campus-f.example:9000/api/paymicro", "http://campus-f.example:9000/api/payapi", "http://campus-f.example:9000/api/hwbass", "http://campus-f.example:9000/api/teaching", "http://campus-f.example:9000/api/multisource", "http://campus-f.example:9000/api/survey", "http://campus-f.example:9000/api/educational", "http://campus-f.example:9000/api/certification", "http://campus-f.example:19990", "https://platform.example"},
            {"示例单位K", "yunxy", "https://platform.example", "https://platform.example/api/auth", "https://platform.example/api/mall", "https://platform.example/api/oa", "https://platform.example/api/paygw", "https://platform.example/api/finance", "https://platform.example/zuul/api/file", "http://campus-a.example:9702", "", "https://platform.example/api/paymicro", "https://platform.example/api/payapi", "https://platform.example/api/hwbass", "https://platform.example/api/teaching", "https://platform.example/api/multisource", "https://platform.example/api/survey", "https://platform.example/api/educational", "https://platform.example/api/certification", "http://campus-f.example:19990", "https://platform.example"},
            {"示例单位L", "yinxtest", "http://campus-a.example:9901", "http://campus-a.example:9901/api/auth", "http://campus-a.example:9901/api/mall", "http://campus-a.example:9901/api/oa", "http://campus-a.example:9901/api/paygw", "http://campus-a.example:9901/api/finance", "http://campus-a.example:9901/zuul/api/file", "http://campus-a.example:9703", "https://720yun.com/t/d0djOOhmuf6?scene_id=3485282", "http://campus-a.example:9901/api/paymicro", "http://campus-a.example:9901/api/payapi", "http://campus-a.example:9901/api/hwbass", "http://campus-a.example:9901/api/teaching", "http://campus-a.example:9901/api/multisource", "http://campus-a.example:9901/api/survey", "http://campus-a.example:9901/api/educational"},
            {"sample0", "cunjin189", "http://192.168.0.189", "http://192.168.0.189/api/auth", "http://192.168.0.189/api/mall", "http://192.168.0.189/api/oa", "http://192.168.0.189/api/paygw", "http://192.168.0.189/api/finance", "http://192.168.0.189/zuul/api/file", "http://192.168.0.189:8877", "", "http://192.168.0.189/api/paymicro","http://192.168.0.189/api/payapi","http://192.168.0.189/api/hwbass","http://192.168.0.189/api/teaching","http://192.168.0.189/api/multisource","http://192.168.0.189/api/survey","http://192.168.0.189/api/educational"},
            {"6", "ceshi6", "http://192.168.0.115", "http://192.168.0.115/api/auth", "http://192.168.0.115/api/mall", "http://192.168.0.115/api/oa", "http://192.168.0.115/api/paygw", "http://192.168.0.115/api/finance", "http://192.168.0.115/zuul/api/file", "http://192.168.0.189:8877", "", "http://192.168.0.115/api/paymicro","http://192.168.0.115/api/payapi","http://192.168.0.115/api/hwbass","http://192.168.0.115/api/teaching","http://192.168.0.115/api/multisource","http://192.168.0.115/api/survey","http://192.168.0.115/api/educational"},
    };

    /**
     * Logged-in user objects shared by the whole process. They start null and nothing in this
     * class sets them, so readers must handle null.
     */
    public static SysUser sysUser = null;
    public static SysStudent sysStudent = null;
    public static SysTeacher sysTeacher = null;

    /**
     * Process-wide lists and maps that start empty. This class only creates them, so their
     * contents are whatever other code has put in.
     */
    public static List<WelDateTime> welcomeDatetimeList = new ArrayList<>();
    public static BackgroundImg backgroundImg = new BackgroundImg();
    public static List<Dictionary> menuStatusList = new ArrayList<>();
    public static Map<String, String> schoolCalendarDayTimeDesp = new HashMap<>();

    public static Map<String, String> procResourceIdMap = new HashMap<>();
    public static List<JSONObject> jsonObjectList = new ArrayList<>();
    public static JSONObject jsonObject = new JSONObject();

    /**
     * String-keyed maps that start empty and live for the whole process; nothing in this class
     * fills or reads them.
     */
    public static Map<String, String> cartMap=new HashMap<>();
    public static Map<String,Boolean>  cartShopIsSel=new HashMap<>();
    public static Map<String,Boolean>  cartGoodsIsSel=new HashMap<>();

    /**
     * Static lists that start empty and are shared by all callers for the life of the process.
     */
    public static List<SmartBuildingBean> smartBuildingList = new ArrayList<>();
    public static List<SmartGradeBean> smartGradeList = new ArrayList<>();
    public static List<SmartDeptBean> smartDeptList = new ArrayList<>();
    public static List<SmartMajorBean> smartMajorList = new ArrayList<>();
    public static List<SmartClassBean> smartClassList = new ArrayList<>();
    /**
     * Shared flag that starts false; it is not read in this class.
     */
    public static boolean  IS_REFSH=false;

    /**
     * Fixed identifier strings; nothing in this class reads them.
     */
    public static final String BOARD_MAIN_ACTIVITY = "BOARD_MAIN_ACTIVITY";
    public static final String BOARD_HOME_ACTIVITY = "BOARD_HOME_ACTIVITY";
    public static final String BOARD_MY_ACTIVITY = "BOARD_MY_ACTIVITY";
    public static final String BOARD_SELECT_TEACHER = "BOARD_SELECT_TEACHER";
    public static final String BOARD_NOTICE_RECEVE_ACTIVITY = "BOARD_NOTICE_RECEVE_ACTIVITY";
    public static final String BOARD_WEIXIN_PAYINFO = "BOARD_WEIXIN_PAYINFO";
    public static final String BOARD_WALLET_WETXIN_CHARGE = "BOARD_WALLET_WETXIN_CHARGE";

    public static final String BOARD_WALLET_INDEX = "BOARD_WALLET_INDEX";
    public static final String BOARD_WALLET_ECARD_ARCORD = "BOARD_WALLET_ECARD_ARCORD";
    public static final String BOARD_CIRCLE_ACTIVITY = "BOARD_CIRCLE_ACTIVITY";
    /**
     * 搜索key list键名
     */
    public static final String GT_O2O_SEARCH_KEYLIST = "GT_O2O_SEARCH_KEYLIST";

    /**
     * Shared int flag that starts at 0 and is separate from the boolean IS_REFSH; it is not read
     * in this class.
     */
    public static int IS_REFSH_FLG=0;
    /**
     * 首次处理标示
     */
    public static  boolean  isSwitchCircleWel=false;

    /**
     * 根据输入的学校名称片段，保存匹配到的学校代号并返回学校全名
     */
    public synchronized static String getSchoolName(Context mContext, String schoolName) {
        // Rows are scanned in table order, and the first row whose name (column 0) contains the
        // fragment wins. For example, the fragment 示例单位 matches the first row, so the method saves
        // cunjin and returns 示例单位A, even though later rows match too.
        for (String[] compusName : compusNameArrs) {
            // A null or empty fragment never matches, so the method returns null without touching
            // preferences.
            if (!TextUtils.isEmpty(schoolName) && compusName[0].contains(schoolName)) {
                SharePreferenceTools.editStringValue(GT_SCHOOL_KEY_NUMBER, mContext, compusName[1]);
                // Clearing the cache makes the next getSerConfig call rebuild the addresses from
                // the newly saved code. Without it, that call would keep returning the previous
                // school's addresses.
                serConf = null;
                return compusName[0];
            }
        }
        // No row matched, so the saved code is left as it was.
        return null;
    }

    /**
     * 学校名称片段只匹配到一所学校时，保存并返回该学校代号
     */
    public synchronized static String getFilterName(Context mContext, String schoolName) {
        // Holds the last matching row. It stays an empty array when nothing matches, but it is
        // only read when exactly one row matched.
        String[] resArr = new String[0];
        try {
            int x = 0;
            // Unlike getSchoolName, this loop checks every row and counts the matches, so an
            // ambiguous fragment can be rejected.
            for (String[] compusName : compusNameArrs) {
                if (!TextUtils.isEmpty(schoolName) && compusName[0].contains(schoolName)) {
                    x++;
                    resArr = compusName;
                }
            }
            // Only a unique match is saved. 示例单位A matches one row and yields cunjin. 示例单位 matches
            // twelve rows (the leading space in 示例单位F's name does not stop contains), so the
            // method returns null and saves nothing.
            if (x == 1) {
                if (resArr != null) {
                    SharePreferenceTools.editStringValue(GT_SCHOOL_KEY_NUMBER, mContext, resArr[1]);
                    serConf = null;
                    // Returns the school code from column 1, not the full name that getSchoolName
                    // returns.
                    return resArr[1];
                }
            }
        } catch (Exception e) {
            // Any exception is printed, and the method falls through to return null.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Cached address configuration for the saved school. Null means it must be rebuilt;
     * getSchoolName and getFilterName force this after saving a new code.
     */
    public static SerConf serConf = null;

    /**
     * 根据保存的学校代号，生成地址配置
     */
    public static SerConf getSerConfig(Context mContext) {

        // A null context falls back to the application context, so callers without one can still
        // read preferences.
        if (mContext == null) {
            mContext = BaseApplication.getBseContext();
        }
        // Built only once per selection; later calls return the same object without reading
        // preferences again.
        if (serConf == null) {
            // Codes in column 1 are compared with equals, so the saved value must match exactly.
            // With no match, serConf stays null, null is returned, and the lookup is tried again
            // on the next call.
            String schoolNumber = SharePreferenceTools.getStringValue(GT_SCHOOL_KEY_NUMBER, mContext);
            for (String[] compusName : compusNameArrs) {
                if (compusName[1].equals(schoolNumber)) {
                    // The whole row goes to SerConf, whose constructor decides how the columns map
                    // to services. Rows are not all the same length (18, 19 or 21 entries), so the
                    // later columns exist only for some schools.
                    serConf = new SerConf(compusName);
                }
            }
        }
        return serConf;

    }

    /**
     * Reads the value stored under GT_SERVER_OTO_ID; nothing in this class writes it.
     */
    public static String getO2oMallId(Context context) {
        return SharePreferenceTools.getStringValue(GT_Config.GT_SERVER_OTO_ID, context);
    }


    /**
     * Checks run in the order written and use contains, so the first substring found decides. For
     * example, cunjin189 contains cunjin and gets new_cunjin, and jidianceshi gets the jidian
     * logo. Codes that match none of the checks, such as yunxy or ceshi6, get the default
     * new_guotongxueyuan.
     */
    public static int getSchLogo(String schoolNumber) {
        if (schoolNumber.contains("cunjin")) {
            return R.drawable.new_cunjin;
        } else if (schoolNumber.contains("yinxing")) {
            return R.drawable.new_yinxing;
        } else if (schoolNumber.contains("chuagnxin")) {
            return R.drawable.new_chuagnxin;
        } else if (schoolNumber.contains("qiche")) {
            return R.drawable.new_qichexueyuan;
        } else if (schoolNumber.contains("quanzhou")) {
            return R.drawable.new_quanzhou;
        } else if (schoolNumber.contains("yunnanshangwu")) {
            return R.drawable.new_yunnanshangwu;
        } else if (schoolNumber.contains("zhanjiang")) {
            return R.drawable.zhanjiang;
        } else if (schoolNumber.contains("jidian") || schoolNumber.contains("jidianceshi")) {
            return R.drawable.new_chongqijidian;
        }else if (schoolNumber.contains("waishi")) {
            return R.drawable.new_shandongwaishi;
        } else {
            return R.drawable.new_guotongxueyuan;
        }
    }
    /**
     * 首页 默认图片
     * */
    public static int getHomeLogo(Context context) {
        // Uses the saved school code rather than a parameter, so the result follows the last
        // selection made by getSchoolName or getFilterName.
        String schoolNumber = SharePreferenceTools.getStringValue(GT_Config.GT_SCHOOL_KEY_NUMBER, context);
        // Only qiche, jidian (which also covers jidianceshi) and waishi get their own image. Every
        // other branch, including the final else, returns ic_home_teacher_default.
        if (schoolNumber.contains("cunjin")) {
            return R.drawable.ic_home_teacher_default;
        } else if (schoolNumber.contains("yinxing")) {
            return R.drawable.ic_home_teacher_default;
        } else if (schoolNumber.contains("chuagnxin")) {
            return R.drawable.ic_home_teacher_default;
        } else if (schoolNumber.contains("qiche")) {
            return R.drawable.ic_home_default_qiche;
        } else if (schoolNumber.contains("quanzhou")) {
            return R.drawable.ic_home_teacher_default;
        } else if (schoolNumber.contains("yunnanshangwu")) {
            return R.drawable.ic_home_teacher_default;
        } else if (schoolNumber.contains("zhanjiang")) {
            return R.drawable.ic_home_teacher_default;
        } else if (schoolNumber.contains("jidian") || schoolNumber.contains("jidianceshi")) {
            return R.drawable.ic_home_default_chongqing;
        }else if (schoolNumber.contains("waishi")) {
            return R.drawable.ic_home_default_shandong;
        }else {
            return R.drawable.ic_home_teacher_default;
        }
    }

    public static int getMyLogo(Context context) {

        // Like getHomeLogo, this reads the saved code, so it reflects the most recent school
        // selection.
        String schoolNumber = SharePreferenceTools.getStringValue(GT_Config.GT_SCHOOL_KEY_NUMBER, context);

        // As in getHomeLogo, only codes containing qiche, jidian or waishi get distinct images.
        // For example, the saved code zhanjiang falls through to ic_my_default, the same as the
        // final else.
        if (schoolNumber.contains("cunjin")) {
            return R.drawable.ic_my_default;
        } else if (schoolNumber.contains("yinxing")) {
            return R.drawable.ic_my_default;
        } else if (schoolNumber.contains("chuagnxin")) {
            return R.drawable.ic_my_default;
        } else if (schoolNumber.contains("qiche")) {
            return R.drawable.ic_my_default_qiche;
        } else if (schoolNumber.contains("quanzhou")) {
            return R.drawable.ic_my_default;
        } else if (schoolNumber.contains("yunnanshangwu")) {
            return R.drawable.ic_my_default;
        } else if (schoolNumber.contains("zhanjiang")) {
            return R.drawable.ic_my_default;
        } else if (schoolNumber.contains("jidian") || schoolNumber.contains("jidianceshi")) {
            return R.drawable.ic_my_default_chongqing;
        }else if (schoolNumber.contains("waishi")) {
            return R.drawable.ic_my_default_shandong;
        } else {
            return R.drawable.ic_my_default;
        }

    }
}
