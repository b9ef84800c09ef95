/*
 * Robolectric tests of DoExerciseActivity opened from MainActivity's practice tile: marking
 * options, the answer-sheet popup, revealing answers, study and answer modes, night mode and font
 * size, favourites and corrections. Helpers read each page's ExamBean from the pager's
 * ExamFragmentAdapter and derive the expected marks from it, so the tests follow whatever
 * questions are loaded. Options are rows of R.id.recyview whose left compound drawable tells right
 * from wrong. The last tests host hand-built questions in ExamFragment, ErrorFragment and
 * CollectFragment to cover each answer code.
 */
package com.zenreria.app.hzkjelectrician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenreria.app.hzkjelectrician.activity.DoExerciseActivity;
import com.zenreria.app.hzkjelectrician.activity.FeedbackActivity;
import com.zenreria.app.hzkjelectrician.activity.MainActivity;
import com.zenreria.app.hzkjelectrician.adapter.ExamFragmentAdapter;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.bean.DaoCollectBean;
import com.zenreria.app.hzkjelectrician.bean.DaoErrorBean;
import com.zenreria.app.hzkjelectrician.bean.ElectricalExam;
import com.zenreria.app.hzkjelectrician.bean.ExamBean;
import com.zenreria.app.hzkjelectrician.bean.SelectionInfo;
import com.zenreria.app.hzkjelectrician.fragment.CollectFragment;
import com.zenreria.app.hzkjelectrician.fragment.ErrorFragment;
import com.zenreria.app.hzkjelectrician.fragment.ExamFragment;
import com.zenreria.app.hzkjelectrician.greendao.DaoCollectBeanDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Sequential practice from the index tile, and the answer-letter rules. */
@RunWith(RobolectricTestRunner.class)
public class AnsweringTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DoExerciseActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** MainActivity's index tile 顺序练习 opens the practice of the whole level. */
    private void openPractice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.index_sxlx).performClick();
        // The tile must start DoExerciseActivity. Its intent is reused, so the extras MainActivity
        // chose reach the practice screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DoExerciseActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(DoExerciseActivity.class, intent).setup().get();
        pager = activity.findViewById(R.id.my_view_page);
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Activity buttons debounce clicks until the looper runs, so each click is followed by idle. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private ExamBean exam(int index) {
        // Each page's fragment holds its question as the serializable "exam" argument.
        return (ExamBean) ((ExamFragmentAdapter) pager.getAdapter()).getItem(index).getArguments().getSerializable("exam");
    }

    /** Pages whose question has one right option (true/false or single choice). */
    private List<Integer> singleAnswerPages() {
        List<Integer> pages = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Keeps types 0 (true/false) and 1 (single choice), which right() can decode. Type 2
            // answers hold several letters, and type 3 has no options.
            if (exam(i).getType() < 2) {
                pages.add(i);
            }
        }
        return pages;
    }

    private Fragment goTo(int index) {
        pager.setCurrentItem(index);
        idle();
        return ((ExamFragmentAdapter) pager.getAdapter()).getItem(index);
    }

    /** 1-based number of the right option: "0"/"1" for true/false, a letter for choices. */
    private static int right(ExamBean e) {
        // Examples: answer "1" of type 0 gives 2, and answer "C" gives 'C' - 'A' + 1 = 3.
        return e.getType() == 0 ? Integer.parseInt(e.getAnswer()) + 1 : e.getAnswer().charAt(0) - 'A' + 1;
    }

    private static View cell(RecyclerView list, int position) {
        // Scrolls first, because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CheckedTextView row(RecyclerView list, int position) {
        return cell(list, position).findViewById(R.id.tv_title);
    }

    /** Taps option n (1-based); row 0 of the list is the XRecyclerView header. */
    private static void tap(Fragment f, int n) {
        // Option n sits at adapter position n because of the header row.
        row(f.getView().findViewById(R.id.recyview), n).performClick();
        idle();
    }

    private static boolean is(Drawable d, int res) {
        // Identifies a drawable by the resource id Robolectric recorded when it was created.
        return d != null && shadowOf(d).getCreatedFromResId() == res;
    }

    /** One letter per option: R marked right, W marked wrong, . unmarked. */
    private static String marks(Fragment f) {
        RecyclerView list = f.getView().findViewById(R.id.recyview);
        StringBuilder sb = new StringBuilder();
        // Starts at 1 to skip the header, giving one letter per option.
        for (int n = 1; n < list.getAdapter().getItemCount(); n++) {
            Drawable d = row(list, n).getCompoundDrawables()[0];
            sb.append(is(d, R.drawable.zhengque) ? 'R' : is(d, R.drawable.cuowu) ? 'W' : '.');
        }
        return sb.toString();
    }

    private static String expect(int options, int wrong, int right) {
        // Positions are 1-based, and 0 means none. expect(4, 1, 3) gives "W.R.". Right is written
        // after wrong, so it wins if both name the same option.
        char[] c = new String(new char[options]).replace('\0', '.').toCharArray();
        if (wrong > 0) {
            c[wrong - 1] = 'W';
        }
        if (right > 0) {
            c[right - 1] = 'R';
        }
        return new String(c);
    }

    private static int visibility(Fragment f, int id) {
        return f.getView().findViewById(id).getVisibility();
    }

    private static int options(Fragment f) {
        // Minus one for the header row.
        return ((RecyclerView) f.getView().findViewById(R.id.recyview)).getAdapter().getItemCount() - 1;
    }

    @Test
    public void tappingAnOptionMarksItAndExplainsAWrongAnswer() {
        openPractice();
        List<Integer> single = singleAnswerPages();
        int p = single.get(0);
        Fragment f = goTo(p);
        int r = right(exam(p));
        // Picks a wrong option: 2 when the right one is 1, otherwise 1. The analysis must appear
        // only after the wrong answer, not after the right one on the second page.
        int wrong = r == 1 ? 2 : 1;
        assertEquals(View.GONE, visibility(f, R.id.tv_jixie));
        tap(f, wrong);
        assertEquals(expect(options(f), wrong, r), marks(f));
        assertEquals(View.VISIBLE, visibility(f, R.id.tv_jixie));
        assertEquals(View.VISIBLE, visibility(f, R.id.rl_mode));
        // an answered question is locked
        tap(f, r);
        assertEquals(expect(options(f), wrong, r), marks(f));

        int q = single.get(1);
        Fragment g = goTo(q);
        tap(g, right(exam(q)));
        assertEquals(expect(options(g), 0, right(exam(q))), marks(g));
        assertEquals(View.GONE, visibility(g, R.id.tv_jixie));
    }

    @Test
    public void answerSheetShowsAnsweredQuestionsAndJumps() {
        openPractice();
        List<Integer> single = singleAnswerPages();
        int p = single.get(0), q = single.get(1);
        tap(goTo(p), right(exam(p)) == 1 ? 2 : 1);
        tap(goTo(q), right(exam(q)));
        int target = pager.getAdapter().getCount() - 1;

        // The answer sheet has one cell per question plus a header, so page i is cell i + 1.
        click(R.id.tv_card);
        PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        RecyclerView cells = sheet.getContentView().findViewById(R.id.recyview);
        assertEquals(pager.getAdapter().getCount() + 1, cells.getAdapter().getItemCount());
        CheckedTextView wrongCell = row(cells, p + 1), rightCell = row(cells, q + 1);
        assertTrue(wrongCell.isChecked() && rightCell.isChecked());
        // wrong and right answers get different backgrounds
        assertTrue(is(wrongCell.getBackground(), R.drawable.new_radiobtn_drable1));
        assertTrue(is(rightCell.getBackground(), R.drawable.new_radiobtn_drable));
        // The last page is unanswered: unchecked, in custom_blue, and labelled with its 1-based
        // number.
        CheckedTextView open = row(cells, target + 1);
        assertFalse(open.isChecked());
        assertEquals(app.getColor(R.color.custom_blue), open.getCurrentTextColor());
        assertEquals(String.valueOf(target + 1), open.getText().toString());

        // Clicking a cell moves the pager to that page and dismisses the sheet.
        cell(cells, target + 1).performClick();
        idle();
        assertEquals(target, pager.getCurrentItem());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void answerButtonRevealsTheAnswerAndEndsPractice() {
        openPractice();
        int p = singleAnswerPages().get(0);
        Fragment f = goTo(p);
        assertEquals(View.GONE, visibility(f, R.id.rl_mode));
        // The answer button shows rl_mode. Once the analysis is opened, the question can no longer
        // be answered, so a tap shows a toast and marks nothing.
        click(R.id.tv_answer);
        assertEquals(View.VISIBLE, visibility(f, R.id.rl_mode));
        f.getView().findViewById(R.id.rl_jiexi).performClick();
        idle();
        TextView explanation = f.getView().findViewById(R.id.tv_jixie);
        assertEquals(View.VISIBLE, explanation.getVisibility());
        assertTrue(explanation.getText().toString().startsWith("【答案】"));
        tap(f, right(exam(p)));
        assertEquals("已经查看解析无法练习此题", ShadowToast.getTextOfLatestToast());
        assertFalse(marks(f).contains("R"));
    }

    @Test
    public void answerButtonRevealsAQuestionWithoutOptions() {
        // a short-answer question has no options; the reveal reaches every page kept by the pager
        AppApplication.getDaoSession().getElectricalExamDao().insert(new ElectricalExam(null, "9001", "简述保护接地的作用。", null, "降低触电电压。", "", 3, 1, null, 0, 0));
        openPractice();
        Fragment f = goTo(pager.getAdapter().getCount() - 1);
        assertEquals(0, options(f));
        click(R.id.tv_answer);
        assertEquals(View.VISIBLE, visibility(f, R.id.rl_mode));
        // Fails if any subscriber recorded by TestSupport threw while the reveal reached the page
        // without options.
        TestSupport.assertNoSubscriberFailed();
    }

    @Test
    public void studyModeMarksRightOptionsAndAnswerModeHidesThem() {
        openPractice();
        int p = singleAnswerPages().get(0);
        Fragment f = goTo(p);
        TextView study = activity.findViewById(R.id.tv_study_mode);
        // Study mode marks the right option, shows rl_mode and turns the study label white. A
        // wrong tap then adds no W mark.
        click(R.id.tv_study_mode);
        assertEquals(expect(options(f), 0, right(exam(p))), marks(f));
        assertEquals(View.VISIBLE, visibility(f, R.id.rl_mode));
        assertEquals(app.getColor(R.color.white), study.getCurrentTextColor());
        tap(f, right(exam(p)) == 1 ? 2 : 1);
        assertFalse(marks(f).contains("W"));

        // Answer mode clears every mark, hides rl_mode and turns the study label back to
        // custom_blue.
        click(R.id.tv_anwer_mode);
        assertEquals(expect(options(f), 0, 0), marks(f));
        assertEquals(View.GONE, visibility(f, R.id.rl_mode));
        assertEquals(app.getColor(R.color.custom_blue), study.getCurrentTextColor());
    }

    @Test
    public void nightModeAndFontSizeRestyleThePage() {
        openPractice();
        Fragment f = goTo(0);
        TextView title = f.getView().findViewById(R.id.tv_title_exam);
        // The title starts at 15 sp. font_size_add raises only the title, to 16 sp, while the
        // analysis and the option rows stay at 15 sp.
        assertEquals(px(15), title.getTextSize(), 0.01);

        click(R.id.rl_right1);
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_night).performClick();
        idle();
        assertFalse(pop.isShowing());
        int night = app.getColor(R.color.night);
        // Night mode repaints both the page and the bottom bar with the night colour, and turns
        // the title white.
        assertEquals(night, ((ColorDrawable) f.getView().findViewById(R.id.fl_all).getBackground()).getColor());
        assertEquals(night, ((ColorDrawable) activity.findViewById(R.id.ll_bottom).getBackground()).getColor());
        assertEquals(app.getColor(R.color.white), title.getCurrentTextColor());
        // the type label is drawn in night_mode on the night background and must stay readable
        assertTrue(ColorUtils.calculateContrast(((TextView) activity.findViewById(R.id.type)).getCurrentTextColor(), night) >= 4.5);

        click(R.id.rl_right1);
        pop.getContentView().findViewById(R.id.font_size_add).performClick();
        idle();
        assertEquals(px(16), title.getTextSize(), 0.01);
        assertEquals(px(15), ((TextView) f.getView().findViewById(R.id.tv_jixie)).getTextSize(), 0.01);
        assertEquals(px(15), row(f.getView().findViewById(R.id.recyview), 1).getTextSize(), 0.01);
    }

    private float px(int sp) {
        // Converts sp through the display metrics and rounds to whole pixels; the asserts compare
        // with a 0.01 tolerance.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, app.getResources().getDisplayMetrics()));
    }

    @Test
    public void collectButtonTogglesTheFavourite() {
        openPractice();
        goTo(1);
        DaoCollectBeanDao favourites = AppApplication.getDaoSession().getDaoCollectBeanDao();
        click(R.id.tv_collect);
        assertTrue(ShadowToast.showedToast("收藏成功"));
        List<DaoCollectBean> rows = favourites.queryBuilder().list();
        assertEquals(1, rows.size());
        // The favourite row's id is the question's dg_id. A second click deletes it again.
        assertEquals(exam(1).getDg_id(), rows.get(0).getId());
        click(R.id.tv_collect);
        assertTrue(ShadowToast.showedToast("取消收藏"));
        assertEquals(0, favourites.queryBuilder().list().size());
    }

    @Test
    public void correctionButtonOpensFeedbackForTheQuestion() {
        openPractice();
        goTo(2);
        click(R.id.tv_error);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        // The correction intent carries type 1 and the question's id for the page shown.
        assertEquals(1, intent.getIntExtra("type", 0));
        assertEquals(exam(2).getId(), intent.getStringExtra("id"));
    }

    // ---- answer-letter rules ----

    @Test
    public void getAnswerStrMapsOptionNumbersToAnswerLetters() {
        // Created without setup: the getAnswerStr calls below need no views.
        DoExerciseActivity a = Robolectric.buildActivity(DoExerciseActivity.class).get();
        // Type 2 appends one letter per option, so 1, 3 and 8 give A, C, H, and 9 adds nothing.
        // Type 1 maps 1 to 6 onto A to F, and 0 or 7 give nothing. Type 0 maps 1 and 2 to "0" and
        // "1". Type 3 gives nothing.
        assertEquals("ACH", a.getAnswerStr(a.getAnswerStr(a.getAnswerStr("", 1, 2), 3, 2), 8, 2));
        assertEquals("B", a.getAnswerStr("B", 9, 2));
        assertEquals("F", a.getAnswerStr("", 6, 1));
        assertEquals("", a.getAnswerStr("", 7, 1));
        assertEquals("", a.getAnswerStr("", 0, 1));
        assertEquals("0", a.getAnswerStr("", 1, 0));
        assertEquals("1", a.getAnswerStr("", 2, 0));
        assertEquals("", a.getAnswerStr("", 3, 0));
        assertEquals("", a.getAnswerStr("", 1, 3));
    }

    private static List<String> choices(int n) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Labels run "A. 选项", "B. 选项" and on, one per option.
            list.add((char) ('A' + i) + ". 选项");
        }
        return list;
    }

    /** Shows one question in a fragment as its screen does, taps option tap and returns the marks. */
    private String judge(Fragment f, Serializable exam, int tap) {
        Bundle args = new Bundle();
        args.putSerializable("exam", exam);
        args.putInt("position", 1);
        args.putInt("type", 3);
        f.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so getView exists before the tap.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        tap(f, tap);
        return marks(f);
    }

    private String judgeExam(String answer, int options, int tap) {
        List<SelectionInfo> infos = new ArrayList<>();
        for (String text : choices(options)) {
            infos.add(new SelectionInfo(text, 0, 1));
        }
        // Two options make a true/false question (type 0); more options make a single-choice one
        // (type 1).
        ExamBean exam = new ExamBean(1, "1", "题目", null, "解析", answer, options == 2 ? 0 : 1, 1, null, 0, 0, infos);
        return judge(new ExamFragment(), exam, tap);
    }

    @Test
    public void examFragmentJudgesEveryAnswerCode() {
        assertEquals("R.", judgeExam("0", 2, 1));
        // Answer "1" with a tap on option 1 marks option 1 wrong and option 2 right, giving "WR".
        assertEquals("WR", judgeExam("1", 2, 1));
        assertEquals("R...", judgeExam("A", 4, 1));
        assertEquals("WR..", judgeExam("B", 4, 1));
        assertEquals("..R.", judgeExam("C", 4, 3));
        assertEquals("W..R", judgeExam("D", 4, 1));
        assertEquals("....R.", judgeExam("E", 6, 5));
        assertEquals(".W...R", judgeExam("F", 6, 2));
        // The eleven-option cases check that letters G to K land on options 7 to 11.
        assertEquals(expect(11, 0, 7), judgeExam("G", 11, 7));
        assertEquals(expect(11, 1, 8), judgeExam("H", 11, 1));
        assertEquals(expect(11, 0, 9), judgeExam("I", 11, 9));
        assertEquals(expect(11, 1, 10), judgeExam("J", 11, 1));
        assertEquals(expect(11, 1, 11), judgeExam("K", 11, 1));
    }

    @Test
    public void errorAndCollectFragmentsJudgeTheirAnswerCodes() {
        // Each case holds the answer code, type, tapped option and expected marks.
        // {"A","1","2","RW.."} taps option 2 of a question whose answer is A.
        String[][] cases = {{"0", "0", "1", "R."}, {"1", "0", "1", "WR"}, {"A", "1", "2", "RW.."},
                {"B", "1", "2", ".R.."}, {"C", "1", "1", "W.R."}, {"D", "1", "4", "...R"}};
        // These beans store their options as a JSON list of strings, not as SelectionInfo objects.
        String selection = new com.google.gson.Gson().toJson(choices(4));
        for (String[] c : cases) {
            int type = Integer.parseInt(c[1]), tap = Integer.parseInt(c[2]);
            DaoErrorBean error = new DaoErrorBean(1L, 1, "题目", selection, "解析", c[0], type, 1, null, 0, 0, "", "2024-01-01 10:00");
            assertEquals(c[0], c[3], judge(new ErrorFragment(), error, tap));
            DaoCollectBean collect = new DaoCollectBean(1, "题目", selection, "解析", c[0], type, 1, null, 0, 0, "2024-01-01 10:00");
            assertEquals(c[0], c[3], judge(new CollectFragment(), collect, tap));
        }
    }
}
