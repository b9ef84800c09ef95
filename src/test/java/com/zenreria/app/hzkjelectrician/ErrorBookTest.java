/*
 * Exercises the error book and the favourites under Robolectric, using the exam helpers shared
 * with ExamTest. Tests start a screen from its home tile, answer or reveal questions page by page
 * and press bottom-bar buttons. They then read the greenDAO tables directly, so assertions check
 * what was stored as well as what is shown. Rows come either from wrong answers in sequential
 * practice or from error() and DaoCollectBean inserts, which lets each test choose levels, dates
 * and question ids. setUp resets shared state and takes both DAOs from the application's
 * DaoSession.
 */
package com.zenreria.app.hzkjelectrician;

import static com.zenreria.app.hzkjelectrician.ExamTest.answer;
import static com.zenreria.app.hzkjelectrician.TestSupport.click;
import static com.zenreria.app.hzkjelectrician.ExamTest.next;
import static com.zenreria.app.hzkjelectrician.ExamTest.page;
import static com.zenreria.app.hzkjelectrician.ExamTest.pager;
import static com.zenreria.app.hzkjelectrician.ExamTest.question;
import static com.zenreria.app.hzkjelectrician.ExamTest.row;
import static com.zenreria.app.hzkjelectrician.ExamTest.start;
import static com.zenreria.app.hzkjelectrician.TestSupport.text;
import static com.zenreria.app.hzkjelectrician.ExamTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.app.hzkjelectrician.activity.CollectActivity;
import com.zenreria.app.hzkjelectrician.activity.DoExerciseActivity;
import com.zenreria.app.hzkjelectrician.activity.ErrorActivity;
import com.zenreria.app.hzkjelectrician.activity.ErrorListActivity;
import com.zenreria.app.hzkjelectrician.activity.FeedbackActivity;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.bean.DaoCollectBean;
import com.zenreria.app.hzkjelectrician.bean.DaoErrorBean;
import com.zenreria.app.hzkjelectrician.bean.ElectricalExam;
import com.zenreria.app.hzkjelectrician.greendao.DaoCollectBeanDao;
import com.zenreria.app.hzkjelectrician.greendao.DaoErrorBeanDao;
import com.zenreria.app.hzkjelectrician.greendao.ElectricalExamDao;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The error book and the favourites. */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookTest {
    /**
     * Application context used to change stored settings and read resources.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private DaoErrorBeanDao errors;
    private DaoCollectBeanDao collects;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Taken after reset, so table counts start from the state reset leaves.
        errors = AppApplication.getDaoSession().getDaoErrorBeanDao();
        collects = AppApplication.getDaoSession().getDaoCollectBeanDao();
    }

    /** Answers the first questions of sequential practice wrongly, then leaves it. */
    private void practiseWrong(int count) throws Exception {
        // Each call starts a fresh practice screen at its first question, so repeated calls answer
        // the same leading questions again; that is what the deduplication test relies on.
        DoExerciseActivity practice = start(tile(R.id.index_sxlx));
        for (int i = 0; i < count; i++) {
            answer(practice, i, false);
        }
        // The stored rows are only read after this back press returns.
        practice.onBackPressed();
    }

    private static PopupWindow popup() {
        // Returns the most recent popup tracked by the application shadow, so it must be read
        // right after the click that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static int visibility(Activity a, int page, int id) {
        // page() moves the pager to that page and returns its fragment, so reading a visibility
        // also changes the current page.
        return page(a, page).getView().findViewById(id).getVisibility();
    }

    private DaoErrorBean error(ElectricalExam q, int level, String date) {
        // The null id lets insert assign one, which later asserts compare with the rows shown.
        // level decides which screen lists the row; date is the grouping key and may be null or
        // empty.
        DaoErrorBean bean = new DaoErrorBean(null, q.getDg_id(), q.getTitle(), q.getSelection(), q.getFenxi(), q.getAnswer(),
                q.getType(), level, null, 0, 0, "错误", date);
        errors.insert(bean);
        return bean;
    }

    @Test
    public void practiceStoresEachWrongQuestionOnceWhileSavingIsOn() throws Exception {
        practiseWrong(2);
        // Two wrong answers give two rows with different question ids.
        List<DaoErrorBean> stored = errors.loadAll();
        assertEquals(2, stored.size());
        assertNotEquals(stored.get(0).getDgid(), stored.get(1).getDgid());
        // Three answers cover the same first two questions plus one new one, so one row is added:
        // 2 + 1 = 3.
        practiseWrong(3);
        assertEquals(3, errors.count());
        // With saving switched off, four wrong answers, one of them a new question, add nothing.
        SpUtils.saveIsSaveError(false, ctx);
        practiseWrong(4);
        assertEquals(3, errors.count());
    }

    @Test
    public void errorBookGroupsByDateAndRetriesRevealsCollectsDeletes() throws Exception {
        List<ElectricalExam> qs = AppApplication.getDaoSession().getElectricalExamDao().queryBuilder()
                .where(ElectricalExamDao.Properties.Level.eq(1)).limit(3).list();
        // The first two rows share one time; the third question gets a later level-1 row and a
        // still later level-2 row, which is not among the level-1 groups.
        DaoErrorBean first = error(qs.get(0), 1, "2024-01-01 10:00");
        DaoErrorBean second = error(qs.get(1), 1, "2024-01-01 10:00");
        error(qs.get(2), 1, "2024-01-02 09:00");
        error(qs.get(2), 2, "2024-01-03 09:00");

        ErrorListActivity list = start(tile(R.id.index_ctk));
        RecyclerView groups = list.findViewById(R.id.recyview);
        // Three items are one leading item plus two level-1 groups; groups start at position 1,
        // latest first, so the shared time with its two errors is row 2.
        assertEquals(3, groups.getAdapter().getItemCount());
        assertEquals("2024-01-02 09:00错题数量1道", text(row(groups, 1).findViewById(R.id.tv_title)));
        assertEquals("2024-01-01 10:00错题数量2道", text(row(groups, 2).findViewById(R.id.tv_title)));
        click(row(groups, 2));
        // next() builds the screen the click asked for; its pager holds that group's two errors,
        // with first on page 0.
        ErrorActivity book = next(list);
        assertEquals(2, pager(book).getAdapter().getCount());
        assertEquals(first.getId(), ((DaoErrorBean) question(book, 0)).getId());

        // retry the first, reveal the second only
        answer(book, 0, true);
        // A right answer on page 0 reveals its analysis block rl_mode.
        assertEquals(View.VISIBLE, visibility(book, 0, R.id.rl_mode));
        page(book, 1);
        // Moving to page 1 does not reveal that page; only tv_answer does.
        assertNotEquals(View.VISIBLE, visibility(book, 1, R.id.rl_mode));
        click(book, R.id.tv_answer);
        assertEquals(View.VISIBLE, visibility(book, 1, R.id.rl_mode));

        // favourites are keyed by the question
        click(book, R.id.tv_collect);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The favourite is keyed by the error row's question id, not by the error row's own id.
        assertEquals(1, collects.queryBuilder().where(DaoCollectBeanDao.Properties.Id.eq(second.getDgid())).count());
        click(book, R.id.tv_collect);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        // A second tap removes it again, leaving the table empty.
        assertEquals(0, collects.count());

        // the answer sheet jumps to the first question, which is then deleted, then the last
        click(book, R.id.tv_card);
        // Row 1 of the answer sheet is the first question, and tapping it moves the pager to 0.
        click(row(popup().getContentView().findViewById(R.id.recyview), 1));
        assertEquals(0, pager(book).getCurrentItem());
        // In the error book tv_error deletes the current error: two pages become one and second
        // moves to page 0.
        click(book, R.id.tv_error);
        assertEquals(1, pager(book).getAdapter().getCount());
        assertEquals(second.getId(), ((DaoErrorBean) question(book, 0)).getId());
        click(book, R.id.tv_error);
        // Deleting the last page finishes the screen; the third question's two rows remain.
        assertTrue(book.isFinishing());
        assertEquals(2, errors.count());

        list = start(tile(R.id.index_ctk));
        // Two items now: the leading one and the one remaining level-1 group.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyview)).getAdapter().getItemCount());
        click(list, R.id.tv_practise);
        Intent practice = shadowOf(list).getNextStartedActivity();
        assertEquals(DoExerciseActivity.class.getName(), practice.getComponent().getClassName());
        // Practice started from the error book carries type 3.
        assertEquals(3, practice.getIntExtra("type", 0));
        list = start(tile(R.id.index_ctk));
        // tv_edit clears only the level on screen: the level-2 row survives and the empty view
        // appears.
        click(list, R.id.tv_edit);
        // only the level on screen is cleared
        assertEquals(1, errors.count());
        assertEquals(2, errors.loadAll().get(0).getLevel());
        assertEquals(View.VISIBLE, list.findViewById(R.id.noitemview).getVisibility());
    }

    @Test
    public void errorGroupsRunFromTheLatestTimeAndUndatedErrorsFormOneGroup() throws Exception {
        // Forty level-1 questions: four with their own dates and the rest sharing one. The count
        // of 36 holds only if the bank returns all 40.
        List<ElectricalExam> qs = AppApplication.getDaoSession().getElectricalExamDao().queryBuilder()
                .where(ElectricalExamDao.Properties.Level.eq(1)).limit(40).list();
        // A null date and an empty date both end up in the last group.
        error(qs.get(0), 1, null);
        error(qs.get(1), 1, "2024-01-01 09:00");
        error(qs.get(2), 1, "2024-01-01 12:30");
        error(qs.get(3), 1, "");
        for (int i = 4; i < qs.size(); i++) {
            error(qs.get(i), 1, "2024-01-01 08:00");
        }
        RecyclerView groups = start(tile(R.id.index_ctk)).findViewById(R.id.recyview);
        // Groups run from the latest time down, and the undated group comes last; indexes 4 to 39
        // give the 36 that share a time.
        String[] expected = {"2024-01-01 12:30错题数量1道", "2024-01-01 09:00错题数量1道", "2024-01-01 08:00错题数量36道", "其它错题数量2道"};
        // One leading item plus four groups, so row i + 1 holds group i.
        assertEquals(expected.length + 1, groups.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], text(row(groups, i + 1).findViewById(R.id.tv_title)));
        }
    }

    @Test
    public void aPickedFirstOptionOfAMultipleChoiceSurvivesReopeningItsPage() throws Exception {
        ElectricalExamDao bank = AppApplication.getDaoSession().getElectricalExamDao();
        // Three type-0 questions, with one type-2 question placed in front of them.
        List<ElectricalExam> qs = bank.queryBuilder().where(ElectricalExamDao.Properties.Level.eq(1), ElectricalExamDao.Properties.Type.eq(0)).limit(3).list();
        // the error book lists it first, the favourites (by question id) last
        qs.add(0, bank.queryBuilder().where(ElectricalExamDao.Properties.Level.eq(1), ElectricalExamDao.Properties.Type.eq(2)).limit(1).unique());
        for (ElectricalExam q : qs) {
            error(q, 1, "2024-01-01 10:00");
            // Each question is also a level-1 favourite, keyed by its question id.
            collects.insert(new DaoCollectBean(q.getDg_id(), q.getTitle(), q.getSelection(), q.getFenxi(), q.getAnswer(), q.getType(), 1, null, 0, 0, ""));
        }
        ErrorListActivity list = start(tile(R.id.index_ctk));
        click(row(list.findViewById(R.id.recyview), 1));
        ErrorActivity book = next(list);
        CollectActivity fav = start(tile(R.id.index_scj));
        // multi is the page holding the type-2 question: 0 in the error book, 3 in favourites.
        // Page 3 - multi is another page to move away to before coming back.
        for (int multi : new int[]{0, 3}) {
            Activity a = multi == 0 ? book : fav;
            // Row 1 of the options list is the first option, the one the test name is about.
            click(row(page(a, multi).getView().findViewById(R.id.recyview), 1).findViewById(R.id.tv_title));
            page(a, 3 - multi);
            CheckedTextView first = row(page(a, multi).getView().findViewById(R.id.recyview), 1).findViewById(R.id.tv_title);
            assertTrue(first.isChecked());
        }
        // after a deletion the later pages keep their old numbers; answering the last one still works
        page(fav, 0);
        click(fav, R.id.tv_collect);
        answer(fav, 2, true);
        TestSupport.assertNoSubscriberFailed();
    }

    @Test
    public void favouritesOfTheLevelCanBeAnsweredRevealedAndDeleted() throws Exception {
        CollectActivity fav = start(tile(R.id.index_scj));
        // With no favourites the empty view shows the no_collect text.
        assertEquals(View.VISIBLE, fav.findViewById(R.id.noitemview).getVisibility());
        assertEquals(ctx.getString(R.string.no_collect), text(fav.findViewById(R.id.noitem_text)));

        DoExerciseActivity practice = start(tile(R.id.index_sxlx));
        // Collecting the first two practice questions gives two level-1 favourites. The inserted
        // level-2 row belongs to another level and is not listed.
        click(practice, R.id.tv_collect);
        page(practice, 1);
        click(practice, R.id.tv_collect);
        practice.onBackPressed();
        collects.insert(new DaoCollectBean(999999, "另一科目的题", null, "", "0", 0, 2, null, 0, 0, ""));

        fav = start(tile(R.id.index_scj));
        assertEquals(2, pager(fav).getAdapter().getCount());
        answer(fav, 0, false);
        assertEquals(View.VISIBLE, visibility(fav, 0, R.id.rl_mode));
        page(fav, 1);
        assertNotEquals(View.VISIBLE, visibility(fav, 1, R.id.rl_mode));
        click(fav, R.id.tv_answer);
        assertEquals(View.VISIBLE, visibility(fav, 1, R.id.rl_mode));
        // Tapping rl_jiexi on a revealed page shows the explanation text.
        click(page(fav, 1).getView().findViewById(R.id.rl_jiexi));
        assertEquals(View.VISIBLE, visibility(fav, 1, R.id.tv_jixie));

        // night mode and font size from the popup
        TextView title = page(fav, 1).getView().findViewById(R.id.tv_title_exam);
        float size = title.getTextSize();
        // rl_right opens the settings popup; its night and smaller-font buttons change the page,
        // the header and the title size together.
        click(fav, R.id.rl_right);
        click(popup().getContentView().findViewById(R.id.tv_night));
        click(popup().getContentView().findViewById(R.id.font_size_less));
        int night = ctx.getResources().getColor(R.color.night);
        assertEquals(night, ((ColorDrawable) page(fav, 1).getView().findViewById(R.id.fl_all).getBackground()).getColor());
        assertEquals(night, ((ColorDrawable) fav.findViewById(R.id.rl_hearder).getBackground()).getColor());
        assertTrue(title.getTextSize() < size);

        click(fav, R.id.tv_card);
        click(row(popup().getContentView().findViewById(R.id.recyview), 1));
        assertEquals(0, pager(fav).getCurrentItem());
        // In favourites, tv_error opens feedback with type 1 instead of deleting anything.
        click(fav, R.id.tv_error);
        Intent feedback = shadowOf(fav).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(1, feedback.getIntExtra("type", 0));

        // tv_collect here removes the current favourite, so the level-1 count and the page count
        // both drop to 1.
        click(fav, R.id.tv_collect);
        assertEquals(1, collects.queryBuilder().where(DaoCollectBeanDao.Properties.Level.eq(1)).count());
        assertEquals(1, pager(fav).getAdapter().getCount());
        // Practice from favourites also carries type 3, and the favourites screen finishes.
        click(fav, R.id.tv_practise);
        assertEquals(3, shadowOf(fav).getNextStartedActivity().getIntExtra("type", 0));
        assertTrue(fav.isFinishing());

        fav = start(tile(R.id.index_scj));
        // Removing the last level-1 favourite leaves only the level-2 row, shows the empty view
        // and hides the bottom bar.
        click(fav, R.id.tv_collect);
        assertEquals(1, collects.count());
        assertEquals(View.VISIBLE, fav.findViewById(R.id.noitemview).getVisibility());
        assertEquals(View.GONE, fav.findViewById(R.id.ll_bottom).getVisibility());
    }
}
