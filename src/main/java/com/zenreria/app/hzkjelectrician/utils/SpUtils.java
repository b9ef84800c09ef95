/*
 * Persists settings, login and profile fields, VIP status and exam records in two private
 * SharedPreferences files, and reads them back with fixed defaults. Level, font size and night
 * mode live in the "dangong" file and are written with commit(), which blocks until the disk write
 * ends. Everything else lives in "userdata" and is written mostly with apply(), which updates
 * memory at once and writes in the background. Each getter must use the same file and key as its
 * setter, or it will only ever see its default. Exam grades are kept as one JSON array under
 * "grade", so saveGrade and clearGrade read, change and rewrite the whole list.
 */
package com.zenreria.app.hzkjelectrician.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreria.app.hzkjelectrician.bean.ExamInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SpUtils {
    /**
     * Stored in "dangong" with commit(), so the value is on disk when this returns; getLevel reads
     * the same file and key.
     */
    public static void saveLevel(int level, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("dangong", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("level", level);
        edit.commit();
    }

    public static int getLevel(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("dangong", Context.MODE_PRIVATE);
        // Returns 1 until a level has been saved.
        return sp.getInt("level", 1);

    }

    /**
     * Kept in "userdata" with apply(); getIsOpenShare reads the same file and key and falls back
     * to false.
     */
    public static void saveIsOpenShare(boolean isHaveOpenShare, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("isOpenShare", isHaveOpenShare);
        edit.apply();
    }

    public static boolean getIsOpenShare(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata", Context.MODE_PRIVATE);
        return sp.getBoolean("isOpenShare", false);

    }

    public static void saveFontSize(int fontsize, Context mContext) {
        // Shares the "dangong" file with level and night mode, and like them is written
        // synchronously with commit().
        SharedPreferences sp = mContext.getSharedPreferences("dangong", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("fontSize", fontsize);
        edit.commit();
    }

    public static int getFontSize(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("dangong", Context.MODE_PRIVATE);
        // A font size of 14 is returned until saveFontSize has been called.
        return sp.getInt("fontSize", 14);

    }

    /**
     * The key is the lower-case "isnight"; keys are case-sensitive, so getNight must use exactly
     * this spelling.
     */
    public static void saveNight(boolean isNight, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("dangong", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("isnight", isNight);
        edit.commit();
    }

    public static boolean getNight(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("dangong", Context.MODE_PRIVATE);
        return sp.getBoolean("isnight", false);

    }

    /**
     * Stores the string unchanged under "date_end"; getExamDay returns an empty string, not null,
     * when nothing was saved.
     */
    public static void saveExamDay(Context mContext, String str) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();// 获取编辑器
        editor.putString("date_end", str);
        editor.apply();// 提交修改
    }

    public static String getExamDay(Context mContext) {
        SharedPreferences mySharePreferences = mContext.getSharedPreferences(
                "userdata", Context.MODE_PRIVATE);
        return mySharePreferences.getString("date_end", "");

    }

    /**
     * apply() updates the in-memory copy at once, so getDay in this process sees the new value
     * even before the disk write finishes.
     */
    public static void saveDay(int day, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("day", day);
        editor.apply();
    }

    public static int getDay(Context mContext) {
        SharedPreferences mySharePreferences = mContext.getSharedPreferences(
                "userdata", Context.MODE_PRIVATE);
        // -1 marks that no day count has been saved, which keeps it distinct from a stored 0.
        return mySharePreferences.getInt("day", -1);
    }

    public static void saveLimitTimes(int num, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("limitTimes", num);
        editor.apply();
    }

    public static int getLimitTimes(Context mContext) {
        SharedPreferences mySharePreferences = mContext.getSharedPreferences(
                "userdata", Context.MODE_PRIVATE);
        // Falls back to 100 when no limit has been stored.
        return mySharePreferences.getInt("limitTimes", 100);

    }

    public static void saveIsCheck(boolean isCheck, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isCheck", isCheck);
        editor.apply();
    }

    /**
     * Writes "isLimit", the key getLimit reads, where the default is false.
     */
    public static void saveIsLimit(boolean isLlimit, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isLimit", isLlimit);
        editor.apply();
    }

    public static boolean getLimit(Context mContext) {
        SharedPreferences mySharePreferences = mContext.getSharedPreferences(
                "userdata", Context.MODE_PRIVATE);
        return mySharePreferences.getBoolean("isLimit", false);

    }



    // 存储登陆状态
    public static void saveLoginState(boolean isLogined, Context mContext) {
        // Login state, profile fields, token and VIP data all share the "userdata" file, each
        // under its own key.
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("Loginstate", isLogined);
        editor.apply();
    }

    public static boolean getLoginState(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        // Defaults to false, so a fresh install reads as logged out.
        return sp.getBoolean("Loginstate", false);

    }

    // 存储用户信息
    public static void saveUserInfo(String userJson, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Writes the JSON text as given under "user"; no parsing or checking happens here.
        editor.putString("user", userJson);
        editor.apply();
    }

    // 存储用户昵称
    public static void saveUserName(String username, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userName", username);
        editor.apply();
    }

    public static String getUserName(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        return sp.getString("userName", "");
    }

    // 存储用户头像
    public static void saveUserImg(String userImg, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userImg", userImg);
        editor.apply();
    }

    public static String getUserImg(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        return sp.getString("userImg", "");
    }

    // 存储token
    public static void saveToken(String str, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", str);
        editor.apply();
    }

    public static String getToken(Context mContext) {
        SharedPreferences mySharePreferences = mContext.getSharedPreferences(
                "userdata", Context.MODE_PRIVATE);
        // Returns an empty string, not null, when no token has been stored.
        return mySharePreferences.getString("token", "");
    }

    // 存储电话号码
    public static void savePhone(String str, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("phone", str);
        editor.apply();
    }

    public static String getPhone(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        return sp.getString("phone", "");
    }

    // 是否是第三方登录
    public static void saveOtherLogin(boolean action, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("isOtherLogin", action);
        edit.apply();
    }

    public static boolean getOtherLogin(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        return sp.getBoolean("isOtherLogin", false);
    }

    // 是否第一次安装此app
    public static void saveIsFrist(boolean action, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("isFirst", action);
        edit.apply();
    }

    public static boolean getFirst(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        // Defaults to true, so every read reports a first launch until saveIsFrist(false, ...) has
        // been called.
        return sp.getBoolean("isFirst", true);
    }


    // 是否是VIP
    public static void saveIsVip(boolean isVip, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("isVIP", isVip);
        edit.apply();
    }

    public static boolean getVip(Context mContext) {
        SharedPreferences mySharePreferences = mContext.getSharedPreferences(
                "userdata", Context.MODE_PRIVATE);
        return mySharePreferences.getBoolean("isVIP", false);
    }

    // vip过期时间
    public static void saveOutOfDate(String date, Context mContext) {
        // Stored as the given text; no date parsing or format check is done.
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("OutOfDate", date);
        editor.apply();
    }

    public static String getOutOfDate(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        return sp.getString("OutOfDate", "");
    }

    // 存储成绩
    public static void saveGrade(int level, Context mContext, int scroe, int spendTime) {
        // Reads the current list and appends to it. When nothing is stored, the empty default
        // string makes Gson return null, so a new list is started.
        List<ExamInfoBean> grade = getGrade(mContext);
        if (grade == null) {
            grade = new ArrayList<>();
        }
        Gson gson = new Gson();
        // The time is kept twice in each record: as this formatted text and as a Date object.
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
        String date_current = sdformat.format(new java.util.Date()); // new Date()为获取当前系统时间
        grade.add(new ExamInfoBean(date_current, level, scroe, new Date(), spendTime));
        // The old entries plus the new one are serialized and replace the previous value, so the
        // stored array grows by one entry per call.
        String InfoStr = gson.toJson(grade);
        SharedPreferences sp = mContext.getSharedPreferences("userdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("grade", InfoStr);
        editor.apply();
    }

    public static List<ExamInfoBean> getGrade(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata", Context.MODE_PRIVATE);
        // Returns null, not an empty list, when nothing is stored, because Gson yields null for
        // the empty default string; callers must check for null.
        String gradeStr = sp.getString("grade", "");
        Gson gson = new Gson();
        // The TypeToken carries the element type, so Gson rebuilds ExamInfoBean objects rather
        // than generic maps.
        List<ExamInfoBean> infoList = gson.fromJson(gradeStr, new TypeToken<ArrayList<ExamInfoBean>>() {
        }.getType());
        return infoList;
    }

    /**
     * Drops every record whose level equals the given level and keeps the rest. For example, with
     * records at levels 1, 2 and 1 and level 1 passed in, only the level-2 record is written back.
     */
    public static void clearGrade(Context mContext, int level) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata", Context.MODE_PRIVATE);
        String gradeStr = sp.getString("grade", "");
        Gson gson = new Gson();
        List<ExamInfoBean> infoList = gson.fromJson(gradeStr, new TypeToken<ArrayList<ExamInfoBean>>() {
        }.getType());
        // Matches are collected first and removed afterwards, because removing inside the index
        // loop would shift later items and skip some of them.
        List<ExamInfoBean> templist = new ArrayList<>();
        // When nothing is stored or the list is empty, the stored value is left as it is.
        if (infoList != null && infoList.size() != 0) {
            for (int i = 0; i < infoList.size(); i++) {
                if (infoList.get(i).getLevel() == level) {
                    templist.add(infoList.get(i));
                }
            }
            infoList.removeAll(templist);
            String InfoStr = gson.toJson(infoList);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("grade", InfoStr);
            edit.apply();
        }
    }

    // 存储评论时间
    public static void saveCommentTime(int time, Activity activity) {
        // Uses commit() unlike most "userdata" writers, so this call blocks until the value is
        // written.
        SharedPreferences sp = activity.getSharedPreferences("userdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("commentTime", time);
        edit.commit();
    }

    public static int getCommentTime(Activity activity) {
        SharedPreferences sp = activity.getSharedPreferences("userdata", Context.MODE_PRIVATE);
        // Defaults to 1 when no comment time has been stored.
        return sp.getInt("commentTime", 1);

    }

    public static void saveIsSaveError(boolean isSaveError, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("isSaveError", isSaveError);
        edit.apply();
    }

    public static boolean getIsSaveError(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("userdata", Context.MODE_PRIVATE);
        // Defaults to true, so this option counts as on until it is saved as false.
        return sp.getBoolean("isSaveError", true);
    }
}
