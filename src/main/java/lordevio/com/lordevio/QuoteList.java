package lordevio.com.lordevio;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

  /**
   * Lists the rows of table Data whose Category_id equals catid. Tapping a row stores that row's id in
   * the static quoteId and opens Showquotes, which reads quoteId.
   */
  public class QuoteList extends ListActivity {


    String catid;

    public static String quoteId;

    ArrayList<HashMap<String, String>> quotes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.quote_list);
      ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

      catid = MainActivity.catid;

      // A restored bundle wins over MainActivity.catid, so a recreated activity keeps the category
      // it was showing.
      if (savedInstanceState != null) {
        catid = savedInstanceState.getString("n");
      }
      SQLiteDatabase db1 = openOrCreateDatabase("demo.db", SQLiteDatabase.OPEN_READWRITE, null);
      String[] columns = new String[]{"id", "Question", "Answer", "remind", "Category_id"};
      Cursor c1 = db1.query("Data", columns, "Category_id=?", new String[]{catid}, null, null, null, null);
      quotes = new ArrayList<HashMap<String, String>>();
      while (c1.moveToNext()) {
        String id = c1.getString(0);
        // The Question column is stored under the key "CategoryName", and the adapter binds that
        // key to R.id.name.
        String question = c1.getString(1);
        HashMap<String, String> quote = new HashMap<String, String>();
        quote.put("id", id);
        quote.put("CategoryName", question);
        quotes.add(quote);
      }
      c1.close();
      db1.close();
      ListAdapter adapter = new SimpleAdapter(QuoteList.this, quotes, R.layout.row2, new String[]{"id", "CategoryName"}, new int[]{R.id.ids, R.id.name});
      setListAdapter(adapter);
      ListView lv = getListView();
      lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // quoteId comes from the id text shown in the row, not from the id parameter. Showquotes
          // parses it with Integer.parseInt, so it must be numeric.
          quoteId = ((TextView) view.findViewById(R.id.ids)).getText().toString();
          Intent in = new Intent(QuoteList.this, Showquotes.class);
          startActivity(in);
        }
      });
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
      super.onSaveInstanceState(savedInstanceState);
      // catid is saved here so that onCreate can restore it.
      savedInstanceState.putString("n", catid);
    }
  }
