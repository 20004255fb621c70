/*
 * Checks that the chapter and lesson adapters render each map in a list of maps as one row whose
 * title comes from that adapter's key, "chaptername" or "mylessonname". Each test builds data with
 * rows, attaches an adapter to a RecyclerView that becomes the Activity's content with show, then
 * reads the row titles back with titles, which must come after show so there are laid-out views to
 * read.
 */
package com.eltetra.solutions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * JUnit creates a new test instance per method, so each test gets a fresh resumed activity and
     * replaces its content view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds one map per title, each holding only the given key; with no titles the list is empty,
     * as the notify test needs.
     */
    private static ArrayList<HashMap<String, String>> rows(String key, String... titles) {
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        for (String title : titles) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(key, title);
            list.add(map);
        }
        return list;
    }

    // Shows the adapter as an Activity does (see the README).
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Putting the list in the window is what lets the next layout pass create its child views.
        activity.setContentView(list);
        return list;
    }

    private static List<String> titles(RecyclerView list) {
        // Runs pending main-looper work, including layout, so the children exist before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<String>();
        // Only laid-out children are read, so this matches the whole list only when every row fits
        // on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void chapterListShowsOneRowPerChapter() {
        RecyclerView list = show(new RecyclerChapterAdapter(
                rows("chaptername", "Story of a Village", "People as Resource", "Poverty"), activity));
        assertEquals(Arrays.asList("Story of a Village", "People as Resource", "Poverty"), titles(list));
    }

    @Test
    public void lessonListShowsOneRowPerLesson() {
        RecyclerView list = show(new RecyclerLessonAdapter(rows("mylessonname", "Lesson 1", "Lesson 2"), activity));
        assertEquals(Arrays.asList("Lesson 1", "Lesson 2"), titles(list));
    }

    @Test
    public void rowWithoutItsKeyHasEmptyTitle() {
        // The keys are swapped on purpose, so each adapter finds no entry under its own key and is
        // expected to show "".
        assertEquals(Arrays.asList(""), titles(show(new RecyclerChapterAdapter(rows("mylessonname", "x"), activity))));
        assertEquals(Arrays.asList(""), titles(show(new RecyclerLessonAdapter(rows("chaptername", "x"), activity))));
    }

    @Test
    public void sharedListShowsChangesAfterNotify() {
        ArrayList<HashMap<String, String>> chapters = rows("chaptername");
        RecyclerChapterAdapter adapter = new RecyclerChapterAdapter(chapters, activity);
        RecyclerView list = show(adapter);
        assertEquals(0, titles(list).size());

        // The test expects the adapter to read this same list object, so adding rows here and then
        // notifying should make both rows appear.
        chapters.addAll(rows("chaptername", "Poverty", "Food Security"));
        adapter.notifyDataSetChanged();
        assertEquals(Arrays.asList("Poverty", "Food Security"), titles(list));
    }
}
