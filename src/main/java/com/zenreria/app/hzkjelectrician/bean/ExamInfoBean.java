package com.zenreria.app.hzkjelectrician.bean;

import java.util.Date;

/**
 * One exam grade, stored by SpUtils as part of a Gson list under the "grade" preference.
 */
public class ExamInfoBean {
    private String dateStr; //考试时间
    private int level; //科目
    private int score; //分数
    private Date date;
    private int spendTime; //用时（秒）

    public ExamInfoBean(String dateStr, int level, int score, Date date, int spendTime) {
        this.dateStr = dateStr;
        this.level = level;
        this.score = score;
        this.date = date;
        this.spendTime = spendTime;
    }

    public String getDateStr() {
        return dateStr;
    }

    public int getLevel() {
        return level;
    }

    public int getScore() {
        return score;
    }

    public int getSpendTime() {
        return spendTime;
    }
}
