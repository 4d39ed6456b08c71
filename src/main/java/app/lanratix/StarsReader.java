/*
 * Loads the whole fi_stars table into a map from category name to star quantity, opening the
 * database through FeedDbHelper.
 */
package app.lanratix;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class StarsReader {
	public FeedDbHelper dbHelper;
	
	public StarsReader(Context context) {
		dbHelper = new FeedDbHelper(context);
	}
	
	public Map loadStarCounts() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String[] projection = {
			"fi_stars_category",
			"fi_stars_quatity",
		};
				
		Cursor cursor = db.query("fi_stars", // FROM
			projection, // filtra colunas p n puxar tftodas
			null, // WHERE ...
			null, 
			null, 
			null, 
			null //tipo ordem
		);
		
		// If a category appears in several rows, the row read last overwrites the others, and
		// since no order is requested, which row that is depends on SQLite.
		Map results = new HashMap();
		int categoryIndex = cursor.getColumnIndex("fi_stars_category");
		int quantityIndex = cursor.getColumnIndex("fi_stars_quatity");
		while (cursor.moveToNext()) {
			results.put(cursor.getString(categoryIndex), cursor.getInt(quantityIndex));
		}
		
		cursor.close();
		
		return results;
	}
}
