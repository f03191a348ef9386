/*
 * Shows one row of table Data chosen by id, starting from QuoteList.quoteId and the category name
 * from MainActivity.categoryName. onCreate turns that id into the int idd, and startQuote loads
 * the matching row into the text views. ns and ps step idd by one and reload. onSaveInstanceState
 * keeps the last loaded id and the category name so that a recreated activity reopens on the same
 * quote.
 */
package lordevio.com.lordevio;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Showquotes extends Activity {
  String question;
  TextView quote, category, film, actor;
  String id;
  String categoryName;
  /**
   * Only startQuote queries by idd, and it filters on id alone, so stepping can reach rows of
   * another category.
   */
  int idd;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.show);
    ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
    quote = findViewById(R.id.textView2);
    category = findViewById(R.id.textView);
    film = findViewById(R.id.film);
    actor = findViewById(R.id.actor);
    id = QuoteList.quoteId;
    categoryName = MainActivity.categoryName;

    // On recreation the saved values replace the statics.
    if (savedInstanceState != null) {
      id = savedInstanceState.getString("id");
      categoryName = savedInstanceState.getString("CN");
    }

    // This throws if id is null or not numeric. After recreation id holds the quote last shown.
    idd = Integer.parseInt(id);

    startQuote();

  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    savedInstanceState.putString("id", id);
    savedInstanceState.putString("CN", categoryName);
  }

  /**
   * If no row has the new idd, the screen and id keep the previous quote, but idd has still moved,
   * so the next tap counts from the new value.
   */
  public void ns(View v) {
    idd++;
    startQuote();

  }

  public void ps(View v) {
    idd--;
    startQuote();
  }

  public void share(View v) {
    Intent share = new Intent(Intent.ACTION_SEND);
    share.setType("text/plain");
    share.putExtra(Intent.EXTRA_SUBJECT, "");
    // question is the Question column of the last loaded row.
    share.putExtra(Intent.EXTRA_TEXT, question);
    startActivity(Intent.createChooser(share, "Share via"));
  }

  public void startQuote() {
    SQLiteDatabase db1 = openOrCreateDatabase("demo.db", SQLiteDatabase.OPEN_READWRITE, null);
    String[] columns = new String[]{"id", "Question", "Answer", "remind", "Category_id"};
    Cursor c1 = db1.query("Data", columns, "id=?", new String[]{String.valueOf(idd)}, null, null, null, null);
    // The Answer column is shown under the label Film, and remind under the label Actor.
    while (c1.moveToNext()) {
      id = c1.getString(0);
      question = c1.getString(1);
      String films = c1.getString(2);
      String actors = c1.getString(3);
      quote.setText(question);
      // categoryName is the category name taken from MainActivity, not from this row.
      category.setText(categoryName);
      film.setText("Film : " + films);
      actor.setText("Actor : " + actors);
    }
    c1.close();
    db1.close();

    Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.abc_fade_out);
    quote.setAnimation(fadeOut);
  }
}
