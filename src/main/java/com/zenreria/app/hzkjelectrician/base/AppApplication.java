/*
 * Sets up process-wide state when the process starts. onCreate stores the instance, opens the
 * writable greenDAO database "electrician.db" and seeds the question table from assets before
 * returning. Other code reaches the session and the instance through the static getters, which
 * return null until onCreate has run. The class also keeps the WeChat api, made on first request
 * if none was set, and the current user's json and bean, which are only stored here.
 */
package com.zenreria.app.hzkjelectrician.base;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenreria.app.hzkjelectrician.bean.ElectricalExam;
import com.zenreria.app.hzkjelectrician.bean.UserBean;
import com.zenreria.app.hzkjelectrician.greendao.DaoMaster;
import com.zenreria.app.hzkjelectrician.greendao.DaoSession;
import com.zenreria.app.hzkjelectrician.greendao.ElectricalExamDao;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Application singleton: opens the question database, fills the question bank from assets on the
 * first start, and holds the WeChat api and the logged-in user.
 */
public class AppApplication extends Application {
    private static AppApplication instance;
    private static DaoSession daoSession;
    private IWXAPI msgApi;
    private String userJson;
    private UserBean userdata;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // getWritableDb opens or creates the file on the calling main thread, and the one session
        // serves every DAO the app obtains.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "electrician.db").getWritableDb()).newSession();
        // Must follow the session assignment, since loadQuestionBank reads daoSession.
        loadQuestionBank();
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The question bank ships as assets/questions.json and is copied into the table once, when the
     * table is empty.
     */
    private void loadQuestionBank() {
        ElectricalExamDao examDao = daoSession.getElectricalExamDao();
        // Any existing row skips the import, so the asset is parsed only while the table is empty.
        if (examDao.count() > 0) {
            return;
        }
        try (InputStream in = getAssets().open("questions.json")) {
            JsonArray rows = JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonArray();
            List<ElectricalExam> exams = new ArrayList<>();
            for (JsonElement row : rows) {
                JsonObject o = row.getAsJsonObject();
                // dg_id is null so greenDAO assigns the key on insert, and noteStr starts null
                // with practice_times 0. selection keeps the field's raw JSON text, so an array
                // stays in brackets. A missing selection becomes null and a missing num 0, while
                // any other missing field makes get return null and the chained call throw.
                exams.add(new ElectricalExam(null, o.get("id").getAsString(), o.get("title").getAsString(),
                        o.has("selection") ? o.get("selection").toString() : null, o.get("fenxi").getAsString(),
                        o.get("answer").getAsString(), o.get("type").getAsInt(), o.get("level").getAsInt(),
                        null, 0, o.has("num") ? o.get("num").getAsInt() : 0));
            }
            // insertInTx writes all rows in one transaction, so either the whole bank is stored or
            // none of it is.
            examDao.insertInTx(exams);
        } catch (IOException e) {
            // An unreadable asset is only logged; the table stays empty and the import runs again
            // on the next start.
            e.printStackTrace();
        }
    }

    public void setMsgApi(IWXAPI msgApi) {
        this.msgApi = msgApi;
    }

    /**
     * Returns the api stored after the first-run consent; on later starts it is created and
     * registered here.
     */
    public IWXAPI getWxApi() {
        // registerApp runs only for an api created here; an api passed to setMsgApi is returned as
        // given.
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp("WECHAT_APP_ID");
        }
        return msgApi;
    }

    public void saveDataChange(String userJson) {
        this.userJson = userJson;
    }

    public void setUserdata(UserBean userdata) {
        this.userdata = userdata;
    }
}
