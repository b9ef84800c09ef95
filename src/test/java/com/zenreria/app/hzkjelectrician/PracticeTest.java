/*
 * Tests the question-bank screens reached from the index tab under Robolectric. Each test opens
 * MainActivity, clicks an entry, and uses follow to build the activity that the click started,
 * with the same intent. It then compares the question ids held by the exercise pager with a direct
 * greenDAO query of the bank, in order. State carried between steps lives in SpUtils (the chosen
 * level), the DaoLastPosBean and DaoStudyDay tables, and note strings on bank rows. Most tests
 * assume level 1 is the saved level when no choice has been made.
 */
package com.zenreria.app.hzkjelectrician;

import static com.zenreria.app.hzkjelectrician.TestSupport.click;
import static com.zenreria.app.hzkjelectrician.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenreria.app.hzkjelectrician.activity.DoExerciseActivity;
import com.zenreria.app.hzkjelectrician.activity.MainActivity;
import com.zenreria.app.hzkjelectrician.activity.NoteActivity;
import com.zenreria.app.hzkjelectrician.activity.SelectLevelActivity;
import com.zenreria.app.hzkjelectrician.activity.ThematicActivity;
import com.zenreria.app.hzkjelectrician.adapter.ExamFragmentAdapter;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.bean.DaoLastPosBean;
import com.zenreria.app.hzkjelectrician.bean.DaoStudyDay;
import com.zenreria.app.hzkjelectrician.bean.ElectricalExam;
import com.zenreria.app.hzkjelectrician.bean.ExamBean;
import com.zenreria.app.hzkjelectrician.greendao.ElectricalExamDao;
import com.zenreria.app.hzkjelectrician.greendao.ElectricalExamDao.Properties;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;

import org.greenrobot.greendao.query.WhereCondition;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The question bank and the practice modes, from the index tab. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Set only by openMain, so any test that passes main to follow or row must call openMain
     * first.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Runs before every test, so a subscriber or a disabled click listener left by an earlier
        // test cannot change this one.
        TestSupport.reset();
    }

    private void openMain() {
        // setup() takes the activity through create, start and resume, so its views are inflated
        // before the test reads them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the activity posted to the main looper, so lists and texts are filled
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and builds the activity that the click started. */
    private static <T extends Activity> T follow(Activity from, View clicked, Class<T> cls) {
        click(clicked);
        // Takes the next recorded start intent off the shadow's queue; if the click started
        // nothing this is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Builds the activity from the recorded intent, so extras such as the practice type reach
        // it as they would on a device.
        T next = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    /**
     * Returns the item view at an adapter position of a RecyclerView, so a test can click a row as
     * a user would.
     */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Robolectric does not lay out views by itself, and a position that was never laid out has
        // no view holder; an exact 1080 by 8000 pass leaves room for every row the tests click.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // A position outside the laid-out rows gives a null holder and fails here with a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ViewPager pager(DoExerciseActivity activity) {
        return activity.findViewById(R.id.my_view_page);
    }

    /**
     * Reads the ExamBean that each page fragment got under the "exam" argument, in page order;
     * with no adapter set the list is empty.
     */
    private static List<ExamBean> pages(DoExerciseActivity activity) {
        List<ExamBean> pages = new ArrayList<>();
        ExamFragmentAdapter adapter = (ExamFragmentAdapter) pager(activity).getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            pages.add((ExamBean) adapter.getItem(i).getArguments().getSerializable("exam"));
        }
        return pages;
    }

    /**
     * Keeps page order, so comparing with bankIds checks both which questions are shown and their
     * sequence.
     */
    private static List<Long> pageIds(DoExerciseActivity activity) {
        List<Long> ids = new ArrayList<>();
        for (ExamBean bean : pages(activity)) {
            ids.add(bean.getDg_id());
        }
        return ids;
    }

    private static ElectricalExamDao bank() {
        return AppApplication.getDaoSession().getElectricalExamDao();
    }

    /** Ids of the level's questions in the bank's order. */
    private static List<Long> bankIds(int level, WhereCondition... more) {
        List<Long> ids = new ArrayList<>();
        // The extra conditions are ANDed with the level test; no orderBy is given, so the order is
        // the query's default, which the tests treat as the order the exercise screens use.
        for (ElectricalExam exam : bank().queryBuilder().where(Properties.Level.eq(level), more).list()) {
            ids.add(exam.getDg_id());
        }
        return ids;
    }

    @Test
    public void changeSubjectSavesTheLevelAndTheIndexTitleFollows() {
        openMain();
        assertEquals(main.getString(R.string.diyadg), text(main.findViewById(R.id.qhkm)));
        SelectLevelActivity select = follow(main, main.findViewById(R.id.qhkm), SelectLevelActivity.class);
        click(select.findViewById(R.id.tv_title3));
        click(select.findViewById(R.id.tv_edit));
        assertTrue(select.isFinishing());
        assertEquals(3, SpUtils.getLevel(main));
        assertEquals(main.getString(R.string.dianlidl), text(main.findViewById(R.id.qhkm)));
    }

    @Test
    public void anUnconfirmedPickIsDiscardedAndPracticeUsesTheSavedLevel() {
        openMain();
        SelectLevelActivity select = follow(main, main.findViewById(R.id.qhkm), SelectLevelActivity.class);
        click(select.findViewById(R.id.tv_title5));
        click(select.findViewById(R.id.leftbtn));
        assertEquals(1, SpUtils.getLevel(main));
        select = follow(main, main.findViewById(R.id.qhkm), SelectLevelActivity.class);
        click(select.findViewById(R.id.tv_title2));
        click(select.findViewById(R.id.tv_edit));
        DoExerciseActivity practice = follow(main, main.findViewById(R.id.index_sxlx), DoExerciseActivity.class);
        // Guards the next check, since two empty lists would also be equal.
        assertFalse(bankIds(2).isEmpty());
        assertEquals(bankIds(2), pageIds(practice));
    }

    @Test
    public void sequentialPracticeOffersToResumeWhereTheUserLeft() {
        openMain();
        DoExerciseActivity practice = follow(main, main.findViewById(R.id.index_sxlx), DoExerciseActivity.class);
        assertEquals("顺序练习", text(practice.findViewById(R.id.tv_title)));
        assertEquals(bankIds(1), pageIds(practice));
        pager(practice).setCurrentItem(5);
        practice.onBackPressed();
        assertTrue(practice.isFinishing());

        DoExerciseActivity again = follow(main, main.findViewById(R.id.index_sxlx), DoExerciseActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The pager index is zero-based, so item 5 is shown to the user as question 6.
        assertEquals("您上次做到6题,是否继续做题？", text(dialog.findViewById(R.id.dialog_message)));
        // The right-hand button accepts the offer and moves the pager back to item 5.
        click(dialog.findViewById(R.id.dialog_right));
        assertEquals(5, pager(again).getCurrentItem());
    }

    @Test
    public void theLastPageIsKeptOncePerLevelAndQuestionType() {
        openMain();
        for (int page : new int[]{5, 8}) {
            DoExerciseActivity practice = follow(main, main.findViewById(R.id.index_sxlx), DoExerciseActivity.class);
            pager(practice).setCurrentItem(page);
            click(practice.findViewById(R.id.rl_left1));
        }
        List<DaoLastPosBean> rows = AppApplication.getDaoSession().getDaoLastPosBeanDao().loadAll();
        // One row for the level and question type: the second save replaced the first instead of
        // adding a row, so the stored position is 8.
        assertEquals(1, rows.size());
        assertEquals(8, rows.get(0).getPosition());

        // true/false practice of the same level starts from the top without asking
        int shown = ShadowDialog.getShownDialogs().size();
        // Chapter row 0 opens true/false questions (see the next test), a different type from
        // sequential practice, so the saved position does not apply.
        ThematicActivity chapters = follow(main, main.findViewById(R.id.index_zt), ThematicActivity.class);
        follow(chapters, row(chapters, R.id.recycle, 0), DoExerciseActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void chapterRowsOpenTheirModesWithTheRightQuestions() {
        openMain();
        ThematicActivity chapters = follow(main, main.findViewById(R.id.index_zt), ThematicActivity.class);
        assertEquals("章节练习", text(chapters.findViewById(R.id.titletext)));
        for (int type = 0; type < 3; type++) {
            DoExerciseActivity practice = follow(chapters, row(chapters, R.id.recycle, type), DoExerciseActivity.class);
            // Makes sure each type has questions, so the equality below is not met by two empty
            // lists.
            assertFalse(bankIds(1, Properties.Type.eq(type)).isEmpty());
            assertEquals(bankIds(1, Properties.Type.eq(type)), pageIds(practice));
            // true/false questions get the two fixed options, the others those stored with them
            for (ExamBean bean : pages(practice)) {
                int options = bean.getSelectionInfos().size();
                // A type 0 page must have exactly 2 options, while types 1 and 2 need at least 3.
                assertTrue(type == 0 ? options == 2 : options >= 3);
            }
        }
        List<Long> random = pageIds(follow(chapters, row(chapters, R.id.recycle, 3), DoExerciseActivity.class));
        // Putting the ids in a set shows that the 50 random questions contain no duplicate.
        assertEquals(50, new HashSet<>(random).size());
        assertTrue(bankIds(1).containsAll(random));
        for (int num = 1; num <= 2; num++) {
            // Expected paper order: all type 0 questions with that num, then all type 1 questions
            // with the same num.
            List<Long> paper = bankIds(1, Properties.Num.eq(num), Properties.Type.eq(0));
            paper.addAll(bankIds(1, Properties.Num.eq(num), Properties.Type.eq(1)));
            DoExerciseActivity mock = follow(chapters, row(chapters, R.id.recycle, 3 + num), DoExerciseActivity.class);
            assertTrue(paper.size() > 0);
            assertEquals(paper, pageIds(mock));
        }
        // leftbtn on the chapter screen finishes it.
        click(chapters.findViewById(R.id.leftbtn));
        assertTrue(chapters.isFinishing());
    }

    @Test
    public void dailyRowsOpenTenQuestionsEachAndTheIndexCountsStudyDays() {
        // Two study-day rows carry the same date string and the index shows 2, so the count is of
        // rows, not of distinct dates.
        AppApplication.getDaoSession().getDaoStudyDayDao().insertInTx(new DaoStudyDay(null, "2020-01-01"), new DaoStudyDay(null, "2020-01-01"));
        openMain();
        assertEquals(String.format(main.getString(R.string.index_study_day), 2), text(main.findViewById(R.id.study_date)));
        Set<Long> seen = new HashSet<>();
        // The seven daily rows each open ten questions of the level, and the 70 ids collected are
        // all distinct, so no two rows share a question.
        for (int i = 0; i < 7; i++) {
            DoExerciseActivity daily = follow(main, row(main, R.id.recycle_everyday, i), DoExerciseActivity.class);
            assertEquals("每日一练", text(daily.findViewById(R.id.tv_title)));
            List<Long> ids = pageIds(daily);
            assertEquals(10, ids.size());
            assertTrue(bankIds(1).containsAll(ids));
            seen.addAll(ids);
        }
        assertEquals(70, seen.size());
    }

    @Test
    public void dailyRowsOfEverySubjectOpenTenOfItsOwnQuestions() {
        // two study days: the last row reaches back 10 * (7 + 7 + 1) questions of the subject
        AppApplication.getDaoSession().getDaoStudyDayDao().insert(new DaoStudyDay(null, "2020-01-01"));
        for (int level = 2; level <= 10; level++) {
            // The level is saved before MainActivity is built, so each new index reads that
            // subject's level.
            SpUtils.saveLevel(level, RuntimeEnvironment.getApplication());
            openMain();
            // Row 6, the last daily row, reaches furthest back in the bank, so it is the row most
            // likely to pass a bank's start.
            List<Long> ids = pageIds(follow(main, row(main, R.id.recycle_everyday, 6), DoExerciseActivity.class));
            assertEquals(10, ids.size());
            assertTrue(bankIds(level).containsAll(ids));
        }
    }

    @Test
    public void theDailyWindowMovesBackAWeekForEachFurtherStudyDay() {
        openMain();
        // The expected windows are counted back from the end of the level's bank in query order.
        List<Long> level = bankIds(1);
        int size = level.size();
        DoExerciseActivity today = follow(main, row(main, R.id.recycle_everyday, 0), DoExerciseActivity.class);
        // With no study day inserted, row 0 covers positions size-20 to size-10, that is, the ten
        // questions before the last ten.
        assertEquals(level.subList(size - 20, size - 10), pageIds(today));
        AppApplication.getDaoSession().getDaoStudyDayDao().insert(new DaoStudyDay(null, "2020-01-01"));
        today = follow(main, row(main, R.id.recycle_everyday, 0), DoExerciseActivity.class);
        // One more study day moves the same row back 70 places (seven rows of ten) to positions
        // size-90 to size-80.
        assertEquals(level.subList(size - 90, size - 80), pageIds(today));
    }

    @Test
    public void dailyPracticeFitsAShortBankAndARunWithNoStudyDay() {
        // two study days on the last row ask for 150 questions of a bank of 100: the first week fits
        List<ElectricalExam> level = bank().queryBuilder().where(Properties.Level.eq(1)).list();
        // Keeps the first 100 questions of level 1; subList throws if the level holds fewer than
        // 100.
        bank().deleteInTx(level.subList(100, level.size()));
        AppApplication.getDaoSession().getDaoStudyDayDao().insert(new DaoStudyDay(null, "2020-01-01"));
        openMain();
        // On a 100-question bank, the last row falls back to positions 20 to 30.
        assertEquals(bankIds(1).subList(20, 30), pageIds(follow(main, row(main, R.id.recycle_everyday, 6), DoExerciseActivity.class)));
        AppApplication.getDaoSession().getDaoStudyDayDao().deleteAll();
        // Type 5 with datepos 1 is started by a hand-built intent, after every study day was
        // removed, and on 100 questions it gives positions 80 to 90, which is size-20 to size-10.
        Intent daily = new Intent(main, DoExerciseActivity.class).putExtra("type", 5).putExtra("datepos", 1);
        assertEquals(bankIds(1).subList(80, 90), pageIds(Robolectric.buildActivity(DoExerciseActivity.class, daily).setup().get()));
    }

    @Test
    public void aNoteIsShownStoredListedInTheNotebookAndDeleted() {
        openMain();
        // With no note stored anywhere, the notebook entry only shows a toast and starts no
        // activity.
        click(main.findViewById(R.id.index_note));
        assertEquals("暂无笔记！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        DoExerciseActivity practice = follow(main, main.findViewById(R.id.index_sxlx), DoExerciseActivity.class);
        // The first page fragment already has its view, because follow idled the looper after
        // setup.
        View page = ((ExamFragmentAdapter) pager(practice).getAdapter()).getItem(0).getView();
        NoteActivity note = follow(practice, page.findViewById(R.id.tv_notice), NoteActivity.class);
        ((EditText) note.findViewById(R.id.ec_notice)).setText("先验电，后装设接地线");
        click(note.findViewById(R.id.tv_save));
        assertTrue(note.isFinishing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_note).getVisibility());
        assertEquals("先验电，后装设接地线", text(page.findViewById(R.id.tv_note)));
        long noted = pageIds(practice).get(0);
        // Saving writes the text onto the bank row of the page's question, which is why the
        // notebook can later find it by level.
        assertEquals("先验电，后装设接地线", bank().load(noted).getNoteStr());

        // a note of another level stays out of this level's notebook
        ElectricalExam other = bank().queryBuilder().where(Properties.Level.eq(2)).list().get(0);
        // Gives one level 2 question a note, to check that the notebook filters by the saved
        // level.
        other.setNoteStr("另一科目");
        bank().update(other);
        DoExerciseActivity notebook = follow(main, main.findViewById(R.id.index_note), DoExerciseActivity.class);
        assertEquals("笔记本", text(notebook.findViewById(R.id.tv_title)));
        assertEquals(Collections.singletonList(noted), pageIds(notebook));
        // tv_error in the notebook clears the note to null; with no note left, the notebook
        // finishes and the index goes back to the toast.
        click(notebook.findViewById(R.id.tv_error));
        assertNull(bank().load(noted).getNoteStr());
        assertTrue(notebook.isFinishing());
        click(main.findViewById(R.id.index_note));
        assertEquals("暂无笔记！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNoteIsRefusedAndASavedOneIsOfferedForEditing() {
        openMain();
        DoExerciseActivity practice = follow(main, main.findViewById(R.id.index_sxlx), DoExerciseActivity.class);
        View page = ((ExamFragmentAdapter) pager(practice).getAdapter()).getItem(0).getView();
        NoteActivity note = follow(practice, page.findViewById(R.id.tv_notice), NoteActivity.class);
        // Saving with an empty field shows a toast, keeps NoteActivity open and stores nothing.
        click(note.findViewById(R.id.tv_save));
        assertEquals("保存笔记不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(note.isFinishing());
        assertNull(bank().load(pageIds(practice).get(0)).getNoteStr());

        ((EditText) note.findViewById(R.id.ec_notice)).setText("漏电保护器每月试跳一次");
        click(note.findViewById(R.id.tv_save));
        // Once a note exists, the page's tv_notice label changes, and opening it again fills the
        // editor with the stored text.
        assertEquals("编辑笔记", text(page.findViewById(R.id.tv_notice)));
        NoteActivity edit = follow(practice, page.findViewById(R.id.tv_notice), NoteActivity.class);
        assertEquals("漏电保护器每月试跳一次", text(edit.findViewById(R.id.ec_notice)));
    }
}
