/*
 * Runs the activities under Robolectric against the data seeded from demo.sql. Each test builds
 * MainActivity, taps a category, then usually taps a quote. It then checks the started intents,
 * the static fields left behind, the texts shown, Next and Previous stepping, sharing, and the
 * state kept across recreation.
 */
package lordevio.com.lordevio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  /**
   * Clicks a row, asserts that the next started activity is of class next, and then builds that
   * activity from the same intent, taking it through setup.
   */
  static <T extends Activity> ActivityController<T> tap(ListActivity list, int position, Class<T> next) {
    var lv = list.getListView();
    // getView with no view to reuse builds a fresh row, which is passed as the clicked view so the
    // listener can read its text views. The position also serves as the row id.
    lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
    Intent intent = shadowOf(list).getNextStartedActivity();
    assertEquals(next.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(next, intent).setup();
  }

  /**
   * Each call builds a new MainActivity, so the category list is re-read from the database every
   * time.
   */
  static QuoteList category(int position) {
    return tap(Robolectric.buildActivity(MainActivity.class).setup().get(), position, QuoteList.class).get();
  }

  static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * Clicks the first view whose text contains word. If no view matches, found is empty and get(0)
   * throws.
   */
  static void press(Activity activity, String word) {
    var found = new ArrayList<View>();
    activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
    found.get(0).performClick();
  }

  @Test
  public void startListsCategoriesAndOpensQuoteList() {
    // Row 1 of the category list has id "2" and the name "Action".
    category(1);
    assertEquals("2", MainActivity.catid);
    assertEquals("Action", MainActivity.categoryName);
  }

  @Test
  public void quoteListListsQuotesAndOpensShowquotes() {
    var list = category(1);
    assertEquals(3, list.getListAdapter().getCount());
    // QuoteList's adapter keeps each quote's text under the key "CategoryName".
    assertEquals("I'll be back.", ((Map<?, ?>) list.getListAdapter().getItem(0)).get("CategoryName"));
    tap(list, 2, Showquotes.class);
    assertEquals("6", QuoteList.quoteId);
  }

  @Test
  public void showquotesShowsQuoteFilmAndActor() {
    var show = tap(category(0), 1, Showquotes.class).get();
    assertEquals("Here's looking at you, kid.", text(show, R.id.textView2));
    assertEquals("Classics", text(show, R.id.textView));
    assertEquals("Film : Casablanca", text(show, R.id.film));
    assertEquals("Actor : Humphrey Bogart", text(show, R.id.actor));
  }

  @Test
  public void nextAndPreviousStepById() {
    var show = tap(category(1), 1, Showquotes.class).get();
    // The presses change the shown quote in place, so the same activity is checked after both
    // pairs.
    press(show, "Next");
    press(show, "Next");
    assertEquals("May the Force be with you.", text(show, R.id.textView2));
    press(show, "Previous");
    press(show, "Previous");
    assertEquals("Yippee-ki-yay.", text(show, R.id.textView2));
  }

  @Test
  public void shareSendsTheQuote() {
    var show = tap(category(1), 0, Showquotes.class).get();
    press(show, "Share");
    // The started intent wraps the send intent in its EXTRA_INTENT extra.
    Intent send = shadowOf(show).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("I'll be back.", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void recreationKeepsTheQuoteShown() {
    var controller = tap(category(0), 0, Showquotes.class);
    // Next from row 0 of Classics shows the quote that row 1 shows in the earlier test. That quote
    // must still be shown after recreate.
    press(controller.get(), "Next");
    controller.recreate();
    assertEquals("Here's looking at you, kid.", text(controller.get(), R.id.textView2));
  }
}
