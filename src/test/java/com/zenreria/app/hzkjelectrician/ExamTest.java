/*
 * Drives the timed exam under Robolectric, from the index tile through the info screen, the exam
 * pager, the result screen and the grade report. The helpers open an activity from an index tile
 * or from a queued started intent, move the exam's ViewPager to a page, read that page's question
 * bean from the fragment arguments, and tap the right or a wrong option row. exam() starts
 * DoExerciseActivity with extra type 2 and answers the first pages in order. submit() then
 * confirms the hand-in dialog and returns the ResultActivity it starts. Each test first calls
 * TestSupport.reset.
 */
package com.zenreria.app.hzkjelectrician;

import static com.zenreria.app.hzkjelectrician.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zenreria.app.hzkjelectrician.TestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenreria.app.hzkjelectrician.activity.DoExerciseActivity;
import com.zenreria.app.hzkjelectrician.activity.ExamInfoActivity;
import com.zenreria.app.hzkjelectrician.activity.MainActivity;
import com.zenreria.app.hzkjelectrician.activity.ReportActivity;
import com.zenreria.app.hzkjelectrician.activity.ResultActivity;
import com.zenreria.app.hzkjelectrician.activity.VipActivity;
import com.zenreria.app.hzkjelectrician.adapter.ExamFragmentAdapter;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.bean.DaoCollectBean;
import com.zenreria.app.hzkjelectrician.bean.DaoErrorBean;
import com.zenreria.app.hzkjelectrician.bean.ExamBean;
import com.zenreria.app.hzkjelectrician.bean.ExamInfoBean;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.view.LoginDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

/** The timed exam, its result and the grade report. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /**
     * Application context used for the SpUtils reads and writes and for string lookups in the
     * assertions.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /** Clicks a tile of the index tab and returns the intent it starts. */
    static Intent tile(int id) {
        // A fresh MainActivity is built on each call, and setup() takes it through create, start
        // and resume so the index tab's views exist before the click. The returned intent is null
        // if the tile started nothing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the activity that an intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        // The class is looked up by name from the intent's component, so the intent must be
        // explicit. Passing the intent to buildActivity lets the activity read its extras. The
        // cast is unchecked, so the caller's T must match the named class.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static <T extends Activity> T next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // moves on to the next started activity.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static String dialogText() {
        // Reads the message view of the most recently shown dialog; that dialog's layout must
        // contain dialog_message.
        return text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message));
    }

    static void dialogButton(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    static ViewPager pager(Activity a) {
        return a.findViewById(R.id.my_view_page);
    }

    /** The fragment of page i, shown after the pager moves there. */
    static Fragment page(Activity a, int i) {
        // Idling the main looper after moving the pager runs the pending work that creates and
        // attaches the page's fragment.
        pager(a).setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        return ((ExamFragmentAdapter) pager(a).getAdapter()).getItem(i);
    }

    static Serializable question(Activity a, int i) {
        // The bean is stored under "exam" and may be an ExamBean, DaoErrorBean or DaoCollectBean,
        // depending on the screen.
        return page(a, i).getArguments().getSerializable("exam");
    }

    /** The item view of adapter position pos. */
    static View row(RecyclerView list, int pos) {
        // Idling first lets layout bind the view holders; findViewHolderForAdapterPosition returns
        // null for a position that is not laid out, and this line would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps the right or a wrong option of page i ("0"/"A" is the first option, "1"/"B" the second). */
    static void answer(Activity a, int i, boolean right) {
        Serializable q = question(a, i);
        String answer = q instanceof ExamBean ? ((ExamBean) q).getAnswer()
                : q instanceof DaoErrorBean ? ((DaoErrorBean) q).getAnswer() : ((DaoCollectBean) q).getAnswer();
        // Position in "0A1BCD": "0" gives 0, "A" 1, "1" 2, "B" 3, "C" 4 and "D" 5.
        int code = "0A1BCD".indexOf(answer.substring(0, 1));
        // The codes map to option indexes: 0 and 1 give 0, 2 and 3 give 1 (code / 2), and C and D
        // give 2 and 3 (code - 2).
        int option = code < 4 ? code / 2 : code - 2;
        RecyclerView list = page(a, i).getView().findViewById(R.id.recyview);
        // the list keeps a header row at position 0
        click(row(list, 1 + (right ? option : option == 0 ? 1 : 0)).findViewById(R.id.tv_title));
    }

    static DoExerciseActivity exam(boolean... answers) throws Exception {
        // answers[i] == true taps the right option of page i; with no arguments, nothing is
        // answered.
        DoExerciseActivity exam = start(new Intent(RuntimeEnvironment.getApplication(), DoExerciseActivity.class).putExtra("type", 2));
        for (int i = 0; i < answers.length; i++) {
            answer(exam, i, answers[i]);
        }
        return exam;
    }

    static ResultActivity submit(DoExerciseActivity exam) throws Exception {
        // tv_answer opens the hand-in confirmation, and dialog_right accepts it.
        click(exam.findViewById(R.id.tv_answer));
        dialogButton(R.id.dialog_right);
        return next(exam);
    }

    @Test
    public void examFromIndexIsTimedAndGradedAndStoresErrors() throws Exception {
        SpUtils.saveIsSaveError(false, ctx);
        // The index_mlks tile leads to the exam info screen, whose subject reads the diyadg string
        // followed by "考试".
        ExamInfoActivity info = start(tile(R.id.index_mlks));
        assertEquals(ctx.getString(R.string.diyadg) + "考试", text(info.findViewById(R.id.tv_exam_subject)));
        assertEquals("立即登录", text(info.findViewById(R.id.user_name)));
        // While logged out, the user row opens the LoginDialog; once the login state is saved, the
        // same row starts VipActivity.
        click(info.findViewById(R.id.rl_user));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        SpUtils.saveLoginState(true, ctx);
        click(info.findViewById(R.id.rl_user));
        assertEquals(VipActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        click(info.findViewById(R.id.tv_click_start));
        DoExerciseActivity exam = next(info);
        // Every 9th page (0, 9, …, 99) is level 1, of type 0 below page 70 and type 1 from page 70
        // on.
        assertEquals(100, pager(exam).getAdapter().getCount());
        for (int i = 0; i < 100; i += 9) {
            ExamBean q = (ExamBean) question(exam, i);
            assertEquals(1, q.getLevel());
            assertEquals(i < 70 ? 0 : 1, q.getType());
        }
        // Page 1's bean is kept before answering so its dg_id and answer can be matched against
        // the error book.
        ExamBean wrong = (ExamBean) question(exam, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds of looper time, the title shows the 90-minute limit minus 2 seconds.
        assertEquals("89分58秒", text(exam.findViewById(R.id.tv_title)));

        answer(exam, 0, true);
        answer(exam, 1, false);
        answer(exam, 70, true);
        click(exam.findViewById(R.id.tv_answer));
        // Three of the 100 pages were answered, so 97 remain.
        assertEquals("您还有97道题未做，是否确定交卷", dialogText());
        dialogButton(R.id.dialog_right);
        ResultActivity result = next(exam);
        assertTrue(exam.isFinishing());
        // Each of the two right answers adds one point.
        assertEquals("2分", text(result.findViewById(R.id.tv_score)));
        assertEquals("用时0分2秒", text(result.findViewById(R.id.tv_time)));
        // Unanswered questions count as wrong: pages 0–69 give 70 of type 0, one right, so 69
        // wrong; pages 70–99 give 30 of type 1, one right, so 29 wrong.
        assertEquals("共100题，判断题错69题，单选题错29题", text(result.findViewById(R.id.tv_count)));

        // only the answered wrong question reaches the error book, though saving errors is off
        List<DaoErrorBean> errors = AppApplication.getDaoSession().getDaoErrorBeanDao().loadAll();
        assertEquals(1, errors.size());
        assertEquals(wrong.getDg_id(), errors.get(0).getDgid());
        // The stored answer is the label of the tapped option: for a right answer "0", the wrong
        // tap hits the second option, "正确".
        assertEquals(wrong.getAnswer().equals("0") ? "错误" : "正确", errors.get(0).getErroranswer());
    }

    @Test
    public void timeUpSubmitsAndLeavingAsksFirst() throws Exception {
        DoExerciseActivity timed = exam(true);
        // skip to the last seconds of the 90 minutes
        Field left = DoExerciseActivity.class.getDeclaredField("second");
        left.setAccessible(true);
        left.setInt(timed, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent result = shadowOf(timed).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // 5400 is the full 90 × 60 seconds; the two wrong counts add up to 99 because one of 100
        // questions was answered right.
        assertEquals(5400, result.getIntExtra("second", 0));
        assertEquals(99, result.getIntExtra("errorNum", 0) + result.getIntExtra("errorNum2", 0));

        DoExerciseActivity exam = exam();
        // On back, dialog_left cancels and the exam stays open; the title bar's rl_left with
        // dialog_right closes it and starts no result screen.
        exam.onBackPressed();
        assertTrue(dialogText().startsWith("您正在考试"));
        dialogButton(R.id.dialog_left);
        assertFalse(exam.isFinishing());
        click(exam.findViewById(R.id.rl_left));
        dialogButton(R.id.dialog_right);
        assertTrue(exam.isFinishing());
        assertNull(shadowOf(exam).getNextStartedActivity());
    }

    @Test
    public void reportListsTheGradesOfTheLevelNewestFirst() throws Exception {
        // the clock reads 14 o'clock here: the report must show the afternoon hour (TestSupport.reset restores the zone)
        long before = System.currentTimeMillis() / 1000 * 1000;
        // before / 3600000 % 24 is the current UTC hour h, and (14 - h + 36) % 24 - 12 is an
        // offset from -12 to +11 that makes local time 14. For h = 3 this gives +11; for h = 20 it
        // gives -6.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (14 - before / 3600000 % 24 + 36) % 24 - 12)));
        // The two level-1 exams score 1 and 2 points; the level-2 exam scores 0, and the level is
        // set back to 1 afterwards.
        submit(exam(true));
        submit(exam(true, true));
        SpUtils.saveLevel(2, ctx);
        submit(exam());
        SpUtils.saveLevel(1, ctx);
        List<ExamInfoBean> grades = SpUtils.getGrade(ctx);
        assertEquals(3, grades.size());

        ReportActivity report = start(tile(R.id.index_cjd));
        assertEquals("成绩单", text(report.findViewById(R.id.titletext)));
        RecyclerView list = report.findViewById(R.id.recyview);
        // Only level-1 grades are listed, newest first, so the 2-point exam, stored second as
        // grades.get(1), is row 0.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2分", text(row(list, 0).findViewById(R.id.tv_score)));
        assertEquals("1分", text(row(list, 1).findViewById(R.id.tv_score)));
        assertEquals(grades.get(1).getDateStr(), text(row(list, 0).findViewById(R.id.tv_date)));
        long shown = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒").parse(grades.get(0).getDateStr()).getTime();
        assertTrue(shown >= before && shown <= System.currentTimeMillis());
        // No looper time passed during these exams, so the time used is zero.
        assertEquals("用时0分0秒", text(row(list, 0).findViewById(R.id.tv_time)));
        assertEquals(View.GONE, report.findViewById(R.id.noitem_text).getVisibility());
        click(report.findViewById(R.id.leftbtn));
        assertTrue(report.isFinishing());

        SpUtils.saveLevel(2, ctx);
        // Switching the level and reopening the report lists only that level's grades; level 3 has
        // none, so the empty-state text shows.
        list = ((ReportActivity) start(tile(R.id.index_cjd))).findViewById(R.id.recyview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("0分", text(row(list, 0).findViewById(R.id.tv_score)));
        SpUtils.saveLevel(3, ctx);
        report = start(tile(R.id.index_cjd));
        assertEquals(0, ((RecyclerView) report.findViewById(R.id.recyview)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, report.findViewById(R.id.noitem_text).getVisibility());
    }
}
