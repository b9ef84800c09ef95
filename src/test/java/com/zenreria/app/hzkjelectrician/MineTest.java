/*
 * Tests the mine tab and the screens it opens, using the shared helpers in TestSupport and
 * ExamTest. It covers the exam-day picker with its countdown on the mine and index tabs, the
 * save-error switch as seen through a practice run, the per-level reset, the support dialog, the
 * web pages for documents and tips, and the settings screen. page() taps a row, builds the started
 * activity and returns its title joined to the last URL its WebView loaded. record() seeds one
 * level's error, favourite, last position, note, count and grade, so the reset test can see which
 * level is cleared.
 */
package com.zenreria.app.hzkjelectrician;

import static com.zenreria.app.hzkjelectrician.TestSupport.click;
import static com.zenreria.app.hzkjelectrician.TestSupport.mineTab;
import static com.zenreria.app.hzkjelectrician.TestSupport.text;
import static com.zenreria.app.hzkjelectrician.ExamTest.answer;
import static com.zenreria.app.hzkjelectrician.ExamTest.dialogButton;
import static com.zenreria.app.hzkjelectrician.ExamTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.zenreria.app.hzkjelectrician.activity.DoExerciseActivity;
import com.zenreria.app.hzkjelectrician.activity.MainActivity;
import com.zenreria.app.hzkjelectrician.activity.SecretActivity;
import com.zenreria.app.hzkjelectrician.activity.SetActivity;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.bean.DaoCollectBean;
import com.zenreria.app.hzkjelectrician.bean.DaoErrorBean;
import com.zenreria.app.hzkjelectrician.bean.DaoLastPosBean;
import com.zenreria.app.hzkjelectrician.bean.ElectricalExam;
import com.zenreria.app.hzkjelectrician.bean.ExamInfoBean;
import com.zenreria.app.hzkjelectrician.greendao.DaoSession;
import com.zenreria.app.hzkjelectrician.greendao.ElectricalExamDao;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

/** The mine tab, settings, documents and tips. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static void idle() {
        // Runs the queued main-looper tasks without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page that a click opens in BaseWebActivity: its title and the address it loads. */
    private static String page(Activity from, int id) throws Exception {
        click(from, id);
        Activity web = next(from);
        // Returns "title url"; the started activity must have titletext and web_view views.
        return text(web.findViewById(R.id.titletext)) + " " + shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static void pickExamDay(MainActivity main, Calendar day) {
        click(main, R.id.index_szkssj);
        // The cast fails unless the exam-day row opens a DatePickerDialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, which is also what DatePickerDialog.updateDate expects, so
        // the month passes through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the change reach both tabs' countdown views.
        idle();
    }

    private static String countdown(Activity a, int id) {
        View view = a.findViewById(id);
        // Reports "hidden" for both GONE and INVISIBLE.
        return view.getVisibility() == View.VISIBLE ? text(view) : "hidden";
    }

    @Test
    public void pickedExamDayShowsTheCountdownOnMineAndIndex() {
        MainActivity main = mineTab();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 10);
        pickExamDay(main, day);
        // Ten days ahead shows the same text on the mine view tv_exam_date and the index view
        // exam_date, and the day is stored as yyyy-MM-dd.
        assertEquals("距考试 10 天", countdown(main, R.id.tv_exam_date));
        assertEquals("距考试 10 天", countdown(main, R.id.exam_date));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), SpUtils.getExamDay(ctx));

        // Picking today hides both countdowns, so a zero-day countdown is never shown.
        pickExamDay(main, Calendar.getInstance());
        assertEquals("hidden", countdown(main, R.id.tv_exam_date));
        assertEquals("hidden", countdown(main, R.id.exam_date));
    }

    @Test
    public void storedExamDayIsCountedAgainOnStartAndHiddenOncePassed() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        SpUtils.saveExamDay(ctx, new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        // The stored day count of 99 is not what appears: the countdown shows 3, worked out from
        // the stored date when the tab starts.
        SpUtils.saveDay(99, ctx);
        MainActivity main = mineTab();
        assertEquals("距考试 3 天", countdown(main, R.id.tv_exam_date));
        assertEquals("距考试 3 天", countdown(main, R.id.exam_date));

        // A date in the past hides both countdowns.
        SpUtils.saveExamDay(ctx, "2020-01-01");
        main = mineTab();
        assertEquals("hidden", countdown(main, R.id.tv_exam_date));
        assertEquals("hidden", countdown(main, R.id.exam_date));
    }

    /** Answers the first question of "顺序练习" wrongly and leaves. */
    private static void practiseWrong(MainActivity main) throws Exception {
        click(main, R.id.index_sxlx);
        DoExerciseActivity practice = next(main);
        answer(practice, 0, false);
        // Leaving right after the wrong answer means any error row must be written while answering
        // or on back.
        practice.onBackPressed();
    }

    @Test
    public void saveErrorSwitchDecidesWhetherPracticeKeepsWrongAnswers() throws Exception {
        MainActivity main = mineTab();
        // The baseline makes the checks compare changes instead of absolute counts.
        long errors = AppApplication.getDaoSession().getDaoErrorBeanDao().count();
        click(main, R.id.index_save_error);
        // dialog_left turns saving off ("否") and dialog_right turns it on ("是"); only with it on
        // does the wrong answer add a row.
        dialogButton(R.id.dialog_left);
        assertEquals("否", text(main.findViewById(R.id.tv_save_error)));
        practiseWrong(main);
        assertEquals(errors, AppApplication.getDaoSession().getDaoErrorBeanDao().count());

        click(main, R.id.index_save_error);
        dialogButton(R.id.dialog_right);
        assertEquals("是", text(main.findViewById(R.id.tv_save_error)));
        practiseWrong(main);
        assertEquals(errors + 1, AppApplication.getDaoSession().getDaoErrorBeanDao().count());
    }

    /** Gives a question of the level a wrong answer, a favourite, a last position, a note, a count and a grade. */
    private static ElectricalExam record(DaoSession db, int level) {
        // Takes one question of the level; unique() is safe here because of limit(1).
        ElectricalExam q = db.getElectricalExamDao().queryBuilder().where(ElectricalExamDao.Properties.Level.eq(level)).limit(1).unique();
        // The constructor arguments are positional; the error is marked "错误".
        db.getDaoErrorBeanDao().insert(new DaoErrorBean(null, q.getDg_id(), q.getTitle(), q.getSelection(), q.getFenxi(), q.getAnswer(),
                q.getType(), level, null, 0, 0, "错误", "2024-01-01 10:00"));
        // The favourite's first argument is the question's dg_id, which the reset test later reads
        // back as getId().
        db.getDaoCollectBeanDao().insert(new DaoCollectBean(q.getDg_id(), q.getTitle(), q.getSelection(), q.getFenxi(), q.getAnswer(),
                q.getType(), level, null, 0, 0, "2024-01-01"));
        db.getDaoLastPosBeanDao().insert(new DaoLastPosBean(null, 3, level, 5));
        q.setNoteStr("笔记" + level);
        q.setPractice_times(2);
        db.getElectricalExamDao().update(q);
        // One grade of 90 points and 600 seconds for this level.
        SpUtils.saveGrade(level, RuntimeEnvironment.getApplication(), 90, 600);
        return q;
    }

    @Test
    public void resetClearsOnlyTheCurrentLevelsRecords() {
        DaoSession db = AppApplication.getDaoSession();
        ElectricalExam one = record(db, 1);
        ElectricalExam two = record(db, 2);
        MainActivity main = mineTab();
        // The reset row with dialog_right clears records and shows the reset_success toast.
        click(main, R.id.index_czztjl);
        dialogButton(R.id.dialog_right);
        assertEquals(ctx.getString(R.string.reset_success), ShadowToast.getTextOfLatestToast());

        // Only level-2 rows remain, so the reset here applied to level 1; level 2's note is kept
        // while level 1's note and practice count are cleared.
        assertEquals(1, db.getDaoErrorBeanDao().count());
        assertEquals(2, db.getDaoErrorBeanDao().loadAll().get(0).getLevel());
        assertEquals(1, db.getDaoCollectBeanDao().count());
        assertEquals((long) two.getDg_id(), db.getDaoCollectBeanDao().loadAll().get(0).getId());
        assertEquals(1, db.getDaoLastPosBeanDao().count());
        assertEquals(2, db.getDaoLastPosBeanDao().loadAll().get(0).getLevel());
        ElectricalExam q1 = db.getElectricalExamDao().load(one.getDg_id());
        assertNull(q1.getNoteStr());
        assertEquals(0, q1.getPractice_times());
        assertEquals("笔记2", db.getElectricalExamDao().load(two.getDg_id()).getNoteStr());
        assertEquals(1, SpUtils.getGrade(ctx).size());
        for (ExamInfoBean grade : SpUtils.getGrade(ctx)) {
            assertEquals(2, grade.getLevel());
        }
    }

    @Test
    public void supportShowsTheQqDialogAndNeedsQqInstalled() {
        MainActivity main = mineTab();
        click(main, R.id.ke_fu);
        Dialog kf = ShadowDialog.getLatestDialog();
        // The dialog title is the mine_kf_tag string formatted with the ke_qq number.
        assertEquals(ctx.getString(R.string.mine_kf_tag, ctx.getString(R.string.ke_qq)), text(kf.findViewById(R.id.tv_title)));
        // text_right tries to open QQ; with QQ not installed on the test device, it shows the
        // toast and dismisses the dialog.
        kf.findViewById(R.id.text_right).performClick();
        assertEquals("安装qq后才能联系客服！", ShadowToast.getTextOfLatestToast());
        assertFalse(kf.isShowing());
    }

    @Test
    public void documentsAndTipsOpenTheirPages() throws Exception {
        MainActivity main = mineTab();
        // The certificate query loads a remote page; the other documents load bundled assets.
        assertEquals("证书查询 http://cx.mem.gov.cn/cms/html/certQuery/certQuery.do?method=getCertQueryLoginWx", page(main, R.id.index_zscs));
        assertEquals("考生须知 file:///android_asset/notice.html", page(main, R.id.index_ksxz));
        click(main, R.id.index_set);
        SetActivity set = next(main);
        assertEquals("用户协议 file:///android_asset/agreement.html", page(set, R.id.rl_setyhxy));
        assertEquals("隐私政策 file:///android_asset/privacy.html", page(set, R.id.rl_setyszc));
        assertEquals("免责声明 file:///android_asset/disclaimer.html", page(set, R.id.rl_setmzsm));

        click(main, R.id.index_tgmj);
        SecretActivity secret = next(main);
        assertEquals("特工秘籍", text(secret.findViewById(R.id.titletext)));
        int[] rows = {R.id.rl_secret1, R.id.rl_secret2, R.id.rl_secret3, R.id.rl_secret4, R.id.rl_secret5};
        int[] titles = {R.string.secret1, R.string.secret2, R.string.secret3, R.string.secret4, R.string.secret5};
        for (int i = 0; i < rows.length; i++) {
            // Row i opens secret(i + 1).html under the title string secret(i + 1).
            assertEquals(ctx.getString(titles[i]) + " file:///android_asset/secret" + (i + 1) + ".html", page(secret, rows[i]));
        }
        // every page is shipped
        for (String doc : new String[]{"agreement", "privacy", "disclaimer", "notice", "secret1", "secret2", "secret3", "secret4", "secret5"}) {
            // open throws if an asset is missing, which fails the test.
            ctx.getAssets().open(doc + ".html").close();
        }
    }

    @Test
    public void settingsCleansTheCacheAndShowsAccountRowsOnlyWhenLoggedIn() throws Exception {
        MainActivity main = mineTab();
        click(main, R.id.index_set);
        SetActivity set = next(main);
        // While logged out, the exit and account-cancel rows are GONE.
        assertEquals(View.GONE, set.findViewById(R.id.rl_setexit).getVisibility());
        assertEquals(View.GONE, set.findViewById(R.id.rl_setzhuxiao).getVisibility());
        click(set, R.id.rl_setclean);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(ctx.getString(R.string.clean_ing), shadowOf(progress).getMessage().toString());
        // After 1300 ms of looper time, the progress dialog has been dismissed and the
        // clean_success toast shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertFalse(progress.isShowing());
        assertEquals(ctx.getString(R.string.clean_success), ShadowToast.getTextOfLatestToast());

        SpUtils.saveLoginState(true, ctx);
        // Built fresh after the login state is saved, because the rows' visibility is read when
        // the screen starts.
        set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals(View.VISIBLE, set.findViewById(R.id.rl_setexit).getVisibility());
        assertEquals(View.VISIBLE, set.findViewById(R.id.rl_setzhuxiao).getVisibility());
    }
}
