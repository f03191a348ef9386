/*
 * Opens the app's SQLite database and fills it from the demo.sql asset on first run. It then
 * copies every Category row into an in-memory list for display. A tap leaves the row's id and name
 * in the static fields catid and categoryName and starts QuoteList.
 */
package lordevio.com.lordevio;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

public class MainActivity extends ListActivity {

  public static String catid;

  public static String categoryName;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.quote_list);
    ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

    // Checked before openOrCreateDatabase, because that call creates the file and the check would
    // then always be true.
    boolean created = getDatabasePath("demo.db").exists();
    SQLiteDatabase db1 = openOrCreateDatabase("demo.db", SQLiteDatabase.OPEN_READWRITE, null);
    if (!created) {
      // execSQL runs one statement per call, so the script is split at each semicolon and the
      // whitespace after it, and each piece is run separately.
      try (Scanner sql = new Scanner(getAssets().open("demo.sql")).useDelimiter(";\\s*")) {
        while (sql.hasNext()) {
          db1.execSQL(sql.next());
        }
      } catch (IOException e) {
        // onCreate cannot throw checked exceptions, so a failure to read the asset is rethrown
        // unchecked.
        throw new RuntimeException(e);
      }
    }
    // The column order fixes the indexes used below: 0 is id and 1 is CategoryName.
    Cursor c1 = db1.query("Category", new String[]{"id", "CategoryName"}, null, null, null, null, null);
    ArrayList<HashMap<String, String>> categories = new ArrayList<HashMap<String, String>>();
    while (c1.moveToNext()) {
      HashMap<String, String> category = new HashMap<String, String>();
      category.put("id", c1.getString(0));
      category.put("CategoryName", c1.getString(1));
      categories.add(category);
    }
    // The rows have already been copied into maps, so the cursor and database can be closed before
    // the adapter uses the data.
    c1.close();
    db1.close();
    // Keys and view ids pair by position: "id" fills R.id.ids and "CategoryName" fills R.id.name
    // in each row2 row.
    setListAdapter(new SimpleAdapter(this, categories, R.layout.row2, new String[]{"id", "CategoryName"}, new int[]{R.id.ids, R.id.name}));
    getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Values come from the tapped row's text views rather than from the list data. Each tap
        // overwrites both static fields.
        catid = ((TextView) view.findViewById(R.id.ids)).getText().toString();
        categoryName = ((TextView) view.findViewById(R.id.name)).getText().toString();
        startActivity(new Intent(MainActivity.this, QuoteList.class));
      }
    });
  }
}
